/*
 * Holds the fixed list key names, set in the private constructor, together with the ListTxResponse
 * passed in. The public constructor ignores its MenuKeysAccess argument, and the static getters
 * read the names from a given instance.
 */
package unnamed;

/**
 * 메인 탭 메뉴, 설정 메뉴, 결제 메뉴 리스트 키 데이터
 */
public class MenuKeys {

    public final ListTxResponse menuConfig;
    private String mainTabKey;
    private String settingKey;
    private String payKey;

    private MenuKeys(ListTxResponse menuConfig) {
        this.menuConfig = menuConfig;
        mainTabKey = "MAIN_TAB_MNU_LIST";
        settingKey = "SET_MNU_LIST";
        payKey = "PAY_MNU_LIST";
    }

    public MenuKeys(ListTxResponse menuConfig, MenuKeysAccess access) {
        this(menuConfig);
    }

    public static String getSettingKey(MenuKeys menuKeys) {
        return menuKeys.settingKey;
    }

    public static String getPayKey(MenuKeys menuKeys) {
        return menuKeys.payKey;
    }

    public static String getMainTabKey(MenuKeys menuKeys) {
        return menuKeys.mainTabKey;
    }

}
