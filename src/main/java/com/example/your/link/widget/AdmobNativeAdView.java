/*
 * Reads an optional corner radius from the layout attributes and, when it is positive, turns on
 * outline clipping so the frame and its children are cut to the shape given by an
 * AdmobOutlineProvider built from this view. Without attributes, or with a zero or negative
 * radius, it behaves as a plain unclipped FrameLayout.
 */
package com.example.your.link.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ad.NativeAdViewBinding;

import com.your.faster.vpn.safeApp.R;

import widgetsupport.AdmobOutlineProvider;

/**
 * Simple native ad view that clips native ad view to rounded rectangle.
 * */
public final class AdmobNativeAdView extends FrameLayout {

    public float cornerRadius;
    public NativeAdViewBinding binding;

    public AdmobNativeAdView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AdmobNativeAdView);
            // getIndexCount counts only attributes actually given in the layout, so an absent
            // cornerRadius leaves the field at its default of 0 and clipping stays off.
            int indexCount = typedArray.getIndexCount();

            int index;
            for(int i = 0; i < indexCount; ++i) {
                index = typedArray.getIndex(i);
                // Any attribute other than the corner radius is ignored.
                if (index == R.styleable.AdmobNativeAdView_cornerRadius) {
                    this.cornerRadius = typedArray.getDimension(index, this.cornerRadius);
                }
            }

            typedArray.recycle();
            if (!(this.cornerRadius <= 0.0F)) {
                this.setClipToOutline(true);
                this.setOutlineProvider(new AdmobOutlineProvider(this));
            }
        }
    }
}
