/*
 * Parses one JSON object, keeping the string under params and copying the string pairs of the
 * nested signal_dictionary object into a Bundle, while any other field is skipped.
 */
package app.ads.handlers;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SignalRequest {
    public final String params;

    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public String bundleJson;

    public final Bundle extras;

    public SignalRequest(JsonReader reader) throws IOException {
        this.extras = new Bundle();
        String str = "";
        Map<String, String> map = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (nextName == null) {
                nextName = "";
            }
            // 65535 marks an unrecognised name, and matching by hash first and then by equals
            // guards against hash collisions.
            char fieldIndex = 65535;
            switch (nextName.hashCode()) {
                case -995427962:
                    if (nextName.equals("params")) {
                        fieldIndex = 0;
                        break;
                    }
                    break;
                case -271442291:
                    if (nextName.equals("signal_dictionary")) {
                        fieldIndex = 1;
                        break;
                    }
                    break;
            }
            switch (fieldIndex) {
                case 0:
                    // A repeated params field overwrites the earlier value, and if params is
                    // absent the field keeps its initial value.
                    str = reader.nextString();
                    break;
                case 1:
                    // A fresh map for each occurrence means only the last signal_dictionary object
                    // counts.
                    map = new HashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        map.put(reader.nextName(), reader.nextString());
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        this.params = str;
        reader.endObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Entries with a null key or value are left out of extras.
            if (entry.getKey() != null && entry.getValue() != null) {
                this.extras.putString(entry.getKey(), entry.getValue());
            }
        }
    }
}
