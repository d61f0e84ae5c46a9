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
        return this.getString(VersionInfoKeys.getCodeKey(this.fields));
    }

    public String getMessage() throws JSONException {
        return this.getString(VersionInfoKeys.getMessageKey(this.fields));
    }

    public String getTitle() throws JSONException {
        return this.getString(VersionInfoKeys.getTitleKey(this.fields));
    }

    public boolean isSuccess() throws JSONException {
        return this.getBoolean(VersionInfoKeys.getSuccessKey(this.fields));
    }

    public String getDetail() throws JSONException {
        return this.getString(VersionInfoKeys.getDetailKey(this.fields));
    }

    public boolean isEnabled() throws JSONException {
        return this.getBoolean(VersionInfoKeys.getEnabledKey(this.fields));
    }

    public String getDataValue() throws JSONException {
        return this.getString(VersionInfoKeys.getDataValueKey(this.fields));
    }

    public String getDate() throws JSONException {
        return this.getString(VersionInfoKeys.getDateKey(this.fields));
    }

    public String getSubject() throws JSONException {
        return this.getString(VersionInfoKeys.getSubjectKey(this.fields));
    }
}
