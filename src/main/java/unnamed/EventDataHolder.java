/*
 * Binds one ZeroSendMessage to a holder; the tag-taking public constructor delegates to the
 * private one.
 */
package unnamed;

public class EventDataHolder {
    public final ZeroSendMessage message;

    private EventDataHolder(ZeroSendMessage message) {
        this.message = message;
    }

    public EventDataHolder(ZeroSendMessage message, EventDataTag tag) {
        this(message);
    }
}
