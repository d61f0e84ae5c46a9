/*
 * Shows the member-withdrawal completion message and ends the app when the user presses the
 * confirm button or back.
 */
package com.selrora.bizzeropay.jeonnam.ui.popup;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;

/**
 * 회원 탈퇴완료 화면
 */
public class MemberResignCmplPopup extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pupup_memeber_resign_cmpl);

        ((TextView)findViewById(R.id.tv_msg_memb_resign_cmpl)).setText(String.format(getString(R.string.msg_member_resign_cmpl),getString(R.string.app_name),getString(R.string.app_name)));
        // The activity is its own click listener, and onClick below sends the confirm button to
        // exitApp.
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm :
                exitApp();
                break;
            default:
                // Any other view id falls through to BaseActivity's click handling.
                super.onClick(v);
        }
    }


    @Override
    public void onBackPressed() {
        // Back ends the app too, so the user cannot go back to screens from before the withdrawal.
        exitApp();
    }
}
