/*
 * Reports whether the GPS provider is enabled, read from the location service of the given
 * context.
 */
package com.brilalin.sws.device.location;

import android.content.Context;
import android.location.LocationManager;

/**
 * 위치 관련 유틸
 */
public class LocationUtil {

    /**
     * GPS 사용 설정 여부 */
    public static boolean isEnableGPS(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
