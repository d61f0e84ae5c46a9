/*
 * Supplies the JSON key names for member fields, tied to the MessageBody that created it. Each
 * name is a private instance field read through a static getter that takes the holder, so callers
 * always need an instance. The public constructor ignores its MessageBodyAccess argument and
 * delegates to the private one, which stores the back-reference.
 */
package unnamed;

public class MemberInfoKeys {
	public final MessageBody memberWrapper;
	/**
	 * Nothing in this class reassigns these fields, so every getter returns the value set here.
	 */
	private String membCdKey = "MEMB_CD";
	private String membNmKey = "MEMB_NM";
	private String emptyKey1 = "";
	private String corpRegYnKey = "CORP_REG_YN";
	private String lockYnKey = "LOCK_YN";
	private String pushRegYnKey = "PUSH_REG_YN";
	private String emptyKey2 = "";
	private String badgeCntKey = "BADGE_CNT";
	private String userTpKey = "USER_TP";
	private String orgNmKey = "ORG_NM";
	private String corpKey = "CORP";
	private String emptyKey3 = "";
	private String emptyKey4 = "";
	
	private MemberInfoKeys(MessageBody memberWrapper) {
		this.memberWrapper = memberWrapper;
	}

	/**
	 * The access argument only selects this overload and is never stored.
	 */
	public MemberInfoKeys(MessageBody memberWrapper, MessageBodyAccess access) {
		this(memberWrapper);
	}

	/**
	 * Static accessor taking the holder; a null holder throws NullPointerException.
	 */
	public static String getMembCdKey(MemberInfoKeys memberWrapper) {
		return memberWrapper.membCdKey;
	}

	public static String getMembNmKey(MemberInfoKeys memberWrapper) {
		return memberWrapper.membNmKey;
	}

	public static String getEmptyKey1(MemberInfoKeys memberWrapper) {
		return memberWrapper.emptyKey1;
	}

	public static String getCorpRegYnKey(MemberInfoKeys memberWrapper) {
		return memberWrapper.corpRegYnKey;
	}

	public static String getLockYnKey(MemberInfoKeys memberWrapper) {
		return memberWrapper.lockYnKey;
	}

	public static String getPushRegYnKey(MemberInfoKeys memberWrapper) {
		return memberWrapper.pushRegYnKey;
	}

	public static String getEmptyKey2(MemberInfoKeys memberWrapper) {
		return memberWrapper.emptyKey2;
	}

	/**
	 * Returns the name only; the count itself is read by whoever calls getString with it.
	 */
	public static String getBadgeCntKey(MemberInfoKeys memberWrapper) {
		return memberWrapper.badgeCntKey;
	}

	public static String getUserTpKey(MemberInfoKeys memberWrapper) {
		return memberWrapper.userTpKey;
	}

	public static String getOrgNmKey(MemberInfoKeys memberWrapper) {
		return memberWrapper.orgNmKey;
	}

	public static String getCorpKey(MemberInfoKeys memberWrapper) {
		return memberWrapper.corpKey;
	}

	public static String getEmptyKey3(MemberInfoKeys memberWrapper) {
		return memberWrapper.emptyKey3;
	}

	public static String getEmptyKey4(MemberInfoKeys memberWrapper) {
		return memberWrapper.emptyKey4;
	}
	
	
}
