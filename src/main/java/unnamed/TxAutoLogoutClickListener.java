/*
 * On click, starts the main activity with the auto-logout action when the NetworkManager's context
 * is a BaseActivity. For any other context it does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;

public class TxAutoLogoutClickListener implements DialogInterface.OnClickListener {

    public final NetworkManager manager;

    public TxAutoLogoutClickListener(NetworkManager manager) {
        this.manager = manager;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The instanceof check is needed because only a BaseActivity has startMainActivity. The
        // button index is ignored.
        if (NetworkManager.getContext(this.manager) instanceof BaseActivity) {
            ((BaseActivity) NetworkManager.getContext(this.manager)).startMainActivity("com.selrora.bizzeropay.action_auto_logout", null);
        }
    }
}
