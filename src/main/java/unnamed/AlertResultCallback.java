/*
 * Handles the result of an error-status dialog. When the result code in the incoming ActionParams
 * equals a string from AppException.xorDecode, it dismisses the dialog. It then either exits the
 * app through BaseActivity or passes target and the host's listener to CertCheckTask.finish.
 * onResult and onFlag are left empty.
 */
package unnamed;

import android.app.AlertDialog;

import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;

import org.json.JSONException;

/***********************************************************************************************
 * 에러 상태 Dialog 결과 처리를 위한 callback
 ***********************************************************************************************/
public class AlertResultCallback implements RecvCallback
{
    public final CertCheckTask host;
    public final AlertDialog dialog;

    public final boolean closeAfter;
    public final String target;

    public AlertResultCallback(CertCheckTask host, AlertDialog dialog, boolean closeAfter, String target) {
        this.host = host;
        this.dialog = dialog;
        this.closeAfter = closeAfter;
        this.target = target;
    }

    @Override
    public void onMessage(ActionParams cParams) throws JSONException
    {
        String CODE = cParams.getResultCode();
        // Any other result code leaves the dialog showing and does nothing further.
        if(AppException.xorDecode("").equals(CODE))
        {
            dialog.dismiss();
            // closeAfter exits the app only when the host context is a BaseActivity. Every other
            // path ends in the same CertCheckTask.finish call.
            if(closeAfter)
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

    @Override
    public void onResult(String txId, String tradingNum, String procResult) {
    }

    @Override
    public void onFlag(String txId, boolean isSuccess) {

    }
}
