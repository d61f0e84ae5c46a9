/*
 * Screen showing the franchise map in a web view, positioned on the device location when one is
 * available. On create it checks location permission, then GPS, then requests a single location
 * fix behind a progress dialog. Without permission, or if GPS is still off when the result
 * returns, it loads the map with no coordinates instead. The same decisions run again on a
 * permission result or an activity result. The static loadMapUrlFor lets outside code hand
 * coordinates to the private loader.
 */
package com.selrora.bizzeropay.jeonnam.ui.map;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.web.ui.CommWebView;
import com.brilalin.sws.device.location.LocationConf;
import com.brilalin.sws.device.location.LocationInfoManager;
import com.brilalin.sws.device.location.LocationUtil;

import java.util.List;

import unnamed.AppException;
import unnamed.DialogFactory;
import unnamed.ErrorDialogs;
import unnamed.GpsSettingListener;
import unnamed.LocationDialog;
import unnamed.LocationRequestCallback;
import unnamed.PermissionUtil;
import unnamed.RetryState;
import unnamed.PermissionRequestCodes;

public class FranchisesSearchActivity extends BaseActivity {

	private CommWebView webView;

	/**
	 * Steps back through web page history first, and closes the screen only when there is none
	 * left.
	 */
	@Override
	public void onBackPressed() {
		if(this.webView.canGoBack()) {
			this.webView.goBack();
		} else {
			finish();
		}
	}

	/**
	 * Runtime permissions exist only from API 23, so older devices count as granted. Holding
	 * either of the two permissions is enough.
	 */
	private boolean hasLocationPermission() {
		return Build.VERSION.SDK_INT < 23 || ((ContextCompat.checkSelfPermission(this, AppException.xorDecode("")) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, RetryState.xorDecode("")) == PackageManager.PERMISSION_GRANTED));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_franchises_search);

		// The web view must be bound before initMapLocation, because the no-permission branch
		// calls loadUrl straight away.
		initWebView();
		initTitleBar();

		initMapLocation();
	}

	/**
	 * GPS 가 꺼져 있으면 설정 안내 다이얼로그를 띄우고 true 를 반환
	 */
	private boolean ensureGpsEnabled() {
		// When GPS is off, the caller skips requesting a location for now; the confirm dialog's
		// listener decides what happens next.
		if(!LocationUtil.isEnableGPS(this)) {
			DialogFactory.showConfirmDialog(this, getString(R.string.msg_need_gps_setting), new GpsSettingListener(this));
			return true;
		}

		return false;
	}

	private void initMapLocation() {
		if(hasLocationPermission()) {
			if(!ensureGpsEnabled()) {
				requestLocation();
			}
		} else {
			// The pair (-1, -1) means "no coordinates" and loads the map without a position.
			loadMapUrl(-1, -1);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		List<String> deniedPermission = PermissionUtil.getDeniedPermissions(this, permissions);
		// Counts as granted only when none of the requested permissions is still denied, so a
		// partial grant takes the fallback path.
		boolean permissionGranted = deniedPermission.isEmpty();

		switch (requestCode) {
			// Follows the same path as initMapLocation: GPS check, then one location request, or
			// the coordinate-free map if permission was refused.
			case PermissionRequestCodes.LOCATION_PERMISSION_REQUEST: {
				if(permissionGranted) {
					if(!ensureGpsEnabled()) {
						requestLocation();
					}
				} else {
					loadMapUrl(-1, -1);
				}

				break;
			}
		}
	}

	private void requestLocation() {
		// The dialog is shown before the request starts and is handed to the callback together
		// with this activity. Setting the update count to 1 asks for a single location update.
		LocationDialog locationDialog = new LocationDialog(this);
		locationDialog.show();

		LocationConf.ReqLocationConf reqLocationConf = new LocationConf.ReqLocationConf();
		reqLocationConf.setUpdateCnt(1);
		LocationInfoManager.getInstance(this).startRequestLocation(reqLocationConf, new LocationRequestCallback(this, locationDialog));
	}

	/**
	 * Static bridge to the private loader; the arguments come in longitude-then-latitude order.
	 */
	public static void loadMapUrlFor(FranchisesSearchActivity loadMapUrlInterface, double longitude, double latitude) {
		loadMapUrlInterface.loadMapUrl(longitude, latitude);
	}

	private void loadMapUrl(double longitude, double latitude) {
			try {
				String loadUrl = "/zero_affliation_map.act";

				// 좌표가 있을 때만 파라미터로 붙임
				if(longitude != -1 && latitude != -1) {
					loadUrl += AppException.xorDecode("") + longitude + RetryState.xorDecode("") + latitude;
				}

				if(!TextUtils.isEmpty(loadUrl)) {
					webView.loadUrl(loadUrl);
				}

			} catch (Exception e) {
				// Any failure building or loading the URL is shown to the user as an error dialog,
				// not just logged.
				ErrorDialogs.createDialog(FranchisesSearchActivity.this, e, getString(R.string.err_msg_data), null);
			}
	}

	private void initTitleBar() {
		initTitleBar(R.id.comm_title_bar);
		// The title bar must be bound by initTitleBar first, because getTitleBar is used right
		// after it.
		getTitleBar().setTitleBarType(RetryState.xorDecode(""));
		getTitleBar().setTitle(getString(R.string.main_mnu_nm_fan_search));
	}

	private void initWebView() {
		webView = findViewById(R.id.webview);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 0x2600: {
				// For request code 0x2600, GPS is checked again. If it is on, a location is
				// requested; if it is still off, the map loads without coordinates.
				if(LocationUtil.isEnableGPS(FranchisesSearchActivity.this)) {
					requestLocation();
				} else {
					loadMapUrl(-1, -1);
				}

				break;
			}
		}
	}
}
