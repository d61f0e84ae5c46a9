/*
 * Holds the JSON field names for the card number and QR code of a card QR transaction, tied to its
 * owning message. The CardHolder constructor argument is not stored.
 */
package unnamed;

public class CardKeys {
    private String cardNoKey;
    private String qrCodeKey;
    public final CardQrTxMessage owner;

    private CardKeys(CardQrTxMessage txMessage2) {
        this.owner = txMessage2;
        qrCodeKey = "QR_CODE";
        cardNoKey = "CARD_NO";
    }

    public CardKeys(CardQrTxMessage txMessage2, CardHolder cardHolder) {
        this(txMessage2);
    }

    public static String getQrCodeKey(CardKeys cardKeys) {
        return cardKeys.qrCodeKey;
    }

    public static String getCardNoKey(CardKeys cardKeys) {
        return cardKeys.cardNoKey;
    }
}
