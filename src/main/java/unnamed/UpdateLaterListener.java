/*
 * Handles the optional update dialog. The positive button opens the store at storeUrl and sets the
 * intro's finish result to false. Any other button continues the app launch check.
 */
package unnamed;

import android.content.DialogInterface;

import com.brilalin.sws.util.ComUtil;
import com.selrora.bizzeropay.jeonnam.ui.IntroActivity;

/**
 * 선택 업데이트: 확인이면 스토어로 이동하고 인트로를 끝내고, 취소면 앱 실행 점검을 계속한다.
 */
public class UpdateLaterListener implements DialogInterface.OnClickListener {

    public final IntroActivity activity;
    public final String storeUrl;

    public UpdateLaterListener(IntroActivity activity, String storeUrl) {
        this.activity = activity;
        this.storeUrl = storeUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only BUTTON_POSITIVE opens the store, so both the negative and the neutral button fall
        // through to the launch check.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ComUtil.goToAppUpdate(activity, storeUrl);
            IntroActivity.setFinishResult(activity, false);
        } else {
            IntroActivity.accessCheckAppLaunch(activity);
        }
    }
}
