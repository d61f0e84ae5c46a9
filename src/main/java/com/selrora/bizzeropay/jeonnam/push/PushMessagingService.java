/*
 * Turns each incoming Firebase message into a PushInfo built from the message's data map and
 * broadcasts it under the receive-push action, carried in the EXTRA_PUSH_INFO extra.
 */
package com.selrora.bizzeropay.jeonnam.push;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selrora.bizzeropay.jeonnam.push.data.PushInfo;

/**
 * 푸시 메시지 수신: PushInfo 를 만들어 앱 안으로 방송한다 (PushReceiver 가 팝업을 띄움)
 */
public class PushMessagingService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		Intent intent = new Intent("com.selrora.bizzeropay.action_receive_push");
		// setPackage limits delivery to receivers inside this app's own package.
		intent.setPackage(getPackageName());
		intent.putExtra("EXTRA_PUSH_INFO", new PushInfo(remoteMessage.getData()));
		sendBroadcast(intent);
	}
}
