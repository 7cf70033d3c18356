// Stand-in for the ad SDK's click tagging interface (app.ads.handlers.ClickTracker): adds the click
// signals to a click URL and reports it.
package app.ads.handlers;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.e2;

public class ClickTracker {
    public ClickSignals clickSignals;
    public Context signalContext;
    public View signalTarget;
    public ClickReporter clickReporter;

    public interface ClickSignals {
        Uri appendSignals(Uri uri, Context context, View view, Activity activity) throws e2;
    }

    public interface ClickReporter {
        void report(String url, Object extras);
    }
}
