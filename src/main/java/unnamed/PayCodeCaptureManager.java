/*
 * Barcode capture manager whose scan result goes back to PayCodeScanActivity. The decoded text is
 * put under IntentExtras.scanCodeData, the activity's result is set to RESULT_OK, and the capture
 * closes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.selrora.bizzeropay.jeonnam.ui.scan.PayCodeScanActivity;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 결제 바코드 스캔 결과를 호출한 화면에 돌려준다.
 */
public class PayCodeCaptureManager extends CaptureManager {

    public final PayCodeScanActivity activity;

    /**
     * The base class gets the generic activity and view, while the result is set on
     * payCodeScanActivity. The two are separate parameters.
     */
    public PayCodeCaptureManager(PayCodeScanActivity payCodeScanActivity, Activity activity, DecoratedBarcodeView decoratedBarcodeView) {
        super(activity, decoratedBarcodeView);
        this.activity = payCodeScanActivity;
    }

    @Override
    public void returnResult(BarcodeResult result) {
        Intent intent = new Intent();
        intent.putExtra(IntentExtras.scanCodeData, result.getText());

        // The result is set before closeAndFinish so it is in place when the activity finishes.
        activity.setResult(Activity.RESULT_OK, intent);
        closeAndFinish();
    }
}
