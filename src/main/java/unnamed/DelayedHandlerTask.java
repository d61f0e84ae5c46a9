/*
 * Runnable that, when run, calls AppUtils.requestFcmToken with two fixed arguments and the stored
 * Handler.
 */
package unnamed;

import android.os.Handler;

/**
 * Handler를 전달하여 요청을 수행하는 Runnable
 */
public class DelayedHandlerTask implements Runnable {

    public final LoginManager dispatcher;
    public final Handler handler;

    public DelayedHandlerTask(LoginManager dispatcher, Handler handler) {
        this.dispatcher = dispatcher;
        this.handler = handler;
    }

    @Override
    public void run() {
        AppUtils.requestFcmToken("", FileUtil.xorDecodeText(""), handler);
    }
}
