/*
 * Holds the lower-case, c_-prefixed key names for the activity fields of a CertInfo owner: id,
 * name, URL, close flag, position code, and start and end dates. Each static getter takes the
 * instance and returns one key name, not a value. The two reserved keys are empty strings, and
 * nothing changes the fields after construction.
 */
package unnamed;

public class ActInfoKeys {
    public final CertInfo owner;
    private String actId;
    private String act;
    private String actUrl;
    private String actClose;//Act close
    private String actPosCd;//Act pos cd
    private String actStartDate;
    private String actEndDate;
    private String reservedA;//Reserved A
    private String reservedB;

    private ActInfoKeys(CertInfo owner) {
        this.owner = owner;
        this.actId = "c_act_id";
        this.act = "c_act";
        this.actUrl = "c_act_url";
        this.actClose = "c_act_close";
        this.actPosCd = "c_act_pos_cd";
        this.actStartDate = "c_act_start_date";
        this.actEndDate = "c_act_end_date";
        // The reserved keys stay empty, so getReservedA and getReservedB return "" for any
        // instance.
        this.reservedA = "";
        this.reservedB = "";
    }

    /**
     * Delegates to the private constructor; the marker is never read, so callers may pass null.
     */
    public ActInfoKeys(CertInfo owner, ActInfoKeysAccess marker) {
        this(owner);
    }

    public static String getReservedB(ActInfoKeys keys) {
        return keys.reservedB;
    }

    public static String getActEndDate(ActInfoKeys keys) {
        return keys.actEndDate;
    }

    public static String getActId(ActInfoKeys keys) {
        return keys.actId;
    }

    public static String getAct(ActInfoKeys keys) {
        return keys.act;
    }

    public static String getReservedA(ActInfoKeys keys) {
        return keys.reservedA;
    }

    public static String getActClose(ActInfoKeys keys) {
        return keys.actClose;
    }

    public static String getActUrl(ActInfoKeys keys) {
        return keys.actUrl;
    }

    public static String getActStartDate(ActInfoKeys keys) {
        return keys.actStartDate;
    }

    public static String getActPosCd(ActInfoKeys keys) {
        return keys.actPosCd;
    }
}
