package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.StandIn;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** NetworkManager 가 응답/거절/시스템 오류를 요청한 콜백의 알맞은 메소드로 넘기는지 */
@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    private HttpServer server;
    private volatile String answer;
    private final List<String> got = new ArrayList<>();
    private NetworkManager manager;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        server.start();
        AppInfo.SERVER_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/MM/";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new NetworkManager(activity, new TxResultCallback() {
            public void onResponse(Context c, String tx, Object response) { got.add("response " + tx + " " + response); }
            public void onError(Context c, String tx, String code, Object body) { got.add("error " + tx + " " + code + " " + body); }
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String request(String txCode, String body) {
        answer = body;
        int before = got.size();
        manager.requestSimple(txCode, false);
        StandIn.idleUntil(() -> got.size() > before || ShadowAlertDialog.getLatestAlertDialog() != null);
        return got.size() > before ? got.get(before) : null;
    }

    @Test
    public void normalTxAnswerAndRefusal() throws Exception {
        new NetworkManager(Robolectric.buildActivity(Activity.class).setup().get(), null);   // 다른 화면의 매니저
        JSONObject ok = new JSONObject().put("", new JSONObject().put("", false)).put("K", "V");
        String res = request("CFG_T", ok.toString());
        assertTrue(String.valueOf(res), res != null && res.startsWith("response CFG_T ") && new JSONObject(res.substring(15)).getString("K").equals("V"));

        // 거절: 알림창을 띄우고, 확인을 누르면 onError
        assertEquals(null, request("CFG_T", new JSONObject().put("", new JSONObject().put("", true)).toString()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idle();
        assertEquals("error CFG_T true true", got.get(got.size() - 1));
    }

    @Test
    public void introTxAnswerAndSystemError() throws Exception {
        String res = request("", new JSONObject().put("", new JSONObject()).put("K", "V").toString());
        assertTrue(String.valueOf(res), res != null && res.startsWith("response  ") && new JSONObject(res.substring(10)).getString("K").equals("V"));

        JSONArray errors = new JSONArray().put(new JSONObject().put("", "E1"));
        res = request("", new JSONObject().put("", new JSONObject().put("", errors)).toString());
        assertEquals("error   " + errors, res);
    }
}
