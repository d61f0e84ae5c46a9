/*
 * Runnable that, when run, shows an alert with the auto-logout message and passes the button click
 * to an AutoLogoutClickListener built around this task.
 */
package unnamed;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;

public class AutoLogoutTask implements Runnable {

	public final BaseActivity activity;
	
	public void run() {
		DialogFactory.showAlert(
			activity, 
			activity.getString(R.string.msg_auto_logout), 
			new AutoLogoutClickListener(this)
		);
	}

	public AutoLogoutTask(BaseActivity activity) {
        this.activity = activity;
    }
}
