/*
 * Runs execute on the NetworkManager's shared RequestProgress, creating it for the given activity
 * on first use.
 */
package unnamed;

import android.app.Activity;

public class DelayedActionRunnable implements Runnable {
    public final NetworkManager owner;
    public final Activity activity;
    public final String message;

    @Override
    public void run() {
        // The progress is stored on the owner, so later runs reuse the same instance instead of
        // creating another.
        if (NetworkManager.getProgress(this.owner) == null) {
            NetworkManager.setProgress(this.owner, new RequestProgress(this.activity));
        }

        // A null message calls the no-argument execute; otherwise the text is passed along.
        if (this.message == null) {
            NetworkManager.getProgress(this.owner).execute();
        } else {
            NetworkManager.getProgress(this.owner).execute(this.message);
        }
    }

    public DelayedActionRunnable(NetworkManager owner, Activity activity, String message) {
        this.owner = owner;
        this.activity = activity;
        this.message = message;
    }
}
