package unnamed;

public class ActivityHolder {
    public final ConfigSendMessage2 holder;

    private ActivityHolder(ConfigSendMessage2 holder) {
        this.holder = holder;
    }

    // Accessor constructor; the marker argument is unused.
    public ActivityHolder(ConfigSendMessage2 holder, ActivityHolderAccess marker) {
        this(holder);
    }
}
