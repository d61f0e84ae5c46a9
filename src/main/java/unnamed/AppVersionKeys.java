package unnamed;

/**
 * Holds upper-case key names for the version and configuration fields of an IntroResponse: program
 * and minimum versions, update flags and action, store URL, encryption key, web URL info, menu
 * lists and banner image list. Static getters take the instance and return a key name, never a
 * response value. The two reserved keys are empty strings.
 */
public class AppVersionKeys {
    public final IntroResponse owner;
    private String programVer;
    private String minimumVer;
    private String reservedA;
    private String actErrMsg;
    private String updateCloseYn;
    private String updateAct;
    private String appStoreUrl;
    private String screenYn;
    private String reservedB;
    private String crypKey;
    private String webUrlInfo;
    private String mainTabMnuList;
    private String setMnuList;
    private String payMnuList;
    private String bannerImgList;


    /**
     * Every key is fixed here and nothing reassigns the fields later, so all instances carry
     * identical key names.
     */
    private AppVersionKeys(IntroResponse owner) {
        this.owner = owner;
        this.programVer = "C_PROGRAM_VER";
        this.minimumVer = "C_MINIMUM_VER";
        // Reserved entries are empty, so getReservedA and getReservedB return "" rather than a
        // field name.
        this.reservedA = "";
        this.actErrMsg = "C_ACT_ERR_MSG";
        this.updateCloseYn = "C_UPDATE_CLOSE_YN";
        this.updateAct = "C_UPDATE_ACT";
        this.appStoreUrl = "C_APPSTORE_URL";
        this.screenYn = "C_SCREEN_YN";
        this.reservedB = "";
        this.crypKey = "CRYP_KEY"; //암호화키
        this.webUrlInfo = "WEB_URL_INFO";
        this.mainTabMnuList = "MAIN_TAB_MNU_LIST";
        this.setMnuList = "SET_MNU_LIST";
        this.payMnuList = "PAY_MNU_LIST";
        this.bannerImgList = "BANNER_IMG_LIST";
    }

    /**
     * The marker is never read, so null is accepted; all setup happens in the private constructor.
     */
    public AppVersionKeys(IntroResponse owner, AppVersionKeysAccess marker) {
        this(owner);
    }

    public static String getScreenYn(AppVersionKeys keys) {
        return keys.screenYn;
    }

    public static String getActErrMsg(AppVersionKeys keys) {
        return keys.actErrMsg;
    }

    public static String getAppStoreUrl(AppVersionKeys keys) {
        return keys.appStoreUrl;
    }

    public static String getUpdateCloseYn(AppVersionKeys keys) {
        return keys.updateCloseYn;
    }

    public static String getReservedB(AppVersionKeys keys) {
        return keys.reservedB;
    }

    public static String getReservedA(AppVersionKeys keys) {
        return keys.reservedA;
    }

    /**
     * Returns the key name for the minimum version; getProgramVer returns the key for the current
     * program version.
     */
    public static String getMinimumVer(AppVersionKeys keys) {
        return keys.minimumVer;
    }

    public static String getBannerImgList(AppVersionKeys keys) {
        return keys.bannerImgList;
    }

    public static String getUpdateAct(AppVersionKeys keys) {
        return keys.updateAct;
    }

    public static String getProgramVer(AppVersionKeys keys) {
        return keys.programVer;
    }

    public static String getWebUrlInfo(AppVersionKeys keys) {
        return keys.webUrlInfo;
    }

    public static String getCrypKey(AppVersionKeys keys) {
        return keys.crypKey;
    }
}
