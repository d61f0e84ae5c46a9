package com.selrora.bizzeropay.jeonnam.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.brilalin.jex.JexWebClient;
import com.brilalin.jex.WebActionBridge;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.StandIn;
import com.selrora.bizzeropay.jeonnam.ui.StartAppActivity;
import com.selrora.bizzeropay.jeonnam.ui.scan.CardCodeScanActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.util.Map;

import unnamed.BridgeDefaults;
import unnamed.BridgeKeys;
import unnamed.ErrorMessages;
import unnamed.IntentExtras;
import unnamed.TimeoutTask;

/**
 * 페이지 → 앱 브릿지(iWebAction)와 그 응답
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    private static final String START_URL = "http://127.0.0.1/start.act";

    private WebActivity activity;
    private CommWebView webView;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(IntentExtras.webViewUrl, START_URL);
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        webView = activity.webView;
    }

    /** 페이지처럼 브릿지의 iWebAction 을 부른다. */
    private void pageCalls(String action, JSONObject data) throws Exception {
        JSONObject request = new JSONObject()
                .put(BridgeKeys.actionCode, action)
                .put(BridgeKeys.actionUuid, "cb-1")
                .put(BridgeKeys.actionData, data);
        WebActionBridge bridge = (WebActionBridge) shadowOf(webView).getJavascriptInterface(BridgeDefaults.defaultBridgeName);
        bridge.iWebAction(request.toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardScanIsOpenedAndScannedTextGoesBackToPage() throws Exception {
        assertEquals(START_URL, shadowOf(webView).getLastLoadedUrl());

        pageCalls("6003", new JSONObject().put("", ""));

        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CardCodeScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(9473, scan.requestCode);

        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(IntentExtras.webCallbackData, "9410123456789"));
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("9410123456789"));
    }

    @Test
    public void giftPayActionOpensGiftPayPageWithUrlAndParameter() throws Exception {
        String giftUrl = "http://127.0.0.1/gift_pay.act?shop=1";
        pageCalls("12003", new JSONObject().put("", giftUrl));

        Intent gift = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiftPayWebActivity.class.getName(), gift.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        assertEquals(flags, gift.getFlags() & flags);
        // 숨은 키는 모두 "" 라서 URL 과 파라미터가 한 키에 모이고, 파라미터(URL 인코딩한 값)가 남는다.
        assertEquals(new JSONObject().put("", URLEncoder.encode(giftUrl)).toString(), gift.getStringExtra(""));

        GiftPayWebActivity page = Robolectric.buildActivity(GiftPayWebActivity.class, gift).setup().get();
        assertTrue(page.webView.getBridge().getAction("12003") != null);
    }

    @Test
    public void giftPayRequestWithoutUrlClosesProgressAndReportsError() throws Exception {
        pageCalls("12001", new JSONObject());

        assertTrue(StandIn.idleUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)));
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message.startsWith(activity.getString(R.string.err_tran_network_connection_unstable_msg)));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressDialog));
    }

    @Test
    public void unknownActionIsAnsweredWithBridgeError() throws Exception {
        pageCalls("9999", new JSONObject());

        assertNull(shadowOf(activity).getNextStartedActivity());
        JSONObject failed = new JSONObject().put("", new JSONObject().put("", false));
        assertEquals(failed.toString(), shadowOf(webView).getLastLoadedUrl());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void startAppShowsLoginErrorPageElseIntroPage() {
        MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_INTRO_URL", "http://127.0.0.1/web/intro");
        StartAppActivity intro = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        assertEquals("http://127.0.0.1/web/intro", shadowOf(intro.webView).getLastLoadedUrl());

        Intent failed = new Intent(RuntimeEnvironment.getApplication(), StartAppActivity.class)
                .putExtra(IntentExtras.errorLoginCode, "http://127.0.0.1/web/login_error");
        StartAppActivity error = Robolectric.buildActivity(StartAppActivity.class, failed).setup().get();
        assertEquals("http://127.0.0.1/web/login_error", shadowOf(error.webView).getLastLoadedUrl());
    }

    @Test
    public void pageClosingItselfReturnsOkToCaller() {
        shadowOf(webView).getWebChromeClient().onCloseWindow(webView);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void pageLoadErrorAndTimeoutArePoppedUpNotSentToPage() throws Exception {
        JexWebClient client = (JexWebClient) shadowOf(webView).getWebViewClient();

        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "host lookup"; }
        };
        client.onReceivedError(webView, request("http://127.0.0.1/logo.png", false), error);   // 그림 하나는 페이지 오류가 아니다
        client.onReceivedError(new WebView(activity), request(START_URL, true), error);   // 첫 페이지라 아직 주소가 없다
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && !(d instanceof ProgressDialog)).count());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains(ErrorMessages.codeServiceMapping + ErrorMessages.msgServiceConnectFail));
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("-2"));
        assertEquals(START_URL, shadowOf(webView).getLastLoadedUrl());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());

        JexWebClient.setLastTime(client, 1000);
        new TimeoutTask(client).run();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog timeout = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(timeout != dialog && shadowOf(timeout).getMessage().toString().endsWith("-8"));
    }
}
