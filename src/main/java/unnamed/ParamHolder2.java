package unnamed;

public class ParamHolder2 {

	public final AccountTxMessage owner;
	private String firstValue;
	private String secondValue;
	private String thirdValue;

	private ParamHolder2(AccountTxMessage owner) {
        this.owner = owner;
		firstValue = "";
		secondValue = "";
		thirdValue = "";
    }

	public ParamHolder2(AccountTxMessage owner, ParamHolder2Access access) {
		this(owner);
	}

	public static String getSecondValue(ParamHolder2 holder) {
		return holder.secondValue;
	}

	public static String getFirstValue(ParamHolder2 holder) {
		return holder.firstValue;
	}

	public static String getThirdValue(ParamHolder2 holder) {
		return holder.thirdValue;
	}
}
