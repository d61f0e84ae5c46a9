/*
 * Dialog listener that exits the app on any press, but only when the activity behind the owning
 * task's network client is a BaseActivity; otherwise the press does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;

public class BaseActivityRefreshListener implements DialogInterface.OnClickListener {
    public final NetworkRequestTask owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(NetworkRequest.getActivity(this.owner.client) instanceof BaseActivity) {
            ((BaseActivity) NetworkRequest.getActivity(this.owner.client)).exitApp();
        }
    }

    public BaseActivityRefreshListener(NetworkRequestTask owner) {
        this.owner = owner;
    }
}
