/*
 * Logs in from a clean start the same way StartUpTest does, then checks what MainActivity builds
 * from the rule's server data. That covers a notice dialog that is remembered once read, a
 * two-page banner pager whose indicator dots follow the automatic page change, and a menu list.
 * Each menu entry either opens a WebActivity with its URL or shows a not-ready alert.
 * startAndLogin must run first, because the main screen content only appears after the
 * login-completion intent arrives.
 */
package com.selrora.bizzeropay.jeonnam.ui.main;

import static com.selrora.bizzeropay.jeonnam.StandIn.deliverResult;
import static com.selrora.bizzeropay.jeonnam.StandIn.follow;
import static com.selrora.bizzeropay.jeonnam.StandIn.idleUntil;
import static com.selrora.bizzeropay.jeonnam.StandIn.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brilalin.sws.pref.PreferenceDelegator;
import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.StandIn;
import com.selrora.bizzeropay.jeonnam.ui.IntroActivity;
import com.selrora.bizzeropay.jeonnam.ui.main.content.item.MainMenuItem;
import com.selrora.bizzeropay.jeonnam.ui.map.FranchisesSearchActivity;
import com.selrora.bizzeropay.jeonnam.ui.pin.lock.PinLoginActivity;
import com.selrora.bizzeropay.jeonnam.web.ui.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppConstants;

/**
 * 메인 화면: 인트로와 로그인 뒤 서버 대역의 배너, 메뉴, 공지를 보이고 메뉴가 대상을 연다
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Supplies the server whose prefCryptoKey, notice, banners and menus the main screen shows.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /** 앱 시작부터 인트로(권한 허용, 백신 검사 통과), 잠금 PIN 로그인을 거쳐 로그인 완료를 받은 메인 화면 (가입을 마친 기기처럼 회원코드를 손으로 저장해 둔다) */
    private MainActivity startAndLogin() throws Exception {
        PreferenceDelegator prefs = PreferenceDelegator.getInstance(RuntimeEnvironment.getApplication());
        // The key must be set before put, so the stored member code is readable by the app.
        prefs.initCipherKey(standIn.server.prefCryptoKey);
        prefs.put("KEY_PREF_LGN_USER_ID", "M0001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.ITEMS);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        IntroActivity intro = follow(main);
        // Waits for the intro to start the scan screen, returns its result to the intro, then
        // returns the intro's result to main.
        assertTrue(idleUntil(() -> nextStarted(intro) != null));
        deliverResult(intro, follow(intro));
        assertTrue(idleUntil(intro::isFinishing));
        deliverResult(main, intro);
        PinLoginActivity pinLogin = follow(main);
        StandIn.type(pinLogin, "1234");
        assertTrue(idleUntil(() -> nextStarted(pinLogin) != null));
        Intent loggedIn = shadowOf(pinLogin).getNextStartedActivity();
        pinLogin.finish();
        controller.newIntent(loggedIn).resume();      // CLEAR_TOP 으로 떠 있는 메인에 오는 Intent 를 손으로 건넨다
        return main;
    }

    private static AlertDialog shownAlert() {
        // Checks that the dialog is showing as well as present, because a dismissed dialog stays
        // the latest until another one appears.
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void showsServerBannersMenusAndNoticeAndMenusOpenTheirTargets() throws Exception {
        MainActivity main = startAndLogin();

        // 공지: 읽으면 ID 를 저장해 다시 보이지 않는다
        AlertDialog notice = shownAlert();
        assertEquals("전남 제로페이 서비스 점검 안내", shadowOf(notice).getMessage().toString());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.idle();
        // Once read, the notice is added to a JSON array in preferences, which keeps it from being
        // shown again.
        assertEquals("[\"전남 제로페이 서비스 점검 안내\"]", PreferenceDelegator.getInstance(main).get("KEY_PREF_NOTICE_ID_LIST"));

        // 배너: 인트로의 배너 목록(둘), 이미지는 서버 대역에서 Glide 로, 자동으로 넘어가고 표시점이 따라간다
        ViewPager banners = main.findViewById(R.id.vp_banner);
        assertEquals(2, banners.getAdapter().getCount());
        View loading = main.findViewById(R.id.progress_loading);
        // Banner images load through Glide. The progress view set to INVISIBLE marks that loading
        // has finished.
        assertTrue(idleUntil(() -> loading.getVisibility() == View.INVISIBLE));
        ViewGroup dots = main.findViewById(R.id.ll_banner_indicator);
        assertEquals(2, dots.getChildCount());
        // Dot 0 starts on. After the automatic change to page 1, dot 0 must be off and dot 1 on.
        assertEquals(R.drawable.shape_banner_indicator_on, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        assertTrue(idleUntil(() -> banners.getCurrentItem() == 1));
        assertEquals(R.drawable.shape_banner_indicator_off, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_banner_indicator_on, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());

        // 메뉴: 환경설정의 메인 탭 메뉴 목록
        ViewGroup menus = main.findViewById(R.id.ll_main_menu);
        assertEquals(2, menus.getChildCount());
        String giftUrl = standIn.server.url("/web/menu/gift");
        // In the server data the first menu's label equals its URL, so one string checks both the
        // label and the extra passed to WebActivity.
        assertEquals(giftUrl, ((TextView) menus.getChildAt(0).findViewById(R.id.tv_menu_nm)).getText().toString());

        menus.getChildAt(0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(giftUrl, page.getStringExtra("EXTRA_WEB_VIEW_URL"));

        // The second menu has no target. It shows the not-ready alert and starts nothing.
        menus.getChildAt(1).performClick();
        assertEquals("준비 중인 서비스입니다.", shadowOf(shownAlert()).getMessage().toString());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // The franchise search shortcut is a fixed view, separate from the server menu list.
        main.findViewById(R.id.mm_fran_search).performClick();
        assertEquals(FranchisesSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 카드형 메뉴 항목은 설명도 보인다
        MainMenuItem item = new MainMenuItem(main);
        item.setMenuDesc("가맹점을 지도에서 찾습니다.");
        assertEquals("가맹점을 지도에서 찾습니다.", ((TextView) item.findViewById(R.id.tv_desc)).getText().toString());
    }
}
