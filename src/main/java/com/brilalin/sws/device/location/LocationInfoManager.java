/*
 * Requests location updates from the system LocationManager and passes each fix to the caller's
 * listener until the count in the conf is reached. It uses the GPS provider when that is enabled
 * and the network provider otherwise. A SecurityException from the request is logged and reported
 * as one null result.
 */
package com.brilalin.sws.device.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.brilalin.sws.log.DevLog;

/**
 * 단말 위치 요청 (LocationManager)
 */
public class LocationInfoManager {

    /**
     * 위치 결과 리스너
     */
    public interface OnLocationListener {
        /**
         * @param location 받은 위치 (권한이 없어 요청할 수 없으면 null) */
        void onLocationResult(Location location);
    }

    private final LocationManager locationManager;

    /**
     * Holds the application context's service, so the manager keeps no reference to the caller's
     * activity.
     */
    private LocationInfoManager(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns a new manager on each call; instances share no state.
     */
    public static LocationInfoManager getInstance(Context context) {
        return new LocationInfoManager(context);
    }

    /**
     * 위치 요청: GPS(꺼져 있으면 네트워크) 위치를 conf 의 횟수만큼 받은 뒤 중지한다.
     * @param conf     요청 조건
     * @param listener 결과 리스너 (메인 스레드에서 호출) */
    public void startRequestLocation(final LocationConf.ReqLocationConf conf, final OnLocationListener listener) {
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            // A minimum time and distance of zero ask for every update the provider produces.
            locationManager.requestLocationUpdates(provider, 0L, 0f, new LocationListener() {
                // Each request makes its own listener, so each request has its own count.
                private int count;

                @Override
                public void onLocationChanged(Location location) {
                    // Pre-increment, so with updateCnt 3 the third update removes the listener and
                    // is still delivered. The listener therefore sees three results.
                    if (++count >= conf.getUpdateCnt()) {
                        locationManager.removeUpdates(this);
                    }
                    listener.onLocationResult(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) { }

                @Override
                public void onProviderEnabled(String provider) { }

                @Override
                public void onProviderDisabled(String provider) { }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            DevLog.e(e);
            // Thrown when location permission is missing. The caller gets null once and no
            // updates.
            listener.onLocationResult(null);
        }
    }
}
