/*
 * Holds a required clock beside a mutable last timestamp that starts at zero; a null clock is
 * rejected.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

public final class ClientHolder {
    public final Clock client;
    public long lastTimestamp;

    public ClientHolder(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.client = clock;
    }
}
