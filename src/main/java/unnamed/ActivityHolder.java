package unnamed;

public class ActivityHolder {
    public final EmptyConfigSendMessage holder;

    private ActivityHolder(EmptyConfigSendMessage holder) {
        this.holder = holder;
    }

    // Accessor constructor; the marker argument is unused.
    public ActivityHolder(EmptyConfigSendMessage holder, ActivityHolderAccess marker) {
        this(holder);
    }
}
