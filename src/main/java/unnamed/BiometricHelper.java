/*
 * Wraps the androidx BiometricManager in a singleton that checks whether biometric authentication
 * can run, maps its status codes to string resources, and starts authentication through
 * BiometricAuthHelper. getInstance stores the given Context in a static field on every call, while
 * the BiometricManager is built once, from the first context's application context. authenticate
 * either hands an AuthStateCallback to the helper or reports the status code and its message to
 * the TranListener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

import com.selrora.bizzeropay.jeonnam.R;

public class BiometricHelper {

    private final String tag = BiometricHelper.class.getSimpleName();

    /**
     * Replaced on every getInstance call, so error messages use the most recently passed context.
     */
    private static Context appContext;
    private static BiometricHelper instance;
    private static BiometricManager biometricManager;

    private BiometricHelper() {
        biometricManager = BiometricManager.from(appContext.getApplicationContext());
    }

    public static BiometricHelper getInstance(Context context) {
        appContext = context;

        if (instance == null) {
            synchronized (BiometricHelper.class) {
                if (instance == null) {
                    instance = new BiometricHelper();
                }
            }
        }
        return instance;
    }

    public boolean isBiometricAvailable() {
        return getCanAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public int getCanAuthenticate() {
        return biometricManager.canAuthenticate();
    }

    /**
     * Both hardware codes share one message, and the no-enrollment code has its own. Any other
     * code, including BIOMETRIC_SUCCESS, returns null.
     */
    public String getErrorMessageFor(int errorCode) {
        if (errorCode == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
            return appContext.getString(R.string.msg_err_not_bio_support_hw);
        }

        if (errorCode == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            return appContext.getString(R.string.msg_err_not_bio_support_hw);
        }

        if (errorCode == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            return appContext.getString(R.string.msg_err_not_register_bio);
        }

        return null;
    }

    public String getAuthErrorMessage() {
        // Below API 23 it reports missing hardware support without asking BiometricManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return appContext.getString(R.string.msg_err_not_bio_support_hw);
        }

        int errorCode = getCanAuthenticate();
        return getErrorMessageFor(errorCode);
    }

    /**
     * True means authentication was started; false means transaction.onError has already received
     * the code and message.
     */
    public boolean authenticate(BiometricAuthHelper authHelper, TranListener transaction) {
        if (isBiometricAvailable()) {
            authHelper.authenticate(null, new AuthStateCallback(this, transaction));
            return true;
        } else {
            int errorCode = getCanAuthenticate();
            transaction.onError(errorCode, getErrorMessageFor(errorCode));
            return false;
        }
    }

    public boolean authenticateActivity(FragmentActivity activity, TranListener transaction) {
        return authenticate(new BiometricAuthHelper(activity), transaction);
    }

    public static String getTag(BiometricHelper helper) {
        return helper.tag;
    }

    // 문자열을 뒤에서부터 두 키로 번갈아 XOR 하여 복원한다.
    public static String xorDecode(Object encoded) {
        // Works from the last character toward the first, XORing with 7 and 0x67 in turn. For a
        // length-3 input, indices 2 and 0 use 7 and index 1 uses 0x67.
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char current = text.charAt(index);
            int prev = index - 1;
            chars[index] = (char) (current ^ 7);
            // For odd lengths the first character is handled by the 7 branch, and this break stops
            // before a negative index.
            if (prev < 0) {
                break;
            }
            index = prev - 1;
            chars[prev] = (char) (text.charAt(prev) ^ 0x67);
        }
        return new String(chars);
    }

}
