/*
 * Callback for transaction results: onResponse handles normal responses and onError handles
 * failures. System errors go to onSystemError, which by default forwards them to onError.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;

public interface TxResultCallback {

    /**
     * 거래 응답과 함께 메세지를 전달받는다.
     *
     * @param context  the context
     * @param trCode   the transaction code
     * @param message  the message
     * @param response the response
     */
    public void onError(Context context, String trCode, String message, Object response);

    /**
     * 거래 응답을 전달받는다.
     *
     * @param context  the context
     * @param trCode   the transaction code
     * @param response the response
     */
    public void onResponse(Context context, String trCode, Object response);

    /**
     * 시스템 오류(오류 목록)를 전달받는다. 기본은 onError 로 넘긴다.
     */
    default void onSystemError(Context context, String trCode, JSONArray errors) {
        // Implementations that do not override onSystemError receive system errors through
        // onError, with an empty message and the error JSONArray as the response.
        onError(context, trCode, "", errors);
    }
}
