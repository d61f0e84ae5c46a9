/*
 * Wraps another transaction callback so that a login response is first parsed into a message body
 * and stored on the login manager, then passed on.
 */
package unnamed;

import android.content.Context;

public class DelegatingCallback implements TxResultCallback {

    public DelegatingCallback(LoginManager sender, TxResultCallback next) {
        this.sender = sender;
        this.next = next;
    }

    public final LoginManager sender;
    public final TxResultCallback next;

    @Override
    public void onError(Context context, String trCode, String message, Object response) {
        // With no next callback, errors are dropped.
        if(next == null) return;
        next.onError(context, trCode, message, response);
    }

    @Override
    public void onResponse(Context context, String s, Object response) {
        // A non-empty code string ends handling here, so no body is stored.
        if (!"".equals(s)) {
            return;
        }
        try {
            MessageBody msgBody = new MessageBody(response);
            LoginManager.setMessageBody(sender, msgBody);
            if (next == null) return;
            next.onResponse(context, s, response);
        } catch (Exception e) {
            // A failure in parsing or in the next callback ends in an error dialog.
            ErrorDialogs.createDialog(context, e, null);
        }
    }
}
