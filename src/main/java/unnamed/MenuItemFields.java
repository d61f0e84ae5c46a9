/*
 * Holds the JSON key names for reading one menu item from a response message: id, name, type code,
 * URL, availability flag, availability message and an extra field. The values are set when the
 * object is built and are read only through static getters that take the instance.
 */
package unnamed;

public class MenuItemFields {

    private String menuIdKey= "";
    private String menuNameKey= "";
    // 메뉴타입코드
    private String typeCodeKey= "MNU_TYPE_CODE";
    private String menuUrlKey= "";
    // 사용여부
    private String availableYnKey= "MNU_AVAILABLE_YN";
    // 사용여부 메세지
    private String availableMsgKey= "MNU_AVAILABLE_MSG";
    private String extraKey= "";

    private MenuItemFields(ResponseTxMessage responseTxMessage) {
        this.owner = responseTxMessage;
    }

    public final ResponseTxMessage owner;

    public static String getAvailableYnKey(MenuItemFields fields) {
        return fields.availableYnKey;
    }

    public static String getMenuNameKey(MenuItemFields fields) {
        return fields.menuNameKey;
    }

    public static String getTypeCodeKey(MenuItemFields fields) {
        return fields.typeCodeKey;
    }

    public static String getExtraKey(MenuItemFields fields) {
        return fields.extraKey;
    }

    public static String getMenuIdKey(MenuItemFields fields) {
        return fields.menuIdKey;
    }

    public static String getAvailableMsgKey(MenuItemFields fields) {
        return fields.availableMsgKey;
    }

    public static String getMenuUrlKey(MenuItemFields fields) {
        return fields.menuUrlKey;
    }

    /**
     * The marker is not used; this constructor only records the owning response message.
     */
    public MenuItemFields(ResponseTxMessage responseTxMessage, KeysMarker marker) {
        this(responseTxMessage);
    }
}
