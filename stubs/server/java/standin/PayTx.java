// Stand-in for the app server's payment transactions (ZERO_000001, 5, 6, 7, 9), kept in StandInServer's state.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

final class PayTx {

    /** 가맹점: QR코드 -> 가맹점 정보 */
    static final Map<String, JSONObject> MERCHANTS = new LinkedHashMap<>();

    static {
        try {
            MERCHANTS.put("ZP-QR-0001", new JSONObject().put("AFLT_NM", "전남상회").put("AFLT_ID", "M0001").put("REPR_NM", "김전남"));
            MERCHANTS.put("ZP-QR-0002", new JSONObject().put("AFLT_NM", "목포식당").put("AFLT_ID", "M0002").put("REPR_NM", "이목포"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private PayTx() {
    }

    static void register() {
        StandInServer.register("ZERO_000001", PayTx::methods);
        StandInServer.register("ZERO_000005", (s, m, r) -> pay(s, m, r, r.optString("")));
        StandInServer.register("ZERO_000006", (s, m, r) -> pay(s, m, r, ""));
        StandInServer.register("ZERO_000007", PayTx::status);
        StandInServer.register("ZERO_000009", PayTx::check);
    }

    /** 회원의 결제수단 목록 (CARD_NO, 숨은 키 "" = 1회 한도). 없으면 기본 수단을 둔다. */
    static JSONArray methodsOf(JSONObject member) throws Exception {
        if (!member.has("payMethods")) {
            member.put("payMethods", new JSONArray()
                    .put(new JSONObject().put("CARD_NO", "법인카드 1234").put("", "500000"))
                    .put(new JSONObject().put("CARD_NO", "법인카드 5678").put("", "100000")));
        }
        return member.getJSONArray("payMethods");
    }

    private static JSONObject methods(StandInServer server, String memberCode, JSONObject request) throws Exception {
        JSONObject member = memberCode == null ? null : server.members.get(memberCode);
        if (member == null) {
            return StandInServer.refuse("로그인이 필요합니다.");
        }
        return StandInServer.ok(new JSONObject()
                .put("ORG_TP", member.optString("ORG_TP", "1"))
                .put("ORG_NM", member.optString("ORG_NM"))
                .put("REC", methodsOf(member)));
    }

    private static JSONObject check(StandInServer server, String memberCode, JSONObject request) throws Exception {
        String qrCode = request.optString("QR_CODE");
        JSONObject merchant = MERCHANTS.get(qrCode);
        if (merchant == null) {
            return StandInServer.refuse("등록되지 않은 가맹점 QR코드입니다.");
        }
        return StandInServer.ok(new JSONObject(merchant.toString()).put("QR_CODE", qrCode));
    }

    private static JSONObject pay(StandInServer server, String memberCode, JSONObject request, String amount) throws Exception {
        String qrCode = request.optString("QR_CODE");
        if (!MERCHANTS.containsKey(qrCode)) {
            return StandInServer.refuse("등록되지 않은 가맹점 QR코드입니다.");
        }
        JSONObject member = memberCode == null ? null : server.members.get(memberCode);
        if (member != null) {
            for (int i = 0; i < methodsOf(member).length(); i++) {
                JSONObject method = methodsOf(member).getJSONObject(i);
                if (method.optString("CARD_NO").equals(request.optString("CARD_NO"))
                        && amount.length() > 0 && Double.parseDouble(amount) > Double.parseDouble(method.optString(""))) {
                    return StandInServer.refuse("1회 결제 한도를 초과했습니다.");
                }
            }
        }
        JSONObject payment;
        synchronized (server.payments) {
            payment = new JSONObject()
                    .put("MEMB_CD", memberCode == null ? JSONObject.NULL : memberCode)
                    .put("CARD_NO", request.optString("CARD_NO"))
                    .put("QR_CODE", qrCode)
                    .put("AMT", amount)
                    .put("TRAN_DT", new SimpleDateFormat("yyyyMMdd").format(new Date()))
                    .put("TRAN_SEQ", String.valueOf(server.payments.size() + 1))
                    .put("PROC_ST", "APPROVED");
            server.payments.add(payment);
        }
        // 앱은 거래일자와 일련번호를 숨은 키("")로 읽어 응답 헤더를 받으므로, 여기서는 이름 붙은 키로 둔다 (결과 조회는 status 참고).
        return StandInServer.ok(new JSONObject().put("TRAN_DT", payment.getString("TRAN_DT")).put("TRAN_SEQ", payment.getString("TRAN_SEQ")));
    }

    /** 결제 상태: 숨은 키("")의 일련번호로 찾고, 없으면 그 회원의 마지막 결제 */
    private static JSONObject status(StandInServer server, String memberCode, JSONObject request) throws Exception {
        String tranSeq = request.optString("");
        JSONObject found = null;
        synchronized (server.payments) {
            for (JSONObject payment : server.payments) {
                if (tranSeq.equals(payment.optString("TRAN_SEQ"))) {
                    found = payment;
                    break;
                }
                if (String.valueOf(memberCode).equals(String.valueOf(payment.opt("MEMB_CD")))) {
                    found = payment;
                }
            }
        }
        if (found == null) {
            return StandInServer.refuse("결제 내역이 없습니다.");
        }
        return StandInServer.ok(new JSONObject().put("PROC_ST", found.getString("PROC_ST")));
    }
}
