/*
 * Clips an AppCompatImageView to an outline from RoundImageOutlineProvider when a positive corner
 * radius is set in the layout attributes; otherwise the image draws unclipped.
 */
package com.example.your.link.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.your.faster.vpn.safeApp.R;

import widgetsupport.RoundImageOutlineProvider;

/**
 * Simple style round ImageView that clips the image view to a rounded rectangle.
 * */
public final class RoundImageView extends AppCompatImageView {

    public float cornerRadius; // Radius of the corner.

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            // Only attributes present in the layout are iterated, so an absent radius keeps its
            // default of 0 and clipping stays off.
            int indexCount = typedArray.getIndexCount();

            int index;
            for(int i = 0; i < indexCount; ++i) {
                index = typedArray.getIndex(i);
                // Only the corner radius is read.
                if (index == R.styleable.RoundImageView_cornerRadius) {
                    this.cornerRadius = typedArray.getDimension(index, this.cornerRadius);
                }
            }

            typedArray.recycle();
            // Skipped entirely when no attributes are given, so such views never clip.
            if (!(this.cornerRadius <= 0.0F)) {
                this.setClipToOutline(true);
                this.setOutlineProvider(new RoundImageOutlineProvider(this));
            }
        }
    }
}
