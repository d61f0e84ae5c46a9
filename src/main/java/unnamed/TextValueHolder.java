package unnamed;

public class TextValueHolder {

	public final LoginTxMessage owner;
	private String value;

	private TextValueHolder(LoginTxMessage owner) {
        this.owner = owner;
		value = "";
    }

	public TextValueHolder(LoginTxMessage owner, TextValueHolderAccess access) {
		this(owner);
	}

	public static String getValue(TextValueHolder holder) {
		return holder.value;
	}
}
