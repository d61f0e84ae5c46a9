package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class TxResponseMessage extends TxMessage {
    private VersionInfoKeys fields;

    public TxResponseMessage(Object message) throws Exception {
        this.fields = new VersionInfoKeys(this, null);
        super.initRecvMessage(message);
    }

    public String getCode() throws JSONException {
        return this.getString(VersionInfoKeys.getMinimumVerKey(this.fields));
    }

    public String getMessage() throws JSONException {
        return this.getString(VersionInfoKeys.getAppStoreUrlKey(this.fields));
    }

    public String getTitle() throws JSONException {
        return this.getString(VersionInfoKeys.getUpdateActKey(this.fields));
    }

    public boolean isSuccess() throws JSONException {
        return this.getBoolean(VersionInfoKeys.getUpdateCloseKey(this.fields));
    }

    public String getDetail() throws JSONException {
        return this.getString(VersionInfoKeys.getAvailableActKey(this.fields));
    }

    public boolean isEnabled() throws JSONException {
        return this.getBoolean(VersionInfoKeys.getAvailableServiceKey(this.fields));
    }

    public String getDataValue() throws JSONException {
        return this.getString(VersionInfoKeys.getMasterIdKey(this.fields));
    }

    public String getDate() throws JSONException {
        return this.getString(VersionInfoKeys.getUpdateDateKey(this.fields));
    }

    public String getSubject() throws JSONException {
        return this.getString(VersionInfoKeys.getProgramVerKey(this.fields));
    }
}
