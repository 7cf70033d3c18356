// Stand-in for the Google Mobile Ads impression-signal step (app.ads.handlers.SessionHolder): adds
// the publisher's signals to each impression URI as the "ms" parameter.
package app.ads.handlers;

import android.net.Uri;

import com.google.android.gms.internal.ads.uh1;

import java.util.ArrayList;

public final class SessionHolder implements uh1 {
    private final AdReportConfig owner;
    private final ArrayList uris;

    public SessionHolder(AdReportConfig owner, ArrayList uris) {
        this.owner = owner;
        this.uris = uris;
    }

    @Override
    public Object apply(Object signals) {
        String value = signals == null ? "" : signals.toString();
        ArrayList<Uri> tagged = new ArrayList<>();
        for (Object uri : uris) {
            tagged.add(value.isEmpty() ? (Uri) uri : AdReportConfig.appendQueryParam((Uri) uri, "ms", value));
        }
        return tagged;
    }
}
