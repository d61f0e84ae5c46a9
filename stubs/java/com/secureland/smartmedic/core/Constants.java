// Stand-in for the SmartMedic settings (site id, licence key, debug).
package com.secureland.smartmedic.core;

public class Constants {
    public static String site_id;
    public static String license_key;
    public static boolean debug;
}
