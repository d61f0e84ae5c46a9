/*
 * On any dialog button, re-initialises AppInfo from the activity and then asks IntroActivity to
 * fetch server information.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.IntroActivity;

/**
 * 테스트 모드 서버 선택: 설정의 서버로 초기화하고 환경설정을 요청한다.
 */
public class ModeSelectListener implements DialogInterface.OnClickListener {

    public final IntroActivity activity;

    public ModeSelectListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, and init always runs before the fetch.
        AppInfo.init(activity);
        IntroActivity.accessFetchServerInfo(activity);
    }
}
