package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * Reads a service status from a received message: an error message string and an availability
 * flag, both looked up under keys from ServiceStatusKeys.
 */
public class ResultFlagMessage extends TxMessage {

    private ServiceStatusKeys statusKeys = new ServiceStatusKeys(this, null);

    public ResultFlagMessage(Object msg) throws Exception {
        super.initRecvMessage(msg);
    }

    public String getErrorMessage() throws JSONException {
        return getString(ServiceStatusKeys.getErrorMsgKey(this.statusKeys));
    }

    public boolean isAvailable() throws JSONException {
        String result = getString(ServiceStatusKeys.getAvailableServiceKey(this.statusKeys));
        if (result.equals("")) {
            return false;
        }
        // Boolean.parseBoolean returns true only for "true", ignoring case. Any other text, such
        // as "Y", gives false.
        return Boolean.parseBoolean(result);
    }
}
