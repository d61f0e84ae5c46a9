/*
 * Request codes for starting screens for a result. All thirteen values are distinct. The PIN codes
 * occupy 8464 to 8467, with RELEASE at 8466 and RESET at 8467. MEMBER_OUT is 8449, next to
 * TRAN_PIN_VERIFY at 8448. LIGHT_HORIZONTAL is 9472 and CARD_CODE_SCAN is 9473.
 */
package unnamed;

public class RequestCodes {
    public static final int PHONE_CERT = 9216;
    public static final int PAY_AMT_CONFIRM = 8704;
    public static final int DIAMETER_SIGN = 8960;
    public static final int BLACK_SUN = 9728;
    public static final int PIN_REGISTER = 8464;
    public static final int PIN_CHANGE = 8465;
    public static final int PIN_RESET = 8467;
    public static final int PIN_RELEASE = 8466;
    public static final int MEMBER_OUT = 8449;
    public static final int EN_QUAD = 8192;
    public static final int TRAN_PIN_VERIFY = 8448;
    public static final int LIGHT_HORIZONTAL = 9472;
    public static final int CARD_CODE_SCAN = 9473;
}
