/*
 * On a response, builds a MenuListResponse from the result, stores it in the AppVersionManager,
 * runs a version check on it and then reports completion to the StatusCallback. If any of these
 * steps throws, the stored tranCode is reported with the exception's simple class name and message
 * instead.
 */
package unnamed;

import android.content.Context;

public class TxCallback implements TxResultCallback{
	public final AppVersionManager service;
	public final StatusCallback callback;
	public final String tranCode;
	public TxCallback(AppVersionManager networkManager, StatusCallback messageHandler, String serviceCode) {
		service = networkManager;
		callback = messageHandler;
		tranCode = serviceCode;
	}
	@Override
	public void onResponse(Context context, String svcCode, Object result) {
		try {
			// This must run first, because checkVersionOf reads the stored response back through
			// getResponseOf.
			service.setResponse(context, new MenuListResponse(result));
			AppVersionManager.checkVersionOf(service, context, svcCode, AppVersionManager.getResponseOf(service).getResult(), callback);
			callback.onTxDone(svcCode);
		} catch (Exception e) {
			callback.onTxError(tranCode, e.getClass().getSimpleName(), e.getMessage());
			return;
		}
	}

	@Override
	public void onError(Context context, String svcCode, String errorCode, Object errorMsg) {
		// A null error message is passed on as an empty string.
		callback.onTxError(svcCode, errorCode, errorMsg == null ? "":errorMsg.toString());
	}

}
