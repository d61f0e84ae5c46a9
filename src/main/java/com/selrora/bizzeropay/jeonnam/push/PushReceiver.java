package com.selrora.bizzeropay.jeonnam.push;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.push.data.PushInfo;

import unnamed.DialogFactory;
import unnamed.PushCancelListener;
import unnamed.PushNotiClickListener;

public class PushReceiver extends BroadcastReceiver {

	private AlertDialog dialog;
	
	public boolean isDialogShowing() {

		return dialog != null && dialog.isShowing();
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {

		if("com.selrora.bizzeropay.action_receive_push".equals(intent.getAction())) {

			Bundle bundle = intent.getExtras();
			if(bundle == null) {
				return;
			}
			PushInfo pushInfo = null;

			if (bundle.containsKey("EXTRA_PUSH_INFO")) {
				pushInfo = bundle.getParcelable("EXTRA_PUSH_INFO");
			}
			
			if(pushInfo != null) {
				showPopup(context, pushInfo);
			}
		}
	}

	private void showPopup(Context context, PushInfo pushInfo) {

		if(isDialogShowing()) {
			dialog.dismiss();
		}
		dialog = DialogFactory.showDialog(context,
				context.getString(R.string.title_popup_dlg),
				pushInfo.getMessage(),
				new PushCancelListener(this),
				new PushNotiClickListener(this, context, pushInfo),
				context.getString(R.string.btn_confirm));
	}
	
	public void dismissDialog() {

		if(isDialogShowing()) {
			dialog.dismiss();
			dialog = null;
		}
	}
}
