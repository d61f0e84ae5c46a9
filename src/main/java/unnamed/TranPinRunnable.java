/*
 * Runnable that asks SettingTranPinActivity to start biometric authentication when run, for
 * example when posted to a handler.
 */
package unnamed;

import com.selrora.bizzeropay.jeonnam.ui.setting.SettingTranPinActivity;

public class TranPinRunnable implements Runnable {
    public final SettingTranPinActivity activity;

    public TranPinRunnable(SettingTranPinActivity settingTranPinActivity) {
        this.activity = settingTranPinActivity;
    }

    @Override
    public void run() {
        SettingTranPinActivity.requestBioAuth(activity);
    }
}
