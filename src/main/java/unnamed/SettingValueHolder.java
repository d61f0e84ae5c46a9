package unnamed;

public class SettingValueHolder {

	public final AmountTxMessage2 owner;
	private String value;

	private SettingValueHolder(AmountTxMessage2 owner) {
        this.owner = owner;
		value = "";
    }

	public SettingValueHolder(AmountTxMessage2 owner, SettingValueHolderAccess access) {
		this(owner);
	}

	public static String getValue(SettingValueHolder holder) {
		return holder.value;
	}

}
