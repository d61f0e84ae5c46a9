package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseTxMessage extends TxMessage
{
    private MenuItemFields keys = new MenuItemFields(this);

    //==============================================================================================
    public ResponseTxMessage(Object receivedMsg) throws Exception
    {
        super.initRecvMessage(receivedMsg);
    }
    //==============================================================================================
    public JSONObject getRecord2() throws Exception
    {
        return (JSONObject) getRecord(MenuItemFields.getExtraKey(keys));
    }
    //==============================================================================================
    public boolean isStatusOk() throws JSONException
    {
        return LabelStrings.decodeString("").equals(getStatus().toUpperCase());
    }
    //==============================================================================================
    public boolean isFlagOff() throws JSONException
    {
        return !TextViewUtils.decodeText("").equals(getDetail().toUpperCase());
    }
    //==============================================================================================
    public String getResultCode() throws JSONException
    {
        return getString(MenuItemFields.getMenuNameKey(keys));
    }
    //==============================================================================================
    public String getStatus() throws JSONException
    {
        return getString(MenuItemFields.getTypeCodeKey(keys));
    }
    //==============================================================================================
    public String getDetail() throws JSONException
    {
        return getString(MenuItemFields.getAvailableYnKey(keys));
    }
    //==============================================================================================
    public String getDate() throws JSONException
    {
        return getString(MenuItemFields.getAvailableMsgKey(keys));
    }
    //==============================================================================================
    public String getTxId() throws JSONException
    {
        return getString(MenuItemFields.getMenuUrlKey(keys));
    }
    //==============================================================================================
    public String getMessageText() throws JSONException
    {
        return getString(MenuItemFields.getMenuIdKey(keys));
    }
    //==============================================================================================
}
