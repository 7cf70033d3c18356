// Stand-in for the Play services API client's connection callbacks (app.common.ConnectionCallbacks).
package app.common;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected();
}
