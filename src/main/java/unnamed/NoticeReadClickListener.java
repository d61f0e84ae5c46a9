/*
 * Dialog click handler for a notice. Unless dontShowAgain is set, it appends the notice id to the
 * shared array and saves the array as text under KEY_PREF_NOTICE_ID_LIST. It then asks the
 * presenter to show the notice.
 */
package unnamed;

import android.content.DialogInterface;

import com.brilalin.sws.pref.PreferenceDelegator;

import org.json.JSONArray;

public class NoticeReadClickListener implements DialogInterface.OnClickListener {

    public final String noticeId;
    public final JSONArray noticeIds;
    public final MenuPresenter presenter;
    public final TxRecord notice;

    public final boolean dontShowAgain;

    public NoticeReadClickListener(MenuPresenter presenter, boolean dontShowAgain, JSONArray noticeIds, String noticeId, TxRecord notice) {
        this.presenter = presenter;
        this.dontShowAgain = dontShowAgain;
        this.noticeIds = noticeIds;
        this.noticeId = noticeId;
        this.notice = notice;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (!this.dontShowAgain) {
            // This changes the caller's array in place, so the added id stays visible to its
            // holder; each repeated click appends the id again.
            this.noticeIds.put(this.noticeId);
            PreferenceDelegator.getInstance(MenuPresenter.getContext(this.presenter)).put("KEY_PREF_NOTICE_ID_LIST", this.noticeIds.toString());
        }

        MenuPresenter.showNotice(this.presenter, this.notice);
    }
}
