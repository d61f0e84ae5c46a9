/*
 * Supplies the QR_CODE and BAR_CODE type names for a CodeTypeReceiveMessage through static
 * getters; the public constructor ignores its access argument and delegates.
 */
package unnamed;

public class CodeTypeHolder {

	public final CodeTypeReceiveMessage owner;
	private String qrCodeType;
	private String barCodeType;

	private CodeTypeHolder(CodeTypeReceiveMessage owner) {
        this.owner = owner;
		qrCodeType = "QR_CODE";
		barCodeType = "BAR_CODE";
    }

	public CodeTypeHolder(CodeTypeReceiveMessage owner, CodeTypeHolderAccess access) {
		this(owner);
	}

	public static String getQrCodeType(CodeTypeHolder holder) {
		return holder.qrCodeType;
	}

	public static String getBarCodeType(CodeTypeHolder holder) {
		return holder.barCodeType;
	}

}
