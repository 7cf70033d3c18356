// Stand-in for the Google Mobile Ads click/impression reporting state (app.ads.handlers.AdReportConfig):
// whether click URLs are pinged, which of them get tagged and how, and the pinger.
package app.ads.handlers;

import android.net.Uri;

import com.google.android.gms.internal.ads.m0;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.rn1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class AdReportConfig {
    /** Report lines shared by every reporter. */
    public static final ArrayList sharedList = new ArrayList();
    public boolean pingEnabled;
    public final List<String> taggableHosts = new ArrayList<>();
    public final List<String> taggablePaths = new ArrayList<>();
    public String tagParamName = "nas";
    public final Pinger pinger;
    public final Executor executor = qu.OooO0o0;
    /** Where CSI events go, and the parameters every event carries. */
    public AdEventLogger.Sink eventSink = event -> android.util.Log.d("Ads", event.toString());
    public final java.util.Map<String, String> eventContext = new java.util.LinkedHashMap<>();

    /** The context signal requests are made in. */
    public android.content.Context requestContext;

    public AdReportConfig(Pinger pinger) {
        this.pinger = pinger;
    }

    /** Calls a method of the ad's JavaScript engine; there is none here, so the call fails. */
    public rn1 callMethod(String method) {
        return failed("No ad JavaScript engine for " + method);
    }

    private static rn1 failed(String message) {
        m0.Value result = new m0.Value();
        result.completeExceptionally(new IllegalStateException(message));
        return result;
    }

    /** A signal request for an ad format. */
    public Request createRequest(android.content.Context context, Object adRequest, String format, Object adSize, Object extras) {
        return new Request(format);
    }

    public static final class Request {
        public final String format;

        Request(String format) {
            this.format = format;
        }

        /** There is no signal generator here, so the request fails. */
        public rn1 submit() {
            return failed("No signal generator for " + format);
        }
    }

    public interface Pinger {
        void ping(String url, Object headers);
    }

    /** True when the URI's host ends with one of hosts and its path contains one of paths. */
    public static boolean isTaggable(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        boolean hostMatches = false;
        for (String h : hosts) {
            hostMatches |= host.endsWith(h);
        }
        if (!hostMatches) {
            return false;
        }
        for (String p : paths) {
            if (path.contains(p)) {
                return true;
            }
        }
        return false;
    }

    public static Uri appendQueryParam(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }
}
