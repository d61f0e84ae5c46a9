// Stand-in for the app server's PIN, app-lock, biometric and resign transactions (CFG_000001-6, CFG_000011, PIN entries), kept in the member's JSONObject.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 회원 항목: lockPin(앱 잠금 PIN), lockYn, tranPin(이체 PIN), bioYn.
 * 숨은 키는 모두 "" 이므로 요청의 PIN 암호문은 request.optString("") 하나로 온다.
 */
final class PinTx {

    private PinTx() {
    }

    static void register() {
        StandInServer.register("CFG_000001", PinTx::setLock);
        StandInServer.register("CFG_000002", PinTx::checkLockPin);
        StandInServer.register("CFG_000003", (s, m, r) -> storePin(s, m, r, 4, "lockPin"));
        StandInServer.register("CFG_000004", PinTx::setBio);
        StandInServer.register("CFG_000005", (s, m, r) -> storePin(s, m, r, 6, "tranPin"));
        StandInServer.register("CFG_000006", PinTx::getBio);
        StandInServer.register("CFG_000011", PinTx::resign);
    }

    /**
     * 키패드 암호문 복호화: AES/CBC/PKCS5Padding, 키 = SHA-256(인트로 CRYP_KEY + 사용자 ID), 앞 16바이트 IV, Base64.
     * 로그인 전(사용자 ID 없음)에는 CRYP_KEY 만 쓴다. 풀리지 않으면 null.
     */
    static String decipher(StandInServer server, String userId, String cipher) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256")
                    .digest((server.cryptKey + (userId == null ? "" : userId)).getBytes(StandardCharsets.UTF_8));
            byte[] data = Base64.getDecoder().decode(cipher);
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(data, 16)));
            return new String(aes.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * PIN 입력 한 건(tx ""): 새 PIN 입력과 이체 PIN 확인이 같은 모양("" 하나에 암호문)으로 오므로 형식(숫자 4/6자리)만 확인한다.
     * tx "" 응답 형식: 성공 {"": {}}, 거절 {"": {"": [ ... ]}}
     */
    static JSONObject pinEntry(StandInServer server, String memberCode, JSONObject request) throws Exception {
        String pin = decipher(server, memberCode, request.optString(""));
        if (pin == null || !pin.matches("\\d{4}|\\d{6}")) {
            return new JSONObject().put("", new JSONObject().put("", new JSONArray().put(
                    new JSONObject().put("", "비밀번호 형식이 올바르지 않습니다."))));
        }
        return new JSONObject().put("", new JSONObject());
    }

    private static String pinOf(StandInServer server, String memberCode, JSONObject request, int length) {
        String pin = decipher(server, memberCode, request.optString(""));
        return pin != null && pin.matches("\\d{" + length + "}") ? pin : null;
    }

    /** CFG_000001 잠금 설정(확인 PIN 이 오면 등록) / 해제(PIN 칸이 비어 오면 해제) */
    private static JSONObject setLock(StandInServer server, String memberCode, JSONObject request) throws Exception {
        JSONObject member = server.members.get(String.valueOf(memberCode));
        if (member == null) return StandInServer.refuse("로그인이 필요합니다.");
        if (request.optString("").isEmpty()) {
            member.put("lockYn", false).remove("lockPin");
            return StandInServer.ok(new JSONObject());
        }
        String pin = pinOf(server, memberCode, request, 4);
        if (pin == null) return StandInServer.refuse("비밀번호 형식이 올바르지 않습니다.");
        member.put("lockYn", true).put("lockPin", pin);
        return StandInServer.ok(new JSONObject());
    }

    /** CFG_000002 현재 잠금 PIN 확인 */
    private static JSONObject checkLockPin(StandInServer server, String memberCode, JSONObject request) throws Exception {
        JSONObject member = server.members.get(String.valueOf(memberCode));
        if (member == null) return StandInServer.refuse("로그인이 필요합니다.");
        String pin = pinOf(server, memberCode, request, 4);
        if (pin == null || !pin.equals(member.optString("lockPin"))) {
            return StandInServer.refuse("앱 잠금 비밀번호가 일치하지 않습니다.");
        }
        return StandInServer.ok(new JSONObject());
    }

    /** CFG_000003 잠금 PIN(4자리, lockPin) 변경/재설정, CFG_000005 이체 PIN(6자리, tranPin) 등록/변경/재설정
     *  (새 PIN 과 확인 PIN 이 같은 키라 확인 PIN 만 온다) */
    private static JSONObject storePin(StandInServer server, String memberCode, JSONObject request, int length, String key) throws Exception {
        JSONObject member = server.members.get(String.valueOf(memberCode));
        if (member == null) return StandInServer.refuse("로그인이 필요합니다.");
        String pin = pinOf(server, memberCode, request, length);
        if (pin == null) return StandInServer.refuse("비밀번호 형식이 올바르지 않습니다.");
        member.put(key, pin);
        return StandInServer.ok(new JSONObject());
    }

    /** CFG_000004 생체인증 설정: 켬/끔 값이 숨은 문자열(둘 다 "")이라 앱의 스위치처럼 상태를 뒤집는다 */
    private static JSONObject setBio(StandInServer server, String memberCode, JSONObject request) throws Exception {
        JSONObject member = server.members.get(String.valueOf(memberCode));
        if (member == null) return StandInServer.refuse("로그인이 필요합니다.");
        member.put("bioYn", !member.optBoolean("bioYn"));
        return StandInServer.ok(new JSONObject());
    }

    /** CFG_000006 생체인증 설정 조회 (앱이 읽는 키는 숨은 "" 로 응답 머리와 겹치므로 이름 있는 키로 둔다) */
    private static JSONObject getBio(StandInServer server, String memberCode, JSONObject request) throws Exception {
        JSONObject member = server.members.get(String.valueOf(memberCode));
        if (member == null) return StandInServer.refuse("로그인이 필요합니다.");
        return StandInServer.ok(new JSONObject().put("BIO_AUTH_YN", member.optBoolean("bioYn") ? "Y" : "N"));
    }

    /** CFG_000011 회원 탈퇴: 이체 PIN 을 확인하고 회원을 지운다 */
    private static JSONObject resign(StandInServer server, String memberCode, JSONObject request) throws Exception {
        JSONObject member = server.members.get(String.valueOf(memberCode));
        if (member == null) return StandInServer.refuse("로그인이 필요합니다.");
        String pin = pinOf(server, memberCode, request, 6);
        if (pin == null || !pin.equals(member.optString("tranPin"))) {
            return StandInServer.refuse("이체 비밀번호가 일치하지 않습니다.");
        }
        server.members.remove(memberCode);
        return StandInServer.ok(new JSONObject());
    }
}
