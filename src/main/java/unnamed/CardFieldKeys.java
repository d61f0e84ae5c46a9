/*
 * Fixed string values tied to a ListItemMessage and read through static getters. Only cardNoKey
 * holds text, CARD_NO; the other five fields are empty.
 */
package unnamed;

public class CardFieldKeys {

	public final ListItemMessage owner;
	private String pinValue;
	private String cardNoKey;
	private String trackValue;
	private String expiryValue;
	private String holderValue;
	private String serviceValue;

	private CardFieldKeys(ListItemMessage owner) {
        this.owner = owner;
		pinValue = "";
		cardNoKey = "CARD_NO";
		trackValue = "";
		expiryValue = "";
		holderValue = "";
		serviceValue = "";
    }

	/**
	 * The access argument is not used; this constructor delegates to the private one, which sets
	 * all six fields once.
	 */
	public CardFieldKeys(ListItemMessage owner, CardFieldKeysAccess access) {
		this(owner);
	}

	public static String getExpiryValue(CardFieldKeys keys) {
		return keys.expiryValue;
	}

	public static String getHolderValue(CardFieldKeys keys) {
		return keys.holderValue;
	}

	public static String getPinValue(CardFieldKeys keys) {
		return keys.pinValue;
	}

	public static String getCardNoKey(CardFieldKeys keys) {
		return keys.cardNoKey;
	}

	public static String getServiceValue(CardFieldKeys keys) {
		return keys.serviceValue;
	}

	public static String getTrackValue(CardFieldKeys keys) {
		return keys.trackValue;
	}

}
