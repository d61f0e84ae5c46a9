/*
 * Holds the JSON field names for the QR code and card number used by SendTxMessage, read through
 * static getters. The ResultHolder constructor argument is not stored.
 */
package unnamed;

public class QrCardKeys {
    private String qrCodeKey;
    private String cardNoKey;
    public final SendTxMessage owner;

    private QrCardKeys(SendTxMessage sendTxMessage) {
        this.owner = sendTxMessage;
        qrCodeKey = "QR_CODE";
        cardNoKey = "CARD_NO";
    }

    public QrCardKeys(SendTxMessage sendTxMessage, ResultHolder resultHolder) {
        this(sendTxMessage);
    }

    public static String getCardNoKey(QrCardKeys qrCardKeys) {
        return qrCardKeys.cardNoKey;
    }

    public static String getQrCodeKey(QrCardKeys qrCardKeys) {
        return qrCardKeys.qrCodeKey;
    }
}
