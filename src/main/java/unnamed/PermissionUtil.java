package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 1. 설명 : 권한체크를 위한 유틸성 클래스<br>
 * 2. 용도 : 앱 구동에 필요한 권한요청 확인하기 위한 용도<br>
 * </pre>
 */
public class PermissionUtil
{

    /**
     * <pre>
     * 1. 설명 : 특정권한이 부여되어있는지 여부를 체크한다.<br>
     * 2. 용도 : 권한부여 여부 체크<br>
     * </pre>
     * 
     * @param context
     * @param permissions
     *            확인할PermissionList
     * @return 부여되지 않은 권한 목록
     */
    public static ArrayList<String> getDeniedPermissions(Context context,
            String... permissions) {
        ArrayList<String> denyPermissions = new ArrayList<String>();
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(context,permission) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(permission);
            }
        }
        return denyPermissions;
    }

    /**
     * <pre>
     * 1. 설명 : 필요한권한이 부여되었는지 체크하고 요청이 필요하면 각 권한을 요청하는 팝업을 노출
     * 2. 용도 : 권한부여가 되지않은 권한 체크
     * </pre>
     * 
     * @param activity
     * @param permissions
     *            요청할 permission리스트
     *
     * @return 요청한 권한이 있는 경우 true, 없는 경우false리턴
     */
    public static boolean checkAndRequest(Activity activity, int requestCode,
            String... permissions) {
        boolean result = false;

        try {
            if( isMarshmallowOrLater() ) {
                ArrayList<String> denies = getDeniedPermissions(activity, permissions);
                if( !denies.isEmpty() ) {
                    result = true;
                    requestPermissionsFor(activity, requestCode, denies);
                }
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }

        return result;
    }

    public static boolean isMarshmallowOrLater(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * <pre>
     * 1. 설명 : Permission 요청한다.<br>
     * <br>
     * 2. 용도 : Permission 요청<br>
     *          - 파라미터로 전달받은권한 목록을 대화상자를 통해 요청한다.
     * </pre>
     * 
     * @param activity
     * @param requestCode
     * @param permissions
     *            요청할 권한 목록
     */
    public static void requestPermissionsFor(Activity activity, int requestCode,
            List<String> permissions) {
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), requestCode);
    }

    /**
     * 1. 설명 : 필요한기능이 부여되었는지 체크하고 만족하지않으면 권한 대화상자를 노출
     *
     * 2. 용도 : 권한부여가 되지않은 권한 체크
     *
     * @param fragment
     * @param permissions
     *            요청할 permission리스트
     *
     * @return 요청한 권한이 있는 경우 true, 없는 경우false리턴
     */
    public static boolean checkAndRequestFragment(Fragment fragment, int requestCode,
                                          String... permissions) {
        boolean result = false;

        try {
            if( isMarshmallowOrLater() ) {
                ArrayList<String> denies = getDeniedPermissions(fragment.getContext(), permissions);
                if( !denies.isEmpty() ) {
                    result = true;
                    requestFragmentPermissions(fragment, requestCode, denies);
                }
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }

        return result;
    }

    /**
     * 1. 설명 : Permission 요청한다.
     *
     * 2. 용도 : Permission 요청
     *         - 파라미터로 전달받은권한 목록을 대화상자를 통해 요청한다.
     *
     * @param requestCode
     * @param permissions
     *            요청할 권한 목록
     */
    public static void requestFragmentPermissions(Fragment fragment, int requestCode, List<String> permissions) {
        fragment.requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);
    }

    /**
     * 1. 설명 : 문자열을 뒤에서부터 두 키로 번갈아 XOR 하여 복원한다.
     */
    public static String xorDecode(Object encoded) {
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char current = text.charAt(index);
            int prev = index - 1;
            chars[index] = (char) (current ^ 0x50);
            if (prev < 0) {
                break;
            }
            index = prev - 1;
            chars[prev] = (char) (text.charAt(prev) ^ 0x18);
        }
        return new String(chars);
    }

}
