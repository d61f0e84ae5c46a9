/*
 * Builds and shows the app's alert and confirm dialogs. Every entry point ends in the six-argument
 * createPopup, which sets the title, the message, the positive button and whether the dialog can
 * be cancelled. The seven-argument overload adds a negative button. The show methods return the
 * dialog they have already shown, so callers can dismiss it later.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.R;
import com.brilalin.sws.ui.DlgAlert;

/**
 * 공통 알림/확인 다이얼로그
 */
public class DialogFactory {

    /**
     * 확인 버튼 하나의 알림창을 띄운다. */
    public static AlertDialog showAlert(Context context, String message, DialogInterface.OnClickListener listener) {
        // Passing a null cancel listener makes the alert non-cancellable, so back and outside taps
        // leave it open.
        return createPopup(context, null, message, null, listener, context.getString(R.string.btn_confirm)).show();
    }

    /**
     * 리스너 없이 알림창을 띄운다. */
    public static void showMessage(Context context, String message) {
        // Discards the returned dialog, so the caller cannot dismiss it later.
        showAlert(context, message, null);
    }

    /**
     * 확인/취소 버튼의 확인창을 띄운다. */
    public static AlertDialog showConfirmDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        // Uses a null title, with the confirm and cancel resource strings as the button labels.
        return showConfirm(context, null, message, listener, context.getString(R.string.btn_confirm), context.getString(R.string.btn_cancel));
    }

    /**
     * 제목과 두 버튼의 확인창을 띄운다. */
    public static AlertDialog showConfirm(Context context, String title, String message, DialogInterface.OnClickListener listener, String positive, String negative) {
        // Also passes no cancel listener, so only a button can close this dialog.
        return createPopup(context, title, message, null, listener, positive, negative).show();
    }

    /**
     * 팝업을 만들어 띄운다. */
    public static AlertDialog showDialog(Context context, String title, String message, DialogInterface.OnCancelListener cancelListener, DialogInterface.OnClickListener listener, String positive) {
        return createPopup(context, title, message, cancelListener, listener, positive).show();
    }

    /**
     * 팝업 빌더 (취소 리스너가 없으면 취소 불가) */
    public static AlertDialog.Builder createPopup(Context context, String title, String message, DialogInterface.OnCancelListener cancelListener, DialogInterface.OnClickListener listener, String positive) {
        // A dialog can be cancelled only when a cancel listener is given, so no cancel ever goes
        // unhandled.
        return DlgAlert.getDialogCreate(context).setTitle(title).setMessage(message)
                .setCancelable(cancelListener != null).setOnCancelListener(cancelListener)
                .setPositiveButton(positive, listener);
    }

    /**
     * 두 버튼의 팝업 빌더 */
    public static AlertDialog.Builder createPopup(Context context, String title, String message, DialogInterface.OnCancelListener cancelListener, DialogInterface.OnClickListener listener, String positive, String negative) {
        // The same listener handles both buttons, so it must branch on the which argument to tell
        // positive from negative.
        return createPopup(context, title, message, cancelListener, listener, positive).setNegativeButton(negative, listener);
    }
}
