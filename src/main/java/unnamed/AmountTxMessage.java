/*
 * Reads payment fields from a received transaction message, each under a key from an AccountKeys
 * holder. getAmount turns the amount text into a double after Convert.strAmount.nonFormat removes
 * its formatting.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.util.Convert;

import org.json.JSONException;

public class AmountTxMessage extends TxMessage
{
    private AccountKeys holder = new AccountKeys(this, null);

    public AmountTxMessage(Object receivedMsg) throws Exception
    {
        super.initRecvMessage(receivedMsg);
    }

    /**
     * Returns 0 when the amount field cannot be read, because only JSONException is caught. A
     * NumberFormatException from Double.valueOf still reaches the caller.
     */
    public double getAmount() throws JSONException
    {
        double amountValue = 0;
        try
        {
            amountValue = Double.valueOf(Convert.strAmount.nonFormat(getAmountText()));
        }
        catch(JSONException e)
        {
            ErrorDialogs.logException(e);
        }
        return amountValue;
    }

    public String getAmountText() throws JSONException
    {
        return getString(AccountKeys.getReserved3(holder));
    }

    //==============================================================================================
    public String getTrackingId() throws JSONException
    {
        return getString(AccountKeys.getBankName(holder));
    }
    public String getApprovalNo() throws JSONException
    {
        return getString(AccountKeys.getReserved4(holder));
    }
    public String getTxDate() throws JSONException
    {
        return getString(AccountKeys.getReserved1(holder));
    }
    public String getMerchantName() throws JSONException
    {
        return getString(AccountKeys.getAcctNo(holder));
    }
    public String getTxTime() throws JSONException
    {
        return getString(AccountKeys.getMemberName(holder));
    }

    public String getStatusCode() throws JSONException
    {
        return getString(AccountKeys.getReserved2(holder));
    }
    //==============================================================================================
}
