/*
 * Holds the fixed QR_CODE key name for a PushSendMessage, read through the static getQrCodeKey;
 * the public constructor ignores its QrKeysAccess argument.
 */
package unnamed;

/**
 * QR코드 키 데이터
 */
public class QrKeys {
    private String qrCodeKey;
    public final PushSendMessage requestHolder;

    private QrKeys(PushSendMessage requestHolder) {
        this.requestHolder = requestHolder;
        qrCodeKey = "QR_CODE";
    }

    public QrKeys(PushSendMessage requestHolder, QrKeysAccess access) {
        this(requestHolder);
    }

    public static String getQrCodeKey(QrKeys retriever) {
        return retriever.qrCodeKey;
    }

}
