/*
 * Handles the GPS prompt by branching only on which. Any button other than positive, negative or
 * neutral alike, loads the map with -1, -1 as the no-position coordinates, the same values
 * LocationRequestCallback uses. Choosing settings returns to the activity under request code
 * 0x2600.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.selrora.bizzeropay.jeonnam.ui.map.FranchisesSearchActivity;

/**
 * GPS 설정 안내 다이얼로그: 확인이면 위치 설정 화면(0x2600), 취소면 좌표 없이 지도를 연다
 */
public class GpsSettingListener implements DialogInterface.OnClickListener {

    public final FranchisesSearchActivity activity;

    public GpsSettingListener(FranchisesSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0x2600);
        } else {
            FranchisesSearchActivity.loadMapUrlFor(activity, -1, -1);
        }
    }
}
