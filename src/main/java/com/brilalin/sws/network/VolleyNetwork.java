/*
 * Sends GET or form-POST requests through one shared Volley RequestQueue and reports each string
 * body or error to the listener under the caller's TX code. A static per-host cookie jar is filled
 * from Set-Cookie headers in parseNetworkResponse. getHeaders reads it back into the Cookie header
 * of later requests from any instance, and syncSessionWithWebView can copy it into the WebView
 * CookieManager. The queue is guarded by the class lock and the jar by its own lock. Instance
 * state is only the listener, the timeout and the common headers.
 */
package com.brilalin.sws.network;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.network.internal.OnNetworkListener;

import java.io.File;
import java.net.HttpCookie;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley 통신 클라이언트
 * <p>서버가 Set-Cookie 로 준 세션 쿠키를 호스트별로 보관해서 다음 요청에 보낸다.</p>
 */
public class VolleyNetwork {

    /**
     * Shared by all instances. It is rebuilt when a different application context arrives.
     */
    private static RequestQueue queue;
    private static Context queueContext;
    /**
     * 호스트별 쿠키 (이름 → 값) */
    private static final HashMap<String, HashMap<String, String>> cookies = new HashMap<>();

    private final OnNetworkListener listener;
    private final int timeout;
    /**
     * Replaced, not merged, by setComHeaders. getHeaders copies it for each request.
     */
    private HashMap<String, String> comHeaders = new HashMap<>();

