package unnamed;

// 애플리케이션의 설정 값을 조회하기 위한 Key
public class PrefConstants {

	// 사용자ID (Login에 사용됨)
	public static final String PREF_LOGIN_USER_ID = "KEY_PREF_LGN_USER_ID";

	// 공지 ID 목록
	public static final String PREF_NOTICE_ID_LIST = "KEY_PREF_NOTICE_ID_LIST";
	// 사용자 고유ID
	public static final String PREF_USER_UUID = "KEY_PREF_USER_UUID";

	/** 빈 값 */
	public static final String EMPTY_VALUE = "";

}
