/*
 * Confirm-button listener for the auto-logout dialog: any press asks the task's activity to start
 * the main activity with the auto-logout action and no extra data.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 자동로그아웃 확인 버튼 클릭리스너
 */
public class AutoLogoutClickListener implements DialogInterface.OnClickListener {

    public final AutoLogoutTask task;

    public AutoLogoutClickListener(AutoLogoutTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.activity.startMainActivity("com.selrora.bizzeropay.action_auto_logout", null);
    }
}
