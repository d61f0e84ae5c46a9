package unnamed;

public class PinValueHolder {
    private String label;

    private PinValueHolder(MemberOutTxMessage obj) {
        this.owner = obj;
        this.label = "";
    }

    public PinValueHolder(MemberOutTxMessage obj, PinValueHolderAccess x) {this(obj);}

    public final MemberOutTxMessage owner;

    public static String getLabel(PinValueHolder obj) {
        return obj.label;
    }
}
