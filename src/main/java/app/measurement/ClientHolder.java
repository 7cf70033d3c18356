package app.measurement;

import app.common.Preconditions;
import app.util.Clock;

/**
 * Wraps a required non-null clock. lastTimestamp starts at 0.
 */
public final class ClientHolder {
    public final Clock client;
    public long lastTimestamp;

    public ClientHolder(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.client = clock;
    }
}
