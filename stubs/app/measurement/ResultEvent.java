package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import java.io.IOException;
import java.util.Map;

public class ResultEvent implements Runnable {

    public ResultEvent(String p0, EventType p1, int p2, IOException p3, byte[] p4, Map p5) {
    }

    @Override
    public void run() {
    }
}
