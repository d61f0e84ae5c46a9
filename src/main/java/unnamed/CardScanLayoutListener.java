/*
 * On the first global layout of a RelativeLayout, uses its measured width and height as the
 * barcode framing rectangle in a CardCodeScanActivity. The dimensions are stored on the activity
 * through setScanRequestCode and setRetryCount and read back through the matching getters, so the
 * setters must run first.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.scan.CardCodeScanActivity;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.Size;

public class CardScanLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CardCodeScanActivity activity;
    public final RelativeLayout layout;

    @Override
    public void onGlobalLayout() {
        CardCodeScanActivity.setScanRequestCode(this.activity, this.layout.getWidth());
        CardCodeScanActivity.setRetryCount(this.activity, this.layout.getHeight());
        // Removing itself here makes the sizing run once; without this, every later layout pass
        // would reset the rectangle.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ((BarcodeView) CardCodeScanActivity.getBarcodeView(this.activity).findViewById(R.id.zxing_barcode_surface)).setFramingRectSize(
                new Size(CardCodeScanActivity.getScanRequestCode(this.activity), CardCodeScanActivity.getRetryCount(this.activity))
        );
        // Decoding is started only when callHasCameraPermission returns false.
        if (!CardCodeScanActivity.callHasCameraPermission(this.activity)) {
            CardCodeScanActivity.callStartDecoding(this.activity);
        }

    }

    public CardScanLayoutListener(CardCodeScanActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }
}
