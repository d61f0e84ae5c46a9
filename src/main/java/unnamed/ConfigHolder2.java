package unnamed;

public class ConfigHolder2 {

    private ConfigHolder2(ExtendedTxMessage extendedTxMessage) {
        this.owner = extendedTxMessage;
    }

    public final ExtendedTxMessage owner;

    public ConfigHolder2(ExtendedTxMessage extendedTxMessage, MenuMarker marker) {
        this(extendedTxMessage);
    }
}
