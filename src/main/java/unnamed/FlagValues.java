package unnamed;

/**
 * Two shared flag code strings, "1" and "2".
 */
public class FlagValues {

    public static final String firstCode = "1";

    public static final String secondCode = "2";
}
