/*
 * Holds one empty string value for a TranPinVerifyTxMessage, read through a static getter; the
 * public constructor ignores its access argument.
 */
package unnamed;

public class TextValueHolder {

	public final TranPinVerifyTxMessage owner;
	private String value;

	private TextValueHolder(TranPinVerifyTxMessage owner) {
        this.owner = owner;
		value = "";
    }

	public TextValueHolder(TranPinVerifyTxMessage owner, TextValueHolderAccess access) {
		this(owner);
	}

	public static String getValue(TextValueHolder holder) {
		return holder.value;
	}
}
