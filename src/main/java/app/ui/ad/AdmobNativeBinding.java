package app.ui.ad;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.your.link.widget.AdmobNativeAdView;

public final class AdmobNativeBinding implements ViewBinding {
    @NonNull
    public final AdmobNativeAdView bottomAd;

    @NonNull
    public final AdmobNativeAdView topAd;

    public AdmobNativeBinding(@NonNull AdmobNativeAdView topAd, @NonNull AdmobNativeAdView bottomAd) {
        this.topAd = topAd;
        this.bottomAd = bottomAd;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Only the top ad view is returned as root; the bottom one is reachable only through its
        // field.
        return topAd;
    }
}
