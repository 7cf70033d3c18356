package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import androidx.collection.ArrayMap;
import java.util.HashSet;

public class AudienceEvaluator extends CoreComponent {
    public String appId;
    public HashSet failedAudiences;
    public ArrayMap audienceResults;
    public Long bundleStart;
    public Long bundleEnd;

    public AudienceEvaluator(EventProcessor p0) {
        super(p0);
    }

    public AudienceResult getAudienceResult(int p0) {
        return null;
    }

    public void onReset() {
    }
}
