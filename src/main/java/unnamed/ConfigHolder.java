/*
 * Binds one StatusTxMessage to a holder; the tag-taking public constructor delegates to the
 * private one.
 */
package unnamed;

public class ConfigHolder {
    public final StatusTxMessage message;

    private ConfigHolder(StatusTxMessage message) {
        this.message = message;
    }

    public ConfigHolder(StatusTxMessage message, ConfigHolderTag tag) {
        this(message);
    }
}
