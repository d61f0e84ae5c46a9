package unnamed;

public interface VoidCallback2 {

    /**
     * 콜백을 실행한다.
     */
    public void invoke();
}
