/*
 * Gives an AppCompatTextView rounded clipping: a positive corner radius from the layout attributes
 * switches on outline clipping with a RoundTextOutlineProvider built from this view, while a zero,
 * negative or missing radius leaves it unclipped.
 */
package com.example.your.link.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.your.faster.vpn.safeApp.R;

import widgetsupport.RoundTextOutlineProvider;

/**
 * Simple style round TextView that clips the text view to a rounded rectangle.
 * */
public final class RoundTextView extends AppCompatTextView {

    public float cornerRadius; // Radius of the corner.

    public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
            int indexCount = typedArray.getIndexCount();

            int index;
            for(int i = 0; i < indexCount; ++i) {
                index = typedArray.getIndex(i);
                // Only the corner radius is read.
                if (index == R.styleable.RoundTextView_cornerRadius) {
                    // getDimension converts the value to pixels, so 8dp on a density-2 screen
                    // stores 16.
                    this.cornerRadius = typedArray.getDimension(index, this.cornerRadius);
                }
            }

            // Recycled before the outline is set up, since only cornerRadius is needed from here
            // on.
            typedArray.recycle();
            if (!(this.cornerRadius <= 0.0F)) {
                this.setClipToOutline(true);
                this.setOutlineProvider(new RoundTextOutlineProvider(this));
            }
        }
    }
}
