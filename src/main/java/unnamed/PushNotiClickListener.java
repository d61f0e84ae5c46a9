package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.selrora.bizzeropay.jeonnam.push.PushReceiver;
import com.selrora.bizzeropay.jeonnam.push.data.PushInfo;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;

/**
 * Dialog click handler for a received push. When the stored context is a BaseActivity, it bundles
 * the push info as a parcelable under EXTRA_PUSH_INFO and starts the main activity with the
 * receive-push action. For any other context, the click does nothing.
 */
public class PushNotiClickListener implements DialogInterface.OnClickListener {
    public final PushReceiver receiver;
    public final Context context;
    public final PushInfo info;
    public PushNotiClickListener(PushReceiver receiver, Context context, PushInfo info) {
        this.receiver = receiver;
        this.context = context;
        this.info = info;
    }

    public void onClick(DialogInterface dialog, int which){
        if (this.context instanceof BaseActivity) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_PUSH_INFO", this.info);
            ((BaseActivity)this.context).startMainActivity("com.selrora.bizzeropay.action_receive_push", bundle);
        }
    }
}
