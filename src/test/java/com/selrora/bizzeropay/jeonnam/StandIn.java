/*
 * JUnit rule for Robolectric tests. Before each test it starts a StandInServer on the port taken
 * from server_base_url, and after the test it stops that server. Static helpers drain the main
 * looper, wait on a condition, and inspect or launch screens that a screen has started. Others
 * return a child's result to its parent and press keypad buttons found by their text. Tests reach
 * the running server through the public server field.
 */
package com.selrora.bizzeropay.jeonnam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.BindException;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * 테스트용: 설정(server_base_url)의 포트에서 서버 대역을 띄우고 내리는 규칙과 메인 루퍼 도우미.
 * <pre>@Rule public StandIn standIn = new StandIn();  ... standIn.server.members ...</pre>
 */
public class StandIn extends ExternalResource {

    public StandInServer server;

    /** server_base_url 의 포트 */
    public static int port() {
        // Uri.getPort returns -1 when the URL has no explicit port.
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort();
    }

    @Override
    protected void before() throws Throwable {
        // Binding is retried for up to 600,000 ms, which is ten minutes.
        long end = System.currentTimeMillis() + 600_000;
        while (true) {      // 같은 기계의 다른 실행이 포트를 쓰고 있으면 기다린다
            try {
                server = StandInServer.start(port());
                return;
            } catch (BindException e) {
                // Once past the deadline, the last BindException is rethrown, which fails the
                // rule. Until then the loop waits 200 ms and tries again.
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(200);
            }
        }
    }

    @Override
    protected void after() {
        // server stays null if before never got a successful start, so the check keeps after from
        // throwing.
        if (server != null) server.stop();
    }

    /** 메인 루퍼를 한 번 비운다 */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 조건이 설 때까지(최대 20초) 메인 루퍼를 비우며 기다린다. 조건의 결과를 돌려준다. */
    public static boolean idleUntil(BooleanSupplier condition) {
        // The deadline is 20,000 ms after the call.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            idle();
            // The condition is checked after each idle, so a condition that becomes true on the
            // last pass still returns true.
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before returning false, so callers can still see
                // it.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** from 이 다음에 시작한 화면의 Intent (없으면 null) */
    public static Intent nextStarted(Activity from) {
        // Peeking does not consume the intent, so a later follow still sees the same one.
        return shadowOf(from).peekNextStartedActivity();
    }

    /** from 이 시작한 화면을 만들어 onResume 까지 띄운다 (시작된 화면이 없으면 null) */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so each call to follow moves on to the next
        // started screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        // The cast is unchecked. If T does not match the started class, a ClassCastException
        // occurs at the caller's assignment. An intent without a component makes getComponent
        // return null.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup drives the new activity through create, start and resume, so it is visible when
        // returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** 끝난 child 의 결과를 parent 에 돌려준다 (startActivityForResult 로 시작한 경우) */
    public static void deliverResult(Activity parent, Activity child) {
        ShadowActivity sc = shadowOf(child);
        // The child's own intent is passed as the request, which is how the parent's shadow
        // matches the result to its startActivityForResult call.
        shadowOf(parent).receiveResult(child.getIntent(), sc.getResultCode(), sc.getResultIntent());
    }

    /** 화면의 보안 키패드(대역)에서 숫자 키를 차례로 누른다 */
    public static void type(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            // Presses one key per character: "123" presses 1, then 2, then 3.
            key(screen, String.valueOf(digit));
        }
    }

    /** 화면의 보안 키패드(대역)에서 글이 text 인 키(숫자, "완료" 등)를 누른다 */
    public static void key(Activity screen, String text) {
        press(screen.findViewById(R.id.keypadContainer), text);
    }

    private static void press(View view, String text) {
        // contentEquals compares against the button's CharSequence text without converting it to a
        // String first.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            // The search walks every descendant and does not stop at the first match, so each
            // button with the matching text is clicked.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) press(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
