/*
 * Answers a pending JavaScript dialog from the web view: the positive button confirms the JsResult
 * and the negative button cancels it.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.brilalin.jex.JexWebChromeClient;

public class JsConfirmClickListener implements DialogInterface.OnClickListener {

    public final JexWebChromeClient client;
    public final JsResult result;

    public JsConfirmClickListener(JexWebChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button value, such as the neutral one, matches no case and leaves the result
        // unanswered.
        switch(which) {
            case DialogInterface.BUTTON_POSITIVE:
                result.confirm();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                result.cancel();
                break;
        }
    }
}
