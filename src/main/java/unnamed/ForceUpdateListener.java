/*
 * Click handler for the forced-update dialog that ignores which button was pressed. It always
 * opens the update target through ComUtil.goToAppUpdate with storeUrl, then calls setFinishResult
 * on the intro activity with false.
 */
package unnamed;

import android.content.DialogInterface;

import com.brilalin.sws.util.ComUtil;
import com.selrora.bizzeropay.jeonnam.ui.IntroActivity;

/**
 * 강제 업데이트: 스토어로 이동하고 인트로를 끝낸다.
 */
public class ForceUpdateListener implements DialogInterface.OnClickListener {

    public final IntroActivity activity;
    public final String storeUrl;

    public ForceUpdateListener(IntroActivity activity, String storeUrl) {
        this.activity = activity;
        this.storeUrl = storeUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ComUtil.goToAppUpdate(activity, storeUrl);
        IntroActivity.setFinishResult(activity, false);
    }
}
