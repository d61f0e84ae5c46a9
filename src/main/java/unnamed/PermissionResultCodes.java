/*
 * Result codes with the same values as PermissionRequestCodes. LOCATION_PERMISSION_REQUEST and
 * RESULT_CODE_THIRD_ALT are both 4098, so the value alone cannot tell them apart.
 */
package unnamed;

public class PermissionResultCodes {

    public static final int LOCATION_PERMISSION_REQUEST = 4098;
    public static final int CAMERA_PERMISSION_REQUEST = 4097;
    public static final int RESULT_CODE_THIRD_ALT = 4098;
    public static final int ALL_PERMISSIONS_REQUEST = 4096;
}
