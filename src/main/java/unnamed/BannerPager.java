/*
 * Shows the banner list in a ViewPager with a row of indicator dots and timed auto-advance.
 * onCreateView builds one RollingBanner for each entry of the list kept in
 * MemoryPreferenceDelegator, then sets the adapter and the page listener and draws the dots.
 * onResume starts the auto-advance timer and onPause cancels it. The adapter hands out the same
 * banner views each time, and tapping a banner opens its link in WebActivity. Static methods
 * expose the pager, the adapter and the tag, and let other classes redraw the dots or restart the
 * timer.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.main.content.banner.RollingBanner;
import com.selrora.bizzeropay.jeonnam.web.ui.WebActivity;

import java.util.ArrayList;
import java.util.Timer;

/**
 * 메인 화면 배너 롤링 (인트로 응답의 배너 목록)
 */
public class BannerPager extends Fragment {

    private static final String TAG = BannerPager.class.getSimpleName();
    /** 자동 넘김 간격(ms) */
    private static final long SCROLL_INTERVAL = 3000;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private LinearLayout indicatorLayout;
    private Timer timer;
    /**
     * Rebuilt on each view creation; the adapter's page count and the number of dots both come
     * from this list.
     */
    private final ArrayList<RollingBanner> banners = new ArrayList<>();

    public static ViewPager getViewPager(BannerPager pager) {
        return pager.viewPager;
    }

    public static PagerAdapter getPagerAdapter(BannerPager pager) {
        return pager.pagerAdapter;
    }

    /**
     * Ignores its argument and returns the class's simple name.
     */
    public static String getTag(BannerPager pager) {
        return TAG;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_pager, container, false);
        viewPager = view.findViewById(R.id.vp_banner);
        indicatorLayout = view.findViewById(R.id.ll_banner_indicator);

        loadBanners();
        pagerAdapter = new BannerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PagerChangeListener(this));
        updateIndicator(this);
        return view;
    }

    /** 인트로에서 저장한 배너 목록으로 배너를 만든다 */
    private void loadBanners() {
        // Cleared first, so a recreated view does not keep the previous banners.
        banners.clear();
        Object stored = MemoryPreferenceDelegator.getInstance().getObject("KEY_MEM_PREF_MG_BANNER_LIST");
        // No stored list, or a stored object of another type, leaves the pager empty.
        if (!(stored instanceof ReceiveMessage)) {
            return;
        }
        ReceiveMessage list = (ReceiveMessage) stored;
        try {
            for (list.moveFirst(); !list.isRecvEOR(); list.moveNext()) {
                RollingBanner banner = new RollingBanner(getContext());
                banner.setBannerUrl(list.getBannerActUrl());
                banner.setBannerUrlType(list.getBannerUrlType());
                banner.setBannerImage(list.getBannerUrl());
                banner.setOnClickListener(v -> openBanner((RollingBanner) v));
                banners.add(banner);
            }
        } catch (Exception e) {
            // On an error, the banners built before it are kept and the remaining entries are
            // skipped.
            ErrorDialogs.logException(e);
        }
    }

    /** 배너 호출 URL 을 웹 화면으로 연다 */
    private void openBanner(RollingBanner banner) {
        // A banner with no link URL does nothing when tapped.
        if (banner.getBannerUrl() == null || banner.getBannerUrl().isEmpty()) {
            return;
        }
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("EXTRA_WEB_VIEW_URL", banner.getBannerUrl());
        startActivity(intent);
    }

    public static void updateIndicator(BannerPager pager) {
        pager.indicatorLayout.removeAllViews();
        // 8dp converted to pixels: at density 2.0 each dot is 16px wide, with an 8px margin on
        // each side.
        int size = (int) (8 * pager.getResources().getDisplayMetrics().density);
        for (int i = 0; i < pager.banners.size(); i++) {
            ImageView dot = new ImageView(pager.getContext());
            // Only the dot for the current page gets the on shape.
            dot.setBackgroundResource(i == pager.viewPager.getCurrentItem()
                    ? R.drawable.shape_banner_indicator_on : R.drawable.shape_banner_indicator_off);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            pager.indicatorLayout.addView(dot, params);
        }
    }

    /** 자동 넘김을 처음부터 다시 예약한다 */
    public static void resetAutoScroll(BannerPager pager) {
        pager.stopAutoScroll();
        // With zero or one banner there is nothing to scroll, so no timer is started; any old
        // timer has still been cancelled.
        if (pager.banners.size() > 1) {
            // A daemon timer. RefreshTask first runs after 3000 ms and then every 3000 ms.
            pager.timer = new Timer(true);
            pager.timer.schedule(new RefreshTask(pager), SCROLL_INTERVAL, SCROLL_INTERVAL);
        }
    }

    private void stopAutoScroll() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resetAutoScroll(this);
    }

    @Override
    public void onPause() {
        // The timer is cancelled before super.onPause, so no further ticks are scheduled while the
        // fragment is paused.
        stopAutoScroll();
        super.onPause();
    }

    /** 배너 페이지 어댑터 */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is the banner view itself, so matching a view to its page is by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Hands back the stored view itself. A view can have only one parent, so destroyItem
            // must remove it before it can be added again.
            RollingBanner banner = banners.get(position);
            container.addView(banner);
            return banner;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
