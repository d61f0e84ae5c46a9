package unnamed;

public class PermissionRequestCodes {
	public static final int RESULT_CODE_SECOND	= 4097;
	public static final int RESULT_CODE_FIRST	= 0x1<<12;
	public static final int RESULT_CODE_THIRD	= RESULT_CODE_FIRST + 2;
	public static final int RESULT_CODE_FOURTH = RESULT_CODE_FIRST + 3;

}
