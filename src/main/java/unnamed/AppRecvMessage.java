/*
 * Wraps a received transaction message by handing the given JSON to the inherited receive
 * initializer.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class AppRecvMessage extends TxMessage {

    private ProviderHolder keys = new ProviderHolder(this, null);

    public AppRecvMessage(Object json) throws Exception{
        super.initRecvMessage(json);
    }

}
