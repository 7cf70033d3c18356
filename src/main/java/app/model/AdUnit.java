package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * One configured ad unit.
 */
public final class AdUnit {

    public final String adUnitId;

    /**
     * Sort key used by PriorityComparator; higher values come first.
     */
    public final int format;

    /**
     * Creates an empty ad unit.
     */
    public AdUnit() {
        this(0, "", "");
    }

    /**
     * Creates an ad unit; id and type must not be null, the type is not stored.
     */
    public AdUnit(int format, String adUnitId, String type) {
        // These checks throw at construction, so a null id or type never produces an instance.
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.adUnitId = adUnitId;
        this.format = format;
    }
}
