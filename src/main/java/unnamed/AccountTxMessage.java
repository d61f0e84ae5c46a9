/*
 * Wraps a received transaction message and reads an account id, a date and a card number from it.
 * Each field is looked up by a key that an AccountParamHolder supplies. The prefix and suffix
 * helpers split the date and card strings at index 2, and isAccountMatch compares the account id
 * with a value from SecureStore.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class AccountTxMessage extends TxMessage
{
    private AccountParamHolder keys = new AccountParamHolder(this, null);

    public AccountTxMessage(Object receivedMsg) throws Exception
    {
        super.initRecvMessage(receivedMsg);
    }

    public String getRawDate() throws JSONException
    {
        return getString(AccountParamHolder.getSecondValue(keys));
    }

    public String getCardNumber() throws JSONException
    {
        return getString(AccountParamHolder.getThirdValue(keys));
    }

    public String getAccountId() throws JSONException
    {
        return getString(AccountParamHolder.getFirstValue(keys));
    }

    /**
     * The date is split at index 2: "1234" gives prefix "12" and suffix "34". A value shorter than
     * two characters makes substring throw StringIndexOutOfBoundsException.
     */
    public String getDateSuffix() throws JSONException
    {
        return getRawDate().substring(2);
    }

    public String getDatePrefix() throws JSONException
    {
        return getRawDate().substring(0,2);
    }

    public String getCardSuffix() throws JSONException
    {
        return getCardNumber().substring(2);
    }

    public String getCardPrefix() throws JSONException
    {
        return getCardNumber().substring(0, 2);
    }

    /**
     * Only the received account id is upper-cased before equals, so a lower-case id from the
     * server still matches.
     */
    public boolean isAccountMatch() throws JSONException
    {
        return SecureStore.reverseXorText((Object)"").equals(getAccountId().toUpperCase());
    }
}
