/*
 * Ends a card code scan by returning the decoded barcode text to the scanning activity as its
 * result. The scanner library runs capture on the given generic activity and view, and calls
 * returnResult once a code is read.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.selrora.bizzeropay.jeonnam.ui.scan.CardCodeScanActivity;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class CardCodeCaptureManager extends CaptureManager {

    public CardCodeCaptureManager(CardCodeScanActivity cardCodeScanActivity, Activity activity, DecoratedBarcodeView decoratedBarcodeView) {
        super(activity, decoratedBarcodeView);
        this.activity = cardCodeScanActivity;
    }

    public final CardCodeScanActivity activity;

    @Override
    public void returnResult(BarcodeResult result) {
        String s = result.getText();

        Intent intent = new Intent();
        intent.putExtra(IntentExtras.webCallbackData, s);

        // Launch extras are added after the scan text, so the caller gets its own inputs back; an
        // incoming extra with the scan text's key replaces it.
        if(activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            intent.putExtras(activity.getIntent().getExtras());
        }

        activity.setResult(Activity.RESULT_OK, intent);
        closeAndFinish();
    }
}
