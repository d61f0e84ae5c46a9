/*
 * Parses a list transaction response and builds menu list messages from three JSON arrays, each
 * chosen by a key from MenuKeys.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ListTxResponse extends TxMessage {

    private MenuKeys keys;

    public ListTxResponse(Object json) throws Exception{
        super.initRecvMessage(json);
        // Keys are created after parsing, and each getter wraps its array in a new message on
        // every call.
        keys = new MenuKeys(this, null);
    }

    public MenuRecvTxMessage getMenuList() throws Exception {
        return new MenuRecvTxMessage(getArray(MenuKeys.getSettingKey(keys)));
    }

    public MenuRecvTxMessage getBranchList() throws Exception {
        return new MenuRecvTxMessage(getArray(MenuKeys.getPayKey(keys)));
    }

    public MenuRecvTxMessage getCardList() throws Exception {
        return new MenuRecvTxMessage(getArray(MenuKeys.getMainTabKey(keys)));
    }

}
