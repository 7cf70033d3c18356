package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class ClientConnection {
    public MainThreadHandlerOwner component;

    public ClientConnection(MainThreadHandlerOwner p0) {
        this.component = p0;
    }

    public void updateTimestamp(boolean p0, long p1) {
    }
}
