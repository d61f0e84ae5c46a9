/*
 * Shared constants: a one-element item array decoded at class load, and the lengths 6 and 4.
 */
package unnamed;

public class AppConstants {
    public static final String[] ITEMS = {JsonResponseWrapper.decodeString("")};
    public static final int LENGTH_6 = 6;
    public static final int LENGTH_4 = 4;
}
