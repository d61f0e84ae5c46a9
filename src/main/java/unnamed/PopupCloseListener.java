/*
 * Dialog listener that closes the payment result check popup by finishing it on any button press.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.popup.PayResChkActPopup;

public class PopupCloseListener implements DialogInterface.OnClickListener {

    public final PayResChkActPopup popup;

    public PopupCloseListener(PayResChkActPopup payResChkActPopup) {
        this.popup = payResChkActPopup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        popup.finish();
    }
}
