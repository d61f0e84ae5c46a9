/*
 * ProceedCallback bound to a MainActivity whose invoke does nothing, so proceeding through it has
 * no effect.
 */
package unnamed;

import com.selrora.bizzeropay.jeonnam.ui.main.MainActivity;

public class MainActivityCallback implements ProceedCallback {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {}

}
