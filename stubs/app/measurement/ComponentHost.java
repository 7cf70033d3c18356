package app.measurement;

import android.content.Context;
import com.google.android.gms.common.util.Clock;
import logging.AppLogger;

// Stand-in for an interface of Google's measurement service that this copy of it names but does not hold:
// what a component's owner (the service core or an EventProcessor) hands to its components.
public interface ComponentHost {
    Context getContext();

    Clock getClock();

    TaskExecutor getExecutor();

    MeasurementLogger getLogger();

    AppLogger getEnvironment();
}
