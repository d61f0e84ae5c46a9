/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package unnamed;

public interface ProceedCallback {

    /**
     * 콜백을 실행한다.
     */
    public void invoke();
}
