/*
 * Dialog click handler that, for any button, calls SettingTranPinActivity.requestBioSetting on its
 * activity with false and a null third argument.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.setting.SettingTranPinActivity;

public class TranPinCancelListener implements DialogInterface.OnClickListener {

	public final SettingTranPinActivity activity;

	public void onClick(DialogInterface dialog, int which) {
		SettingTranPinActivity.requestBioSetting(activity, false, null);
	}

	public TranPinCancelListener(SettingTranPinActivity activity) {
		this.activity = activity;
	}

}
