/*
 * Click handler for a notice dialog. On the positive button it may append the notice id to the
 * list, save that list as JSON text under KEY_PREF_NOTICE_ID_LIST, and then pass the callback to
 * MenuPresenter.handleNotice. Other buttons do nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.brilalin.sws.pref.PreferenceDelegator;

import org.json.JSONArray;

public class NoticeConfirmListener implements DialogInterface.OnClickListener {

	public final MenuPresenter owner;
	public final boolean saveNoticeId;
	public final JSONArray noticeIdList;
	public final String noticeId;
	public final TxRecord callback;

	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				// The id is recorded only when saveNoticeId is false. noticeIdList is changed in
				// place, so the caller's array also gains the id.
				if (!saveNoticeId) {
					noticeIdList.put(noticeId);
					PreferenceDelegator prefDelegator = PreferenceDelegator.getInstance(MenuPresenter.getContext(owner));
					prefDelegator.put("KEY_PREF_NOTICE_ID_LIST", noticeIdList.toString());
				}
				MenuPresenter.handleNotice(owner, callback);
				break;
		}
	}

	public NoticeConfirmListener(MenuPresenter presenter, boolean needSave, JSONArray list, String id, TxRecord cb) {
        this.owner = presenter;
        this.saveNoticeId = needSave;
        this.noticeIdList = list;
        this.noticeId = id;
		this.callback = cb;
    }
}
