// Stand-in for the Raon licence library's log switch.
package com.raonsecure.license;

public class RSLLog {

    private static boolean flag;

    public static void setFLAG(boolean enabled) {
        flag = enabled;
    }
}
