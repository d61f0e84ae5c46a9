// Stand-in for the commercial TransKey secure-keypad SDK (no registry serves it): a digit keypad that hands back the entry AES-ciphered.
package com.softsecurity.transkey;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 보안 키패드 컨트롤.
 * 입력값은 메모리에만 두고, 완료 시 설정 Intent 의 암호화 키로 AES/CBC 암호화(키 = SHA-256(암호화 키), 앞 16바이트 IV, Base64)하여 전달한다.
 */
public class TransKeyCtrl {

    /** 설정 Intent 항목 */
    public static final String EXTRA_MAX_LENGTH = "transkey.maxLength";
    public static final String EXTRA_CRYPT_KEY = "transkey.cryptKey";

    /** 결과 Intent 항목: 앱은 이 이름들을 숨긴 문자열("")로 읽으므로 같은 이름을 쓴다 */
    public static final String RESULT_CIPHER_DATA = "";
    public static final String RESULT_INPUT_COUNT = "";

    private final Context context;
    private final StringBuilder entry = new StringBuilder();
    private int maxLength;
    private String cryptKey;
    private FrameLayout keypadContainer;
    private EditText editText;
    private ITransKeyActionListener listener;
    private ITransKeyActionListenerEx listenerEx;

    public TransKeyCtrl(Context context) {
        this.context = context;
    }

    public void init(Intent config, FrameLayout keypadContainer, EditText editText, HorizontalScrollView keyscroll,
                     LinearLayout keylayout, ImageButton clearall, RelativeLayout keypadBallon) {
        this.maxLength = config.getIntExtra(EXTRA_MAX_LENGTH, 0);
        this.cryptKey = config.getStringExtra(EXTRA_CRYPT_KEY);
        this.keypadContainer = keypadContainer;
        this.editText = editText;
        if (clearall != null) {
            clearall.setOnClickListener(v -> {
                clearAllData();
                notifyInput();
            });
        }
    }

    public void setTransKeyListener(ITransKeyActionListener listener) {
        this.listener = listener;
    }

    public void setTransKeyListenerEx(ITransKeyActionListenerEx listenerEx) {
        this.listenerEx = listenerEx;
    }

    /** 숫자 키패드(1-9, 취소, 0, 지움, 완료)를 컨테이너에 표시한다. */
    public void showKeypad(int keypadType) {
        if (keypadContainer.getChildCount() == 0) {
            String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "C", "0", "←", "완료"};
            LinearLayout pad = new LinearLayout(context);
            pad.setOrientation(LinearLayout.VERTICAL);
            for (int row = 0; row * 3 < keys.length; row++) {
                LinearLayout line = new LinearLayout(context);
                for (int col = 0; col < 3 && row * 3 + col < keys.length; col++) {
                    Button key = new Button(context);
                    key.setText(keys[row * 3 + col]);
                    key.setOnClickListener(this::onKey);
                    line.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                }
                pad.addView(line);
            }
            keypadContainer.addView(pad);
        }
        keypadContainer.setVisibility(View.VISIBLE);
    }

    private void onKey(View v) {
        String key = ((Button) v).getText().toString();
        if ("C".equals(key)) {
            clearAllData();
            if (listener != null) listener.cancel(new Intent());
            return;
        }
        if ("완료".equals(key)) {
            finishTransKey(true);     // 입력한 만큼을 넘긴다
            return;
        }
        if ("←".equals(key)) {
            if (entry.length() > 0) entry.setLength(entry.length() - 1);
        } else if (entry.length() < maxLength) {
            entry.append(key);
        }
        notifyInput();
    }

    private void notifyInput() {
        if (editText != null) {
            editText.setText(new String(new char[entry.length()]).replace('\0', '*'));
        }
        if (listenerEx != null) listenerEx.input(entry.length());
    }

    public void clearAllData() {
        entry.setLength(0);
        if (editText != null) editText.setText("");
    }

    public int getInputLength() {
        return entry.length();
    }

    /** 입력을 마친다. ok 이면 암호문과 입력 개수를 done 으로 넘긴다. */
    public void finishTransKey(boolean ok) {
        String plain = entry.toString();
        clearAllData();
        if (!ok || listener == null) return;
        String cipher;
        try {
            cipher = encrypt(cryptKey, plain);
        } catch (Exception e) {
            cipher = null;
        }
        listener.done(new ResultIntent(cipher, plain.length()));
    }

    private static String encrypt(String key, String plain) throws Exception {
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
        byte[] body = aes.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** 결과 Intent: 같은 이름의 문자열(암호문)과 정수(입력 개수)를 함께 담는다. */
    private static class ResultIntent extends Intent {
        private final int inputCount;

        ResultIntent(String cipher, int inputCount) {
            this.inputCount = inputCount;
            putExtra(RESULT_CIPHER_DATA, cipher);
        }

        @Override
        public int getIntExtra(String name, int defaultValue) {
            return RESULT_INPUT_COUNT.equals(name) ? inputCount : super.getIntExtra(name, defaultValue);
        }
    }
}
