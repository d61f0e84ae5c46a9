package unnamed;

import android.app.Activity;

public class DelayedActionRunnable implements Runnable {
    public final NetworkManager owner;
    public final Activity activity;
    public final String message;

    @Override
    public void run() {
        if (NetworkManager.getLogoutTask(this.owner) == null) {
            NetworkManager.setLogoutTask(this.owner, new SessionLogoutTask(this.activity));
        }

        if (this.message == null) {
            NetworkManager.getLogoutTask(this.owner).execute();
        } else {
            NetworkManager.getLogoutTask(this.owner).execute(this.message);
        }
    }

    public DelayedActionRunnable(NetworkManager owner, Activity activity, String message) {
        this.owner = owner;
        this.activity = activity;
        this.message = message;
    }
}
