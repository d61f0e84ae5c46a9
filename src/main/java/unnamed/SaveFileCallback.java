package unnamed;

import android.net.Uri;
import android.widget.Toast;

import com.selrora.bizzeropay.jeonnam.R;

import java.io.File;

/**
 * File-chooser callback for a save started from a user tab fragment. Each outcome shows a short
 * toast from a format string resource, filled with the file's absolute path joined to fileName by
 * a decoded separator. Cancel uses the failure text, and selection uses the success text.
 */
public class SaveFileCallback implements FileChooserCallback {
    public final UserTabFragment fragment;
    public final File file;
    public final String fileName;

    public SaveFileCallback(UserTabFragment fragment, File file, String fileName) {
        this.fragment = fragment;
        this.file = file;
        this.fileName = fileName;
    }

    public void onCancelled() {
        // 0 is Toast.LENGTH_SHORT. getContext() is read twice, so the fragment has to be attached
        // when this runs.
        Toast.makeText(this.fragment.getContext(), String.format(this.fragment.getContext().getString(R.string.default_msg_fail_save_file), new StringBuilder().insert(0, this.file.getAbsolutePath()).append(BiometricHelper.xorDecode("")).append(this.fileName).toString()), 0).show();
    }

    public void onFileSelected(File savedFile, Uri uri) {
        Toast.makeText(this.fragment.getContext(), String.format(this.fragment.getContext().getString(R.string.default_msg_success_save_file), new StringBuilder().insert(0, this.file.getAbsolutePath()).append(CertCheckTask.xorDecode("")).append(this.fileName).toString()), 0).show();
    }
}
