// Stand-in for the SmartMedic engine behind mVaccine: takes the site id and licence key set in core.Constants.
package com.secureland.smartmedic;

import android.app.Activity;

import com.secureland.smartmedic.core.Constants;

public class SmartMedic {

    /** 엔진 초기화: 사이트 ID 와 라이선스 키가 있어야 한다 */
    public static void init(Activity activity) {
        if (Constants.site_id == null || Constants.license_key == null) {
            throw new IllegalStateException("SmartMedic: site_id/license_key not set");
        }
    }
}
