package unnamed;

public class CharCodes {
    public static final int SYMBOL_FOR_NULL = 9216;
    public static final int FOR_ALL = 8704;
    public static final int DIAMETER_SIGN = 8960;
    public static final int BLACK_SUN = 9728;
    public static final int SCRIPT_H = 8464;
    public static final int BLACK_LETTER_I = 8465;
    public static final int SMALL_SCRIPT_L = 8467;
    public static final int SCRIPT_L = 8466;
    public static final int ACCOUNT_OF = 8449;
    public static final int EN_QUAD = 8192;
    public static final int ACCOUNT_OF_ADDRESS = 8448;
    public static final int LIGHT_HORIZONTAL = 9472;
    public static final int HEAVY_HORIZONTAL = 9473;
}
