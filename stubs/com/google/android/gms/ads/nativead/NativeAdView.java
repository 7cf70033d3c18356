// Stand-in for the ad SDK's NativeAdView: setting the ad records its impression; a tap on the
// call-to-action view is a click.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.mn;

public final class NativeAdView extends FrameLayout {
    private mn nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View view) {
        view.setOnClickListener(v -> {
            if (nativeAd != null) {
                nativeAd.recordClick();
            }
        });
    }

    public void setNativeAd(mn ad) {
        nativeAd = ad;
        ad.recordImpression();
    }
}
