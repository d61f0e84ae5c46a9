/*
 * Builds and shows alert dialogs for errors, and logs exceptions. The overloads that take an
 * exception reduce it to its message and simple class name. They then reach the four-argument
 * String overload, which appends that detail only when NetworkState.isRelease() is false, before
 * DialogFactory.showAlert displays the dialog. logException prints stack traces under the same
 * condition. xorDecode restores a string by XORing its characters with two alternating constants.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.R;
import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.log.DevLog;

public class ErrorDialogs {

    // 뒤에서부터 두 키를 번갈아 XOR 하여 문자열을 복원
    public static String xorDecode(Object obj) {
        // The walk runs from the last character toward the first. For a length of 5, indices 4, 2
        // and 0 take the first constant and 3 and 1 the second, so the key depends on distance
        // from the end. A non-String argument fails this cast.
        String data = (String) obj;
        int len = data.length();
        char[] buf = new char[len];

        int index = len - 1;
        while (index >= 0) {
            buf[index] = (char) (data.charAt(index) ^ 4);
            int nextIndex = index - 1;
            // On an odd length the lone first character has no partner and ends the loop here; an
            // even length ends through the loop condition.
            if (nextIndex < 0) {
                break;
            }
            buf[nextIndex] = (char) (data.charAt(nextIndex) ^ 71);
            index = nextIndex - 1;
        }

        return new String(buf);
    }

    public static void logError(String logTag, String logMessage) {
        DevLog.eLog(logTag, logMessage);
    }

    public static AlertDialog createDialog(Context context, Exception exception, Class c, DialogInterface.OnClickListener listener) {
        logException(exception);
        String exceptionMessage = "";
        String exceptionName = "";
        // A null exception leaves the message and name empty instead of throwing; a null class
        // likewise leaves className empty.
        if (exception != null) {
            exceptionMessage = exception.getMessage();
            exceptionName = exception.getClass().getSimpleName();
        }

        String className = "";
        if (c != null) {
            className = c.getSimpleName();
        }

        // Message is the default error text, a decoded separator and the exception message. Detail
        // is the class name, a separator and the exception name, kept only when isRelease() is
        // false.
        return createDialog(context, new StringBuilder().insert(0, context.getString(R.string.err_msg_default)).append(TextViewUtils.decodeText("")).append(exceptionMessage).toString(), new StringBuilder().insert(0, className).append(JexBaseWebAction.decodeString("")).append(exceptionName).toString(), listener);
    }

    public static AlertDialog createDialog(Context context, Exception exception, DialogInterface.OnClickListener listener) {
        // Passes the default error text as the title, so the dialog reads default text, separator,
        // exception message.
        return createDialog(context, exception, context.getString(R.string.err_msg_default), listener);
    }

    public static AlertDialog createDialog(Context context, Exception exception, String title, DialogInterface.OnClickListener listener) {
        String exceptionMessage = "";
        String exceptionName = "";

        logException(exception);
        if (exception != null) {
            exceptionMessage = exception.getMessage();
            exceptionName = exception.getClass().getSimpleName();
        }

        // The exception's simple name becomes the detail, which the final overload drops when
        // isRelease() is true.
        return createDialog(context, new StringBuilder().insert(0, title).append(JexBaseWebAction.decodeString("")).append(exceptionMessage).toString(), exceptionName, listener);
    }

    public static AlertDialog createDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        return DialogFactory.showAlert(context, message, listener);
    }

    public static AlertDialog createDialog(Context context, String message, String detail, DialogInterface.OnClickListener listener) {
        // When isRelease() is true this is skipped and only the caller's message is shown.
        if (!NetworkState.isRelease()) {
            message = new StringBuilder().insert(0, message).append(JexBaseWebAction.decodeString("")).append(detail).append(TextViewUtils.decodeText("")).toString();
        }

        return DialogFactory.showAlert(context, message, listener);
    }

    public static void logException(Exception exception) {
        // Prints only when isRelease() is false and the exception is non-null.
        if (!NetworkState.isRelease() && exception != null) {
            exception.printStackTrace();
        }
    }
}
