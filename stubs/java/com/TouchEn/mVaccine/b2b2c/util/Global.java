// Stand-in for the mVaccine global settings.
package com.TouchEn.mVaccine.b2b2c.util;

public class Global {
    public static boolean debug;
}
