// Stand-in for the Play services base client (BaseGmsClient) that app/api and app/common name as
// app.common.BaseClient: its callback interfaces and the list of pending operations.
package app.common;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.ArrayList;

public abstract class BaseClient {
    /** Operations started and not yet detached; also the lock that guards the list. */
    public final ArrayList<PendingOperation> pendingOperations = new ArrayList<>();

    /** Reports the progress of a connection to the remote service. */
    public interface ServiceCallbacks extends BaseGmsClient.ConnectionProgressReportCallbacks {
    }

    public interface ConnectionCallbacks {
        void onConnectionSuspended(int cause);

        void onConnected();
    }
}
