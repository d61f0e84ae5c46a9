package unnamed;

/**
 * Ties a holder to its configuration message; the marker constructor only passes the owner on.
 */
public class PanelHolder {

    private PanelHolder(CfgMessage cfgMessage) {
        this.owner = cfgMessage;
    }

    public final CfgMessage owner;

    public PanelHolder(CfgMessage cfgMessage, PanelMarker marker) {
        this(cfgMessage);
    }
}
