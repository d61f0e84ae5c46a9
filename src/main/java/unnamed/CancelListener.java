/*
 * Handles cancellation of an error-status dialog. When useBaseActivity is set and the host context
 * is a BaseActivity, the app exits. In every other case, CertCheckTask.finish runs with target and
 * the host's listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;

/***********************************************************************************************
 * 에러 상태 Dialog 취소 이벤트 listener
 ***********************************************************************************************/
public class CancelListener implements DialogInterface.OnCancelListener
{
    public final CertCheckTask host;

    public final boolean useBaseActivity;
    public final String target;

    public CancelListener(CertCheckTask host, boolean useBaseActivity, String target) {
        this.host = host;
        this.useBaseActivity = useBaseActivity;
        this.target = target;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        if(useBaseActivity)
        {
            if(CertCheckTask.getHostContext(host) instanceof BaseActivity)
            {
                BaseActivity activity = (BaseActivity) CertCheckTask.getHostContext(host);
                activity.exitApp();
            }
            else CertCheckTask.finish(host, target, CertCheckTask.getListener(host));

        }
        else CertCheckTask.finish(host, target, CertCheckTask.getListener(host));
    }
}
