/*
 * Runs the launch chain against the StandIn rule's server: MainActivity, then IntroActivity, then
 * the scan screen, then PIN login, then back to MainActivity. It also covers the branches of that
 * chain: refused login, other login errors, a screen notice, forced and optional updates, and
 * session timeout. The helpers must be called in order. launch seeds the encrypted preferences and
 * permissions and captures the intro. passScan returns results back up the chain. enterPin types
 * on the PIN screen that main started. Activity results and the CLEAR_TOP intent are passed along
 * by hand through StandIn and the ActivityController.
 */
package com.selrora.bizzeropay.jeonnam.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;

import com.brilalin.sws.pref.PreferenceDelegator;
import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.StandIn;
import com.selrora.bizzeropay.jeonnam.ui.main.MainActivity;
import com.selrora.bizzeropay.jeonnam.ui.pin.lock.PinLoginActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppConstants;
import unnamed.AppInfo;
import unnamed.CountdownTask;
import unnamed.LoginManager;
import unnamed.LoginResultListener;
import unnamed.SessionTimer;
import unnamed.TranRequestHandler;

/** 시작(인트로 → 로그인 → 메인)과 그 분기: 로그인 거절, 업데이트, 세션 만료 */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * Gives each test a fresh server whose fields (keys, minimum version, notices, session time)
     * are set before launch is called.
     */
    @Rule public StandIn standIn = new StandIn();

    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    private IntroActivity intro;

    /** 런처를 띄우고 인트로까지 (권한은 허용된 상태) */
    private void launch(String userId) throws Exception {
        // The cipher key must be set before put, so the stored user id is encrypted with the same
        // prefCryptoKey the app later reads it with.
        PreferenceDelegator prefs = PreferenceDelegator.getInstance(RuntimeEnvironment.getApplication());
        prefs.initCipherKey(standIn.server.prefCryptoKey);
        prefs.put("KEY_PREF_LGN_USER_ID", userId);
        // Granting every permission in AppConstants.ITEMS up front lets the intro go straight on
        // without asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.ITEMS);
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        // follow returns the activity that main started next, which here is the intro.
        intro = StandIn.follow(main);
    }

    /** 백신 검사 화면의 결과를 돌려주고 인트로가 끝날 때까지 */
    private void passScan() throws Exception {
        // Waits until the intro starts the scan screen and feeds that screen's result back to the
        // intro. It then waits for the intro to finish and passes the intro's result on to main.
        assertTrue(StandIn.idleUntil(() -> StandIn.nextStarted(intro) != null));
        StandIn.deliverResult(intro, StandIn.follow(intro));
        assertTrue(StandIn.idleUntil(intro::isFinishing));
        StandIn.deliverResult(main, intro);
    }

    /** PIN 로그인 화면에서 키패드로 PIN 입력 */
    private PinLoginActivity enterPin() throws Exception {
        PinLoginActivity pin = StandIn.follow(main);
        StandIn.type(pin, "1234");
        return pin;
    }

    /** 이 문구를 보인 대화상자 (기다린다) */
    private static AlertDialog dialogSaying(String text) {
        // A one-element array lets the lambda below store the dialog it finds.
        AlertDialog[] found = new AlertDialog[1];
        StandIn.idleUntil(() -> {
            // Every shown dialog is scanned, not just the latest, because another dialog may have
            // been shown after the one being looked for.
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                // String.valueOf turns a missing message into "null", so a dialog without a
                // message simply fails to match.
                if (d instanceof AlertDialog && d.isShowing() && text.contentEquals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                    found[0] = (AlertDialog) d;
                }
            }
            return found[0] != null;
        });
        // Uses the wanted text as the failure message, so a timeout in idleUntil names the dialog
        // that never appeared.
        assertNotNull(text, found[0]);
        return found[0];
    }

    private Intent loginAndReachMain() throws Exception {
        launch("M0001");
        passScan();
        // RESULT_OK from the intro is what lets main go on to the PIN login screen.
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
        PinLoginActivity pin = enterPin();
        assertTrue(StandIn.idleUntil(() -> StandIn.nextStarted(pin) != null));
        Intent next = shadowOf(pin).getNextStartedActivity();
        // Finishing the PIN screen and passing its intent through newIntent and resume reproduces
        // how the running MainActivity would receive the CLEAR_TOP intent.
        pin.finish();      // FLAG_ACTIVITY_CLEAR_TOP
        mainController.newIntent(next).resume();
        return next;
    }

    @Test
    public void startUpLogsInAndShowsMain() throws Exception {
        Intent next = loginAndReachMain();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The intent handed over by newIntent replaces main's intent, so its action shows that
        // login completed.
        assertEquals("com.selrora.bizzeropay.action_cmpl_login", main.getIntent().getAction());
        assertTrue(LoginManager.getInstance(main).isLoggedIn());
        assertEquals("M0001", PreferenceDelegator.getInstance(main).get("KEY_PREF_LGN_USER_ID"));
        // The server's crypt key is expected in the in-memory preferences, not the persistent
        // ones.
        assertEquals(standIn.server.cryptKey,
                com.brilalin.sws.pref.MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_MG_CRYP_KEY"));
        // The login session cookie must be copied into CookieManager for the server URL, so
        // WebViews share the session.
        assertTrue(CookieManager.getInstance().getCookie(AppInfo.SERVER_URL).startsWith("JSESSIONID="));   // 웹뷰와 세션 공유
    }

    @Test
    public void screenNoticeOfTodayIsShownAndClosingItGoesOn() throws Exception {
        // Today's date in yyyyMMdd makes the second notice start and end today. The 2020 notice
        // has already ended, so only the today URL may be loaded in the popup.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
        String[][] notices = {{"20200101", "20200131", "/web/notice/old"}, {today, today, "/web/notice/today"}};
        for (String[] notice : notices) {
            standIn.server.screenNotices.add(new JSONObject().put("c_act_pos_cd", "IntroActivity").put("c_act_close", "N")
                    .put("c_act_start_date", notice[0]).put("c_act_end_date", notice[1]).put("c_act_url", standIn.server.url(notice[2])));
        }
        launch("M0001");
        assertTrue(StandIn.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(standIn.server.url("/web/notice/today"), shadowOf((WebView) shadowOf(popup).getView()).getLastLoadedUrl());
        // The scan screen is not started while the notice is open.
        assertNull(StandIn.nextStarted(intro));     // 검사는 공지를 닫을 때까지 기다린다

        // Closing the popup with back lets the intro continue to the scan.
        popup.onBackPressed();
        passScan();
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
    }

    @Test
    public void refusedLoginOpensStartPage() throws Exception {
        // The server refuses member M9999. The PIN screen then starts StartAppActivity, and the
        // user stays logged out.
        launch("M9999");
        passScan();
        PinLoginActivity pin = enterPin();
        assertTrue(StandIn.idleUntil(() -> StandIn.nextStarted(pin) != null));
        assertEquals(StartAppActivity.class.getName(), StandIn.nextStarted(pin).getComponent().getClassName());
        assertFalse(LoginManager.getInstance(pin).isLoggedIn());
    }

    @Test
    public void loginErrorOfOtherKindEndsEvenAPlainScreen() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PreferenceDelegator.getInstance(screen).put("", "N");      // 숨은 키("")의 상태 값
        // Calls the listener directly with error code E999. Even a plain Activity host must be
        // finished, and login must stay false.
        new LoginResultListener(new TranRequestHandler(LoginManager.getInstance(screen), "M0001", "")).onError(screen, "", "E999", null);
        assertTrue(screen.isFinishing());
        assertFalse(LoginManager.getInstance(screen).isLoggedIn());
    }

    @Test
    public void forcedUpdateSendsToStoreAndEnds() throws Exception {
        // A minimum version of 200 makes the server ask for an update. forceUpdate selects the
        // forced message, which has no later option.
        standIn.server.minimumVersion = "200";
        standIn.server.forceUpdate = true;
        launch("M0001");
        AlertDialog dialog = dialogSaying(main.getString(R.string.msg_force_update_app, main.getString(R.string.app_name)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idle();
        // Confirming opens the store with ACTION_VIEW and finishes the intro with RESULT_CANCELED.
        // Once that result reaches main, main finishes too.
        assertEquals(Intent.ACTION_VIEW, StandIn.nextStarted(intro).getAction());
        assertTrue(intro.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(intro).getResultCode());
        StandIn.deliverResult(main, intro);
        assertTrue(main.isFinishing());
    }

    @Test
    public void laterUpdateGoesOnWithChecks() throws Exception {
        standIn.server.minimumVersion = "200";
        launch("M0001");
        AlertDialog dialog = dialogSaying(main.getString(R.string.msg_update_app, main.getString(R.string.app_name)));
        // The negative button postpones the update, so the intro stays open and goes on to the
        // scan.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StandIn.idle();
        assertFalse(intro.isFinishing());
        passScan();
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
    }

    @Test
    public void sessionTimeoutLogsOutToPinLogin() throws Exception {
        // A session time of 60000 ms is one minute.
        standIn.server.sessionTime = 60000;
        loginAndReachMain();
        Field field = LoginManager.class.getDeclaredField("sessionTimer");
        field.setAccessible(true);
        // Reads LoginManager's private sessionTimer by reflection and runs one CountdownTask on
        // it, which stands for the one minute passing without any real waiting.
        new CountdownTask((SessionTimer) field.get(LoginManager.getInstance(main))).run();   // 1분 경과
        assertFalse(LoginManager.getInstance(main).isLoggedIn());
        AlertDialog dialog = dialogSaying(main.getString(R.string.msg_auto_logout));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idle();
        Intent logout = shadowOf(main).getNextStartedActivity();
        assertEquals("com.selrora.bizzeropay.action_auto_logout", logout.getAction());
        // Handing the auto-logout intent to main makes it start PinLoginActivity.
        mainController.newIntent(logout);
        assertEquals(PinLoginActivity.class.getName(), StandIn.nextStarted(main).getComponent().getClassName());
    }
}
