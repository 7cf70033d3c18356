package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import java.net.URL;
import java.util.Map;

public class UploadTask implements Runnable {

    public UploadTask(NetworkClient p0, String p1, java.net.URL p2, byte[] p3, java.util.Map p4, com.google.android.gms.internal.ads.m30 p5) {
    }

    @Override
    public void run() {
    }
}
