/*
 * On a response, builds an AppConfig from the result, initialises the AppVersionManager with it,
 * runs a version check on it and then reports completion to the StatusCallback. If any of these
 * steps throws, the stored tranCode is reported with the exception's simple class name and message
 * instead.
 */
package unnamed;

import android.content.Context;

public class TxErrorCallback implements TxResultCallback {
	public final AppVersionManager service;
	public final StatusCallback handler;
	public final String tranCode;
	public TxErrorCallback(AppVersionManager networkManager, StatusCallback messageHandler, String serviceCode) {
		service = networkManager;
		handler = messageHandler;
		tranCode = serviceCode;
	}
	@Override
	public void onResponse(Context context, String svcCode, Object result) {
		try {
			// This must run first, because checkVersionOf reads the stored config back through
			// getConfigOf.
			service.initWithConfig(context, new AppConfig(result));
			AppVersionManager.checkVersionOf(service, context, svcCode, AppVersionManager.getConfigOf(service).getResult(), handler);
			handler.onTxDone(svcCode);
		} catch (Exception e) {
			handler.onTxError(tranCode, e.getClass().getSimpleName(), e.getMessage());
			return;
		}
	}

	@Override
	public void onError(Context context, String svcCode, String errorCode, Object errorMsg) {
		// A null error message is passed on as an empty string.
		handler.onTxError(svcCode, errorCode, errorMsg == null ? "":errorMsg.toString());
	}

}
