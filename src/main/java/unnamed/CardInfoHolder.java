/*
 * Holds the JSON key names for a card's use type and card number, bound to one ZeroTxMessage.
 * Static accessors return the key names from a given holder.
 */
package unnamed;

public class CardInfoHolder {
    public final ZeroTxMessage message;

    private String cardNoKey;
    private String useTypeKey;

    private CardInfoHolder(ZeroTxMessage sendMessage) {
        this.message = sendMessage;
        this.useTypeKey = "USE_TP";
        this.cardNoKey = "CARD_NO";
    }

    public CardInfoHolder(ZeroTxMessage sendMessage, CardInfoTag tag) {
        this(sendMessage);
    }

    public static String getUseTypeKey(CardInfoHolder holder) {
        return holder.useTypeKey;
    }

    public static String getCardNoKey(CardInfoHolder holder) {
        return holder.cardNoKey;
    }
}
