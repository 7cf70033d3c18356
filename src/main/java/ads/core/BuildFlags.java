/*
 * Holds two compile-time boolean switches and a runtime check for Android API level 28 or newer.
 */
package ads.core;

public final class BuildFlags {
    public static final boolean FLAG_ENABLED_A =
        true;
    public static final boolean FLAG_ENABLED_B =
        true;
    public static final boolean IS_SDK_28_OR_NEWER =
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P;
}
