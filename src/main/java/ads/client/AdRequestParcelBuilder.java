/*
 * Gathers ad request settings in public fields, then build turns them into an AdRequestParcel.
 * Every constructor slot without a matching field gets a fixed value.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestParcelBuilder {
    public Bundle mediationExtras = new Bundle();
    public List neighboringContentUrls = new ArrayList<>();
    public boolean debuggingLogsEnabled = false;
    /**
     * networkExtrasId and deviceOrientation start at -1 and pass through to the parcel unchanged
     * unless a caller sets them first.
     */
    public int networkExtrasId = -1;
    public final Bundle pluginExtras = new Bundle();
    public final Bundle customTargeting = new Bundle();
    public final ArrayList keywords = new ArrayList<>();
    public int deviceOrientation = -1;
    public String readMoreUrl = null;
    public final ArrayList neighboringContentTextAnchors = new ArrayList<>();
    /**
     * Defaults to 60000 and goes into the constructor slot just before the final null.
     */
    public int fetchTimeout = 60000;

    /**
     * Passes 8 as the first argument, then -1L, -1, false and null for the slots that no field
     * sets. Public fields can be reassigned or filled at any time before this call.
     */
    public final AdRequestParcel build() {
        return new AdRequestParcel(8, -1L, mediationExtras, -1, neighboringContentUrls,
                debuggingLogsEnabled, networkExtrasId, false, null, null, null, null, pluginExtras, customTargeting, keywords,
                null, null, false, null, deviceOrientation, readMoreUrl, neighboringContentTextAnchors, fetchTimeout,
                null);
    }
}
