package app.advert.startup;

import android.view.View;

import com.example.your.link.ui.MainActivity;

import app.ui.ad.AdCardBinding;

import app.crypto.Validator;

/**
 * OnClickListener that forwards the click to the image1 view of the MainActivity binding.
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
        int i = MainActivity.DEFAULT_STATE;
        BaseBindingActivity baseActivity = activity;
        // Delegates to image1.performClick(), so image1's own listener decides the outcome. The
        // binding must be an AdCardBinding.
        Validator.requireParameter(baseActivity, "this$0");
        ((AdCardBinding) baseActivity.getBinding()).image1.performClick();
    }
}
