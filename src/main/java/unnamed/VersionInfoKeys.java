/*
 * Holds the field names of a version-info record tied to a TxResponseMessage, each read through
 * its own static getter that takes the instance. The names cover master ID, available service and
 * action, update close, update date, program version, minimum version, update action and app store
 * URL. The public constructor ignores its access argument.
 */
package unnamed;

public class VersionInfoKeys {
	public final TxResponseMessage owner;
	/**
	 * These fields are private and nothing here reassigns them, so each getter returns the fixed
	 * name it was initialised with.
	 */
	private String masterIdKey = "c_master_id";
	private String availableServiceKey = "c_available_service";
	private String availableActKey = "c_available_act";
	private String updateCloseKey = "c_update_close";
	private String updateDateKey = "c_update_date";
	private String programVerKey = "c_program_ver";
	private String minimumVerKey = "c_minimum_ver";
	private String updateActKey = "c_update_act";
	private String appStoreUrlKey = "c_appstore_url";
	
	private VersionInfoKeys(TxResponseMessage rawTxMessage) {
		this.owner = rawTxMessage;
	}
	
	public VersionInfoKeys(TxResponseMessage rawTxMessage, TxResponseMessageAccess access) {
		this(rawTxMessage);
	}
	
	public static String getMasterIdKey(VersionInfoKeys versionInfo) {
		return versionInfo.masterIdKey;
	}
	public static String getAvailableServiceKey(VersionInfoKeys versionInfo) {
		return versionInfo.availableServiceKey;
	}
	public static String getAvailableActKey(VersionInfoKeys versionInfo) {
		return versionInfo.availableActKey;
	}
	public static String getUpdateCloseKey(VersionInfoKeys versionInfo) {
		return versionInfo.updateCloseKey;
	}
	public static String getUpdateDateKey(VersionInfoKeys versionInfo) {
		return versionInfo.updateDateKey;
	}
	public static String getProgramVerKey(VersionInfoKeys versionInfo) {
		return versionInfo.programVerKey;
	}
	public static String getMinimumVerKey(VersionInfoKeys versionInfo) {
		return versionInfo.minimumVerKey;
	}
	public static String getUpdateActKey(VersionInfoKeys versionInfo) {
		return versionInfo.updateActKey;
	}
	public static String getAppStoreUrlKey(VersionInfoKeys versionInfo) {
		return versionInfo.appStoreUrlKey;
	}
	
}
