package unnamed;

/**
 * 트랜젝션 처리 상태 변경 이벤트 listener
 */
public interface TranListener {
    void onAction();
    void onError(int resId, String message);
    void onDone();
}
