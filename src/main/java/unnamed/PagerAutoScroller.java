/*
 * Moves a banner pager forward one page for the refresh task that runs it, and goes back to the
 * first page after the last.
 */
package unnamed;

public class PagerAutoScroller implements Runnable {

    public PagerAutoScroller(RefreshTask refreshTask) {
        this.refreshTask = refreshTask;
    }

    public final RefreshTask refreshTask;

    @Override
    public void run() {
        int currentIndex = BannerPager.getViewPager(refreshTask.fragment).getCurrentItem();
        // 마지막 페이지이면 처음으로 돌아감
        if (currentIndex == BannerPager.getPagerAdapter(refreshTask.fragment).getCount() - 1) {
            BannerPager.getViewPager(refreshTask.fragment).setCurrentItem(0);
        } else {
            BannerPager.getViewPager(refreshTask.fragment).setCurrentItem(currentIndex + 1, true);
        }
    }
}
