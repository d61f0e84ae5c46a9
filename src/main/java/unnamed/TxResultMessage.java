/*
 * Reads one processing-status field from a received message and compares it with constant strings:
 * noteText in isEmptyField and hintText in isEmptyValue.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class TxResultMessage extends TxMessage
{
    private ProcStatusKeys keys = new ProcStatusKeys(this, null);
    public final String labelText = "";
    public final String hintText = "";
    public final String noteText = "";

    //==============================================================================================
    public TxResultMessage(Object receivedMsg) throws Exception
    {
        super.initRecvMessage(receivedMsg);
    }
    //==============================================================================================
    public String getFieldValue() throws JSONException
    {
        return getString(ProcStatusKeys.getProcStatusKey(keys));
    }
    //==============================================================================================
    public boolean isEmptyField() throws JSONException
    {
        return noteText.equals(getFieldValue());
    }
    //==============================================================================================
    public boolean isEmptyValue() throws JSONException
    {
        return hintText.equals(getFieldValue());
    }
    //==============================================================================================
}
