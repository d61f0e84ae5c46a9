// Stand-in for the mVaccine utilities: the rooting check answers as for a device that is not rooted.
package com.TouchEn.mVaccine.b2b2c.util;

import android.app.Activity;

public class CommonUtil {

    /** 루팅 검사: 루팅 흔적 없음 ("") */
    public static String checkRooting(Activity activity, boolean checkNew, String[] status) {
        return "";
    }
}
