package com.brilalin.sws.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.CookieManager;

import com.brilalin.sws.network.internal.OnNetworkListener;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 폼 필드 전송, 응답 전달, 세션 쿠키 보관/재전송/웹뷰 동기화 */
@RunWith(RobolectricTestRunner.class)
public class VolleyNetworkTest {

    @Test
    public void postsFormAndKeepsSessionCookie() throws Exception {
        List<String> seen = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.add(ex.getRequestHeaders().getFirst("Cookie") + "|" + URLDecoder.decode(body, "UTF-8"));
            ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=s1; Path=/");
            byte[] out = "{\"r\":\"확인\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/tx";
            List<String> got = new ArrayList<>();
            VolleyNetwork network = new VolleyNetwork(RuntimeEnvironment.getApplication(), new OnNetworkListener() {
                public void onNetworkResponse(String txCode, Object body) { got.add(txCode + ":" + body); }
                public void onNetworkError(String txCode, Object error) { got.add(txCode + ":" + error); }
            }, 5000);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("", "");            // NetworkManager 의 공통 헤더처럼 이름이 숨겨진 헤더
            network.setComHeaders(headers);
            HashMap<String, String> params = new HashMap<>();
            params.put("", "{\"a\":\"가&=\"}");

            network.requestVolleyNetwork("T1", true, url, params, false);
            waitFor(got, 1);
            network.requestVolleyNetwork("T2", true, url, false);
            waitFor(got, 2);

            assertEquals("[T1:{\"r\":\"확인\"}, T2:{\"r\":\"확인\"}]", got.toString());
            assertEquals("[null|={\"a\":\"가&=\"}&, JSESSIONID=s1|]", seen.toString());
            network.syncSessionWithWebView(url);
            assertEquals("JSESSIONID=s1", CookieManager.getInstance().getCookie(url));
        } finally {
            server.stop(0);
        }
    }

    private static void waitFor(List<String> got, int n) throws InterruptedException {
        for (int i = 0; i < 400 && got.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
