/*
 * Parses a JSON array of NoticeInfo entries into a static map keyed by title, in array order;
 * loadConfig reads that array from an asset file, loads it and turns logging off.
 */
package unnamed;

import android.content.Context;

import com.raonsecure.license.RSLLog;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class ServerConfig {
    private static boolean logEnabled;
    private static LinkedHashMap<String, NoticeInfo> configMap;

    public static void loadFromJsonArray(JSONArray array) throws JSONException {
        LinkedHashMap<String, NoticeInfo> map = new LinkedHashMap<>();
        int index = 0;

        // A later entry with the same title replaces the earlier value but keeps the earlier
        // position in the order.
        for (int count = array.length(); index < count; ++index) {
            NoticeInfo info = new NoticeInfo(array.getJSONObject(index));
            map.put(info.getTitle(), info);
        }

        // The map is swapped in only after every element parses, so a JSONException leaves the
        // previous map in place.
        setConfigMap(map);
    }

    public static void setConfigMap(LinkedHashMap<String, NoticeInfo> map) {
        configMap = map;
    }

    public static void loadConfig(Context context) throws JSONException {
        String text = FileUtil.readAssetText(context, ActionParams.decodeText(""));
        JSONArray array = new JSONArray(text);
        loadFromJsonArray(array);
        setLogEnabled(false);
    }

    public static NoticeInfo getConfig(String key) {
        // Returns null both before any load and for an absent key.
        return configMap != null && configMap.containsKey(key) ? configMap.get(key) : null;
    }

    public static LinkedHashMap<String, NoticeInfo> getConfigMap() {
        return configMap;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        RSLLog.setFLAG(enabled);
    }
}
