/*
 * Relays page events of a banner ViewPager to its BannerPager. Every callback logs through the
 * pager's tag. A page selection, or a return to the idle scroll state, refreshes the indicator and
 * restarts auto-scroll.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.brilalin.sws.log.DevLog;

public class PagerChangeListener implements ViewPager.OnPageChangeListener {

    public final BannerPager bannerPager;

    public PagerChangeListener(BannerPager bannerPager) {
        this.bannerPager = bannerPager;
    }

    public void onPageScrollStateChanged(int state) {
        DevLog.iLog(BannerPager.getTag(this.bannerPager),
                new StringBuilder().insert(0, XorStringUtil.xorDecode("")).append(state).toString());

        // 0 is ViewPager.SCROLL_STATE_IDLE, reached when a drag or settle finishes; the dragging
        // and settling states only log.
        if (state == 0) {
            BannerPager.updateIndicator(this.bannerPager);
            BannerPager.resetAutoScroll(this.bannerPager);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        DevLog.iLog(BannerPager.getTag(this.bannerPager),
                new StringBuilder().insert(0, TextViewUtils.decodeText("")).append(position).toString());
    }

    public void onPageSelected(int position) {
        DevLog.iLog(BannerPager.getTag(this.bannerPager),
                new StringBuilder().insert(0, XorStringUtil.xorDecode("")).append(position).toString());

        // Both the selection and the later idle state trigger a refresh, so one swipe can update
        // the indicator and reset auto-scroll twice.
        BannerPager.updateIndicator(this.bannerPager);
        BannerPager.resetAutoScroll(this.bannerPager);
    }
}
