/*
 * Holds a fixed set of ad playback options and writes them as a SafeParcelable, tagging each value
 * with a field id from 2 to 10; CREATOR reads such a parcel back into a new instance. The shorter
 * constructor has no label or gravity argument and sets them to null and -1.
 */
package app.ads;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;


public final class ConfigParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();
    public final boolean autoplay;
    public final boolean closeEnabled;
    public final boolean enabled;
    public final int gravity;
    public final String label;
    public final boolean muted;
    public final boolean replayEnabled;
    public final boolean skipEnabled;
    public final float volume;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Returns the start position, which finishObjectHeader needs to fill in the total length,
        // so every field write must sit between these two calls.
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 2, enabled);
        SafeParcelWriter.writeBoolean(dest, 3, muted);
        // With false, a null label writes nothing, and the reader then keeps its null default.
        SafeParcelWriter.writeString(dest, 4, label, false);
        SafeParcelWriter.writeBoolean(dest, 5, autoplay);
        // Field 6 header with a size of 4 bytes.
        dest.writeInt(262150);
        // The raw float must directly follow the hand-written header above, or the reader loses
        // its place.
        dest.writeFloat(volume);
        // Gravity is always written, so -1 from the shorter constructor survives a round trip
        // instead of becoming the reader's default of 0.
        SafeParcelWriter.writeInt(dest, 7, gravity);
        SafeParcelWriter.writeBoolean(dest, 8, skipEnabled);
        SafeParcelWriter.writeBoolean(dest, 9, closeEnabled);
        SafeParcelWriter.writeBoolean(dest, 10, replayEnabled);
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }

    public ConfigParcel(boolean enabled, boolean muted, String label, boolean autoplay, float volume, int gravity, boolean skipEnabled, boolean closeEnabled, boolean replayEnabled) {
        this.enabled = enabled;
        this.muted = muted;
        this.label = label;
        this.autoplay = autoplay;
        this.volume = volume;
        this.gravity = gravity;
        this.skipEnabled = skipEnabled;
        this.closeEnabled = closeEnabled;
        this.replayEnabled = replayEnabled;
    }

    public ConfigParcel(boolean enabled, boolean muted, boolean autoplay, float volume, boolean skipEnabled, boolean closeEnabled, boolean replayEnabled) {
        this(enabled, muted, null, autoplay, volume, -1, skipEnabled, closeEnabled, replayEnabled);
    }
}
