package app.advert.startup;

import android.view.View;

import com.example.your.link.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * OnClickListener that forwards the click to the connect view of the MainActivity binding.
 *
 * @param activity The activity that owns this listener.
 */
public final class ForwardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ForwardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Delegates to connect.performClick(), so connect's own listener decides the outcome.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding().connect.performClick();
    }
}
