/*
 * Runnable that asks the connected remote cache to reset using the stored request, and logs an
 * error when there is no connection or the remote call throws.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class ResetTask implements Runnable {
    public final ConsentService session;
    public final AppInstanceRequest store;
    public ResetTask(ConsentService session, AppInstanceRequest store) {
        this.session = session;
        this.store = store;
    }

    @Override
    public final void run() {
        RemoteCache remote = session.remote;
        MeasurementCore core = session.core;
        if (remote == null) {
            MeasurementLogger diagnostics = core.diagnostics;
            MeasurementCore.requireComponentReady(diagnostics);
            diagnostics.errorLog.log("Failed to reset data on the service: not connected to service");
            // This return skips session.finish(), so finish runs only when a remote was present.
            return;
        } else {
            try {
                // A null store throws here, and the RemoteException catch does not handle it.
                Preconditions.checkNotNull(store);
                remote.reset(store);
            } catch (RemoteException e) {
                MeasurementLogger diagnostics = core.diagnostics;
                MeasurementCore.requireComponentReady(diagnostics);
                diagnostics.errorLog.logException(e, "Failed to reset data on the service: remote exception");
            }
        }
        session.finish();
    }
}
