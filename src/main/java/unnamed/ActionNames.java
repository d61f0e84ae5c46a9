/*
 * Five action-name string constants that share one package-style prefix. Each names an event such
 * as refreshing the main screen, a completed message or login, a received push, or an automatic
 * logout.
 */
package unnamed;

public class ActionNames {
    public static final String ACTION_REFRESH_MAIN = "com.selrora.bizzeropay.action_refresh_main";
    public static final String ACTION_CMPL_MSG = "com.selrora.bizzeropay.action_cmpl_msg";
    public static final String ACTION_RECEIVE_PUSH = "com.selrora.bizzeropay.action_receive_push";
    public static final String ACTION_AUTO_LOGOUT = "com.selrora.bizzeropay.action_auto_logout";
    public static final String ACTION_CMPL_LOGIN = "com.selrora.bizzeropay.action_cmpl_login";
}
