/*
 * Receiver for result codes with message and data, named flags, and ActionParams messages.
 */
package unnamed;

import org.json.JSONException;

public interface RecvCallback {
    void onResult(String code, String message, String data);

    void onFlag(String name, boolean flag);

    void onMessage(ActionParams params) throws JSONException;
}
