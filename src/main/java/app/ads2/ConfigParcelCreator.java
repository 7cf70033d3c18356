package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = safeparcel.ParcelReader.validateObjectHeader(source);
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
                    enabled = safeparcel.ParcelReader.readBoolean(source, header);
                    continue;
                case '\u0003':
                    muted = safeparcel.ParcelReader.readBoolean(source, header);
                    continue;
                case '\u0004':
                    label = safeparcel.ParcelReader.createString(source, header);
                    continue;
                case '\u0005':
                    autoplay = safeparcel.ParcelReader.readBoolean(source, header);
                    continue;
                case '\u0006':
                    safeparcel.ParcelReader.ensureSize(source, header, 4);
                    volume = source.readFloat();
                    continue;
                case '\u0007':
                    gravity = safeparcel.ParcelReader.readInt(source, header);
                    continue;
                case '\b':
                    skipEnabled = safeparcel.ParcelReader.readBoolean(source, header);
                    continue;
                case '\t':
                    closeEnabled = safeparcel.ParcelReader.readBoolean(source, header);
                    continue;
                case '\n':
                    replayEnabled = safeparcel.ParcelReader.readBoolean(source, header);
                    continue;
                default:
                    safeparcel.ParcelReader.skipUnknownField(source, header);
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(source, end);
        return new ConfigParcel(enabled, muted, label, autoplay, volume, gravity, skipEnabled, closeEnabled, replayEnabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConfigParcel[size];
    }
}
