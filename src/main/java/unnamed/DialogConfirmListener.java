/*
 * Dialog button listener that, on any click, passes the stored service code, result code and
 * result object to the NetworkManager callback's onError, along with the manager's context. The
 * click is ignored when no callback is set.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogConfirmListener implements DialogInterface.OnClickListener {
	public final NetworkManager networkRequestManager;
	public final String svcCode;
	public final String resCode;
	public final Object result;
	public DialogConfirmListener(NetworkManager txRequestManager,String svcCode, String resCode, Object result) {
		this.networkRequestManager = txRequestManager;
		this.svcCode = svcCode;
		this.resCode = resCode;
		this.result = result;
	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(NetworkManager.getCallback(networkRequestManager) == null) return;
		NetworkManager.getCallback(networkRequestManager).onError(NetworkManager.getContext(networkRequestManager), svcCode, resCode, result);
	}
	
}
