/*
 * Fixed push-service settings: the launcher icon resource, the push title text, an empty
 * placeholder string and MainActivity as the main activity class.
 */
package unnamed;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.main.MainActivity;

/***********************************************************************************************
 * 푸시 서비스 설정 값
 ***********************************************************************************************/
public class NotificationConfig
{
    public static final int iconRes = R.mipmap.ic_launcher;
    public static final String pushTitle = "경남지역상품권 Push 서비스";
    public static final String placeholder = "";
    public static final Class<?> mainActivityClass = MainActivity.class;
}
