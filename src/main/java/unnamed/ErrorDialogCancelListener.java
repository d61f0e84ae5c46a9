/*
 * Decides what cancelling an error dialog does. For a non-screen error shown over a BaseActivity
 * it exits the app. In every other case it hands the cancel, with the stored payload and the
 * service code, to ErrorDialogHandler.dispatchCancel.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;

public class ErrorDialogCancelListener implements DialogInterface.OnCancelListener {

	public final ErrorDialogHandler wrapper;
	public final boolean isNotScreen;
	public final String serviceCode;

	public ErrorDialogCancelListener(ErrorDialogHandler sessionWrapper, boolean isNotScreen, String serviceCode) {
		this.wrapper = sessionWrapper;
		this.isNotScreen =isNotScreen;
		this.serviceCode = serviceCode;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if(isNotScreen){

			// With a context that is not a BaseActivity there is no exitApp to call, so the cancel
			// is reported to the callback instead.
			if(ErrorDialogHandler.getContext(wrapper) instanceof BaseActivity){
				((BaseActivity) ErrorDialogHandler.getContext(wrapper)).exitApp();
			}else {
				ErrorDialogHandler.dispatchCancel(wrapper, serviceCode, ErrorDialogHandler.getPayload(wrapper));
			}

		} else{
			// Screen errors always go back to the requester's callback, never exit.
			ErrorDialogHandler.dispatchCancel(wrapper, serviceCode, ErrorDialogHandler.getPayload(wrapper));
		}
	}
}
