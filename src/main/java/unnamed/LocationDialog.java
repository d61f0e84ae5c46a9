/*
 * Shows dialog_location and cannot be cancelled by the user, so code such as
 * LocationRequestCallback must dismiss it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.selrora.bizzeropay.jeonnam.R;

/**
 * 현재 위치를 확인하는 동안 보여주는 진행 다이얼로그
 */
public class LocationDialog extends Dialog {

    public LocationDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_location);
        setCancelable(false);
    }
}
