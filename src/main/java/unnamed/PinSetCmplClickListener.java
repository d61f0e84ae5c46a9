/*
 * Dialog click handler that chooses between unbinding authentication and closing the popup.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.popup.PinTranSetCmplActPopup;

public class PinSetCmplClickListener implements DialogInterface.OnClickListener {
    public final PinTranSetCmplActPopup popup;

    public PinSetCmplClickListener(PinTranSetCmplActPopup pinTranSetCmplActPopup) {
        this.popup = pinTranSetCmplActPopup;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE. Any other value, such as negative (-2) or neutral
        // (-3), closes the popup.
        if (i == -1) {
            PinTranSetCmplActPopup.callUnbindAuth(popup);
        } else {
            PinTranSetCmplActPopup.callClosePopup(popup);
        }
    }
}
