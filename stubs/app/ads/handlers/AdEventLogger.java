// Stand-in for the Google Mobile Ads CSI event logger (app.ads.handlers.AdEventLogger): writes an
// event with its parameters to the sink.
package app.ads.handlers;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdEventLogger {
    private AdEventLogger() {
    }

    public interface Sink {
        void write(Map<String, String> event);
    }

    public static void logEvent(Sink sink, Map<String, String> context, String action, Pair<String, String>... params) {
        LinkedHashMap<String, String> event = new LinkedHashMap<>(context);
        event.put("action", action);
        for (Pair<String, String> param : params) {
            event.put(param.first, param.second);
        }
        sink.write(event);
    }
}
