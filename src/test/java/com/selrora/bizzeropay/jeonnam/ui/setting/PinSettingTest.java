package com.selrora.bizzeropay.jeonnam.ui.setting;

import static com.selrora.bizzeropay.jeonnam.StandIn.deliverResult;
import static com.selrora.bizzeropay.jeonnam.StandIn.follow;
import static com.selrora.bizzeropay.jeonnam.StandIn.idleUntil;
import static com.selrora.bizzeropay.jeonnam.StandIn.key;
import static com.selrora.bizzeropay.jeonnam.StandIn.nextStarted;
import static com.selrora.bizzeropay.jeonnam.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.google.firebase.FirebaseApp;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.StandIn;
import com.selrora.bizzeropay.jeonnam.ui.main.MainActivity;
import com.selrora.bizzeropay.jeonnam.ui.pin.lock.PinLockSettingActivity;
import com.selrora.bizzeropay.jeonnam.ui.pin.lock.PinLoginActivity;
import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranSettingActivity;
import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.jeonnam.ui.popup.MemberResignCmplPopup;
import com.selrora.bizzeropay.jeonnam.ui.popup.PinTranSetCmplActPopup;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricManager;

import java.lang.reflect.Method;
import java.time.Duration;

import unnamed.AppInfo;
import unnamed.LoginManager;

/** 설정 메뉴, 앱 잠금, 이체 PIN, 생체인증, 회원 탈퇴 (보안 키패드와 서버 대역을 거친다) */
@RunWith(RobolectricTestRunner.class)
public class PinSettingTest {

    @Rule
    public StandIn standIn = new StandIn();

    private JSONObject member;

