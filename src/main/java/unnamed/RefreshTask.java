/*
 * Timer task that posts a PagerAutoScroller to the UI thread of the BannerPager's activity.
 */
package unnamed;

import android.app.Activity;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
    public final BannerPager fragment;

    @Override
    public void run() {
        Activity activity = this.fragment.getActivity();
        // With no activity there is no UI thread to post to, so this tick is skipped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new PagerAutoScroller(this));
    }

    public RefreshTask(BannerPager fragment) {
        super();
        this.fragment = fragment;
    }
}
