/*
 * Each LogChannel field is bound at construction to one Log priority and to this logger, whose
 * getLogTag gives the fixed tag "FA", so Log.isLoggable on that tag decides per priority whether a
 * channel writes. appIdForLog keeps null as null, and LogChannel.write skips null parts, so a
 * missing app id adds no text.
 */
package app.measurement;

import android.util.Log;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// the service's log, one channel per kind of message, all under one tag.
public final class MeasurementLogger extends InitializableComponent {
    public final LogChannel error = new LogChannel(this, Log.ERROR);
    public final LogChannel errorLog = new LogChannel(this, Log.ERROR);
    public final LogChannel errorLogger = new LogChannel(this, Log.ERROR);
    public final LogChannel errorChannel = new LogChannel(this, Log.ERROR);
    public final LogChannel appError = new LogChannel(this, Log.ERROR);
    public final LogChannel alertChannel = new LogChannel(this, Log.ERROR);
    public final LogChannel warn = new LogChannel(this, Log.WARN);
    public final LogChannel warning = new LogChannel(this, Log.WARN);
    public final LogChannel warnLog = new LogChannel(this, Log.WARN);
    public final LogChannel warningLog = new LogChannel(this, Log.WARN);
    public final LogChannel warningChannel = new LogChannel(this, Log.WARN);
    public final LogChannel developerWarning = new LogChannel(this, Log.WARN);
    public final LogChannel notice = new LogChannel(this, Log.WARN);
    public final LogChannel info = new LogChannel(this, Log.INFO);
    public final LogChannel infoLogger = new LogChannel(this, Log.INFO);
    public final LogChannel appLogger = new LogChannel(this, Log.INFO);
    public final LogChannel logger = new LogChannel(this, Log.INFO);
    public final LogChannel sink = new LogChannel(this, Log.INFO);
    public final LogChannel debug = new LogChannel(this, Log.DEBUG);
    public final LogChannel verbose = new LogChannel(this, Log.VERBOSE);
    public final LogChannel verboseLog = new LogChannel(this, Log.VERBOSE);
    // The levels of TaggedAdapter.sendEvent, 1 to 5 in the order debug, error, info, verbose, warn;
    // info is the default.
    public final LogChannel levelOneLog = new LogChannel(this, Log.DEBUG);
    public final LogChannel levelTwoLog = new LogChannel(this, Log.ERROR);
    public final LogChannel levelTwoFlaggedLog = new LogChannel(this, Log.ERROR);
    public final LogChannel levelTwoAlternateLog = new LogChannel(this, Log.ERROR);
    public final LogChannel levelFourLog = new LogChannel(this, Log.VERBOSE);
    public final LogChannel levelFiveLog = new LogChannel(this, Log.WARN);
    public final LogChannel levelFiveFlaggedLog = new LogChannel(this, Log.WARN);
    public final LogChannel levelFiveAlternateLog = new LogChannel(this, Log.WARN);
    public final LogChannel defaultLog = new LogChannel(this, Log.INFO);

    public MeasurementLogger(MeasurementCore core) {
        super(core);
    }

    public static LoggableString appIdForLog(String appId) {
        return appId == null ? null : new LoggableString(appId);
    }

    public String getLogTag() {
        return "FA";
    }

    @Override
    public boolean doInitialize() {
        return false;
    }
}