    /** 인트로와 메인이 한 설정(서버 주소, 암호화 키, Firebase)과 저장된 회원코드로 잠금 PIN 로그인(PinLoginActivity) */
    @Before
    public void login() throws Exception {
        member = standIn.server.members.get("M0001");
        AppInfo.init(RuntimeEnvironment.getApplication());
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_CRYP_KEY", standIn.server.cryptKey);
        PreferenceDelegator.getInstance(RuntimeEnvironment.getApplication()).put("KEY_PREF_LGN_USER_ID", "M0001");
        PinLoginActivity pinLogin = Robolectric.buildActivity(PinLoginActivity.class).setup().get();
        type(pinLogin, "1234");
        assertTrue(idleUntil(() -> nextStarted(pinLogin) != null));
        assertEquals(MainActivity.class.getName(), shadowOf(pinLogin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LoginManager.getInstance(pinLogin).isLoggedIn());
    }

    /** 떠 있는 알림창(진행창 말고)의 확인(긍정) 버튼을 누른다 */
    private static void confirmAlert() {
        assertTrue(idleUntil(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog);
        }));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.idle();
    }

    private static void enableBiometric() {
        BiometricManager device = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ShadowBiometricManager shadow = Shadow.extract(device);
        shadow.setCanAuthenticate(true);
    }

    /** 떠 있는 생체인증 프롬프트에 인증 성공을 알린다: Robolectric 에는 생체 센서가 없어 클라이언트 콜백을 리플렉션으로 꺼내 부른다 */
    private static void succeedBiometric(FragmentActivity host) throws Exception {
        BiometricViewModel model = new ViewModelProvider(host).get(BiometricViewModel.class);
        Method callback = BiometricViewModel.class.getDeclaredMethod("getClientCallback");
        callback.setAccessible(true);
        ((BiometricPrompt.AuthenticationCallback) callback.invoke(model)).onAuthenticationSucceeded(null);
    }

    @Test
    public void settingsButtonOpensMenuOfTheThreeScreens() throws Exception {
        MemberOutActivity any = Robolectric.buildActivity(MemberOutActivity.class).setup().get();
        any.findViewById(R.id.btn_title_setting).performClick();
        SettingMainActivity menu = follow(any);
        ListView list = menu.findViewById(R.id.lv_setting_menu);
        // 폰 크기(robolectric.properties)로 배치한 화면: 타이틀 바 아래 창 안에 세 메뉴 행이 보인다
        Rect bar = new Rect();
        Rect shown = new Rect();
        assertTrue(menu.findViewById(R.id.comm_title_bar).getGlobalVisibleRect(bar));
        assertTrue(list.getGlobalVisibleRect(shown));
        assertTrue(bar.height() > 0 && shown.top >= bar.bottom && shown.height() > 0);
        assertEquals(3, list.getChildCount());
        Class<?>[] screens = {SettingPinLockActivity.class, SettingTranPinActivity.class, MemberOutActivity.class};
        for (int i = 0; i < screens.length; i++) {
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void lockSetThenChangedAfterWrongCurrentPinThenReleased() throws Exception {
        SettingPinLockActivity settings = Robolectric.buildActivity(SettingPinLockActivity.class).setup().get();
        Switch lock = settings.findViewById(R.id.btn_switch_pin_setting);
        assertFalse(lock.isChecked());

        lock.performClick();
        PinLockSettingActivity register = follow(settings);
        assertEquals("8464", register.getIntent().getAction());
        type(register, "1234");
        assertTrue(idleUntil(() -> register.currentIndex == 1));
        type(register, "1234");
        assertTrue(idleUntil(register::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals("1234", member.getString("lockPin"));
        assertTrue(member.getBoolean("lockYn"));
        deliverResult(settings, register);
        assertTrue(lock.isChecked());

        settings.findViewById(R.id.ll_item_pin_update).performClick();
        PinLockSettingActivity change = follow(settings);
        type(change, "9999");
        confirmAlert();
        assertEquals(0, change.currentIndex);
        type(change, "1234");
        assertTrue(idleUntil(() -> change.currentIndex == 1));
        type(change, "5678");
        assertTrue(idleUntil(() -> change.currentIndex == 2));
        type(change, "5678");
        confirmAlert();
        assertTrue(change.isFinishing());
        assertEquals("5678", member.getString("lockPin"));

        lock.performClick();
        PinLockSettingActivity release = follow(settings);
        assertEquals("8466", release.getIntent().getAction());
        type(release, "5678");
        assertTrue(idleUntil(release::isFinishing));
        deliverResult(settings, release);
        assertFalse(member.getBoolean("lockYn"));
        assertFalse(lock.isChecked());
    }

    @Test
    public void transferPinChangedThenVerified() throws Exception {
        member.put("tranPin", "123456");
        SettingTranPinActivity settings = Robolectric.buildActivity(SettingTranPinActivity.class).setup().get();
        settings.findViewById(R.id.ll_item_change_tran_number).performClick();
        PinTranSettingActivity change = follow(settings);
        type(change, "123456");
        assertTrue(idleUntil(() -> change.currentIndex == 1));
        type(change, "654321");
        assertTrue(idleUntil(() -> change.currentIndex == 2));
        type(change, "654321");
        confirmAlert();
        assertTrue(change.isFinishing());
        assertEquals("654321", member.getString("tranPin"));

        Intent verifyIntent = new Intent(RuntimeEnvironment.getApplication(), PinTranVerifyActivity.class).setAction("8448");
        PinTranVerifyActivity verify = Robolectric.buildActivity(PinTranVerifyActivity.class, verifyIntent).setup().get();
        type(verify, "65");
        key(verify, "완료");      // 다 치기 전에 입력을 마치면 길이 안내 뒤 처음부터
        assertEquals(verify.getString(R.string.err_input_pin_length, 6), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirmAlert();
        assertFalse(verify.isFinishing());
        type(verify, "654321");
        assertTrue(idleUntil(verify::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    @Test
    public void biometricsTurnedOnAfterPinThenOff() throws Exception {
        enableBiometric();
        member.put("tranPin", "123456");
        SettingTranPinActivity settings = Robolectric.buildActivity(SettingTranPinActivity.class).setup().get();
        Switch bio = settings.findViewById(R.id.btn_switch_bio_setting);
        assertTrue(idleUntil(() -> PreferenceDelegator.getInstance(settings).get("KEY_PREF_APP_CONF_BIO_AUTH_YN") != null));

        settings.findViewById(R.id.ll_bio_setting).performClick();
        PinTranVerifyActivity verify = follow(settings);
        assertTrue(verify.getIntent().getBooleanExtra("EXTRA_CHECK_BIO", false));
        type(verify, "123456");
        assertTrue(idleUntil(verify::isFinishing));
        deliverResult(settings, verify);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        succeedBiometric(settings);
        assertTrue(idleUntil(bio::isChecked));
        assertTrue(member.getBoolean("bioYn"));

        settings.findViewById(R.id.ll_bio_setting).performClick();
        assertTrue(idleUntil(() -> !bio.isChecked()));
        assertFalse(member.getBoolean("bioYn"));
    }

    @Test
    public void biometricsOfferedAfterTransferPinRegistration() throws Exception {
        enableBiometric();
        PinTranSetCmplActPopup popup = Robolectric.buildActivity(PinTranSetCmplActPopup.class).setup().get();
        popup.findViewById(R.id.btn_confirm).performClick();
        confirmAlert();
        succeedBiometric(popup);
        assertTrue(idleUntil(popup::isFinishing));
        assertTrue(member.getBoolean("bioYn"));
    }

    @Test
    public void memberResignedAfterWrongPinRefused() throws Exception {
        member.put("tranPin", "123456");
        MemberOutActivity out = Robolectric.buildActivity(MemberOutActivity.class).setup().get();
        out.findViewById(R.id.btn_member_resign).performClick();
        confirmAlert();
        PinTranVerifyActivity verify = follow(out);
        assertEquals("8449", verify.getIntent().getAction());

        type(verify, "000000");
        confirmAlert();
        assertFalse(verify.isFinishing());
        assertTrue(standIn.server.members.containsKey("M0001"));

        type(verify, "123456");
        assertTrue(idleUntil(verify::isFinishing));
        deliverResult(out, verify);
        assertFalse(standIn.server.members.containsKey("M0001"));
        assertNull(PreferenceDelegator.getInstance(out).get("KEY_PREF_LGN_USER_ID"));
        assertEquals(MemberResignCmplPopup.class.getName(), nextStarted(out).getComponent().getClassName());
    }
}
