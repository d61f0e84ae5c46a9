/*
 * Holds the context, callback and payload behind an error dialog. dispatchCancel reports a cancel
 * as onError with an empty error code and does nothing when no callback is set.
 */
package unnamed;

import android.content.Context;

/**
 * 오류 알림창의 취소를 요청 화면의 콜백으로 넘기는 처리기 (ErrorDialogCancelListener 가 쓴다)
 */
public class ErrorDialogHandler {
    private Context context;
    private TxResultCallback callback;
    private Object payload;

    public static Context getContext(ErrorDialogHandler handler) {
        return handler.context;
    }

    public static Object getPayload(ErrorDialogHandler handler) {
        return handler.payload;
    }

    /**
     * 취소를 거래 오류로 콜백에 전달 */
    public static void dispatchCancel(ErrorDialogHandler handler, String txCode, Object payload) {
        if (handler.callback != null) handler.callback.onError(handler.context, txCode, "", payload);
    }
}
