/*
 * Shows the PIN keypad through the activity's transKeyCtrl, then posts a KeypadLayoutAdjuster to
 * run 250 ms later on the current thread's looper.
 */
package unnamed;

import android.os.Handler;

import com.selrora.bizzeropay.jeonnam.ui.pin.PinPwdActivity;

public class KeypadShowTask implements Runnable {

	public final PinPwdActivity activity;

	public void run() {
		activity.transKeyCtrl.showKeypad(4);
		Handler handler = new Handler();
		handler.postDelayed(new KeypadLayoutAdjuster(this), 250L);
	}

	public KeypadShowTask(PinPwdActivity activity) {
		this.activity = activity;
	}

}
