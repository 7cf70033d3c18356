package holders;

import logging.AppLogger;

// Stand-in for an obfuscated Google measurement SDK holder: the environment logger of the service
// core built last.
public final class AppLoggerHolder {
    public static volatile AppLogger current;

    private AppLoggerHolder() {
    }
}
