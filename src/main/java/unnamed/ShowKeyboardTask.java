package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Asks for the soft keyboard for one text field when run, using the context to reach the input
 * method service.
 */
public final class ShowKeyboardTask implements Runnable {

    @Override
    public final void run() {
        // The service name comes from SessionTimer.decodeXor; if the lookup returns null, no
        // keyboard is shown.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(SessionTimer.decodeXor(""));
        if(inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, 1);
        }
    }

    public ShowKeyboardTask(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }

    public final Context context;
    public final EditText editText;
}
