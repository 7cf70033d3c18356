/*
 * Launches the stored intent from the stored activity for a result when start is called, and does
 * nothing if the intent is null.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter extends ActivityAction {

    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ActivityStarter(Activity activity, Intent intent) {
        super();
        this.intent = intent;
        this.activity = activity;
        // Every launch uses request code 2, which the activity receives back with the result.
        requestCode = 2;
    }

    @Override
    public final void start() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
