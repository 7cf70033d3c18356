package app.ads;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        boolean enabled = false;
        boolean muted = false;
        int gravity = 0;
        boolean skipEnabled = false;
        boolean closeEnabled = false;
        boolean replayEnabled = false;
        String label = null;
        float volume = 0.0F;
        boolean autoplay = false;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            switch ((char) header) {
                case '\u0002':
                    enabled = SafeParcelReader.readBoolean(source, header);
                    continue;
                case '\u0003':
                    muted = SafeParcelReader.readBoolean(source, header);
                    continue;
                case '\u0004':
                    label = SafeParcelReader.createString(source, header);
                    continue;
                case '\u0005':
                    autoplay = SafeParcelReader.readBoolean(source, header);
                    continue;
                case '\u0006':
                    volume = SafeParcelReader.readFloat(source, header);
                    continue;
                case '\u0007':
                    gravity = SafeParcelReader.readInt(source, header);
                    continue;
                case '\b':
                    skipEnabled = SafeParcelReader.readBoolean(source, header);
                    continue;
                case '\t':
                    closeEnabled = SafeParcelReader.readBoolean(source, header);
                    continue;
                case '\n':
                    replayEnabled = SafeParcelReader.readBoolean(source, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(source, header);
            }
        }
        SafeParcelReader.ensureAtEnd(source, end);
        return new ConfigParcel(enabled, muted, label, autoplay, volume, gravity, skipEnabled, closeEnabled, replayEnabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConfigParcel[size];
    }
}
