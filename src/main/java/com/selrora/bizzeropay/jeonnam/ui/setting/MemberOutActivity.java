/*
 * Shows the membership-withdrawal screen. It fills three message views with the app name and asks
 * for confirmation through a confirm dialog when the resign button is tapped, passing a
 * MemberOutConfirmListener bound to this activity. When a RequestCodes.MEMBER_OUT result comes
 * back OK, it removes the stored login id, PIN-lock flag and biometric flag, closes itself and
 * opens MemberResignCmplPopup. Results for any other request code go to BaseActivity.
 */
package com.selrora.bizzeropay.jeonnam.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.ui.popup.MemberResignCmplPopup;
import com.brilalin.sws.pref.PreferenceDelegator;

import unnamed.DialogFactory;
import unnamed.MemberOutConfirmListener;
import unnamed.RequestCodes;

/**
 * <pre>
 * 회원 탈퇴 화면
 * </pre>
 */
public class MemberOutActivity extends BaseActivity {


    private void setupViews() {
        initTitleBar(R.id.comm_title_bar);

        // Each of the three message resources is a format string; the app name is substituted as
        // its argument before display.
        TextView resignMsgText = (TextView) findViewById(R.id.tv_member_resign_msg);
        resignMsgText.setText(String.format(getString(R.string.msg_member_resign), getString(R.string.app_name)));

        TextView resignMsgInfo1Text = (TextView) findViewById(R.id.tv_msg_memb_resign_info_1);
        resignMsgInfo1Text.setText(String.format(getString(R.string.msg_member_resign_info_1), getString(R.string.app_name)));

        TextView resignMsgInfo2Text = (TextView) findViewById(R.id.tv_msg_memb_resign_info_2);
        resignMsgInfo2Text.setText(String.format(getString(R.string.msg_member_resign_info_2), getString(R.string.app_name)));

        // Only the resign button is wired here; a click on any other id falls through to
        // BaseActivity.onClick.
        findViewById(R.id.btn_member_resign).setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memeber_out);
        // setupViews looks views up by id, so it must run after setContentView; before that
        // findViewById returns null and the setText calls would throw.
        setupViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCodes.MEMBER_OUT:
                // A cancelled result leaves the preferences and the screen untouched.
                if (resultCode == RESULT_OK) {
                    clearPreferences();
                    // finish only marks this activity to end, so startActivity from the same
                    // context still opens the completion popup afterwards.
                    finish();
                    startActivity(new Intent(this, MemberResignCmplPopup.class));
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Only these three keys are removed; any other stored setting survives the withdrawal.
     */
    private void clearPreferences() {
        PreferenceDelegator.getInstance(this).remove("KEY_PREF_LGN_USER_ID");
        PreferenceDelegator.getInstance(this).remove("KEY_PREF_APP_CONF_PIN_LOCK_YN");
        PreferenceDelegator.getInstance(this).remove("KEY_PREF_APP_CONF_BIO_AUTH_YN");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_member_resign:
                DialogFactory.showConfirmDialog(this, String.format(getString(R.string.msg_member_resign_confirm), getString(R.string.app_name)), new MemberOutConfirmListener(this));
                break;
            default:
                super.onClick(view);
        }
    }


}
