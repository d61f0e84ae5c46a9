package unnamed;

import android.content.Context;

public interface TxCallback2 {

    /**
     * 거래 응답과 함께 메세지를 전달받는다.
     *
     * @param context  the context
     * @param trCode   the transaction code
     * @param message  the message
     * @param response the response
     */
    public void onTxMessage(Context context, String trCode, String message, Object response);

    /**
     * 거래 응답을 전달받는다.
     *
     * @param context  the context
     * @param trCode   the transaction code
     * @param response the response
     */
    public void onTxResponse(Context context, String trCode, Object response);
}
