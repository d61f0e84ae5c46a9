/*
 * Holds a fixed set of string values for a MenuRecvTxMessage: two column names plus six fields
 * that start empty. All eight are read through static getters that take the instance as their
 * argument.
 */
package unnamed;

public class AvailableServiceSpec {

	public final MenuRecvTxMessage host;
	private String code;
	private String name;
	private String type;
	private String value;
	private String availableServiceColumn;
	private String availableActColumn;
	private String label;
	private String extra;

	/**
	 * Every field is assigned only here and nothing in this class changes it later, so the six
	 * empty fields stay empty and only the two column names carry text.
	 */
	private AvailableServiceSpec(MenuRecvTxMessage host) {
        this.host = host;
		code = "";
		name = "";
		type = "";
		value = "";
		availableServiceColumn = "c_available_service";
		availableActColumn = "c_available_act";
		label = "";
		extra = "";
    }

	/**
	 * The access argument is not used; it only gives this public overload a distinct signature,
	 * and the work is delegated to the private constructor.
	 */
	public AvailableServiceSpec(MenuRecvTxMessage host, AvailableServiceSpecAccess access) {
		this(host);
	}

	public static String getLabel(AvailableServiceSpec svc) {
		return svc.label;
	}

	public static String getCode(AvailableServiceSpec svc) {
		return svc.code;
	}

	public static String getName(AvailableServiceSpec svc) {
		return svc.name;
	}

	public static String getValue(AvailableServiceSpec svc) {
		return svc.value;
	}
	
	public static String getAvailableActColumn(AvailableServiceSpec svc) {
		return svc.availableActColumn;
	}
	
	public static String getAvailableServiceColumn(AvailableServiceSpec svc) {
		return svc.availableServiceColumn;
	}
	
	public static String getExtra(AvailableServiceSpec svc) {
		return svc.extra;
	}

	public static String getType(AvailableServiceSpec svc) {
		return svc.type;
	}

}
