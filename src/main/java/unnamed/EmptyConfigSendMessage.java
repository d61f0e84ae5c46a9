/*
 * Outgoing message with no setters of its own. configCode names it, and the ActivityHolder is
 * created before initSendMessage runs.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class EmptyConfigSendMessage  extends TxMessage {

    public static final String configCode = "CFG_000010";

    private ActivityHolder keys = new ActivityHolder(this, null);

    public EmptyConfigSendMessage() throws Exception {
        super.initSendMessage();
    }
}
