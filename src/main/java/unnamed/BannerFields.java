/*
 * Holds the three JSON key names for reading a banner's URL, call URL and URL type from a receive
 * message. Static getters take the instance and return those names.
 */
package unnamed;

public class BannerFields {

    // 배너URL
    private String bannerUrlKey= "BANNER_URL";
    // 배너호출URL
    private String bannerActUrlKey="BANNER_ACT_URL";
    // 배너 URL 유형
    private String bannerUrlTypeKey = "BANNER_URL_TP";

    private BannerFields(ReceiveMessage receiveMessage) {
        this.owner = receiveMessage;
    }

    public final ReceiveMessage owner;

    public static String getBannerActUrlKey(BannerFields fields) {
        return fields.bannerActUrlKey;
    }

    public static String getBannerUrlTypeKey(BannerFields fields) {
        return fields.bannerUrlTypeKey;
    }

    public static String getBannerUrlKey(BannerFields fields) {
        return fields.bannerUrlKey;
    }

    /**
     * The marker argument is not used; this constructor only passes the owner on to the private
     * one.
     */
    public BannerFields(ReceiveMessage receiveMessage, BannerMarker marker) {
        this(receiveMessage);
    }
}
