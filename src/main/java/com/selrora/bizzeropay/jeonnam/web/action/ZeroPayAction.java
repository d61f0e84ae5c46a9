/*
 * Handles web-bridge actions by reading the JSON payload in each ActionParams and opening a native
 * screen: the card-code scanner or pay screen, or GiftPayWebActivity with a URL and a parameter
 * string. Five handlers build that parameter string locally from selected payload fields. The last
 * two first send the whole payload to a server through VolleyNetwork and forward the response body
 * instead. The handlers share no fields; all of them reach the context and activity through
 * getWebView(). _13001_, _12001_ and _12002_ finish the current activity after launching the next
 * screen, and the others leave it on the back stack.
 */
package com.selrora.bizzeropay.jeonnam.web.action;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.selrora.bizzeropay.jeonnam.ui.pay.PayActivity;
import com.selrora.bizzeropay.jeonnam.ui.scan.CardCodeScanActivity;
import com.selrora.bizzeropay.jeonnam.web.ui.GiftPayWebActivity;
import com.brilalin.jex.WebActionBridge;
import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.network.VolleyNetwork;
import com.brilalin.sws.network.internal.OnNetworkListener;
import com.brilalin.sws.network.tx.JSONHelper;
import com.brilalin.sws.util.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileUtil;
import unnamed.NetworkManager;
import unnamed.SessionTimer;
import unnamed.AppUtils;
import unnamed.ErrorDialogs;
import unnamed.TextViewUtils;
import unnamed.ActionParams;
import unnamed.LabelStrings;
import unnamed.RequestCodes;

/**
 * Each public handler takes one ActionParams and returns nothing, so results show only as started
 * activities. JSONException from a missing required key propagates to the caller before any screen
 * opens.
 */
public class ZeroPayAction extends JexBaseWebAction {
    /**
     * The bridge goes straight to JexBaseWebAction; this class keeps no state of its own.
     */
    public ZeroPayAction(WebActionBridge delegateWebAction) {
        super(delegateWebAction);
    }

    // 카드 스캔 옵션 ( 카드 선택 화면유무 )
    public void _6003_(ActionParams params) throws JSONException {

        JSONObject jsonData = params.getData();
        // getString makes this key mandatory and throws JSONException when it is absent. The next
        // key uses optString, which yields a default instead of throwing, so it may be omitted.
        String showCardList = jsonData.getString(TextViewUtils.decode(""));
        String isMainLaunch = jsonData.optString(LabelStrings.decode(""));
        // The flag's value picks the screen. One value opens the scanner and passes both flags on;
        // any other value goes straight to the pay screen with only this flag.
        if (showCardList.equals("")) {
            Intent intent = new Intent(getWebView().getContext(), CardCodeScanActivity.class);
            intent.putExtra("", showCardList);
            intent.putExtra("", isMainLaunch);
            // Started for a result, so the scan outcome returns to the hosting activity tagged
            // with RequestCodes.CARD_CODE_SCAN.
            getWebView().getActivity().startActivityForResult(intent, RequestCodes.CARD_CODE_SCAN);
        } else {
            // Started without a result request, so nothing comes back to this web view from the
            // pay screen.
            Intent intent = new Intent(getWebView().getContext(), PayActivity.class);
            intent.putExtra("", showCardList);
            getWebView().getActivity().startActivity(intent);
        }
    }

