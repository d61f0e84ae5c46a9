/*
 * Callbacks for transaction outcomes, keyed by transaction code: an update dialog, an error
 * message, completion, and an error with a code.
 */
package unnamed;

public interface StatusCallback {
    void showDialog(String txCode, boolean forceUpdate, String title, String storeUrl);

    void showError(String txCode, String errorMessage);

    void onTxDone(String txCode);

    void onTxError(String txCode, String errorCode, String errorMessage);
}
