/*
 * When run, cancels the notifications with ids 12345 and 123456 and shows a short toast.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

public final class ClearNotificationRunnable implements Runnable {
    public final Context context;

    public ClearNotificationRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(TxRecord.reverseXorText((Object) ""));
        // These ids must match the ones used when the notifications were posted. Cancelling an id
        // that is not showing has no effect.
        notificationManager.cancel(12345);
        notificationManager.cancel(123456);
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.context, XorStringUtil.xorDecode((Object) ""), 0).show();
    }
}
