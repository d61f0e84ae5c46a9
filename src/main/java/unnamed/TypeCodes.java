/*
 * String type codes "1", "2" and "3" as public constants.
 */
package unnamed;

public class TypeCodes {

	public static final String TYPE_CODE_TWO = "2";
	public static final String TYPE_CODE_ONE = "1";
	public static final String TYPE_CODE_THREE = "3";

}
