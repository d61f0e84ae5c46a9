/*
 * Copies the code, message, name, validity flag, data and detail out of a received transaction
 * message into plain fields, then builds a child list from the message's sub-list. Children are
 * built with the MenuRecvTxMessage constructor, so each one loads its own sub-list and the result
 * is a tree. The JSON constructor wraps its object in a ResponseTxMessage first, and the json
 * field is set only through setJson.
 */
package unnamed;

import com.brilalin.jex.WebActionBridge;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TxRecord {
    private JSONObject json;
    private boolean valid;
    private String name;
    private String code;
    private String message;
    private String data;
    private String detail;
    private ArrayList<TxRecord> children;

    public TxRecord(MenuRecvTxMessage record) throws JSONException {
        this.setCode(record.getCode());
        this.setMessage(record.getMessage());
        this.setName(record.getName());
        this.setValid(record.isValid());
        this.setData(record.getData());
        this.setDetail(record.getDetail());

        // A failure while loading children is logged and swallowed: if getSubList throws, children
        // stays null; if the walk fails partway, the list keeps the entries built so far.
        try {
            this.loadChildren(record.getSubList());
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }

    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public TxRecord(ResponseTxMessage record) throws JSONException {
        this.setCode(record.getCode());
        this.setMessage(record.getMessage());
        this.setName(record.getName());
        this.setValid(record.isValid());
        this.setData(record.getData());
        this.setDetail(record.getDetail());

        try {
            this.loadChildren(record.getSubList());
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }

    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void loadChildren(MenuRecvTxMessage record) throws Exception {
        // A fresh list is created on each call, so loading twice does not duplicate entries.
        this.children = new ArrayList<>();

        // moveFirst rewinds the cursor before the walk, so it starts at the first record even if
        // the cursor was moved earlier; the loop ends when isRecvEOR reports the end.
        for (record.moveFirst(); !record.isRecvEOR(); record.moveNext()) {
            TxRecord child = new TxRecord(record);
            this.children.add(child);
        }

    }

    public void setChildren(ArrayList<TxRecord> children) {
        this.children = children;
    }

    public String getData() {
        return this.data;
    }

    public boolean isValid() {
        return this.valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean matchesDecodedName() {
        // Only the name is upper-cased, so the decoded literal must match that upper-case form
        // exactly; a null name throws NullPointerException.
        return XorStringUtil.xorDecode((Object) "").equals(this.getName().toUpperCase());
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return this.message;
    }

    public TxRecord(JSONObject object) throws Exception {
        this(new ResponseTxMessage(object));
    }

    // Walks the string from the end, alternating two XOR masks.
    public static String reverseXorText(Object value) {
        String text = (String) value;
        int length = text.length();
        char[] chars = new char[length];
        // For length 4, indices 3 and 1 use 0x40 and indices 2 and 0 use 0x64; an empty string
        // returns empty.
        int index = length - 1;
        while (index >= 0) {
            char current = text.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x40);
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (text.charAt(previous) ^ 0x64);
        }
        return new String(chars);
    }

    public boolean matchesWebActionName() {
        // Same upper-cased comparison, against a string decoded through WebActionBridge.
        return WebActionBridge.decodeString("").equals(this.getName().toUpperCase());
    }

    public ArrayList<TxRecord> getChildren() {
        return this.children;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return this.json;
    }
}
