package unnamed;

/**
 * Holds the two JSON key names that a setting send message uses for the new PIN and its
 * confirmation, read through static getters.
 */
public class SendKeys {

    private String primaryKey = "";
    private String secondaryKey = "";

    private SendKeys(SettingSendMessage settingSendMessage) {
        this.owner = settingSendMessage;
    }

    public final SettingSendMessage owner;

    public static String getPrimaryKey(SendKeys keys) {
        return keys.primaryKey;
    }

    public static String getSecondaryKey(SendKeys keys) {
        return keys.secondaryKey;
    }

    /**
     * The marker is not used.
     */
    public SendKeys(SettingSendMessage settingSendMessage, SendMarker marker) {
        this(settingSendMessage);
    }
}
