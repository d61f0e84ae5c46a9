package com.brilalin.sws.network.internal;

/**
 * 통신 결과 리스너
 */
public interface OnNetworkListener {

    /**
     * 응답 수신
     * @param txCode 요청 TX코드
     * @param body   응답 본문(String) */
    void onNetworkResponse(String txCode, Object body);

    /**
     * 통신 오류
     * @param txCode 요청 TX코드
     * @param error  오류 객체(VolleyError) */
    void onNetworkError(String txCode, Object error);
}
