/*
 * Checks the URL FranchisesSearchActivity loads into its WebView. With a GPS fix, longitude and
 * then latitude are appended to AppInfo.baseUrl plus the map path. Without location permission, or
 * when the user declines the GPS settings prompt, only the map path is loaded. setUp fills AppInfo
 * and enables the GPS provider, and each test changes permissions or provider state before
 * building the activity.
 */
package com.selrora.bizzeropay.jeonnam.ui.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppInfo;

/**
 * 가맹점 지도: 위치가 있으면 좌표를 붙여, 위치를 거절하면 좌표 없이 지도 페이지를 연다
 */
@RunWith(RobolectricTestRunner.class)
public class FranchisesSearchActivityTest {

    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppInfo.baseUrl must be set before the expected URLs are built from it.
        AppInfo.init(app);     // 인트로가 하듯 서버 주소를 설정에서 읽는다
        locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        // GPS is on by default; the third test turns it off.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static String loadedUrl(FranchisesSearchActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void loadsMapAtDeviceLocation() {
        // 앱이 숨긴 이름의 위치 권한과 플랫폼의 위치 권한을 허용
        shadowOf(app).grantPermissions("", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FranchisesSearchActivity activity = Robolectric.buildActivity(FranchisesSearchActivity.class).setup().get();

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(126.4629);
        location.setLatitude(34.8118);
        location.setTime(System.currentTimeMillis());
        // The simulated fix goes to the activity's listeners, and idle lets it load the URL.
        shadowOf(locationManager).simulateLocation(location);
        StandIn.idle();

        // The two doubles are appended with no separator, giving
        // "/zero_affliation_map.act126.462934.8118" after the base URL.
        assertEquals(AppInfo.baseUrl + "/zero_affliation_map.act" + 126.4629 + 34.8118, loadedUrl(activity));
    }

    @Test
    public void loadsMapWithoutLocationWhenPermissionRefused() {
        // No permission is granted here, so the refused branch runs.
        FranchisesSearchActivity activity = Robolectric.buildActivity(FranchisesSearchActivity.class).setup().get();   // 위치 권한 없음
        StandIn.idle();

        assertEquals(AppInfo.baseUrl + "/zero_affliation_map.act", loadedUrl(activity));
    }

    @Test
    public void gpsSettingRefusedLoadsMapWithoutLocation() {
        shadowOf(app).grantPermissions("", Manifest.permission.ACCESS_FINE_LOCATION);
        // With GPS off the activity shows a prompt to turn it on. Pressing the negative button
        // declines it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        FranchisesSearchActivity activity = Robolectric.buildActivity(FranchisesSearchActivity.class).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StandIn.idle();

        assertEquals(AppInfo.baseUrl + "/zero_affliation_map.act", loadedUrl(activity));
    }
}
