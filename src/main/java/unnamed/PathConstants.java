package unnamed;

/**
 * Shared names for the back target and two .act page paths.
 */
public class PathConstants {

    public static final String ufBackTarget = "uf_back";

    public static final String zeroAffiliationMapPath = "/zero_affliation_map.act";

    public static final String mainCscenterPath = "/main_cscenter.act";
}
