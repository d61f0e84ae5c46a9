/*
 * Holds one private value string for a TxSendMessage owner, read through a static getter.
 */
package unnamed;

public class ValueHolder
{
    public final TxSendMessage owner;

    private String value = "";

    public ValueHolder(TxSendMessage owner) {
        this.owner = owner;
    }

    public static String getValue(ValueHolder keys){
        return keys.value;
    }
}
