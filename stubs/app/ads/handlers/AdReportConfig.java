// Stand-in for the Google Mobile Ads click/impression reporting state (app.ads.handlers.AdReportConfig).
package app.ads.handlers;

import java.util.ArrayList;

public final class AdReportConfig {
    /** Report lines shared by every reporter. */
    public static final ArrayList sharedList = new ArrayList();
}
