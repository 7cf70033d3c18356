package app.advert.startup;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.your.link.ui.MainActivity;

import app.network.vpn.VpnStateHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener for the connect action of MainActivity. When already connected it launches
 * StartDisconnect; otherwise it hides the guide views, shows the native ad and starts connecting.
 *
 * @param activity The activity that owns this listener.
 */
public final class ConnectClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ConnectClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Clicks while a connect is in progress are ignored entirely.
        if (!activity.connecting) {
            if (VpnStateHandler.vpnState.connected) {
                // When connected, the click disconnects instead. The job is kept in connectJob.
                activity.connectJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> new StartDisconnect(activity).invoke(continuation));
            } else {
                View guideView = activity.getBinding().guideView;
                Intrinsics.checkNotNullExpressionValue(guideView, "binding.guideView");
                // The views are hidden and the ad is shown only while the guide is still visible, so
                // this happens once.
                boolean isVisible = guideView.getVisibility() == View.VISIBLE;
                if (isVisible) {
                    activity.getBinding().guideView.setVisibility(View.GONE);
                    activity.getBinding().mediaImage.setVisibility(View.GONE);
                    activity.getBinding().bodyText.setVisibility(View.GONE);
                    activity.showNativeAd();
                }
                // Connecting starts whether or not the guide was visible.
                activity.startConnect();
            }
        }
    }
}
