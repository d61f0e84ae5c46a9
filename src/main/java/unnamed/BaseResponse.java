package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

/**
 * 1. 설명 : 응답데이타를 모델링한 Response 클래스
 * 
 * 2. 용도 : Server로 부터 수신된 응답 정보를 해석하기 위한 용도
 * 
 * @see TxMessage
 * @see TxResponseMessage
 */
public class BaseResponse extends TxMessage {

    private TxResponseMessage result;
    private ContainerHolder keys;

    public BaseResponse(Object response) throws Exception {
        super.initRecvMessage(response);
        keys = new ContainerHolder(this, null);
        result = new TxResponseMessage(getRecord(ContainerHolder.getCommonHead(keys)));
    }

    public TxResponseMessage getResult() {
        return result;
    }

}
