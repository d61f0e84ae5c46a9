// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (only the members the app's push service uses).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** 푸시 메시지 수신 */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
