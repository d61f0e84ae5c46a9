// 생성자 구분용 표지 클래스 (항상 null 로 넘겨진다)
package unnamed;

/**
 * Parameter type only: AccountParamHolder's public constructor ignores it and delegates.
 */
public class AccountParamHolderAccess {
}
