package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import com.google.android.gms.internal.ads.oo1;

public class UploadEndpointProvider {

    public oo1 getUploadEndpoint(String p0) {
        return null;
    }
}
