/*
 * Runs the notice lookup off the main thread, then shows any match in a web popup before the
 * caller continues. doInBackground finds the URL and sets closeApp. onPostExecute passes the URL
 * to parseResponse on the main thread, and parseResponse builds the dialog callbacks from that
 * flag.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.brilalin.jex.ui.JexWebView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 화면 공지 점검: 게시 기간 안의 이 화면 공지(CertInfo)를 웹 팝업으로 보이고, 닫히면 다음 단계로 진행한다.
 * 종료 공지(c_act_close = Y)는 닫히면 앱을 끝낸다.
 */
public class CertCheckTask extends AsyncTask<Class<?>, Void, String> {

    private final Activity activity;
    private final CertInfo certInfo;
    private final ProceedCallback listener;
    private boolean closeApp;

    public CertCheckTask(Activity activity, CertInfo certInfo, ProceedCallback listener) {
        this.activity = activity;
        this.certInfo = certInfo;
        this.listener = listener;
    }

    /** 이 화면(클래스 이름 = c_act_pos_cd)의 오늘 게시 공지 URL (없으면 "") */
    @Override
    protected String doInBackground(Class<?>... screens) {
        // yyyyMMdd gives eight digits, so string comparison orders dates the same way numeric
        // order would, as long as the stored dates use the same format.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
        try {
            // Rewinds the shared cursor before scanning. The first matching row wins, and later
            // rows are never read.
            for (certInfo.moveFirst(); !certInfo.isRecvEOR(); certInfo.moveNext()) {
                // Both bounds are inclusive: a notice that starts and ends today still matches.
                // Only screens[0] is checked, so execute needs at least one class.
                if (screens[0].getSimpleName().equals(certInfo.getActPosCd())
                        && today.compareTo(certInfo.getActStartDate()) >= 0
                        && today.compareTo(certInfo.getActEndDate()) <= 0) {
                    // Anything other than exactly "Y", null included, keeps the app running.
                    closeApp = "Y".equals(certInfo.getActClose());
                    return certInfo.getActUrl();
                }
            }
        } catch (Exception e) {
            // A read error ends the scan with the empty result, so the caller simply proceeds.
            ErrorDialogs.logException(e);
        }
        return "";
    }

    @Override
    protected void onPostExecute(String url) {
        parseResponse(this, url, listener);
    }

    public static Context getContext(CertCheckTask task) {
        return task.activity;
    }

    public static Context getHostContext(CertCheckTask task) {
        return task.activity;
    }

    public static ProceedCallback getListener(CertCheckTask task) {
        return task.listener;
    }

    /** 공지 URL 이 있으면 웹 팝업으로 보이고, 없으면 진행 */
    public static void parseResponse(CertCheckTask task, String url, ProceedCallback listener) {
        // A null or empty URL skips the popup and calls the listener directly.
        if (TextUtils.isEmpty(url)) {
            finish(task, url, listener);
            return;
        }
        JexWebView webView = new JexWebView(task.activity);
        // The cancel listener and the bridge listener both get the task, closeApp and the URL, so
        // either way of closing sees the same data.
        AlertDialog dialog = new AlertDialog.Builder(task.activity)
                .setView(webView)
                .setOnCancelListener(new CancelListener(task, task.closeApp, url))
                .create();
        webView.getBridge().setListener(new AlertResultCallback(task, dialog, task.closeApp, url));
        dialog.show();
        webView.loadUrl(url);
    }

    public static void finish(CertCheckTask task, String target, ProceedCallback listener) {
        listener.invoke();
    }

    public static String decodeString(Object obj) {
        return RootCheckLauncher.decodeString(obj);
    }

    public static String xorDecode(Object obj) {
        return AppUtils.xorDecode(obj);
    }
}
