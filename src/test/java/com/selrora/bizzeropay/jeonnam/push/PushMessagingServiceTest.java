/*
 * Pushes one FCM message through PushMessagingService and checks each step that follows: an in-app
 * broadcast, a popup on the screen in front, and, on confirmation, a start of MainActivity
 * carrying the parsed PushInfo. A FranchisesSearchActivity is set up first so that BaseActivity
 * has a PushReceiver registered. The broadcast Robolectric recorded is then handed to that
 * receiver again, with the activity as context. A second PushInfo, read from a hand-built Parcel,
 * checks that the popup shows the body field and not the category.
 */
package com.selrora.bizzeropay.jeonnam.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.firebase.messaging.RemoteMessage;
import com.selrora.bizzeropay.jeonnam.StandIn;
import com.selrora.bizzeropay.jeonnam.push.data.PushInfo;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.ui.main.MainActivity;
import com.selrora.bizzeropay.jeonnam.ui.map.FranchisesSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

/**
 * 푸시 메시지 → 앱 안 방송 → PushReceiver 팝업 → 확인이면 메인 화면으로
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {

    @Test
    public void pushMessageShowsPopupAndConfirmOpensMain() throws Exception {
        // 앞에 떠 있는 화면 (BaseActivity 가 onResume 에서 PushReceiver 를 등록)
        FranchisesSearchActivity screen = Robolectric.buildActivity(FranchisesSearchActivity.class).setup().get();
        // Clears dialogs left over from activity setup, so getLatestAlertDialog can only return
        // the popup this push creates.
        ShadowAlertDialog.reset();

        Bundle data = new Bundle();
        data.putString("", "결제가 완료되었습니다.");      // PushInfo 의 키는 숨은 이름("")
        // The single bundle entry is the only data in the message, so the same text must come back
        // as the popup message and as the PushInfo category.
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage(data));
        // Runs the broadcast and dialog work the service posted, so the popup exists before the
        // assertions.
        StandIn.idle();

        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(popup.isShowing());
        assertEquals("결제가 완료되었습니다.", shadowOf(popup).getMessage().toString());

        // Android 는 등록한 화면(Activity)을 onReceive 의 context 로 주지만 Robolectric 은 ContextImpl 을 준다:
        // 받은 방송을 화면의 PushReceiver 에 화면을 context 로 다시 건넨다.
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        // Reads BaseActivity's private pushReceiver field by reflection, so renaming that field
        // breaks this test.
        Field field = BaseActivity.class.getDeclaredField("pushReceiver");
        field.setAccessible(true);
        ((PushReceiver) field.get(screen)).onReceive(screen, broadcast);
        popup = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the popup must start MainActivity from the screen that was passed as context.
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idle();

        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("com.selrora.bizzeropay.action_receive_push", main.getAction());
        PushInfo info = main.getParcelableExtra("EXTRA_PUSH_INFO");
        assertEquals("결제가 완료되었습니다.", info.getCategory());

        // 제목, 본문, 링크, 분류... 가 다른 푸시: 팝업은 본문을 보인다
        Parcel parcel = Parcel.obtain();
        // Eight strings are written in the order PushInfo.CREATOR reads them (title, body, link,
        // category, then four more). The count must match the fields it reads, or every later
        // field shifts.
        for (String value : new String[] {"알림", "충전이 완료되었습니다.", "", "CHARGE", "", "", "", ""}) {
            parcel.writeString(value);
        }
        // Rewinds the parcel so createFromParcel starts reading at the first string written.
        parcel.setDataPosition(0);
        broadcast.putExtra("EXTRA_PUSH_INFO", PushInfo.CREATOR.createFromParcel(parcel));
        ((PushReceiver) field.get(screen)).onReceive(screen, broadcast);
        assertEquals("충전이 완료되었습니다.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
