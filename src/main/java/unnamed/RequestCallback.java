package unnamed;

/**
 * Callback interface whose single method takes a transaction code and an error code.
 */
public interface RequestCallback {

    void onResponse(String txCode, String errorCode);
}
