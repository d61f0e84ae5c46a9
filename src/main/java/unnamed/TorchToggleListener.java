/*
 * Torch listener for a DecoratedBarcodeView, bound to a PayActivity. Both callbacks are empty, so
 * torch changes trigger nothing here.
 */
package unnamed;

import com.selrora.bizzeropay.jeonnam.ui.pay.PayActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class TorchToggleListener implements DecoratedBarcodeView.TorchListener {
    public final PayActivity activity;

    public TorchToggleListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTorchOn() {
    }

    @Override
    public void onTorchOff() {
    }
}
