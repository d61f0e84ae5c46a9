package unnamed;

import android.content.Context;
import android.content.Intent;

import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.ui.StartAppActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.PreferenceDelegator;

public class LoginResultListener implements TxCallback2 {
	public final TranRequestHandler handler;
	public LoginResultListener(TranRequestHandler txRequestHandler) {
		handler = txRequestHandler;
	}
	@Override
	public void onSuccess(Context context, String svcCode, Object result) {
		DevLog.iLog(BizActivity.getLogTag(), StringResources.decode("") + svcCode);
		DevLog.iLog(BizActivity.getLogTag(), EmptyStringProvider.decode("") + result);
		if("".equals(svcCode))
		try {
			MessageBody resposne = new MessageBody(result);
			BizActivity.setLoginStatus(handler.context, BizActivity.LGN_STATUS_CODE.SUCCESS, resposne);
		} catch (Exception e) {
			ErrorLogger.handleError(context, e, null);
		}
	}
	
	@Override
	public void onError(Context context, String svcCode, String catrgoryCode, Object result) {
		DevLog.eLog(BizActivity.getLogTag(), EmptyStringProvider.decode("") + svcCode);
		DevLog.eLog(BizActivity.getLogTag(), StringResources.decode("") + result);
		if("".equals(svcCode)) {
			BizActivity.setLoginStatus(handler.context, BizActivity.LGN_STATUS_CODE.FAIL, null);
			if(EmptyStringProvider.decode("").equals(catrgoryCode) || StringResources.decode("").equals(catrgoryCode)) {
				Intent in = new Intent(BizActivity.getCurrentActivity(), StartAppActivity.class);
				if(BizActivity.getCurrentActivity() instanceof BaseActivity) {
					((BaseActivity)BizActivity.getCurrentActivity()).startActivity(in);
				} else {
					BizActivity.getCurrentActivity().startActivity(in);
				}
				PreferenceDelegator.getInstance(BizActivity.getCurrentActivity()).remove("");
			} else if(EmptyStringProvider.decode("").equals(catrgoryCode)) {
				Intent in = new Intent(BizActivity.getCurrentActivity(), StartAppActivity.class);
				in.putExtra("", StringResources.decode(""));
				if(BizActivity.getCurrentActivity() instanceof BaseActivity) {
					((BaseActivity)BizActivity.getCurrentActivity()).startActivity(in);
				} else {
					BizActivity.getCurrentActivity().startActivity(in);
				}
				PreferenceDelegator.getInstance(BizActivity.getCurrentActivity()).remove("");
			} else {
				String status = PreferenceDelegator.getInstance(BizActivity.getCurrentActivity()).get("");
				if(!EmptyStringProvider.decode("").equals(status.toUpperCase()))
					((BaseActivity)BizActivity.getCurrentActivity()).exitApp();
			}
		}
	}

}
