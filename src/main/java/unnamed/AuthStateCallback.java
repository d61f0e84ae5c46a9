/*
 * Passes a BiometricPrompt's result on to a TranListener and takes its log tag from the
 * BiometricHelper.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.brilalin.sws.log.DevLog;

/**
 * 생체인증 결과를 TranListener 로 전달한다. (성공: onAction 후 onDone, 오류: onError)
 */
public class AuthStateCallback extends BiometricPrompt.AuthenticationCallback {

    public final BiometricHelper helper;
    private final TranListener listener;

    public AuthStateCallback(BiometricHelper helper, TranListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        // The order is fixed: onAction always runs before onDone.
        listener.onAction();
        listener.onDone();
    }

    @Override
    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        // Passes the prompt's error code, and its message as a String, on unchanged.
        listener.onError(errorCode, errString.toString());
    }

    /**
     * The listener hears nothing about a failed attempt; it is told only of success or an error.
     */
    @Override
    public void onAuthenticationFailed() {
        // 인식 실패: 프롬프트가 재시도를 받는다
        DevLog.iLog(BiometricHelper.getTag(helper), "onAuthenticationFailed");
    }
}
