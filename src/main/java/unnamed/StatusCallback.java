package unnamed;

public interface StatusCallback {
    void showDialog(String str, boolean z, String str2, String str3);

    void showError(String str, String str2);

    void showMessage(String str);

    void showMessageWithButtons(String str, String str2, String str3);
}