    /**
     * 생성자
     * @param context  Context
     * @param listener 결과 리스너
     * @param timeout  타임아웃(ms) */
    public VolleyNetwork(Context context, OnNetworkListener listener, int timeout) {
        this.listener = listener;
        this.timeout = timeout;
        // Locks on the class because queue and queueContext are static. A different application
        // context stops the old queue and starts a new one, with its disk cache under that
        // context's cache dir.
        synchronized (VolleyNetwork.class) {
            Context app = context.getApplicationContext();
            if (queue == null || queueContext != app) {
                if (queue != null) {
                    queue.stop();
                }
                queue = new RequestQueue(new DiskBasedCache(new File(app.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
                queue.start();
                queueContext = app;
            }
        }
    }

    /**
     * 모든 요청에 붙는 공통 헤더 */
    public void setComHeaders(HashMap<String, String> headers) {
        // The map is kept by reference, so the caller's later changes appear in requests sent
        // after them.
        this.comHeaders = headers;
    }

    /**
     * 파라미터 없이 요청 */
    public void requestVolleyNetwork(String txCode, boolean isPost, String url, boolean isCache) {
        // An empty map, so a POST sends no form fields.
        requestVolleyNetwork(txCode, isPost, url, new HashMap<String, String>(), isCache);
    }

    /**
     * 요청
     * @param txCode  결과 리스너에 돌려줄 TX코드
     * @param isPost  true 면 POST(form 파라미터), false 면 GET
     * @param url     요청 URL
     * @param params  form 파라미터
     * @param isCache 응답 캐시 여부 */
    public void requestVolleyNetwork(String txCode, boolean isPost, String url, HashMap<String, String> params, boolean isCache) {
        DevLog.devLog("VolleyNetwork", txCode + " " + url);
        // Volley sends getParams as a form body only for POST. A GET carries no body, so its
        // params are not sent.
        TxRequest request = new TxRequest(isPost ? Request.Method.POST : Request.Method.GET, url, txCode, params);
        // The timeout is in ms, with zero retries and backoff 1. With 30000, one 30-second attempt
        // is made and then onNetworkError is called.
        request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, 1f));
        request.setShouldCache(isCache);
        // The constructor always leaves a started queue, so queue is non-null here.
        queue.add(request);
    }

    /**
     * 보관한 세션 쿠키를 웹뷰(CookieManager)에 넘긴다. */
    public void syncSessionWithWebView(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        synchronized (cookies) {
            // Looks up cookies by the URL's host only. If there are none, nothing is set and
            // nothing is flushed.
            HashMap<String, String> jar = cookies.get(Uri.parse(url).getHost());
            if (jar == null) {
                return;
            }
            for (Map.Entry<String, String> e : jar.entrySet()) {
                // Sets only name=value, with no path or expiry, so CookieManager applies its
                // defaults.
                cookieManager.setCookie(url, e.getKey() + "=" + e.getValue());
            }
        }
        // Flush runs outside the lock and persists the cookies for the web view.
        cookieManager.flush();
    }

    /**
     * 응답의 Set-Cookie 를 보관 */
    private static void keepCookies(String host, NetworkResponse response) {
        if (response.allHeaders == null) {
            return;
        }
        // A jar is created for the host even when no Set-Cookie arrives. cookieHeader treats an
        // empty jar as no cookie.
        synchronized (cookies) {
            HashMap<String, String> jar = cookies.get(host);
            if (jar == null) {
                jar = new HashMap<>();
                cookies.put(host, jar);
            }
            for (Header header : response.allHeaders) {
                // allHeaders keeps repeated Set-Cookie headers, which the single-valued headers
                // map would collapse. Names are matched without regard to case.
                if ("Set-Cookie".equalsIgnoreCase(header.getName())) {
                    for (HttpCookie cookie : HttpCookie.parse(header.getValue())) {
                        // An expired cookie (for example Max-Age=0) removes the name. Otherwise
                        // the value overwrites by name. Domain and path are ignored, since the key
                        // is only the request host.
                        if (cookie.hasExpired()) {
                            jar.remove(cookie.getName());
                        } else {
                            jar.put(cookie.getName(), cookie.getValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * 요청에 붙일 Cookie 헤더 값 (없으면 null) */
    private static String cookieHeader(String host) {
        synchronized (cookies) {
            HashMap<String, String> jar = cookies.get(host);
            if (jar == null || jar.isEmpty()) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : jar.entrySet()) {
                // A jar {SID=a, T=b} becomes "SID=a; T=b", in HashMap order.
                sb.append(sb.length() == 0 ? "" : "; ").append(e.getKey()).append('=').append(e.getValue());
            }
            return sb.toString();
        }
    }

    /**
     * 문자열 응답 요청 (form 파라미터, 공통 헤더, 쿠키) */
    private class TxRequest extends Request<String> {

        private final String txCode;
        private final HashMap<String, String> params;
        private final String host;

        TxRequest(int method, String url, final String txCode, HashMap<String, String> params) {
            // Errors reach the listener through this lambda with the same txCode as successes.
            super(method, url, error -> listener.onNetworkError(txCode, error));
            this.txCode = txCode;
            this.params = params;
            this.host = url == null ? null : Uri.parse(url).getHost();     // URL 이 없으면 Volley 가 오류 리스너로 알린다
        }

        @Override
        protected Map<String, String> getParams() {
            return params;
        }

        @Override
        public Map<String, String> getHeaders() {
            // A copy, so the per-request Cookie never ends up in the shared common headers.
            HashMap<String, String> headers = new HashMap<>(comHeaders);
            headers.remove("");     // 이름 없는 헤더는 보낼 수 없음
            // The jar's Cookie header replaces any Cookie entry taken from the common headers.
            String cookie = cookieHeader(host);
            if (cookie != null) {
                headers.put("Cookie", cookie);
            }
            return headers;
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            // Runs on Volley's network thread before delivery, so requests issued after this
            // response carry its cookies.
            keepCookies(host, response);
            // The charset comes from Content-Type, with UTF-8 as the default. "text/html;
            // charset=EUC-KR" is decoded as EUC-KR.
            String charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8");
            // The cache entry follows the server's cache headers. It is used only when
            // setShouldCache was true.
            return Response.success(new String(response.data, Charset.forName(charset)), HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(String body) {
            // Volley's default delivery calls this on the main thread.
            listener.onNetworkResponse(txCode, body);
        }
    }
}
