/*
 * Wraps a received message that describes a menu item and reads its fields by keys from a
 * MenuItemFields holder. getSubList wraps the nested record under the extra key as a
 * MenuRecvTxMessage. isStatusOk and isValid upper-case a field value before comparing it with a
 * decoded constant, so the received value's case does not matter.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseTxMessage extends TxMessage
{
    private MenuItemFields keys = new MenuItemFields(this, null);

    //==============================================================================================
    public ResponseTxMessage(Object receivedMsg) throws Exception
    {
        super.initRecvMessage(receivedMsg);
    }
    //==============================================================================================
    public MenuRecvTxMessage getSubList() throws Exception
    {
        return new MenuRecvTxMessage(getRecord(MenuItemFields.getExtraKey(keys)));
    }
    //==============================================================================================
    public boolean isStatusOk() throws JSONException
    {
        return LabelStrings.decodeString("").equals(getName().toUpperCase());
    }
    //==============================================================================================
    public boolean isValid() throws JSONException
    {
        return !TextViewUtils.decodeText("").equals(getAvailableYn().toUpperCase());
    }
    //==============================================================================================
    public String getMessage() throws JSONException
    {
        return getString(MenuItemFields.getMenuNameKey(keys));
    }
    //==============================================================================================
    public String getName() throws JSONException
    {
        return getString(MenuItemFields.getTypeCodeKey(keys));
    }
    //==============================================================================================
    public String getAvailableYn() throws JSONException
    {
        return getString(MenuItemFields.getAvailableYnKey(keys));
    }
    //==============================================================================================
    public String getDetail() throws JSONException
    {
        return getString(MenuItemFields.getAvailableMsgKey(keys));
    }
    //==============================================================================================
    public String getData() throws JSONException
    {
        return getString(MenuItemFields.getMenuUrlKey(keys));
    }
    //==============================================================================================
    public String getCode() throws JSONException
    {
        return getString(MenuItemFields.getMenuIdKey(keys));
    }
    //==============================================================================================
}
