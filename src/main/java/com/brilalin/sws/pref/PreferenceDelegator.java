/*
 * Stores strings in the sws_pref SharedPreferences file, encrypted with AES-CBC. Each value is
 * saved as the Base64 of a 16-byte IV followed by the ciphertext, and get splits that layout apart
 * again. The key is a static field built by makeKey and shared by every instance. initCipherKey
 * must therefore run before put or get for values to round-trip, and changing the key leaves older
 * values unreadable.
 */
package com.brilalin.sws.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.brilalin.sws.log.DevLog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 값을 암호화(AES)해서 보관하는 SharedPreferences
 */
public class PreferenceDelegator {

    private static final String PREF_NAME = "sws_pref";
    /**
     * PKCS5 pads to 16-byte blocks. A 5-byte value gives 16 bytes of ciphertext, 32 bytes stored,
     * and 44 Base64 characters.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * 암호화 키 (initCipherKey 전에는 빈 문자열에서 만든 키) */
    private static SecretKeySpec cipherKey = makeKey("");

    private final SharedPreferences prefs;

    private PreferenceDelegator(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A new object on each call, but all of them share the static key and the same preferences
     * file.
     */
    public static PreferenceDelegator getInstance(Context context) {
        return new PreferenceDelegator(context);
    }

    /**
     * 암호화 키 설정 */
    public void initCipherKey(String key) {
        cipherKey = makeKey(key);
    }

    /**
     * 값 저장 */
    public void put(String key, String value) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Initialised without an IV, so the cipher picks a random one, which getIV reads back.
            cipher.init(Cipher.ENCRYPT_MODE, cipherKey);
            // A null value throws inside the try. It is logged and nothing is stored.
            byte[] enc = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[16 + enc.length];
            System.arraycopy(cipher.getIV(), 0, out, 0, 16);
            System.arraycopy(enc, 0, out, 16, enc.length);
            // apply updates memory at once and writes to disk asynchronously.
            prefs.edit().putString(key, Base64.encodeToString(out, Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // The caller is not told of a failure; the old stored value, if any, stays.
            DevLog.e(e);
        }
    }

    /**
     * 값 조회 (없으면 null, 복호화할 수 없으면 빈 문자열) */
    public String get(String key) {
        String saved = prefs.getString(key, null);
        if (saved == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(saved, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The IV is the first 16 bytes. Bad Base64, short data, or data under another key
            // throws, and the method returns an empty string. Callers can thus tell missing (null)
            // from unreadable (empty).
            cipher.init(Cipher.DECRYPT_MODE, cipherKey, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            DevLog.e(e);
            return "";
        }
    }

    /**
     * 값 삭제 */
    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /**
     * 키 문자열의 SHA-256 앞 16바이트로 AES-128 키 생성 */
    private static SecretKeySpec makeKey(String key) {
        try {
            // SHA-256 gives 32 bytes, and the first 16 make an AES-128 key, so any key string
            // length works.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
        } catch (Exception e) {
            // Wrapped as unchecked, so a failure inside the static field initializer makes the
            // class fail to initialise.
            throw new IllegalStateException(e);
        }
    }
}
