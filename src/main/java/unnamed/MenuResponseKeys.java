/*
 * Holds the two key names of a MenuListResponse, returned through static getters that take the
 * holder instance.
 */
package unnamed;

public class MenuResponseKeys {

    // 메뉴정보
    private String menuInfoKey= "c_menu_info";
    // 공통
    private String commonHeadKey= "c_common_head";

    private MenuResponseKeys(MenuListResponse menuListResponse) {
        this.owner = menuListResponse;
    }

    public final MenuListResponse owner;

    public static String getMenuInfoKey(MenuResponseKeys keys) {
        return keys.menuInfoKey;
    }

    public static String getCommonHeadKey(MenuResponseKeys keys) {
        return keys.commonHeadKey;
    }

    /**
     * The marker argument is ignored, and construction is delegated to the private constructor.
     */
    public MenuResponseKeys(MenuListResponse menuListResponse, MenuKeysMarker marker) {
        this(menuListResponse);
    }
}
