/*
 * Runnable that performs the view's click through callOnClick and then enables the view again, in
 * that order.
 */
package unnamed;

import android.view.View;

public class ClickEnableRunnable implements Runnable {

    public final ClickListener listener;
    public final View view;

    public ClickEnableRunnable(ClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        // 클릭 동작 수행
        view.callOnClick();

        // 클릭 가능하게 변경
        view.setEnabled(true);
    }
}
