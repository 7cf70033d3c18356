/*
 * Animator update listener that copies each animated value into the view's progress, stretches the
 * progress rectangle to that share of the width, and requests a redraw.
 */
package widgetsupport;

import android.animation.ValueAnimator;

import com.example.your.link.widget.LoadingView;

/**
 * Moves the LoadingView's progress rectangle with the animated progress (0 to 100).
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingView view;

    public ProgressUpdateListener(LoadingView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        view.progress = (Float) animator.getAnimatedValue();
        // Example: width 300 and progress 40 give right = 300 * 40 / 100 = 120.
        view.progressRect.right = view.getWidth() * view.progress / 100f;
        view.invalidate();
    }
}
