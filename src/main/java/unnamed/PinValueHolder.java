/*
 * Holds the tranPinKey for a MemberOutTxMessage, set to an empty string when constructed. The
 * public constructor ignores its access argument and delegates to the private constructor.
 */
package unnamed;

public class PinValueHolder {
    private String tranPinKey;

    private PinValueHolder(MemberOutTxMessage obj) {
        this.owner = obj;
        this.tranPinKey = "";
    }

    public PinValueHolder(MemberOutTxMessage obj, PinValueHolderAccess x) {this(obj);}

    public final MemberOutTxMessage owner;

    public static String getTranPinKey(PinValueHolder obj) {
        return obj.tranPinKey;
    }
}
