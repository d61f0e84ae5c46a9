package unnamed;

public class PermissionResultCodes {

    public static final int RESULT_CODE_THIRD = 4098;
    public static final int RESULT_CODE_SECOND = 4097;
    public static final int RESULT_CODE_THIRD_ALT = 4098;
    public static final int RESULT_CODE_FIRST = 4096;
}
