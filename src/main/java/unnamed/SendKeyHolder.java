/*
 * Holds the code and data keys that ConfigSendMessage uses for the PIN and its confirmation. Both
 * are private, set at declaration and read through static getters.
 */
package unnamed;

public class SendKeyHolder
{
    public final ConfigSendMessage owner;

    private String codeKey = "";
    private String dataKey = "";

    public SendKeyHolder(ConfigSendMessage owner) {
        this.owner = owner;
    }

    public static String getDataKey(SendKeyHolder keys){
        return keys.dataKey;
    }

    public static String getCodeKey(SendKeyHolder keys){
        return keys.codeKey;
    }
}
