/*
 * Static app helpers. They check whether this app's process is in the foreground on an interactive
 * screen, fetch a Firebase push token and hand it to a Handler, check Play Services, and decode a
 * string.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public class AppUtils {
    public static boolean isAppInForeground(Context context) {
        boolean isScreenOn;

        // From API 20 PowerManager.isInteractive is used; older releases fall back to isScreenOn.
        if (Build.VERSION.SDK_INT >= 20) {
            isScreenOn = ((PowerManager) context.getSystemService(TextViewUtils.decodeText(""))).isInteractive();
        } else {
            isScreenOn = ((PowerManager) context.getSystemService(BiometricHelper.xorDecode(""))).isScreenOn();
        }
        // With the screen off the app never counts as foreground, even if its process is on top.
        if (!isScreenOn) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : ((ActivityManager) context.getSystemService(TextViewUtils.decodeText(""))).getRunningAppProcesses()) {
            // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. The process name must
            // also equal the package name, so a separately named process of the app does not
            // match.
            if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static void requestFcmToken(String authorizedEntity, String scope, Handler handler) {
        String token;
        try {
            // getToken with an entity and scope does blocking network I/O, so callers run this
            // method off the main thread.
            token = FirebaseInstanceId.getInstance().getToken(authorizedEntity, scope);
        } catch (IOException e) {
            ErrorDialogs.logException(e);
            // On failure the handler still gets a message, with an empty token, so the login flow
            // continues.
            token = "";
        }
        // Without a handler the fetched token is simply dropped.
        if (handler == null) {
            return;
        }
        Message message = new Message();
        // TranRequestHandler casts message.obj back to a String and uses it as the push token.
        message.obj = token;
        handler.sendMessage(message);
    }

    public static boolean isPlayServicesAvailable(Activity activity) {
        // The returned Task is checked at once, not awaited, so this is true only if the task has
        // already completed successfully when it is called.
        return GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity).isSuccessful();
    }

    @Deprecated
    public static String getFcmTokenDeprecated() {
        return FirebaseInstanceId.getInstance().getToken();
    }

    // Decodes a string by XOR-ing its characters with two alternating keys, from the end backwards.
    public static String xorDecode(Object value) {
        String str = (String) value;
        // Key 48 applies to the last character and every second one before it, and 119 to the
        // rest. For a 3-character input, index 2 uses 48, index 1 uses 119 and index 0 uses 48.
        int i = 48;
        int length = str.length();
        char[] charArray = new char[length];
        int i2 = length - 1;
        while (i2 >= 0) {
            int i3 = i2 - 1;
            charArray[i2] = (char) (str.charAt(i2) ^ i);
            // Odd-length input ends here, after the character at index 0.
            if (i3 < 0) {
                break;
            }
            char charAt = str.charAt(i3);
            i2 = i3 - 1;
            charArray[i3] = (char) (charAt ^ 119);
        }
        return new String(charArray);
    }
}
