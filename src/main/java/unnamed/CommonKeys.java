/*
 * Groups the key names and suffixes for response fields as shared constants. The only instance
 * state is the NetworkManager given to the constructor, which nothing shown here reads.
 */
package unnamed;

public class CommonKeys {
	public final NetworkManager owner;
	public static final String RESP_DATA_KEY = "RESP_DATA";
	public static final String EMPTY_VALUE_2 = "";
	public static final String COMMON_HEAD_KEY = "COMMON_HEAD";
	public static final String JSON_SUFFIX = "_JSON_";
	public static final String TRAN_RES_DATA_SUFFIX = "_tran_res_data";
	public static final String COMMON_HEAD_LOWER = "c_common_head";
	public static final String CODE_KEY = "CODE";
	public static final String ERROR_KEY = "ERROR";
	public static final String MESSAGE_KEY = "MESSAGE";
	public static final String EMPTY_VALUE_1 = "";
	public static final String UUID_KEY = "UUID";

	public CommonKeys(NetworkManager networkRequestManager) {
		this.owner = networkRequestManager;
	}
}
