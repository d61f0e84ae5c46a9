/*
 * Response for the payment result query. getResult returns the field value taken from
 * SimpleTxResponse. isSuccess is true exactly when isEmptyField reports that field as not empty.
 */
package unnamed;

import org.json.JSONException;

/**
 * 결제결과 조회 수신메시지<br>
 * 전문번호 : ZERO_000007
 */
public class PayResultResponse extends SimpleTxResponse {

    public PayResultResponse(Object response) throws Exception {
        super(response);
    }

    /** 처리상태 */
    public String getResult() throws JSONException {
        return getFieldValue();
    }

    /** 처리상태가 미처리 코드가 아니면 결제 완료 */
    public boolean isSuccess() throws JSONException {
        return !isEmptyField();
    }
}
