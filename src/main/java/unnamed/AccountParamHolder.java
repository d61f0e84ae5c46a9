/*
 * Keeps three string values, each starting as an empty string, together with the AccountTxMessage
 * that owns the holder. The values are read through static getters that take the holder, and the
 * public constructor ignores its marker argument.
 */
package unnamed;

public class AccountParamHolder {

	public final AccountTxMessage owner;
	private String firstValue;
	private String secondValue;
	private String thirdValue;

	private AccountParamHolder(AccountTxMessage owner) {
        this.owner = owner;
		firstValue = "";
		secondValue = "";
		thirdValue = "";
    }

	public AccountParamHolder(AccountTxMessage owner, AccountParamHolderAccess access) {
		this(owner);
	}

	public static String getSecondValue(AccountParamHolder holder) {
		return holder.secondValue;
	}

	public static String getFirstValue(AccountParamHolder holder) {
		return holder.firstValue;
	}

	public static String getThirdValue(AccountParamHolder holder) {
		return holder.thirdValue;
	}
}
