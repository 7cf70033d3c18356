/*
 * Draws a filled background with a rounded progress rectangle over it, taking colors and corner
 * radius from layout attributes after setting defaults. A positive radius also clips the whole
 * view to an outline from LoadingOutlineProvider. animateProgress replaces any running animation
 * with a new ValueAnimator from the current progress field to a target in 0..100, passing each
 * frame to a ProgressUpdateListener built on this view and running the caller's action at the end.
 * onMeasure resets the rectangle, and onDraw paints background then rectangle.
 */
package com.example.your.link.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.advert.startup.AnimatorEndListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.your.faster.vpn.safeApp.R;

import widgetsupport.LoadingOutlineProvider;
import widgetsupport.ProgressUpdateListener;

/**
 * Loading view uses a progress rectangle to show the progress of a task.
 * */
public final class LoadingView extends View {

    public int backgroundColor; // Color of the Outer rectangle.

    public int color = Color.WHITE; // Set progress rectangle color.

    /**
     * Single fill paint for the progress rectangle; its color is kept equal to the color field.
     */
    public final Paint paint;

    public final RectF progressRect; // Progress rectangle.

    public float progress; // Current progress (from 0f to 100f).

    /**
     * Assigned only in animateProgress, which tears the old animator down first, so at most one
     * runs at a time.
     */
    public ValueAnimator animator; // Record progress rectangle animation.

    public float cornerRadius;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Default background, set before reading attributes so the backgroundColor attribute can
        // override it.
        this.backgroundColor = 872415231;
        this.progressRect = new RectF();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Paint fillPaint = this.paint;
        fillPaint.setStyle(Paint.Style.FILL);
        // Matches the default of color so paint and field agree until the progressColor attribute
        // overrides both.
        fillPaint.setColor(Color.WHITE);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
            int indexCount = typedArray.getIndexCount();

            int index;
            for(int i = 0; i < indexCount; ++i) {
                index = typedArray.getIndex(i);
                if (index != R.styleable.LoadingView_backgroundColor) {
                    if (index == R.styleable.LoadingView_cornerRadius) {
                        this.cornerRadius = typedArray.getDimension(index, this.cornerRadius);
                    } else if (index == R.styleable.LoadingView_progressColor) {
                        this.paint.setColor(this.color = typedArray.getColor(index, this.color));
                    }
                } else {
                    this.backgroundColor = typedArray.getColor(index, this.backgroundColor);
                }
            }

            typedArray.recycle();
            if (!(this.cornerRadius <= 0.0F)) {
                this.setClipToOutline(true);
                this.setOutlineProvider(new LoadingOutlineProvider(this));
            }
        }
    }

    public final void animateProgress(float progress, long duration, @NonNull Function0<Unit> endAction) {
        // Bounds are inclusive: 100 passes, 100.5 throws, and NaN fails both comparisons so it
        // throws too.
        boolean inRange = 0.0F <= progress && progress <= 100.0F;
        if (!inRange) {
            throw new IllegalArgumentException("progress must in  0f..100f");
        }

        // Listeners are removed before cancel because cancelling a running animator calls
        // onAnimationEnd on its listeners, which would otherwise run the superseded end action.
        if (this.animator != null) {
            this.animator.removeAllUpdateListeners();
        }

        if (this.animator != null) {
            this.animator.removeAllListeners();
        }

        if (this.animator != null) {
            this.animator.cancel();
        }

        this.animator = null;
        // Starts from the progress field's current value, so with progress at 30 and a target of
        // 80 the animation covers 30 to 80.
        ValueAnimator newAnimator = ValueAnimator.ofFloat(this.progress, progress);
        this.animator = newAnimator;
        newAnimator.setDuration(duration);
        newAnimator.addListener(new AnimatorEndListener(endAction));
        newAnimator.addUpdateListener(new ProgressUpdateListener(this));
        newAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        newAnimator.start();
    }

    @Override
    public final void onDraw(@Nullable Canvas toDraw) {
        super.onDraw(toDraw);
        if (toDraw != null) {
            toDraw.drawColor(this.backgroundColor);
        }

        if (toDraw != null) {
            // Drawn after the background so the rectangle sits on top; the same cornerRadius also
            // decided whether outline clipping was switched on.
            toDraw.drawRoundRect(this.progressRect, this.cornerRadius, this.cornerRadius, this.paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every measure pass resets the right edge to 0, leaving the rectangle with no width but
        // the full measured height.
        this.progressRect.set(0.0F, 0.0F, 0.0F, (float)this.getMeasuredHeight());
    }
}
