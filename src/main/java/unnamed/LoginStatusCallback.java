/*
 * Completion callback that sets the login manager's status to LOGOUT, passing null as the last
 * argument.
 */
package unnamed;

public class LoginStatusCallback implements VoidCallback {
    public final LoginManager activity;

    public LoginStatusCallback(LoginManager loginManager) {
        this.activity = loginManager;
    }

    @Override
    public void onComplete() {
        LoginManager.setLoginStatus(activity, LoginManager.LGN_STATUS_CODE.LOGOUT, null);
    }
}
