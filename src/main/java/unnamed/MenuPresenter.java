/*
 * Runs two flows for the main screen. showMenus builds one clickable row per menu record of the
 * cached response, and each click goes through handleNotice. requestNotices fetches the notice
 * list; onResponse fills notices and starts showNotice, which shows the first unread notice in a
 * dialog whose listener receives this presenter and the notice.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilalin.sws.pref.PreferenceDelegator;
import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.web.ui.WebActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 메인 화면의 서버 메뉴 목록과 공지 팝업 처리
 */
public class MenuPresenter implements TxResultCallback {

    /** 공지 목록 요청 코드이자 응답의 공지 목록 키 */
    public static final String NOTICE_TX_CODE = "NOTI_LIST";

    private final Activity activity;
    /**
     * Filled only by onResponse and read by showNotice; the position of a notice in this list
     * decides which notice comes next.
     */
    private final ArrayList<TxRecord> notices = new ArrayList<>();

    public MenuPresenter(Activity activity) {
        this.activity = activity;
    }

    public static Context getContext(MenuPresenter presenter) {
        return presenter.activity;
    }

    /**
     * 서버 메뉴 목록(메인 탭 메뉴)으로 메뉴 행을 만든다
     */
    public void showMenus(ViewGroup container) {
        // Cleared before the null check, so a missing response leaves an empty container instead
        // of stale rows.
        container.removeAllViews();
        MenuListResponse response = AppVersionManager.getInstance().getResponse();
        if (response == null) {
            return;
        }
        try {
            // A failure partway through keeps the rows already added and logs the error.
            MenuRecvTxMessage list = response.getDetail().getCardList();
            for (list.moveFirst(); !list.isRecvEOR(); list.moveNext()) {
                TxRecord menu = new TxRecord(list);
                View row = LayoutInflater.from(activity).inflate(R.layout.item_main_tab_menu, container, false);
                new MenuItemHolder(this, row).bind(menu);
                // Each lambda captures its own menu record, so a click always opens that row's
                // target.
                row.setOnClickListener(v -> handleNotice(this, menu));
                container.addView(row);
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }

    /**
     * 메뉴(또는 공지)의 대상을 연다. 사용할 수 없으면 안내 메시지를 보여준다.
     */
    public static void handleNotice(MenuPresenter presenter, TxRecord record) {
        // An invalid record shows its detail text and opens nothing.
        if (!record.isValid()) {
            DialogFactory.showAlert(presenter.activity, record.getDetail(), null);
            return;
        }
        // A valid record without data does nothing when clicked.
        if (TextUtils.isEmpty(record.getData())) {
            return;
        }
        Intent intent = new Intent(presenter.activity, WebActivity.class);
        intent.putExtra("EXTRA_WEB_VIEW_URL", record.getData());
        presenter.activity.startActivity(intent);
    }

    /**
     * 공지 목록을 요청한다 (응답이 오면 읽지 않은 공지를 차례로 보여준다)
     */
    public void requestNotices() {
        new NetworkManager(activity, this).requestSimple(NOTICE_TX_CODE, false);
    }

    @Override
    public void onResponse(Context context, String txCode, Object response) {
        // Cleared on every response, so repeated requests never duplicate entries.
        notices.clear();
        try {
            // A response that is not a JSONObject, or has no NOTI_LIST array, is caught below and
            // leaves the list empty, so no notice is shown.
            MenuRecvTxMessage list = new MenuRecvTxMessage(((JSONObject) response).getJSONArray(NOTICE_TX_CODE));
            for (list.moveFirst(); !list.isRecvEOR(); list.moveNext()) {
                notices.add(new TxRecord(list));
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
        // A null start makes indexOf return -1, so the scan begins at index 0.
        showNotice(this, null);
    }

    @Override
    public void onError(Context context, String txCode, String errorCode, Object body) {
    }

    /**
     * 주어진 공지 다음의 읽지 않은 공지를 보여준다 (null 이면 처음부터)
     */
    public static void showNotice(MenuPresenter presenter, TxRecord after) {
        // Read from preferences fresh on every call rather than cached.
        JSONArray readIds = presenter.readNoticeIds();
        // Starts just after the given notice: after index 2 the scan begins at 3. If no match is
        // found, indexOf gives -1 and the scan restarts from the first notice.
        for (int i = presenter.notices.indexOf(after) + 1; i < presenter.notices.size(); i++) {
            TxRecord notice = presenter.notices.get(i);
            if (isRead(readIds, notice.getCode())) {
                continue;
            }
            // A valid notice with a link gets a confirm dialog; any other notice gets a plain
            // alert.
            if (notice.isValid() && !TextUtils.isEmpty(notice.getData())) {
                // 링크가 있는 공지: 확인을 누르면 링크를 연다
                DialogFactory.showConfirmDialog(presenter.activity, notice.getMessage(),
                        new NoticeConfirmListener(presenter, false, readIds, notice.getCode(), notice));
            } else {
                DialogFactory.showAlert(presenter.activity, notice.getMessage(),
                        new NoticeReadClickListener(presenter, false, readIds, notice.getCode(), notice));
            }
            // Only one notice is shown per call; the next appears only when showNotice runs again
            // with this notice.
            return;
        }
    }

    /**
     * Linear scan. optString returns "" for an entry that is missing or not a string, and a null
     * id never matches.
     */
    private static boolean isRead(JSONArray readIds, String id) {
        for (int i = 0; i < readIds.length(); i++) {
            if (readIds.optString(i).equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** 이미 읽은 공지 ID 목록 */
    private JSONArray readNoticeIds() {
        try {
            String saved = PreferenceDelegator.getInstance(activity).get("KEY_PREF_NOTICE_ID_LIST");
            // An empty value means no IDs. Malformed JSON throws and falls to the catch, so every
            // notice counts as unread.
            return TextUtils.isEmpty(saved) ? new JSONArray() : new JSONArray(saved);
        } catch (Exception e) {
            return new JSONArray();
        }
    }
}
