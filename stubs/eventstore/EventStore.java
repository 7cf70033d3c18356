// Stand-in for Google DataTransport's event store (renamed piece); only a merged-lambda branch that
// nothing reaches (PermissionAndLogHandler.apply) names it.
package eventstore;

import encoding.PayloadEncoding;

public class EventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding();

    public interface Clock {
        long getTime();
    }

    /** A step run on the store's database. */
    public interface Transform {
        Object apply(Object db);
    }

    public final Clock clock;

    public EventStore(Clock clock) {
        this.clock = clock;
    }
}
