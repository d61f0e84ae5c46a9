/*
 * Runnable that captures a bridge and a URL and, when run, passes both to the static
 * WebActionBridge.dispatchRequest.
 */
package unnamed;

import com.brilalin.jex.WebActionBridge;

/**
 * WebActionBridge 작업 수행을 위한 Runnable
 */
public class WebActionRunnable implements Runnable {

    public final WebActionBridge bridge;
    public final String url;

    public WebActionRunnable(WebActionBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public void run() {
        WebActionBridge.dispatchRequest(bridge, url);
    }
}
