package unnamed;

public class MenuKeys2 {

    // 메뉴정보
    private String menuInfoKey= "c_menu_info";
    // 공통
    private String commonHeadKey= "c_common_head";

    private MenuKeys2(MenuListResponse menuListResponse) {
        this.owner = menuListResponse;
    }

    public final MenuListResponse owner;

    public static String getMenuInfoKey(MenuKeys2 keys) {
        return keys.menuInfoKey;
    }

    public static String getCommonHeadKey(MenuKeys2 keys) {
        return keys.commonHeadKey;
    }

    public MenuKeys2(MenuListResponse menuListResponse, MenuKeysMarker marker) {
        this(menuListResponse);
    }
}
