// Stand-in for the app's server (config, intro, login and the CFG_/ZERO_ transactions) on 127.0.0.1, keeping its state in memory.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * 앱 서버 대역.
 * <ul>
 * <li>"/" (AppInfo.baseUrl): 환경설정 두 요청에 한 응답 (AppConfig 와 MenuListResponse 의 키 모두, 화면 공지 포함)</li>
 * <li>"/MM/" (AppInfo.SERVER_URL, TX코드 ""): 폼 필드 "" 에 MEMB_CD 가 있으면 로그인, 키 "" 만 있으면 PIN 입력(PinTx), 없으면 인트로</li>
 * <li>"/MM/{TX코드}": register 로 등록한 처리기</li>
 * </ul>
 * 요청 JSON 은 url-encoded POST 본문의 필드 "" 에 온다. 세션은 JSESSIONID 쿠키.
 */
public final class StandInServer {

    /** TX 처리기: memberCode = 이 세션에 로그인한 회원(없으면 null), request = 필드 "" 의 JSON({} 가능) */
    public interface Tx {
        JSONObject answer(StandInServer server, String memberCode, JSONObject request) throws Exception;
    }

    private static final Map<String, Tx> TXS = new ConcurrentHashMap<>();

    static {
        PayTx.register();
        PinTx.register();
        MainTx.register();
    }

    /** 회원 (회원코드 → 회원 항목; 각 영역이 자기 항목을 둔다) */
    public final Map<String, JSONObject> members = new ConcurrentHashMap<>();
    /** 결제 내역 */
    public final List<JSONObject> payments = Collections.synchronizedList(new ArrayList<JSONObject>());
    /** 인트로가 내주는 암호화 키 (CRYP_KEY) */
    public String cryptKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    /** 앱 설정 저장 암호화 키 (c_pref_crypto_key) */
    public String prefCryptoKey = UUID.randomUUID().toString().replace("-", "");
    /** 최신 버전, 최소 버전 (구분자 없는 숫자), 강제 업데이트 여부 */
    public String programVersion = "100";
    public String minimumVersion = "100";
    public boolean forceUpdate = false;
    /** 서비스 가능 여부와 불가 안내문 */
    public boolean serviceAvailable = true;
    public String serviceStopMessage = "";
    /** 세션 만료 시간(ms) */
    public int sessionTime = 10 * 60 * 1000;
    /** 인트로 안내문과 안내 후 계속 여부 */
    public String guideMessage = "";
    public boolean guideContinue = true;
    /** 화면 공지 (ActInfoKeys: c_act_pos_cd = 화면 클래스 이름, c_act_start_date/c_act_end_date = yyyyMMdd, c_act_url, c_act_close = Y 면 닫을 때 앱 종료) */
    public final List<JSONObject> screenNotices = Collections.synchronizedList(new ArrayList<JSONObject>());
    /** 메인 배너 (BANNER_URL, BANNER_URL_TP, BANNER_ACT_URL) */
    public final List<JSONObject> banners = Collections.synchronizedList(new ArrayList<JSONObject>());

