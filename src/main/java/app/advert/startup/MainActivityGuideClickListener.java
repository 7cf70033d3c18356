package app.advert.startup;

import lifecycle.LifecycleScopes;

import android.view.View;

import com.example.your.link.ui.MainActivity;

import app.network.vpn.VpnStateHandler;
import app.ui.ad.AdCardBinding;

import app.crypto.Validator;

/**
 * Click listener for the connect action of MainActivity. When already connected it launches
 * StartDisconnect; otherwise it hides the guide views, shows the native ad and starts connecting.
 *
 * @param activity The activity that owns this listener.
 */
public final class MainActivityGuideClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityGuideClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = MainActivity.DEFAULT_STATE;
        Validator.requireParameter(activity, "this$0");
        // Clicks while a connect is in progress are ignored entirely.
        if (!activity.connecting) {
            if (VpnStateHandler.INSTANCE.connected) {
                // When connected, the click disconnects instead. The job is kept in connectJob.
                activity.connectJob = LifecycleScopes.of(activity)
                        .launch(new StartDisconnect(activity, null));
            } else {
                View guideView = ((AdCardBinding) activity.getBinding()).guideView;
                Validator.requireExpression(guideView, "binding.guideView");
                // 0 is View.VISIBLE. The views are hidden and the ad is shown only while the guide
                // is still visible, so this happens once.
                boolean isVisible = guideView.getVisibility() == 0;
                if (isVisible) {
                    ((AdCardBinding) activity.getBinding()).guideView.setVisibility(View.GONE);
                    ((AdCardBinding) activity.getBinding()).mediaImage.setVisibility(View.GONE);
                    ((AdCardBinding) activity.getBinding()).bodyText.setVisibility(View.GONE);
                    activity.showNativeAd();
                }
                // Connecting starts whether or not the guide was visible.
                activity.startConnect();
            }
        }
    }
}
