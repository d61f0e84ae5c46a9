/*
 * Holds one private value string for a ConfigTxMessage owner, read through a static getter.
 */
package unnamed;

public class TextHolder
{
    public final ConfigTxMessage owner;

    private String value = "";

    public TextHolder(ConfigTxMessage owner) {
        this.owner = owner;
    }

    public static String getValue(TextHolder keys){
        return keys.value;
    }
}
