/*
 * Opens PIN verification for withdrawal only on the positive button; any other button does nothing
 * more. The decimal form of MEMBER_OUT is the Intent action, and the same code is the request
 * code, so the result returns to MemberOutActivity under it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.jeonnam.ui.setting.MemberOutActivity;

/**
 * 회원 탈퇴 확인: 거래 PIN 인증(탈퇴) 화면을 연다.
 */
public class MemberOutConfirmListener implements DialogInterface.OnClickListener {

    public final MemberOutActivity activity;

    public MemberOutConfirmListener(MemberOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent intent = new Intent(activity, PinTranVerifyActivity.class);
            intent.setAction(String.valueOf(RequestCodes.MEMBER_OUT));
            activity.startActivityForResult(intent, RequestCodes.MEMBER_OUT);
        }
    }
}
