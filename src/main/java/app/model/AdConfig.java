/*
 * Holds ad settings as public mutable fields: an on/off flag, limits of 100 ads and 10 clicks, and
 * separate lists of ids, types and ad units per format, all starting empty.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class AdConfig {
    public final AdFlag flag = new AdFlag();
    public int maxAds = 100;
    public int maxClicks = 10;
    public final List<String> adUnitIds = new ArrayList<>();
    public final List<String> adTypes = new ArrayList<>();
    public final List<AdUnit> banners = new ArrayList<>();
    public final List<AdUnit> interstitials = new ArrayList<>();
    public final List<AdUnit> natives = new ArrayList<>();
    public final List<AdUnit> rewards = new ArrayList<>();
    public final List<AdUnit> openAds = new ArrayList<>();
    public final List<AdUnit> appOpens = new ArrayList<>();

    // The argument is ignored.
    public AdConfig(Object o) {
    }

    /**
     * Both constructors end with the same defaults.
     */
    public AdConfig() {
        this(null);
    }

}
