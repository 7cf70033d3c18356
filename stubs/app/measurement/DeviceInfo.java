package app.measurement;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// the device's time zone offset and locale.
public final class DeviceInfo extends InitializableComponent {

    public DeviceInfo(MeasurementCore core) {
        super(core);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    public void checkReady() {
        checkInitialized();
    }

    public long getTimeZoneOffsetMinutes() {
        Calendar calendar = Calendar.getInstance(Locale.US);
        return TimeUnit.MINUTES.convert(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
    }

    public String getLocale() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
    }
}
