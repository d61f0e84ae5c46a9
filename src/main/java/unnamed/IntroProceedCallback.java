package unnamed;

import com.selrora.bizzeropay.jeonnam.ui.IntroActivity;

public class IntroProceedCallback implements ProceedCallback {

    /**
     * Instantiates a new intro proceed callback.
     *
     * @param introActivity the intro activity
     */
    public IntroProceedCallback(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    public final IntroActivity activity;

    @Override
    public void invoke() {
        IntroActivity.runInitFlow(activity);
    }
}