    /** 세션 (JSESSIONID → 로그인한 회원코드, 로그인 전이면 "") */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final String base;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + port;
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        try {
            members.put("M0001", new JSONObject()
                    .put("MEMB_CD", "M0001").put("MEMB_NM", "홍길동")
                    .put("CORP_REG_YN", "Y").put("CORP", "전남상사").put("ORG_NM", "전남상사 총무팀")
                    .put("USER_TP", "1").put("LOCK_YN", "Y").put("PUSH_REG_YN", "Y").put("BADGE_CNT", "0"));
            for (int i = 1; i <= 2; i++) {
                banners.add(new JSONObject().put("BANNER_URL", url("/img/banner" + i + ".png")).put("BANNER_URL_TP", "1").put("BANNER_ACT_URL", url("/web/event/" + i)));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 127.0.0.1:port 에서 시작 */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void register(String txCode, Tx tx) {
        TXS.put(txCode, tx);
    }

    /** 이 서버의 주소 */
    public String url(String path) {
        return base + path;
    }

    /** 일반 TX 성공 봉투: 헤더 "" 의 오류 여부 "" = false */
    public static JSONObject ok(JSONObject data) throws Exception {
        return data.put("", new JSONObject().put("", false));
    }

    /** 일반 TX 거절 봉투: 오류 여부 true (코드와 문구의 키도 숨은 "" 라 앱은 기본 오류문을 보인다) */
    public static JSONObject refuse(String message) throws Exception {
        System.out.println("[stand-in] refused: " + message);
        return new JSONObject().put("", new JSONObject().put("", true));
    }

    /** 인트로/로그인/환경설정 성공 봉투 (시스템 정보 "" 에 오류 배열이 없음) */
    static JSONObject okSystem(JSONObject data) throws Exception {
        return data.put("", new JSONObject());
    }

    /** 인트로/로그인 거절 봉투: 시스템 정보 "" 의 오류 배열 "" */
    static JSONObject refuseSystem(String message) throws Exception {
        System.out.println("[stand-in] refused: " + message);
        return new JSONObject().put("", new JSONObject().put("", new JSONArray().put(new JSONObject().put("", message))));
    }

    private void handle(HttpExchange ex) throws IOException {
        JSONObject answer;
        String setCookie = null;
        try {
            String session = cookie(ex.getRequestHeaders().getFirst("Cookie"));
            if (session == null || !sessions.containsKey(session)) {
                session = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                sessions.put(session, "");
                setCookie = "JSESSIONID=" + session + "; Path=/";
            }
            Map<String, String> form = form(readBody(ex.getRequestBody()));
            JSONObject request = form.containsKey("") ? new JSONObject(form.get("")) : new JSONObject();
            String path = ex.getRequestURI().getPath();
            String member = sessions.get(session);
            member = member.isEmpty() ? null : member;
            System.out.println("[stand-in] " + path + " " + request);
            if (path.equals("/") || path.isEmpty()) {
                answer = config();
            } else if (path.startsWith("/MM/")) {
                String txCode = path.substring(4);
                if (txCode.isEmpty()) {
                    answer = request.has("MEMB_CD") ? login(session, request) : request.has("") ? PinTx.pinEntry(this, member, request) : intro();
                } else {
                    Tx tx = TXS.get(txCode);
                    answer = tx == null ? refuse("unknown tx " + txCode) : tx.answer(this, member, request);
                }
            } else if (path.startsWith("/img/")) {
                MainTx.sendImage(ex);
                return;
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
            return;
        }
        // 앱은 URLDecoder.decode(본문, "") 가 실패하면 원문을 파싱하므로 JSON 원문으로 답한다.
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
        if (setCookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", setCookie);
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** 환경설정: AppConfig(AppConfigKeys) 와 MenuListResponse(MenuResponseKeys), IntroResponse.toUrlConfig(WEB_URL_INFO) 가 읽는 키 */
    private JSONObject config() throws Exception {
        JSONObject head = new JSONObject()
                .put("c_master_id", "JEONNAM")
                .put("c_available_service", serviceAvailable)
                .put("c_available_act", serviceStopMessage)
                .put("c_update_close", forceUpdate)
                .put("c_update_date", "20240101")
                .put("c_program_ver", programVersion)
                .put("c_minimum_ver", minimumVersion)
                .put("c_update_act", "")
                .put("c_appstore_url", "market://details?id=com.selrora.bizzeropay.jeonnam");
        JSONObject webUrl = new JSONObject()
                .put("c_site_url", url("/web/"))
                .put("NOTI_URL", url("/web/noti"))
                .put("INTRO_URL", url("/web/intro"))
                .put("ZERO_CMPL_URL", url("/web/zero/cmpl"))
                .put("PHONE_CERT_URL", url("/web/phone/cert"))
                .put("ZERO_APPROVE_URL", url("/web/zero/approve"))
                .put("ZERO_GIFT_AUTH_URL", url("/web/zero/gift/auth"))
                .put("ZERO_GIFT_BUY_URL", url("/web/zero/gift/buy"));
        return okSystem(new JSONObject()
                .put("c_common_head", head)
                .put("c_session_time", String.valueOf(sessionTime))
                .put("c_network_timeout", "180000")
                .put("c_web_url", webUrl)
                .put("c_crypto_key", cryptKey)
                .put("c_locale", "ko")
                .put("vaccine_site_id", "JEONNAM")
                .put("vaccine_license", "JEONNAM-LICENSE")
                .put("is_check_appiron", true)
                .put("c_pref_crypto_key", prefCryptoKey)
                .put("c_act_list", new JSONArray(screenNotices))
                .put("c_menu_info", menus())
                .put("WEB_URL_INFO", webUrls()));
    }

    /** 메뉴 목록 (MenuKeys) */
    private JSONObject menus() throws Exception {
        return new JSONObject()
                .put("MAIN_TAB_MNU_LIST", MainTx.mainMenus(this))
                .put("SET_MNU_LIST", new JSONArray())
                .put("PAY_MNU_LIST", new JSONArray());
    }

    /** 웹 URL 목록 (WebUrlInfoKeys) */
    private JSONObject webUrls() throws Exception {
        JSONObject urls = new JSONObject();
        String[][] pages = {{"START_URL", "/web/start"}, {"NOTI_URL", "/web/noti"}, {"ZERO_CMPL_URL", "/web/zero/cmpl"},
                {"PHONE_CERT_URL", "/web/phone/cert"}, {"ZERO_APPROVE_URL", "/web/zero/approve"},
                {"ZERO_GIFT_AUTH_URL", "/web/zero/gift/auth"}, {"ZERO_GIFT_BUY_URL", "/web/zero/gift/buy"},
                {"ZERO_C_GIFT_AUTH_URL", "/web/zero/cgift/auth"}, {"ZERO_C_GIFT_BUY_URL", "/web/zero/cgift/buy"},
                {"ZERO_GIFT_MULTI_URL", "/web/zero/gift/multi"}, {"ZERO_CARD_GIFT_URL", "/web/zero/card/gift"},
                {"ZERO_PRVT_URL", "/web/zero/prvt"}, {"MART_URL", "/web/mart"}, {"FRAN_URL", "/web/fran"},
                {"CUST_CENTER_URL", "/web/cust"}, {"ACCT_MNG_URL", "/web/acct"}};
        for (String[] page : pages) {
            urls.put(page[0], url(page[1]));
        }
        return urls;
    }

    /** 인트로 (AppVersionKeys) */
    private JSONObject intro() throws Exception {
        return okSystem(new JSONObject()
                .put("C_PROGRAM_VER", programVersion)
                .put("C_MINIMUM_VER", minimumVersion)
                .put("C_ACT_ERR_MSG", guideMessage)
                .put("C_UPDATE_CLOSE_YN", forceUpdate ? "Y" : "N")
                .put("C_UPDATE_ACT", "")
                .put("C_APPSTORE_URL", "market://details?id=com.selrora.bizzeropay.jeonnam")
                .put("C_SCREEN_YN", guideContinue ? "Y" : "N")
                .put("CRYP_KEY", cryptKey)
                .put("WEB_URL_INFO", webUrls())
                .put("MAIN_TAB_MNU_LIST", new JSONArray())
                .put("SET_MNU_LIST", new JSONArray())
                .put("PAY_MNU_LIST", new JSONArray())
                .put("BANNER_IMG_LIST", new JSONArray(banners)));
    }

    /** 로그인 (MemberKeys → MemberInfoKeys): 알려진 회원이면 세션에 묶고 회원 항목을, 아니면 거절 */
    private JSONObject login(String session, JSONObject request) throws Exception {
        JSONObject member = members.get(request.optString("MEMB_CD"));
        if (member == null) {
            sessions.put(session, "");
            return refuseSystem("등록되지 않은 회원입니다.");
        }
        sessions.put(session, member.getString("MEMB_CD"));
        JSONObject answer = new JSONObject();
        for (String key : new String[]{"MEMB_CD", "MEMB_NM", "CORP_REG_YN", "LOCK_YN", "PUSH_REG_YN", "BADGE_CNT", "USER_TP", "ORG_NM", "CORP"}) {
            answer.put(key, member.optString(key));
        }
        return okSystem(answer);
    }

    private static String cookie(String header) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("JSESSIONID")) {
                return kv[1];
            }
        }
        return null;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String body) throws Exception {
        Map<String, String> form = new LinkedHashMap<>();
        if (body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }
}
