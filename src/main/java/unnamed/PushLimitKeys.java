/*
 * Constants for push receive-limit settings: the keys for the limit start and end times, and a
 * default value.
 */
package unnamed;

/***********************************************************************************************
 * push 수신 제한 설정때 사용하는 key
 ***********************************************************************************************/
public class PushLimitKeys
{
    public static final String defaultValue = "";
    public static final String pushLimitStartKey = "KEY_PUSH_LMT_STR_TM";
    public static final String pushLimitEndKey = "KEY_PUSH_LMT_END_TM";
}
