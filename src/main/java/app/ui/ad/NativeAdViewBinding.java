/*
 * Binds the native ad layout. inflate builds the view tree from R.layout.native_ad_view. bind
 * finds the call-to-action, headline, advertiser and media views by id under the NativeAdView root
 * and keeps them in final fields, and getRoot returns that root.
 */
package app.ui.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.your.link.widget.RoundImageView;
import com.example.your.link.widget.RoundTextView;
import com.google.android.gms.ads.nativead.NativeAdView;
import androidx.viewbinding.ViewBinding;

import com.your.faster.vpn.safeApp.R;

public final class NativeAdViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView advertiser;

    @NonNull
    public final RoundTextView callToAction;

    @NonNull
    public final TextView headline;

    @NonNull
    public final RoundImageView mediaView;

    @NonNull
    public final NativeAdView nativeView;

    public NativeAdViewBinding(@NonNull NativeAdView nativeView, @NonNull RoundTextView callToAction, @NonNull TextView headline, @NonNull AppCompatTextView advertiser, @NonNull RoundImageView mediaView) {
        this.nativeView = nativeView;
        this.callToAction = callToAction;
        this.headline = headline;
        this.advertiser = advertiser;
        this.mediaView = mediaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return nativeView;
    }

    /**
     * Inflates without attaching so that the layout's own root comes back, then adds it to the
     * parent only when asked; parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static NativeAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must itself be a NativeAdView or the cast throws; the lookups follow the
     * constructor's parameter order, so reordering them would bind views to the wrong fields.
     */
    @NonNull
    public static NativeAdViewBinding bind(@NonNull View rootView) {
        return new NativeAdViewBinding((NativeAdView) rootView, rootView.findViewById(R.id.callToAction),
                rootView.findViewById(R.id.headline), rootView.findViewById(R.id.advertiser), rootView.findViewById(R.id.mediaView));
    }
}
