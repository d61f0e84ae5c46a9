/*
 * Holds three key strings for a ConfigRequestMessage owner. The strings are private, never
 * reassigned in this class, and read through static getters that take the holder as an argument.
 */
package unnamed;

public class ResponseKeyHolder
{
    public final ConfigRequestMessage owner;

    private String firstKey = "";
    private String secondKey = "";
    private String thirdKey = "";

    public ResponseKeyHolder(ConfigRequestMessage owner) {
        this.owner = owner;
    }

    public static String getFirstKey(ResponseKeyHolder keys) {
        return keys.firstKey;
    }

    public static String getThirdKey(ResponseKeyHolder keys) {
        return keys.thirdKey;
    }

    public static String getSecondKey(ResponseKeyHolder keys) {
        return keys.secondKey;
    }
}
