/*
 * Holds one empty string value for an AmountPayTxMessage, read through a static getter; the public
 * constructor ignores its access argument.
 */
package unnamed;

public class SettingValueHolder {

	public final AmountPayTxMessage owner;
	private String value;

	private SettingValueHolder(AmountPayTxMessage owner) {
        this.owner = owner;
		value = "";
    }

	public SettingValueHolder(AmountPayTxMessage owner, SettingValueHolderAccess access) {
		this(owner);
	}

	public static String getValue(SettingValueHolder holder) {
		return holder.value;
	}

}
