/*
 * Drives the app through one Robolectric run the way a user would, and prints what each screen
 * shows. It first stores the member id in the encrypted preferences under the key from
 * standIn.server and grants the permissions in AppConstants.ITEMS. It then launches MainActivity
 * and moves from screen to screen with StandIn.follow, hands results back with
 * StandIn.deliverResult, and waits on conditions with StandIn.idleUntil. After each move, show
 * prints the visible text, the latest toast and the open alert dialogs. The run stops after
 * printing if PIN entry starts nothing, or starts a screen other than MainActivity.
 */
package com.selrora.bizzeropay.jeonnam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalin.sws.pref.PreferenceDelegator;
import com.selrora.bizzeropay.jeonnam.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;

/**
 * 시작 예제: 서버 대역을 띄우고 앱을 사용자처럼 따라간다 (인트로 → PIN 로그인 → 메인).
 * 회원 M0001 은 전에 가입해 기기에 회원코드가 저장된 사용자다. mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Its server.prefCryptoKey is the cipher key set before the member id is written.
     */
    @Rule public StandIn standIn = new StandIn();

    @Test
    public void start() throws Exception {
        PreferenceDelegator prefs = PreferenceDelegator.getInstance(RuntimeEnvironment.getApplication());
        // The key is a static field in PreferenceDelegator, so it covers every instance, including
        // the ones the app creates. It must be set before put, because put encrypts with whatever
        // key is current at the time of the call.
        prefs.initCipherKey(standIn.server.prefCryptoKey);
        prefs.put("KEY_PREF_LGN_USER_ID", "M0001");
        // 앱이 요청하는 권한(AppConstants.ITEMS, 이름이 숨은 문자열이라 요청 창을 띄울 수 없다)은 사용자가 허용해 둔 상태
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.ITEMS);
        System.out.println("권한 허용: AppConstants.ITEMS " + AppConstants.ITEMS.length + "개");

        // setup() takes MainActivity through create, start, resume and visible, so its first
        // screen is laid out before show reads it.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        show(main);

        Activity intro = StandIn.follow(main);
        show(intro);
        // Waits until intro has started its next activity before following it.
        StandIn.idleUntil(() -> StandIn.nextStarted(intro) != null);
        Activity scan = StandIn.follow(intro);      // 백신 검사
        show(scan);
        // The vaccine scan's result goes back to intro, and intro then finishes. Intro's result
        // then goes back to main, which is expected to open the PIN screen next.
        StandIn.deliverResult(intro, scan);
        StandIn.idleUntil(intro::isFinishing);
        show(intro);
        StandIn.deliverResult(main, intro);

        Activity pin = StandIn.follow(main);
        show(pin);
        System.out.println("PIN 입력: ****");
        StandIn.type(pin, "1234");
        StandIn.idleUntil(() -> StandIn.nextStarted(pin) != null);
        Intent next = shadowOf(pin).getNextStartedActivity();
        // If nothing is started after the PIN, the login stayed on the PIN screen, so its text is
        // printed and the run ends there.
        if (next == null) {
            show(pin);
            return;
        }
        // Any screen other than MainActivity is built from the same intent, printed, and the run
        // ends.
        if (!MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
            return;
        }
        // The intent is handed to the existing MainActivity through newIntent (onNewIntent)
        // instead of building a second instance.
        pin.finish();
        mainController.newIntent(next).resume();
        // This is a fixed wall-clock wait. idleUntil keeps idling until the first check made after
        // start plus 3000 ms, which gives asynchronous responses time to arrive.
        long until = System.currentTimeMillis() + 3000;     // 메인 콘텐츠 응답을 기다린다
        StandIn.idleUntil(() -> System.currentTimeMillis() > until);
        show(main);
    }

    /** 화면 이름과 창 안에 보이는 글, 토스트, 대화상자 */
    private static void show(Activity activity) {
        // Idles first, so queued posts such as toasts, dialogs and layout are handled before
        // anything is read.
        StandIn.idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (끝남)" : "") + " " + texts);
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("   토스트: " + ShadowToast.getTextOfLatestToast());
        // Reset so the next show reports only toasts raised after this point.
        ShadowToast.reset();
        // getShownDialogs also keeps dialogs that were dismissed, so only those still showing are
        // printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                System.out.println("   대화상자: " + shadowOf((AlertDialog) dialog).getTitle() + " / " + shadowOf((AlertDialog) dialog).getMessage());
            }
        }
    }

    /** 폰 크기(robolectric.properties)로 배치한 창 안에 보이는 글만 모은다 */
    private static void collect(View view, List<String> texts) {
        // A hidden view, or one with no on-screen part at the configured phone size, is skipped
        // together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Walks depth-first in child order, so text is printed in drawing order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
