package unnamed;

public class MemberKeys2 {
	public final MessageBody memberWrapper;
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
	
	private MemberKeys2(MessageBody memberWrapper) {
		this.memberWrapper = memberWrapper;
	}

	public MemberKeys2(MessageBody memberWrapper, MessageBodyAccess access) {
		this(memberWrapper);
	}

	public static String getMembCdKey(MemberKeys2 memberWrapper) {
		return memberWrapper.membCdKey;
	}

	public static String getMembNmKey(MemberKeys2 memberWrapper) {
		return memberWrapper.membNmKey;
	}

	public static String getEmptyKey1(MemberKeys2 memberWrapper) {
		return memberWrapper.emptyKey1;
	}

	public static String getCorpRegYnKey(MemberKeys2 memberWrapper) {
		return memberWrapper.corpRegYnKey;
	}

	public static String getLockYnKey(MemberKeys2 memberWrapper) {
		return memberWrapper.lockYnKey;
	}

	public static String getPushRegYnKey(MemberKeys2 memberWrapper) {
		return memberWrapper.pushRegYnKey;
	}

	public static String getEmptyKey2(MemberKeys2 memberWrapper) {
		return memberWrapper.emptyKey2;
	}

	public static String getBadgeCntKey(MemberKeys2 memberWrapper) {
		return memberWrapper.badgeCntKey;
	}

	public static String getUserTpKey(MemberKeys2 memberWrapper) {
		return memberWrapper.userTpKey;
	}

	public static String getOrgNmKey(MemberKeys2 memberWrapper) {
		return memberWrapper.orgNmKey;
	}

	public static String getCorpKey(MemberKeys2 memberWrapper) {
		return memberWrapper.corpKey;
	}

	public static String getEmptyKey3(MemberKeys2 memberWrapper) {
		return memberWrapper.emptyKey3;
	}

	public static String getEmptyKey4(MemberKeys2 memberWrapper) {
		return memberWrapper.emptyKey4;
	}
	
	
}
