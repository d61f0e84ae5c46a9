/*
 * Shrinks and scrolls an input area so that a shown keypad does not cover it. The views come from
 * the owning task's activity, and the space left below the input area is compared with the keypad
 * height.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.selrora.bizzeropay.jeonnam.R;
import com.brilalin.sws.util.ComUtil;

public class KeypadLayoutAdjuster implements Runnable {

    @Override
    public void run() {

        int greyLayoutScroll;
        int bottomCoord;
        int keypadtHeight;
        int displayHeight;
        View greyLayout = owner.activity.findViewById(R.id.ll_edit_container);
        View keypadContainer = owner.activity.findViewById(R.id.keypadContainer);
        ScrollView scrollInputView = (ScrollView)owner.activity.findViewById(R.id.scrollInputView);

        displayHeight = ComUtil.getDisplayHeight(owner.activity);

        keypadtHeight = keypadContainer.getHeight();
        bottomCoord = greyLayout.getBottom();

        // 키패드가 입력영역을 가리면 입력영역 높이를 줄이고 스크롤
        if (displayHeight - bottomCoord < keypadtHeight) {
            int actual_keypad_top = displayHeight - keypadtHeight;
            greyLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, actual_keypad_top));
            greyLayoutScroll = greyLayout.getTop();
            scrollInputView.smoothScrollTo(0, greyLayoutScroll);
        }
    }

    public KeypadLayoutAdjuster(KeypadShowTask keypadShowTask) {
        this.owner = keypadShowTask;
    }

    public final KeypadShowTask owner;
}
