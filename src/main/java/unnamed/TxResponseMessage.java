/*
 * Reads version and service status from a received message: each getter takes a key name from
 * VersionInfoKeys and returns the string or boolean stored under it, and each may throw
 * JSONException.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class TxResponseMessage extends TxMessage {
    private VersionInfoKeys fields;

    public TxResponseMessage(Object message) throws Exception {
        // Assigned after the implicit super() call but before initRecvMessage, so the key holder
        // exists while the message is loaded.
        this.fields = new VersionInfoKeys(this, null);
        super.initRecvMessage(message);
    }

    public String getMinimumVer() throws JSONException {
        return this.getString(VersionInfoKeys.getMinimumVerKey(this.fields));
    }

    public String getAppStoreUrl() throws JSONException {
        return this.getString(VersionInfoKeys.getAppStoreUrlKey(this.fields));
    }

    public String getUpdateAct() throws JSONException {
        return this.getString(VersionInfoKeys.getUpdateActKey(this.fields));
    }

    /**
     * Update close and available service are the two fields read as booleans; every other getter
     * returns a string.
     */
    public boolean isUpdateClose() throws JSONException {
        return this.getBoolean(VersionInfoKeys.getUpdateCloseKey(this.fields));
    }

    public String getAvailableAct() throws JSONException {
        return this.getString(VersionInfoKeys.getAvailableActKey(this.fields));
    }

    public boolean isAvailableService() throws JSONException {
        return this.getBoolean(VersionInfoKeys.getAvailableServiceKey(this.fields));
    }

    public String getMasterId() throws JSONException {
        return this.getString(VersionInfoKeys.getMasterIdKey(this.fields));
    }

    public String getUpdateDate() throws JSONException {
        return this.getString(VersionInfoKeys.getUpdateDateKey(this.fields));
    }

    public String getProgramVer() throws JSONException {
        return this.getString(VersionInfoKeys.getProgramVerKey(this.fields));
    }
}
