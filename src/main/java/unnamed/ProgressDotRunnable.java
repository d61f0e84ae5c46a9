/*
 * Advances the progress dots on a PayResChkActPopup. It reads the dot container and the current
 * index from the popup. Dots 0 through index are marked selected and the rest unselected. With 5
 * dots and index 2, dots 0, 1 and 2 light up. Once the index reaches the child count, for example
 * index 5, the popup rebuilds the dots instead.
 */
package unnamed;

import android.view.ViewGroup;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.popup.PayResChkActPopup;

/**
 * 결제결과 조회중 진행점을 현재 순서까지 표시한다.
 */
public class ProgressDotRunnable implements Runnable {

    public final PayResChkActPopup popup;

    public ProgressDotRunnable(PayResChkActPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        ViewGroup container = PayResChkActPopup.getProgressContainer(popup);
        int index = PayResChkActPopup.getProgressIndex(popup);

        // An index at or past the last dot hands control back to the popup, and no dot is changed
        // on that run.
        if (index >= container.getChildCount()) {
            PayResChkActPopup.callSetupProgressDots(popup);
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            // Every child must contain an R.id.iv_progress_dot view, or findViewById returns null
            // here.
            container.getChildAt(i).findViewById(R.id.iv_progress_dot).setSelected(i <= index);
        }
    }
}
