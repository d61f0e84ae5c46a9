package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ConfigSendMessage2  extends TxMessage {

    public static final String configCode = "CFG_000010";

    private ActivityHolder keys = new ActivityHolder(this, null);

    public ConfigSendMessage2() throws Exception {
        super.initSendMessage();
    }
}
