package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import java.util.concurrent.atomic.AtomicReference;

public class ConsentUpdateTask implements Runnable {

    public ConsentUpdateTask(ConsentService p0, AtomicReference p1, String p2, String p3, AppInstanceRequest p4, boolean p5) {
    }

    @Override
    public void run() {
    }
}
