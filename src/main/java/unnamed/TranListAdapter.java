// ViewHolder/ClickEnableRunnable 가 필드 형으로만 쓰는 소유자 형 (생성하는 곳 없음)
package unnamed;

/**
 * Declares no members and has only the implicit constructor.
 */
public class TranListAdapter {
}
