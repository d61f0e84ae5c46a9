/*
 * Covers QR payment from scanning in PayActivity through amount entry, confirmation and the result
 * popup, plus refusal of unknown codes, the per-payment limit, and choosing a corporate pay
 * method. Screens are built directly with the extras each one reads instead of being reached by
 * navigation. The rule's server records payments so tests can check what was sent. setUp fills
 * AppInfo and grants the camera permission before any PayActivity is built, and tests that need a
 * member session call login first.
 */
package com.selrora.bizzeropay.jeonnam.ui.pay;

import static com.selrora.bizzeropay.jeonnam.StandIn.follow;
import static com.selrora.bizzeropay.jeonnam.StandIn.idleUntil;
import static com.selrora.bizzeropay.jeonnam.StandIn.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.StandIn;
import com.selrora.bizzeropay.jeonnam.data.pay.PayMethodData;
import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.jeonnam.ui.popup.PayResChkActPopup;
import com.selrora.bizzeropay.jeonnam.web.ui.WebActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppInfo;
import unnamed.ListItemMessage;
import unnamed.NetworkManager;
import unnamed.SignedPayData;
import unnamed.TxResultCallback;
import unnamed.MemberLoginTxMessage;

/** QR 결제(스캔→금액→확인→결과), 1회 한도, 법인 결제수단 선택 */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {

    /**
     * Supplies the server whose payments list and members map the tests read and change.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        AppInfo.init(RuntimeEnvironment.getApplication());     // 인트로가 하듯 서버 주소를 설정에서 읽는다
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Builds the pay method from a JSON list item. The CARD_NO value comes back as getMethodName,
     * and the second value is the limit.
     */
    private static PayMethodData method(String cardNo, String limit) throws Exception {
        return new PayMethodData(new ListItemMessage(new JSONObject().put("CARD_NO", cardNo).put("", limit)));
    }

    /** 스캔 결과를 zxing 이 넘기듯 PayActivity 에 건네고 금액입력 화면의 Intent 를 받는다. */
    private static Intent scan(PayActivity pay, String qrCode) {
        // Calls the zxing callback directly with a QR result. It then waits for either a started
        // screen or an error dialog, and returns null when only a dialog appeared.
        pay.barcodeResult(new BarcodeResult(new Result(qrCode, null, null, BarcodeFormat.QR_CODE), null));
        assertTrue(idleUntil(() -> nextStarted(pay) != null || ShadowAlertDialog.getLatestAlertDialog() != null));
        return shadowOf(pay).getNextStartedActivity();
    }

    private static PayActivity payActivity(PayMethodData method) {
        // The CORP scan type and the method extra are the inputs PayActivity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("EXTRA_SCAN_TYPE_CODE", "CORP").putExtra("EXTRA_PAY_METHOD_DATA", method);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    /** 금액입력 화면: 가게 유형과 1회 한도는 숨은 키("")로 오므로(응답 헤더와 같은 키) 서버가 줄 값을 넣어 띄운다. */
    private static PayAmtInputActivity amountScreen(Intent toAmount, String limit) {
        // Takes the pay data built by PayActivity, overwrites the store id and the once-limit, and
        // puts it back, so the amount screen sees those values.
        SignedPayData payData = toAmount.getParcelableExtra("EXTRA_PAY_DATA");
        payData.setStoreId("1");
        payData.setOnceLimit(limit);
        toAmount.putExtra("EXTRA_PAY_DATA", payData);
        return Robolectric.buildActivity(PayAmtInputActivity.class, toAmount).setup().get();
    }

    private static void enterAmount(PayAmtInputActivity input, String amount) {
        ((EditText) input.findViewById(R.id.et_pay_amt)).setText(amount);
        // Idles after the click so validation, and any server call, finishes before the caller
        // checks results.
        input.findViewById(R.id.btn_amt_input_confirm).performClick();
        StandIn.idle();
    }

    @Test
    public void qrCodeIsPaidThroughAmountConfirmAndResult() throws Exception {
        PayActivity pay = payActivity(method("법인카드 1234", "500000"));
        Intent toAmount = scan(pay, "ZP-QR-0001");
        assertEquals(PayAmtInputActivity.class.getName(), toAmount.getComponent().getClassName());
        // PayActivity finishes once it hands over to amount entry.
        assertTrue(pay.isFinishing());

        PayAmtInputActivity input = amountScreen(toAmount, "50000");
        assertEquals("전남상회", ((TextView) input.findViewById(R.id.tv_franchisee_nm)).getText().toString());
        enterAmount(input, "12000");
        // The field reformats the amount with thousands separators, so 12000 shows as 12,000.
        assertEquals("12,000", ((TextView) input.findViewById(R.id.et_pay_amt)).getText().toString());

        PayAmtConfirmActivity confirm = follow(input);
        confirm.findViewById(R.id.btn_go_pay).performClick();
        assertTrue(idleUntil(() -> nextStarted(confirm) != null));
        // Exactly one payment must reach the server, carrying the raw amount, the scanned code and
        // the chosen card.
        assertEquals(1, standIn.server.payments.size());
        JSONObject payment = standIn.server.payments.get(0);
        assertEquals("12000", payment.getString("AMT"));
        assertEquals("ZP-QR-0001", payment.getString("QR_CODE"));
        assertEquals("법인카드 1234", payment.getString("CARD_NO"));
        // The confirm screen returns RESULT_OK to its caller after paying.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        PayResChkActPopup result = follow(confirm);
        assertTrue(idleUntil(() -> nextStarted(result) != null));
        assertEquals(WebActivity.class.getName(), nextStarted(result).getComponent().getClassName());
    }

    @Test
    public void unknownQrCodeIsRefusedAndScanningResumes() throws Exception {
        PayActivity pay = payActivity(method("법인카드 1234", "500000"));
        // An unknown code opens an error dialog instead of a next screen, so scan returns null.
        assertNull(scan(pay, "NOT-A-MERCHANT"));
        // Two dialogs come in order: a network error notice, then a rescan prompt. Confirming the
        // second one clears the code.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 통신 오류 알림
        StandIn.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 다시 스캔
        StandIn.idle();
        // The stored QR code is cleared, so scanning can start again.
        assertNull(PayActivity.getQrCode(pay));
        assertNull(nextStarted(pay));
        assertTrue(!pay.isFinishing());
        assertTrue(standIn.server.payments.isEmpty());
    }

    @Test
    public void amountOverThePerPaymentLimitIsRefused() throws Exception {
        PayAmtInputActivity input = amountScreen(scan(payActivity(method("법인카드 1234", "500000")), "ZP-QR-0001"), "50000");
        // 50001 is one above the limit of 50000. It is refused with err_once_max_amt, and no
        // payment is sent.
        enterAmount(input, "50001");
        assertNull(nextStarted(input));
        assertEquals(input.getString(R.string.err_once_max_amt),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(standIn.server.payments.isEmpty());
    }

    @Test
    public void chosenPayMethodReachesPayActivity() throws Exception {
        // The pay method list comes from the server for the logged-in member, so the session must
        // be bound first.
        login("M0001");
        PayMethodSelectActivity select = Robolectric.buildActivity(PayMethodSelectActivity.class).setup().get();
        ListView list = select.findViewById(R.id.lv_pay_method);
        assertTrue(idleUntil(() -> list.getAdapter() != null));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("법인카드 1234", ((PayMethodData) list.getAdapter().getItem(0)).getMethodName());

        select.findViewById(R.id.btn_select_pay_method).performClick();
        // Without a chosen item the select button starts nothing.
        assertNull(nextStarted(select));                       // 선택 전에는 아무것도 하지 않는다
        shadowOf(list).performItemClick(1);
        select.findViewById(R.id.btn_select_pay_method).performClick();
        Intent pin = shadowOf(select).getNextStartedActivity();
        assertEquals(PinTranVerifyActivity.class.getName(), pin.getComponent().getClassName());
        // The PIN check screen is started with action 8448.
        assertEquals("8448", pin.getAction());

        // The OK result from the PIN screen makes select start PayActivity with the chosen second
        // method and then finish.
        shadowOf(select).receiveResult(pin, Activity.RESULT_OK, null);   // 이체 PIN 확인(PinSettingTest 가 거친다)의 성공 결과를 손으로 건넨다
        Intent toPay = nextStarted(select);
        assertEquals(PayActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals("CORP", toPay.getStringExtra("EXTRA_SCAN_TYPE_CODE"));
        assertEquals("법인카드 5678", ((PayMethodData) toPay.getParcelableExtra("EXTRA_PAY_METHOD_DATA")).getMethodName());
        assertTrue(select.isFinishing());
    }

    @Test
    public void memberWithoutPayMethodIsToldAndConfirmDoesNothing() throws Exception {
        login("M0001");
        // Empties the member's methods before the screen loads, so it shows err_msg_not_pay_method
        // and the select button does nothing.
        standIn.server.members.get("M0001").put("payMethods", new JSONArray());
        PayMethodSelectActivity select = Robolectric.buildActivity(PayMethodSelectActivity.class).setup().get();
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(select.getString(R.string.err_msg_not_pay_method)));
        select.findViewById(R.id.btn_select_pay_method).performClick();
        assertNull(nextStarted(select));
    }

    /** 로그인 전문으로 세션을 회원에 묶는다. */
    private static void login(String memberCode) throws Exception {
        // A plain Activity serves only as the context for NetworkManager.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback sets the flag that idleUntil polls. onError leaves it unset, so a failed
        // login shows up as idleUntil returning false.
        AtomicBoolean done = new AtomicBoolean();
        MemberLoginTxMessage message = new MemberLoginTxMessage();
        message.setMembCd(memberCode);
        new NetworkManager(host, new TxResultCallback() {
            public void onResponse(Context context, String txCode, Object response) {
                done.set(true);
            }

            public void onError(Context context, String txCode, String errorCode, Object body) {
            }
        }).sendMessage("", message, false);
        assertTrue(idleUntil(done::get));
    }
}
