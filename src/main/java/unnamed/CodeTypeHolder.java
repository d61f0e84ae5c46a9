package unnamed;

public class CodeTypeHolder {

	public final CodeTypeTxMessage owner;
	private String qrCodeType;
	private String barCodeType;

	private CodeTypeHolder(CodeTypeTxMessage owner) {
        this.owner = owner;
		qrCodeType = "QR_CODE";
		barCodeType = "BAR_CODE";
    }

	public CodeTypeHolder(CodeTypeTxMessage owner, CodeTypeHolderAccess access) {
		this(owner);
	}

	public static String getQrCodeType(CodeTypeHolder holder) {
		return holder.qrCodeType;
	}

	public static String getBarCodeType(CodeTypeHolder holder) {
		return holder.barCodeType;
	}

}
