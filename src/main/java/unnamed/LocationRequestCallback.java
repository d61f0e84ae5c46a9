/*
 * Ends a location request by dismissing the progress dialog and opening the store map. A null
 * location falls back to -1, -1, and a real fix passes its coordinates.
 */
package unnamed;

import android.location.Location;

import com.brilalin.sws.device.location.LocationInfoManager;
import com.selrora.bizzeropay.jeonnam.ui.map.FranchisesSearchActivity;

/**
 * 위치 요청 결과로 가맹점 지도를 연다 (위치를 못 받으면 좌표 없이)
 */
public class LocationRequestCallback implements LocationInfoManager.OnLocationListener {

    public final FranchisesSearchActivity activity;
    public final LocationDialog dialog;

    public LocationRequestCallback(FranchisesSearchActivity activity, LocationDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onLocationResult(Location location) {
        // Checking isShowing first avoids dismissing a dialog that is already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (location == null) {
            FranchisesSearchActivity.loadMapUrlFor(activity, -1, -1);
        } else {
            // Longitude comes before latitude, matching loadMapUrlFor's parameter order.
            FranchisesSearchActivity.loadMapUrlFor(activity, location.getLongitude(), location.getLatitude());
        }
    }
}
