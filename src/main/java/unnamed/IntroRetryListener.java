/*
 * Dialog click handler that calls the intro activity's exitApp, whichever button triggered it.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.IntroActivity;

public class IntroRetryListener implements DialogInterface.OnClickListener {
    public final IntroActivity activity;

    public IntroRetryListener(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        activity.exitApp();
    }
}
