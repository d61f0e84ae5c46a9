/*
 * Holds the encryption key shared by every keypad request and turns a request into an Intent.
 * getInstance lazily creates a single instance under a class lock. setCryptKey must run before
 * createKeypadIntent, or the Intent carries a null key.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.softsecurity.transkey.TransKeyCtrl;

/**
 * 보안 키패드(TransKey) 설정 Intent 생성
 */
public class KeypadConfig {

    private static KeypadConfig instance;

    private String cryptKey;

    public static synchronized KeypadConfig getInstance(Context context) {
        if (instance == null) {
            instance = new KeypadConfig();
        }
        return instance;
    }

    /** 입력값 암호화 키 */
    public void setCryptKey(String cryptKey) {
        this.cryptKey = cryptKey;
    }

    /** 키패드 설정 Intent (최대 길이와 암호화 키를 담는다. 나머지 표시 옵션은 쓰지 않는다) */
    public Intent createKeypadIntent(int keypadType, int inputType, String label, String hint, int minLength,
                                     int maxLength, String maxLengthMsg, int option1, String option2, int option3, int option4) {
        Intent intent = new Intent();
        intent.putExtra(TransKeyCtrl.EXTRA_MAX_LENGTH, maxLength);
        // The key is read at call time, so a later setCryptKey affects only Intents created
        // afterwards.
        intent.putExtra(TransKeyCtrl.EXTRA_CRYPT_KEY, cryptKey);
        return intent;
    }
}
