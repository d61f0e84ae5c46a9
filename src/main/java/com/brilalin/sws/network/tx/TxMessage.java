/*
 * The outbound side is a key/value map that subclasses fill after initSendMessage. The inbound
 * side is a list of JSON records read through a cursor. A read usually calls initRecvMessage, then
 * loops while isRecvEOR is false, calling getters and then moveNext. Getters and setters always
 * act on the record at the cursor, and setters change that JSONObject in place.
 */
package com.brilalin.sws.network.tx;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 전문 메시지 기본 클래스
 * <p>송신: key/value 맵, 수신: 레코드 목록(JSONArray)과 현재 위치 커서</p>
 */
public class TxMessage {

    /**
     * 송신 메시지 */
    protected HashMap<String, Object> mSendMessage;
    /**
     * 수신 레코드 목록 */
    private JSONArray mRecvRecords = new JSONArray();
    /**
     * 현재 레코드 위치 */
    private int mCursor;

    /**
     * 송신 메시지 초기화 */
    protected void initSendMessage() {
        // Must run before subclasses add fields. Until then getSendMessage returns null.
        mSendMessage = new HashMap<>();
    }

    /**
     * 수신 메시지 초기화
     * @param obj JSONObject(한 레코드), JSONArray(레코드 목록), TxMessage(같은 레코드와 위치) 또는 JSON 문자열 */
    protected void initRecvMessage(Object obj) throws JSONException {
        if (obj instanceof TxMessage) {
            // The JSONArray is shared, not copied, so a set through either message changes both.
            // The cursor is copied once and then moves on its own.
            mRecvRecords = ((TxMessage) obj).mRecvRecords;
            mCursor = ((TxMessage) obj).mCursor;
            return;
        }
        mCursor = 0;
        if (obj instanceof JSONArray) {
            mRecvRecords = (JSONArray) obj;
        } else {
            // Anything else is turned into a string and parsed as one object. Null becomes "null"
            // and throws JSONException, leaving the old records with the cursor at 0.
            mRecvRecords = new JSONArray().put(obj instanceof JSONObject ? obj : new JSONObject(String.valueOf(obj)));
        }
    }

    /**
     * 송신 메시지 */
    public Object getSendMessage() {
        return mSendMessage;
    }

    /**
     * 현재 레코드 */
    private JSONObject record() throws JSONException {
        // Past the end this throws JSONException, so check isRecvEOR first.
        return mRecvRecords.getJSONObject(mCursor);
    }

    /**
     * 현재 레코드의 문자열 값 */
    public String getString(String key) throws JSONException {
        // Numbers and booleans come back as text. A missing key throws.
        return record().getString(key);
    }

    /**
     * 현재 레코드의 boolean 값 */
    public boolean getBoolean(String key) throws JSONException {
        return record().getBoolean(key);
    }

    /**
     * 현재 레코드의 배열 값 */
    public JSONArray getArray(String key) throws JSONException {
        return record().getJSONArray(key);
    }

    /**
     * 현재 레코드의 하위 객체 */
    public Object getRecord(String key) throws JSONException {
        return record().get(key);
    }

    /**
     * 현재 레코드에 문자열 값 설정 */
    public void setString(String key, String value) throws JSONException {
        record().put(key, value);
    }

    /**
     * 현재 레코드에 boolean 값 설정 */
    public void setBoolean(String key, boolean value) throws JSONException {
        record().put(key, value);
    }

    /**
     * 레코드 건수 */
    public int getLength() {
        return mRecvRecords.length();
    }

    /**
     * 첫 레코드로 이동 */
    public void moveFirst() {
        mCursor = 0;
    }

    /**
     * 다음 레코드로 이동 */
    public void moveNext() {
        // There is no bound check. Running past the end shows up only in isRecvEOR or as an
        // exception on the next access.
        mCursor++;
    }

    /**
     * 레코드 끝 여부 */
    public boolean isRecvEOR() {
        // With 3 records the cursor reads 0, 1 and 2, then moveNext makes it 3 and this returns
        // true. An empty list is at the end at once.
        return mCursor >= mRecvRecords.length();
    }
}
