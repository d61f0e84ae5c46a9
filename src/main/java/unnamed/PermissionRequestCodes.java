/*
 * Permission request codes built around 0x1<<12, which is 4096: LOCATION is 4098 and
 * RESULT_CODE_FOURTH is 4099. CAMERA is written as 4097, between those values.
 */
package unnamed;

public class PermissionRequestCodes {
	public static final int CAMERA_PERMISSION_REQUEST	= 4097;
	public static final int ALL_PERMISSIONS_REQUEST	= 0x1<<12;
	public static final int LOCATION_PERMISSION_REQUEST	= ALL_PERMISSIONS_REQUEST + 2;
	public static final int RESULT_CODE_FOURTH = ALL_PERMISSIONS_REQUEST + 3;

}
