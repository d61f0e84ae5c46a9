/*
 * Holds the fixed key names ORG_TP, ORG_NM and REC for a ResponseListMessage owner; each static
 * getter takes the instance and returns one key name.
 */
package unnamed;

public class OrgKeys {
    public final ResponseListMessage owner;
    private String orgType;
    private String orgName;
    private String records;

    private OrgKeys(ResponseListMessage owner) {
        this.owner = owner;
        this.orgType = "ORG_TP";
        this.orgName = "ORG_NM";
        this.records = "REC";
    }

    /**
     * The marker is never read, so null is accepted.
     */
    public OrgKeys(ResponseListMessage owner, OrgKeysAccess marker) {
        this(owner);
    }

    public static String getOrgName(OrgKeys keys) {
        return keys.orgName;
    }

    public static String getOrgType(OrgKeys keys) {
        return keys.orgType;
    }

    public static String getRecords(OrgKeys keys) {
        return keys.records;
    }
}
