/*
 * Turns an ArrayList into an rn1: it calls the owner's named impression-signals method, then
 * passes that result, a SessionHolder built from the owner and the list, and the owner's executor
 * to m0.OooOO0o.
 */
package app.ads.handlers;

import com.google.android.gms.internal.ads.an1;
import com.google.android.gms.internal.ads.m0;
import com.google.android.gms.internal.ads.rn1;

import java.util.ArrayList;

public final class SignalsFetcher implements an1 {

    public final AdReportConfig owner;

    public SignalsFetcher(AdReportConfig adReportConfig) {
        this.owner = adReportConfig;
    }

    @Override
    public final rn1 OooO0o0(Object obj) {
        final ArrayList arrayList = (ArrayList) obj;
        AdReportConfig adReportConfig = this.owner;
        return m0.OooOO0o(adReportConfig.callMethod("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new SessionHolder(adReportConfig, arrayList), adReportConfig.executor);
    }
}
