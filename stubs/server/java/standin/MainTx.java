// Stand-in for the app server's main-screen data: the main menu list, the notice list (NOTI_LIST) and the banner image.
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * 메인 화면 대역: 메인 탭 메뉴, 공지 목록, 배너 이미지.
 * 메뉴/공지 행은 MenuRecvTxMessage 의 키로 읽힌다: 숨은 키 "" (코드·이름·값·표시명), c_available_service, c_available_act.
 */
final class MainTx {

    /** 공지 (숨은 키 "" = ID 겸 문구) */
    static final String[] NOTICES = {"전남 제로페이 서비스 점검 안내"};

    static void register() {
        StandInServer.register("NOTI_LIST", (server, member, request) -> {
            JSONArray list = new JSONArray();
            for (String notice : NOTICES) {
                list.put(row(notice, false, ""));
            }
            return StandInServer.ok(new JSONObject().put("NOTI_LIST", list));
        });
    }

    /** 메인 탭 메뉴 목록 (MAIN_TAB_MNU_LIST): 쓸 수 있는 메뉴 하나, 준비 중인 메뉴 하나 */
    static JSONArray mainMenus(StandInServer server) throws Exception {
        return new JSONArray()
                .put(row(server.url("/web/menu/gift"), true, ""))
                .put(row(server.url("/web/menu/voucher"), false, "준비 중인 서비스입니다."));
    }

    private static JSONObject row(String value, boolean available, String message) throws Exception {
        return new JSONObject().put("", value).put("c_available_service", available).put("c_available_act", message);
    }

    /** /img/ 아래 요청에 작은 단색 PNG 로 답한다 */
    static void sendImage(HttpExchange ex) throws IOException {
        byte[] png = png(64, 24, new byte[]{(byte) 0x1E, (byte) 0x5A, (byte) 0xA8});
        ex.getResponseHeaders().add("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(png);
        }
    }

    private static byte[] png(int width, int height, byte[] rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) width, 0, 0, 0, (byte) height, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes("US-ASCII");
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
