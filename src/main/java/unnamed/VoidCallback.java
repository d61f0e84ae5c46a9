package unnamed;

/**
 * 콜백 범용 클래스
 */
public interface VoidCallback {

    /**
     * 콜백함수
     */
    public void onComplete();

}
