package unnamed;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
    public final BannerPager fragment;

    @Override
    public void run() {
        if (this.fragment.getActivity() == null) {
            return;
        }
        this.fragment.getActivity().runOnUiThread(new PagerAutoScroller(this));
    }

    public RefreshTask(BannerPager fragment) {
        super();
        this.fragment = fragment;
    }
}
