package app.advert.startup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for navigating back within the activity
 *
 * @param activity Reference to the host [BaseBindingActivity]
 */
public final class BackButtonListener implements View.OnClickListener {
    public final BaseBindingActivity activity;

    public BackButtonListener(BaseBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Fails fast on a missing host. The back press goes through onBackPressed, so any
        // exitScreen override applies here too.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
