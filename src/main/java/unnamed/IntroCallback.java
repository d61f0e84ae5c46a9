/*
 * Handles the intro screen's server reply. On success it parses an IntroResponse, caches the
 * banner list and crypt key in MemoryPreferenceDelegator, and then either finishes the intro or
 * first shows the guide message in an alert. A parsing exception shows an error dialog through
 * ErrorDialogs. onError finishes the intro with false only for one fixed message key.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.selrora.bizzeropay.jeonnam.ui.IntroActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

/**
 * 인트로 화면의 요청 결과를 처리하기위한 콜백 리스너
 */
public class IntroCallback implements TxResultCallback {

    public final IntroActivity activity;

    public IntroCallback(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Context context, String messageKey, Object obj) {
        // 응답에 암호화 키가 포함되므로 응답 내용은 로그에 남기지 않는다.
        DevLog.iLog(IntroActivity.getLogTag(activity), SessionTimer.decodeXor(""));
        try {
            IntroResponse response = new IntroResponse(obj);
            ReceiveMessage banner = response.getBannerList();
            MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_BANNER_LIST", banner);

            String strCryptKey = response.getCryptKey();
            // Cached under a memory preference key, so later screens can read the key without it
            // being logged.
            MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_CRYP_KEY", strCryptKey);

            boolean guideFlag = response.isGuideFlag();
            String strGuideMsg = response.getGuideMessage();
            // With no guide message the intro finishes with true at once; otherwise
            // IntroDialogClickListener, given guideFlag, acts after the alert.
            if (TextUtils.isEmpty(strGuideMsg)) {
                IntroActivity.setFinishResult(activity, true);
            } else {
                DialogFactory.showAlert(activity, strGuideMsg,
                        new IntroDialogClickListener(this, guideFlag));
            }
        } catch (Exception e) {
            ErrorDialogs.createDialog(activity, e, null);
        }
    }

    @Override
    public void onError(Context context, String messageKey, String errorCode, Object obj) {
        if ("".equals(messageKey)) {
            IntroActivity.setFinishResult(activity, false);
        }
    }
}
