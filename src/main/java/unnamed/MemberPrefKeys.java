/*
 * Preference key constants for stored member data, all prefixed KEY_MEM_PREF_. Renaming a value
 * would leave data saved under the old name unreadable. LoginManager stores the user ID under its
 * own literal key, not one of these.
 */
package unnamed;

public class MemberPrefKeys {
    public static final String PREF_MAIN_PRVT_NOTI = "KEY_MEM_PREF_MAIN_PRVT_NOTI";
    public static final String PREF_PUSH_REG_YN = "KEY_MEM_PREF_PUSH_REG_YN";
    public static final String PREF_LGN_INFO = "KEY_MEM_PREF_LGN_INFO";
    public static final String PREF_MAIN_COPR_NOTI = "KEY_MEM_PREF_MAIN_COPR_NOTI";
    public static final String PREF_MEMB_NM = "KEY_MEM_PREF_MEMB_NM";
    public static final String PREF_USER_TP = "KEY_MEM_PREF_USER_TP";
    public static final String PREF_ORG_NM = "KEY_MEM_PREF_ORG_NM";
    public static final String PREF_BADGE_CNT = "KEY_MEM_PREF_BADGE_CNT";
    public static final String PREF_MAIN_GFCD_NOTI = "KEY_MEM_PREF_MAIN_GFCD_NOTI";
    public static final String PREF_CORP_REG_YN = "KEY_MEM_PREF_CORP_REG_YN";
    public static final String EMPTY_VALUE = "";
}
