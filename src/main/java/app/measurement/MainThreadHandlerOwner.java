/*
 * Owns the connection, engagement tracker and scheduler for one core, each built with this owner,
 * plus a main-looper handler created on demand.
 */
package app.measurement;

import android.os.Looper;

import com.google.android.gms.internal.ads.vb0;
import com.google.android.gms.internal.measurement.o0000O_2;

public final class MainThreadHandlerOwner extends ManagedComponent {
    public final ClientConnection connection;
    public final EngagementTracker engagementTracker;
    public final vb0 taskScheduler;
    public o0000O_2 handler;


    public MainThreadHandlerOwner(MeasurementCore services) {
        super(services);
        this.connection = new ClientConnection(this);
        this.engagementTracker = new EngagementTracker(this);
        this.taskScheduler = new vb0(this);
    }

    /**
     * Later calls reuse the first handler, so callbacks posted to it can be removed through the
     * same object.
     */
    public final void ensureHandler() {
        this.ensureState();
        o0000O_2 handler = this.handler;
        if (handler == null) {
            o0000O_2 newHandler = new o0000O_2(Looper.getMainLooper());
            this.handler = newHandler;
        }
    }

    @Override
    public final boolean performInit() {
        return false;
    }
}
