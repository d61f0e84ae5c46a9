/*
 * Wraps the androidx BiometricPrompt. The constructors prepare a PromptInfo builder with a title
 * and negative-button text and create a Handler and an executor bound to this helper. Each
 * authenticate call builds the PromptInfo and a new BiometricPrompt on the stored activity, so a
 * prompt is never reused between calls. The Handler is exposed through the static getHandler, and
 * decodeString is a separate static utility.
 */
package unnamed;

import android.os.Handler;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.selrora.bizzeropay.jeonnam.R;

import java.util.concurrent.Executor;

public class BiometricAuthHelper {

	private BiometricPrompt.PromptInfo.Builder promptBuilder;
	private FragmentActivity activity;
	private Handler handler;
	private Executor executor;

	public void authenticate(BiometricPrompt.CryptoObject cryptoObj, BiometricPrompt.AuthenticationCallback authCallback) {
		BiometricPrompt.PromptInfo promptInfo = promptBuilder.build();
		BiometricPrompt biometricPrompt = new BiometricPrompt(activity, executor, authCallback);

		// With no CryptoObject the prompt runs plain authentication; when one is given, the crypto
		// operation is passed to the prompt along with the request.
		if (cryptoObj == null) {
			biometricPrompt.authenticate(promptInfo);
			return;
		}
		biometricPrompt.authenticate(promptInfo, cryptoObj);
	}

	public BiometricAuthHelper(FragmentActivity activity, String title, String buttonTxt) {
		this.activity = activity;
		// A Handler built with no arguments binds to the looper of the constructing thread, so the
		// helper must be created on a thread that has a looper, normally the main thread.
		this.handler = new Handler();
		this.executor = new MainThreadExecutor(this);
		initPrompt(title, buttonTxt);
	}

	public void authenticate(BiometricPrompt.AuthenticationCallback callback) {
		authenticate(null, callback);
	}

	private void initPrompt(String title, String buttonTxt) {
		promptBuilder = new BiometricPrompt.PromptInfo.Builder();
		promptBuilder.setTitle(title);
		promptBuilder.setNegativeButtonText(buttonTxt);
	}

	public static Handler getHandler(BiometricAuthHelper helper) {
		return helper.handler;
	}

	public BiometricAuthHelper(FragmentActivity activity) {
		// The default title and cancel-button text come from string resources of the given
		// activity.
		this(activity, activity.getString(R.string.title_bio_auth), activity.getString(R.string.btn_cancel));
	}

	// XOR-decodes the string from its end, alternating two keys
	public static String decodeString(Object obj) {
		String string = (String) obj;
		int stringLength = string.length();
		char characters[] = new char[stringLength];
		// The key depends on distance from the end. For a three-char input, index 2 uses 0x38,
		// index 1 uses 0x73 and index 0 uses 0x38 again. An empty input gives an empty string, and
		// a non-String argument fails the cast.
		int offset = stringLength - 1;

		while (offset >= 0) {
			characters[offset] = (char) (string.charAt(offset) ^ 0x38);
			--offset;
			if (offset < 0)
				break;
			characters[offset] = (char) (string.charAt(offset) ^ 0x73);
			--offset;
		}
		return new String(characters);
	}

}
