/*
 * Executor that runs each task by posting it to the owning BiometricAuthHelper's handler, so tasks
 * run on that handler's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final BiometricAuthHelper owner;

    public MainThreadExecutor(BiometricAuthHelper biometric) {
        this.owner = biometric;
    }

    @Override
    public void execute(Runnable runnable) {
        BiometricAuthHelper.getHandler(owner).post(runnable);
    }
}
