/*
 * Cancel listener for dialogs raised by the push receiver. It keeps the receiver reference and
 * takes no action when the dialog is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.push.PushReceiver;

public class PushCancelListener implements DialogInterface.OnCancelListener {
    public final PushReceiver receiver;

    public PushCancelListener(PushReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

}
