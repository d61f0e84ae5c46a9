/*
 * Outgoing message whose constructor prepares the send payload through the base class; it also
 * defines a transaction code constant.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class CfgMessage extends TxMessage {

    public static final String CFG_TX_CODE = "CFG_000006";
    private PanelHolder panelHolder = new PanelHolder(this, null);

    public CfgMessage() throws Exception {
        super.initSendMessage();
    }
}
