package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class ConnectivityReceiver extends android.content.BroadcastReceiver {
    public EventProcessor processor;
    public boolean registered;
    public Boolean connected;

    public Object unregister() {
        return null;
    }

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
