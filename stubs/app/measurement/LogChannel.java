package app.measurement;

import android.util.Log;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// one level of the service's log; each call writes the message and its arguments as one line.
public final class LogChannel {
    public final MeasurementLogger owner;
    public final int priority;

    public LogChannel(MeasurementLogger owner, int priority) {
        this.owner = owner;
        this.priority = priority;
    }

    private void write(Object[] parts) {
        String tag = owner.getLogTag();
        if (!Log.isLoggable(tag, priority)) {
            return;
        }
        StringBuilder line = new StringBuilder();
        // The message is the last String argument; the values before it follow it after ": ".
        String message = null;
        int last = parts.length - 1;
        while (last >= 0 && !(parts[last] instanceof String)) {
            last--;
        }
        if (last >= 0) {
            message = (String) parts[last];
        }
        if (message != null) {
            line.append(message);
        }
        String separator = message != null ? ": " : "";
        for (int i = 0; i < parts.length; i++) {
            if (i == last || parts[i] == null) {
                continue;
            }
            line.append(separator).append(parts[i]);
            separator = ", ";
        }
        Log.println(priority, tag, line.toString());
    }

    public void log(Object... parts) {
        write(parts);
    }

    public void logOne(Object... parts) {
        write(parts);
    }

    public void logTwo(Object... parts) {
        write(parts);
    }

    public void logThree(Object... parts) {
        write(parts);
    }

    public void logArg(Object... parts) {
        write(parts);
    }

    public void logArgs(Object... parts) {
        write(parts);
    }

    public void logWithArg(Object... parts) {
        write(parts);
    }

    public void logWithTwoArgs(Object... parts) {
        write(parts);
    }

    /** The message comes first here. */
    public void logWithThreeArgs(String message, Object first, Object second, Object third) {
        write(new Object[] {first, second, third, message});
    }

    public void logWithArgs(Object... parts) {
        write(parts);
    }

    public void logValue(Object... parts) {
        write(parts);
    }

    public void logValues(Object... parts) {
        write(parts);
    }

    public void logPair(Object... parts) {
        write(parts);
    }

    public void logTriple(Object... parts) {
        write(parts);
    }

    public void logFormatted(Object... parts) {
        write(parts);
    }

    public void logException(Object... parts) {
        write(parts);
    }
}
