package unnamed;

import android.content.Context;

public class DelegatingCallback implements TxCallback2 {

    public DelegatingCallback(BizActivity sender, TxCallback2 next) {
        this.sender = sender;
        this.next = next;
    }

    public final BizActivity sender;
    public final TxCallback2 next;

    @Override
    public void onTxMessage(Context context, String trCode, String message, Object response) {
        if(next == null) return;
        next.onTxMessage(context, trCode, message, response);
    }

    @Override
    public void onTxResponse(Context context, String s, Object response) {
        if (!"".equals(s)) {
            return;
        }
        try {
            MessageBody msgBody = new MessageBody(response);
            BizActivity.setMessageBody(sender, msgBody);
            if (next == null) return;
            next.onTxResponse(context, s, response);
        } catch (Exception e) {
            ErrorLogger.handleError(context, e, null);
        }
    }
}
