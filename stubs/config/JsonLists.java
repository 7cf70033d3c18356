// Stand-in for the Facebook SDK's JSON helper (config.JsonLists).
package config;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public final class JsonLists {
    private JsonLists() {
    }

    public static List<String> toStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