    /**
     * Reads a target URL and eight further fields, percent-encodes each one into a JSON object,
     * and hands the URL and the object's string form to GiftPayWebActivity.
     */
    public void _12003_(ActionParams params)
            throws JSONException {
        /*
        웹뷰로 구현된 GiftPay WEB 화면을 실행한다.
        * */

        JSONObject jsonData = params.getData();
        String gPayWebURL = jsonData.getString(TextViewUtils.decode("")); // WEB(웹뷰) URL Web주소

        JSONObject giftPayParameter = new JSONObject();

        // getString makes each of the eight keys mandatory; one missing key aborts the whole
        // action. Each value passes through Convert.null2void and then the one-argument
        // URLEncoder.encode, which uses the platform default charset.
        giftPayParameter.put(LabelStrings.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(TextViewUtils.decode("")))));
        giftPayParameter.put(LabelStrings.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(TextViewUtils.decode("")))));
        giftPayParameter.put(LabelStrings.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(TextViewUtils.decode("")))));
        giftPayParameter.put(LabelStrings.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(TextViewUtils.decode("")))));
        giftPayParameter.put(LabelStrings.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(TextViewUtils.decode("")))));
        giftPayParameter.put(LabelStrings.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(TextViewUtils.decode("")))));
        giftPayParameter.put(LabelStrings.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(TextViewUtils.decode("")))));
        giftPayParameter.put(LabelStrings.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(TextViewUtils.decode("")))));

        Intent intent = new Intent(getWebView().getContext(), GiftPayWebActivity.class);
        // With SINGLE_TOP plus CLEAR_TOP, an existing GiftPayWebActivity in the task has the
        // activities above it cleared and receives this intent through onNewIntent rather than
        // being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The URL and parameter extras are attached only for a non-empty URL. Otherwise the screen
        // still starts, but without either extra.
        if (!TextUtils.isEmpty(gPayWebURL)) {
            DevLog.devLog("", LabelStrings.decode("") + gPayWebURL );
            DevLog.devLog("", TextViewUtils.decode("") + giftPayParameter.toString() );
            intent.putExtra("", gPayWebURL);
            intent.putExtra("", giftPayParameter.toString());
        }
        // Logged whether or not the URL was empty.
        DevLog.devLog("", LabelStrings.decode("") + gPayWebURL );
        getWebView().getActivity().startActivity(intent);
    }

    /**
     * Same flow as _12003_ with only three encoded fields and no logging; the caller stays on the
     * back stack.
     */
    public void _13003_(ActionParams params) throws JSONException, UnsupportedEncodingException {
        /*
        웹뷰로 구현된 GiftPay WEB 화면을 실행한다.
        * */

        JSONObject jsonData = params.getData();
        String gPayWebURL = jsonData.getString(TextViewUtils.decode("")); // WEB(웹뷰) URL Web주소

        JSONObject giftPayParameter = new JSONObject();

        giftPayParameter.put(LabelStrings.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(TextViewUtils.decode("")))));
        giftPayParameter.put(LabelStrings.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(TextViewUtils.decode("")))));
        giftPayParameter.put(LabelStrings.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(TextViewUtils.decode("")))));

        Intent intent = new Intent(getWebView().getContext(), GiftPayWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TextUtils.isEmpty(gPayWebURL)) {
            intent.putExtra("", gPayWebURL);
            intent.putExtra("", giftPayParameter.toString());

        }
        getWebView().getActivity().startActivity(intent);
    }

    /**
     * Same flow as _12003_ with nine fields. Here the input keys are decoded through LabelStrings
     * and the output keys through TextViewUtils, the reverse of _12003_.
     */
    public void _13002_(ActionParams params) throws JSONException, UnsupportedEncodingException {
        /*
        웹뷰로 구현된 GiftPay WEB 화면을 실행한다.
        * */

        JSONObject jsonData = params.getData();
        String gPayWebURL = jsonData.getString(LabelStrings.decode("")); // WEB(웹뷰) URL Web주소

        JSONObject giftPayParameter = new JSONObject();

        giftPayParameter.put(TextViewUtils.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(LabelStrings.decode("")))));
        giftPayParameter.put(TextViewUtils.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(LabelStrings.decode("")))));
        giftPayParameter.put(TextViewUtils.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(LabelStrings.decode("")))));
        giftPayParameter.put(TextViewUtils.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(LabelStrings.decode("")))));
        giftPayParameter.put(TextViewUtils.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(LabelStrings.decode("")))));
        giftPayParameter.put(TextViewUtils.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(LabelStrings.decode("")))));
        giftPayParameter.put(TextViewUtils.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(LabelStrings.decode("")))));
        giftPayParameter.put(TextViewUtils.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(LabelStrings.decode("")))));
        giftPayParameter.put(TextViewUtils.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(LabelStrings.decode("")))));

        Intent intent = new Intent(getWebView().getContext(), GiftPayWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TextUtils.isEmpty(gPayWebURL)) {
            DevLog.devLog("", TextViewUtils.decode("")+gPayWebURL );
            DevLog.devLog("", LabelStrings.decode("") + giftPayParameter.toString() );
            intent.putExtra("", gPayWebURL);
            intent.putExtra("", giftPayParameter.toString());
        }
        DevLog.devLog("", TextViewUtils.decode("")+gPayWebURL );
        getWebView().getActivity().startActivity(intent);
    }

    /**
     * Three-field variant of the same flow. Like the other local-parameter handlers it does not
     * call finish(), so the calling screen remains underneath.
     */
    public void _12004_(ActionParams params) throws JSONException {
        /*
        FinishActivity 없이
        웹뷰로 구현된 GiftPay WEB 화면을 실행한다.
        * */

        JSONObject jsonData = params.getData();
        String gPayWebURL = jsonData.getString(LabelStrings.decode("")); // WEB(웹뷰) URL Web주소

        JSONObject giftPayParameter = new JSONObject();

        giftPayParameter.put(TextViewUtils.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(LabelStrings.decode("")))));
        giftPayParameter.put(TextViewUtils.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(LabelStrings.decode("")))));
        giftPayParameter.put(TextViewUtils.decode(""), URLEncoder.encode(Convert.null2void(jsonData.getString(LabelStrings.decode("")))));
        Intent intent = new Intent(getWebView().getContext(), GiftPayWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TextUtils.isEmpty(gPayWebURL)) {
            intent.putExtra("", gPayWebURL);
            intent.putExtra("", giftPayParameter.toString());
        }
        getWebView().getActivity().startActivity(intent);
    }

    /**
     * Builds a query-style string by concatenating seven payload values between fixed separators,
     * then opens GiftPayWebActivity with the URL and that string.
     */
    public void _13001_(ActionParams params) throws JSONException, UnsupportedEncodingException {

        final JSONObject jsonObejct = params.getData();
        // A missing URL key throws here, before the builder is touched.
        final String  Url  = jsonObejct.getString(LabelStrings.decode(""));
        StringBuilder uriParam = new StringBuilder();

        uriParam.insert(0,  "");
        uriParam.append(TextViewUtils.decode(""))
                .append(Convert.null2void(jsonObejct.getString(LabelStrings.decode(""))))
                .append(TextViewUtils.decode(""));
        uriParam.append(LabelStrings.decode(""))
                .append(Convert.null2void(jsonObejct.getString(TextViewUtils.decode(""))))
                .append(LabelStrings.decode(""));
        uriParam.append(TextViewUtils.decode(""))
                .append(Convert.null2void(jsonObejct.getString(LabelStrings.decode(""))))
                .append(TextViewUtils.decode(""));
        // Only this fourth value is percent-encoded, and it uses the two-argument encode with an
        // explicit charset name; that call is what can throw UnsupportedEncodingException. The
        // other six values are appended unencoded, so any separator characters inside them stay in
        // the output.
        uriParam.append(LabelStrings.decode(""))
                .append(URLEncoder.encode(
                        Convert.null2void(jsonObejct.getString(TextViewUtils.decode(""))),
                        LabelStrings.decode("")))
                .append(TextViewUtils.decode(""));
        uriParam.append(LabelStrings.decode(""))
                .append(Convert.null2void(jsonObejct.getString(TextViewUtils.decode(""))))
                .append(LabelStrings.decode(""));
        uriParam.append(TextViewUtils.decode(""))
                .append(Convert.null2void(jsonObejct.getString(LabelStrings.decode(""))))
                .append(TextViewUtils.decode(""));
        uriParam.append(LabelStrings.decode(""))
                .append(Convert.null2void(jsonObejct.getString(TextViewUtils.decode(""))));

        // Unlike the JSON-building handlers, no task flags are set, so a fresh GiftPayWebActivity
        // instance is created on top.
        Intent intent = new Intent(getWebView().getContext(), GiftPayWebActivity.class);
        intent.putExtra("", Url);
        intent.putExtra("", uriParam.toString());
        getWebView().getActivity().startActivity(intent);
        // Finishing right after the start removes this screen, so back from the gift-pay page does
        // not return here.
        getWebView().getActivity().finish();
    }

    /**
     * Forwards the whole payload to a server and opens GiftPayWebActivity with the response. The
     * request URL and HTTP method come from the payload and from params.getRequestMethod().
     */
    public void _12001_(ActionParams params)
            throws JSONException, UnsupportedEncodingException {
        /*
        기프트패이 결제 페이지를 호출한다.
         */
        final String extraWebURL;
        String requestMethod = params.getRequestMethod();
        JSONObject jsonData = params.getData();
        // The whole payload becomes the request map. Every key is therefore sent as a request
        // parameter, including the one that holds the URL.
        HashMap<String, Object> requestMap = JSONHelper.toHashMap(jsonData);
        Set<String> keysets = requestMap.keySet();

        // Read from the map, so a missing key gives a null URL instead of the JSONException that
        // _12002_ raises.
        extraWebURL = (String) requestMap.get(TextViewUtils.decode(""));

        final HashMap<String, String> parameters = new HashMap<>();
        // Each value is cast to String and URL-decoded with the named charset; a non-string
        // payload value fails the cast. Example: a value "a%20b" is sent as "a b".
        for ( String key : keysets ) {
            parameters.put(key,
                    URLDecoder.decode(  Convert.null2void( (String) requestMap.get(key) ),
                                                                        LabelStrings.decode("") ));
        }

        // Both callbacks below hide the progress indicator before doing anything else, so it is
        // dismissed on success and on failure.
        getWebView().showProgress();        // progressing.
        VolleyNetwork networkClient = new VolleyNetwork(getWebView().getContext(), new OnNetworkListener() {
            @Override
            public void onNetworkResponse(String errorCode, Object obj) {
                getWebView().hideProgress();

                Intent intent = new Intent(getWebView().getContext(), GiftPayWebActivity.class);
                intent.putExtra("", extraWebURL);
                // A null response body still opens the screen with the URL only.
                if( obj!=null )  intent.putExtra("", obj.toString());
                getWebView().getActivity().startActivity(intent);
                // Finished after the start, so the gift-pay page replaces this one.
                getWebView().getActivity().finish();
            }

            @Override
            public void onNetworkError(String errorCode, Object obj) {
                getWebView().hideProgress();
                // On failure the current screen stays until the user dismisses the dialog; that
                // click finishes the activity.
                ErrorDialogs.createDialog(getWebView().getActivity(), NetworkManager.getErrorMessage(getWebView().getActivity(), errorCode, LabelStrings.decode(""), ""), errorCode+FileUtil.xorDecodeText("")+ LabelStrings.decode(""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getWebView().getActivity().finish();
                    }
                });
            }
        }, 180000);
        // An empty header map is still set, so this request carries no payload-derived headers.
        HashMap<String, String> headers = new HashMap<>();
        networkClient.setComHeaders(headers);
        networkClient.requestVolleyNetwork(
                requestMethod, true, extraWebURL, parameters,false
        );
    }

    /**
     * Same network flow as _12001_, with two differences: the URL comes from getString, so a
     * missing key throws before any request, and one header value is copied from the payload.
     */
    public void _12002_(ActionParams params)
            throws JSONException, UnsupportedEncodingException {
        /*
        기프트패이 결제 페이지를 호출한다.
        */
        final String extraWebURL;
        String requestMethod = params.getRequestMethod();
        JSONObject jsonData = params.getData();
        HashMap<String, Object> requestMap = JSONHelper.toHashMap(jsonData);
        Set<String> keysets = requestMap.keySet();

        extraWebURL = jsonData.getString(TextViewUtils.decode(""));

        final HashMap<String, String> parameters = new HashMap<>();

        for ( String key : keysets ) {
            parameters.put(key,
                    URLDecoder.decode(  Convert.null2void( (String) requestMap.get(key) ),
                            LabelStrings.decode("") ));
        }

        getWebView().showProgress();        // progressing.
        VolleyNetwork networkClient = new VolleyNetwork(getWebView().getContext(), new OnNetworkListener() {
            @Override
            public void onNetworkResponse(String errorCode, Object obj) {
                getWebView().hideProgress();

                Intent intent = new Intent(getWebView().getContext(), GiftPayWebActivity.class);
                intent.putExtra("", extraWebURL);
                if( obj!=null )  intent.putExtra("", obj.toString());
                getWebView().getActivity().startActivity(intent);
                getWebView().getActivity().finish();
            }

            @Override
            public void onNetworkError(String errorCode, Object obj) {
                getWebView().hideProgress();
                ErrorDialogs.createDialog(getWebView().getActivity(), NetworkManager.getErrorMessage(getWebView().getActivity(), errorCode, AppUtils.xorDecode(""), ""), errorCode+SessionTimer.decodeXor("")+ AppUtils.xorDecode(""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getWebView().getActivity().finish();
                    }
                });
            }
        }, 180000);
        HashMap<String, String> headers = new HashMap<>();
        // Header value taken from a mandatory payload key. A missing key throws here, after the
        // progress indicator is already shown and before the request is sent.
        headers.put(TextViewUtils.decode(""), Convert.null2void(jsonData.getString(LabelStrings.decode(""))));
        networkClient.setComHeaders(headers);
        networkClient.requestVolleyNetwork(
                requestMethod, true, extraWebURL, parameters,false
        );
    }
}
