package app.ui.ad;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.your.link.widget.AdmobNativeAdView;

public final class AdmobNativeBinding implements ViewBinding {
    @NonNull
    public final AdmobNativeAdView admobNativeAdView;

    @NonNull
    public final AdmobNativeAdView rootView;

    public AdmobNativeBinding(@NonNull AdmobNativeAdView rootView, @NonNull AdmobNativeAdView admobNativeAdView) {
        this.rootView = rootView;
        this.admobNativeAdView = admobNativeAdView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The included layout's root is the ad view itself, so root and field are the same view.
        return rootView;
    }

    /**
     * The view is the include's root, which carries the include's id, so it is taken as it is.
     */
    @NonNull
    public static AdmobNativeBinding bind(@NonNull View view) {
        AdmobNativeAdView admobNativeAdView = (AdmobNativeAdView) view;
        return new AdmobNativeBinding(admobNativeAdView, admobNativeAdView);
    }
}
