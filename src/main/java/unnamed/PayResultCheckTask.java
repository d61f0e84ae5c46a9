/*
 * TimerTask that, on each run, advances the popup's progress and sends a ZERO_000007 request for
 * the popup's transaction date and sequence. If building or sending the request throws, it shows a
 * network error dialog and stops the popup's polling, so one failure ends the polling cycle.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.popup.PayResChkActPopup;

import java.util.TimerTask;

public class PayResultCheckTask extends TimerTask {

	public final PayResChkActPopup popup;
	public final NetworkManager sender;
	public final Context context;

	private void requestPayResult() {
		try {
			ZeroTranMessage msg = new ZeroTranMessage();
			msg.setTranDate(PayResChkActPopup.getPayTranDate(popup));
			msg.setTranSeq(PayResChkActPopup.getPayTranSeq(popup));
			// The request is sent under ZERO_TX_CODE, so any response handling keyed on that code
			// applies to it.
			sender.sendMessage(ZeroTranMessage.ZERO_TX_CODE, msg, false);
		} catch (Exception e) {
			ErrorDialogs.createDialog(context, e, context.getString(R.string.err_msg_tran_network_request), null);
			PayResChkActPopup.callStopPolling(popup);
		}
	}

	public void run() {
		PayResChkActPopup.callAdvanceProgress(popup);
		requestPayResult();
	}

	public PayResultCheckTask(PayResChkActPopup popup, NetworkManager sender, Context ctx) {
        this.popup = popup;
		this.sender = sender;
		this.context = ctx;
    }
}
