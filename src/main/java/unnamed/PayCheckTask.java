/*
 * TimerTask that, on each run, reads the QR code from PayActivity, sends it in a PushSendMessage
 * under a fixed message code through the stored NetworkManager, and then marks the activity's pay
 * check status as CHECKING.
 */
package unnamed;

import com.selrora.bizzeropay.jeonnam.ui.pay.PayActivity;
import com.brilalin.sws.log.DevLog;

import java.util.TimerTask;

/**
 * 결제 확인 전문 전송을 위한 TimerTask 클래스
 */
public class PayCheckTask extends TimerTask {

    public final PayActivity activity;
    public final NetworkManager requester;

    public PayCheckTask(PayActivity activity, NetworkManager requester) {
        this.activity = activity;
        this.requester = requester;
    }

    @Override
    public void run() {
        String point = PayActivity.getQrCode(activity);
        handleResult(point);
    }

    private void handleResult(String point) {
        DevLog.iLog("PAYAPP", new StringBuilder()
                .insert(0, ErrorDialogs.xorDecode(""))
                .append(point).toString());
        try {
            PushSendMessage send = new PushSendMessage();
            send.setValue(point);
            requester.sendMessage("ZERO_000009",
                    send, false);
            // Reached only if sendMessage returns normally; on an exception the status is left
            // unchanged and the error is only logged.
            PayActivity.setPayCheckStatus(activity, PayActivity.PAY_CHK_STATUS.CHECKING);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }
}
