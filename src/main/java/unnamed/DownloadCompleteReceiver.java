/*
 * Waits for one DownloadManager download to finish and then reports its outcome. The receiver
 * keeps the ID it was created with and ignores broadcasts for other downloads. On a match it
 * unregisters itself, queries that download's status and local URI, and shows a toast for success
 * or failure with the path as a format argument.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import com.selrora.bizzeropay.jeonnam.R;

/**
 * 다운로드 완료 수신: 요청한 다운로드가 끝나면 수신을 해제하고 저장 결과를 알린다.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    private final long downloadId;
    private final DownloadManager downloadManager;

    public DownloadCompleteReceiver(long downloadId, DownloadManager downloadManager) {
        this.downloadId = downloadId;
        this.downloadManager = downloadManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1, which is treated like a broadcast for another download.
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
            return;
        }
        // Unregistering at the first match means a second completion broadcast for this ID is
        // never handled.
        context.unregisterReceiver(this);

        boolean success = false;
        String path = "";
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        // A null or empty cursor leaves success false and the path empty, so the failure toast is
        // shown.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                success = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
                path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            }
            cursor.close();
        }
        Toast.makeText(context, context.getString(success ? R.string.default_msg_success_save_file : R.string.default_msg_fail_save_file, path), Toast.LENGTH_SHORT).show();
    }
}
