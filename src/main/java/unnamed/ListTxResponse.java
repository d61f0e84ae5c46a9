package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ListTxResponse extends TxMessage {

    private MenuKeys keys;

    public ListTxResponse(Object json) throws Exception{
        super.initRecvMessage(json);
        keys = new MenuKeys(this, null);
    }

    public RecvTxMessage2 getMenuList() throws Exception {
        return new RecvTxMessage2(getArray(MenuKeys.getSettingKey(keys)));
    }

    public RecvTxMessage2 getBranchList() throws Exception {
        return new RecvTxMessage2(getArray(MenuKeys.getPayKey(keys)));
    }

    public RecvTxMessage2 getCardList() throws Exception {
        return new RecvTxMessage2(getArray(MenuKeys.getMainTabKey(keys)));
    }

}
