/*
 * Finishes the PayResChkActPopup when any button of a dialog is clicked. The button index is
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.popup.PayResChkActPopup;

/**
 * 팝업창의 버튼 클릭 이벤트 처리를 위한 리스너
 * 클릭시 화면(액티비티)을 종료시킨다.
 */
public class PayResChkFinishListener implements DialogInterface.OnClickListener {

    public final PayResChkActPopup popup;

    public PayResChkFinishListener(PayResChkActPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        popup.finish();
    }
}
