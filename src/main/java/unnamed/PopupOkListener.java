/*
 * Dialog click handler that dismisses the popup held by the owning ShowToastRunnable, reading that
 * field when clicked.
 */
package unnamed;

import android.content.DialogInterface;

public class PopupOkListener implements DialogInterface.OnClickListener {
    public final ShowToastRunnable owner;

    public PopupOkListener(ShowToastRunnable showToastRunnable) {
        this.owner = showToastRunnable;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.popup.dismiss();
    }
}
