/*
 * Static Android helpers for files. They broadcast a file URI, write bytes or a bitmap to a file,
 * open a URI in a viewer app, read an asset as text, look up a resource id by name, and enqueue a
 * download with DownloadManager. The write methods return a success boolean and log IOExceptions
 * instead of throwing them. openFile picks its data type by comparing the lower-cased mimeType
 * against a chain of decoded strings, then asks PackageManager whether any activity can handle the
 * intent.
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.brilalin.sws.log.DevLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FileUtil {

    /***********************************************************************************************
    * 파일 URI 브로드캐스트 전송
    ***********************************************************************************************/
    public static void sendFileBroadcast(Context context, File file)
    {
        context.sendBroadcast(new Intent(
                TextViewUtils.decodeText(""),
                Uri.fromFile(file)
        ));
    }
    /***********************************************************************************************
    * 파일 쓰기
    ***********************************************************************************************/
    public static boolean writeFile(File file, byte[] contents)
    {

        // result becomes true only after both streams have been written, flushed and closed
        // without an IOException.
        boolean result = false;
        FileOutputStream outFile = null;
        BufferedOutputStream bWriter = null;
        try
        {
            outFile = new FileOutputStream(file);
            bWriter = new BufferedOutputStream(outFile);

            // Writing and flushing the buffered stream pushes the bytes through to outFile before
            // either stream is closed.
            bWriter.write(contents);
            bWriter.flush();
            bWriter.close();

            outFile.flush();
            outFile.close();

            result = true;
        }
        catch(IOException e)
        {
            DevLog.e(e);
        }
        finally
        {
            // Closes both streams again, which matters when an exception stopped the try block
            // before its own close calls; closing an already closed stream has no effect.
            if(outFile != null)
            {
                try
                {
                    outFile.close();
                }
                catch(IOException e)
                {
                    DevLog.e(e);
                }
            }

            if(bWriter != null)
            {
                try
                {
                    bWriter.close();
                }
                catch(IOException e)
                {
                    DevLog.e(e);
                }
            }
        }

        return result;
    }
    /***********************************************************************************************
    * 파일 오픈
    ***********************************************************************************************/
    public static boolean openFile(Activity activity, Uri path, String mimeType) throws Exception
    {
        //지정한 뷰어로 열기
        Intent intent = new Intent(TextViewUtils.decodeText(""));
        // setAction replaces the action given to the constructor, so the intent ends up with the
        // PermissionUtil string as its action.
        intent.setAction(PermissionUtil.xorDecode(""));
        intent.addCategory(TextViewUtils.decodeText(""));
        // Grants the receiving app read access to the URI, which content URIs need.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // type stays "" when mimeType matches no branch. mimeType must not be null, since
        // toLowerCase is called on it.
        String type = "";
        if(PermissionUtil.xorDecode("").equals(mimeType.toLowerCase())) type = TextViewUtils.decodeText("");
        else if(PermissionUtil.xorDecode("").equals(mimeType.toLowerCase())) type = TextViewUtils.decodeText("");
        else if(PermissionUtil.xorDecode("").equals(mimeType.toLowerCase())
                    || TextViewUtils.decodeText("").equals(mimeType.toLowerCase())) type = PermissionUtil.xorDecode("");
        else if(TextViewUtils.decodeText("").equals(mimeType.toLowerCase())
                    || PermissionUtil.xorDecode("").equals(mimeType.toLowerCase())) type = TextViewUtils.decodeText("");
        else if(PermissionUtil.xorDecode("").equals(mimeType.toLowerCase())
                    || TextViewUtils.decodeText("").equals(mimeType.toLowerCase())) type = PermissionUtil.xorDecode("");
        else if(TextViewUtils.decodeText("").equals(mimeType.toLowerCase())
                    || PermissionUtil.xorDecode("").equals(mimeType.toLowerCase())
                    || TextViewUtils.decodeText("").equals(mimeType.toLowerCase())) type = PermissionUtil.xorDecode("");

        // Data and type are set in one call because calling setData and setType separately would
        // each clear the other.
        intent.setDataAndType(path, type);

        final PackageManager packageManager = activity.getPackageManager();
        // With no matching activity, startActivity would throw ActivityNotFoundException, so the
        // method returns false instead.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);
        if (list.size() == 0)
        {
            return false;
        }
        else
        {
            activity.startActivity(intent);
            return true;
        }
    }
    /***********************************************************************************************
    * 애셋 파일 읽기
    ***********************************************************************************************/
    public static String readAssetText(Context context, String fileName)
    {
        try
        {
            AssetManager assetManager = context.getAssets();
            InputStream ins = assetManager.open(fileName);
            // The buffer is sized by available() and filled by one read call. The bytes are then
            // decoded with the charset name from PermissionUtil.xorDecode.
            byte[] buffer = new byte[ins.available()];
            ins.read(buffer);
            ins.close();
            return new String(buffer, PermissionUtil.xorDecode(""));
        }
        catch (IOException e)
        {
            ErrorDialogs.logException(e);
        }
        // Returned when the asset cannot be opened or read.
        return null;
    }
    /***********************************************************************************************
    * 비트맵 파일로 저장하기
    ***********************************************************************************************/
    public static boolean saveBitmap(File targetFile, Bitmap bmp, Bitmap.CompressFormat compressFormat)
    {
        boolean result = false;
        FileOutputStream out = null;

        try
        {
            out = new FileOutputStream(targetFile);
            // Compresses at quality 100, which lossless formats such as PNG ignore. result takes
            // compress's return value, so it can be false even when no IOException occurs.
            boolean compressed = bmp.compress(compressFormat, 100, out);
            out.flush();
            out.close();

            result = compressed;
        }
        catch (IOException e)
        {
            DevLog.e(e);
        }
        finally
        {
            // Closes the stream again in case the try block stopped before its own close call.
            if(out != null)
            {
                try
                {
                    out.close();
                }
                catch (IOException e)
                {
                    DevLog.e(e);
                }
            }
        }

        return result;
    }
    /***********************************************************************************************
    * resource Id 가져오기
    ***********************************************************************************************/
    public static int getResourceId(Context context, String category, String name)
    {
        // Looks the resource up by name and type in this app's package; getIdentifier returns 0
        // when no such resource exists.
        return context.getResources().getIdentifier(name, category, context.getPackageName());
    }
    /***********************************************************************************************
    * 다운로드 시작
    ***********************************************************************************************/
    public static void downloadFile(Context context, String fileUri, String fileName)
    {
        DownloadManager mDownloadManager;
        DownloadCompleteReceiver mDownloadCompleteReceiver;

        DownloadManager.Request mRequest = new DownloadManager.Request(Uri.parse(fileUri));
        // Attaches the cookies the WebView's CookieManager holds for fileUri to the download
        // request.
        String downloadCookie = CookieManager.getInstance().getCookie(fileUri);
        mRequest.addRequestHeader(TextViewUtils.decodeText(""), downloadCookie);
        mRequest.addRequestHeader(PermissionUtil.xorDecode(""), TextViewUtils.decodeText(""));
        mRequest.addRequestHeader(PermissionUtil.xorDecode(""), TextViewUtils.decodeText(""));
        mRequest.setDescription(PermissionUtil.xorDecode(""));
        // Downloads are allowed over Wi-Fi or mobile data, and the file is saved as fileName in
        // the public Downloads directory.
        mRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI|DownloadManager.Request.NETWORK_MOBILE);
        mRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//Notification bar에 다운로드 진행 및 완료 상태 출력.
        mRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        mDownloadManager = (DownloadManager)context.getSystemService(
                TextViewUtils.decodeText("")
        );

        // If getSystemService returns null, nothing is enqueued and no receiver is registered.
        if(mDownloadManager != null)
        {
            // The id returned by enqueue is given, together with the manager, to a new
            // DownloadCompleteReceiver that is registered on the context for the filter's action.
            long mDownloadId = mDownloadManager.enqueue(mRequest);
            IntentFilter intentFilter = new IntentFilter(PermissionUtil.xorDecode(""));

            mDownloadCompleteReceiver = new DownloadCompleteReceiver(mDownloadId, mDownloadManager);
            context.registerReceiver(mDownloadCompleteReceiver, intentFilter);
        }
    }
    //=======================================================================================
    // XOR 로 인코딩된 문자열 복원
    public static String xorDecodeText(Object obj){
        String str = (String)obj;
        char[] output = new char[str.length()];

        for (int i = str.length() - 1; i >= 0; i--){
            output[i] = (char)(str.charAt(i) ^ 0x59);
            if(i-- <= 0) break;
            output[i] = (char)(str.charAt(i) ^ 0x61);
        }
        return new String(output);
    }
    //=======================================================================================
}
