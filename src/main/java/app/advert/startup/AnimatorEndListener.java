package app.advert.startup;

import android.animation.Animator;

import functions.NoArgFunction;

import app.crypto.Validator;

/**
 * AnimatorListener that invokes a callback when the animation ends, ignoring the
 * other lifecycle events.
 *
 * @param callback Callback executed once the animation finishes.
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final NoArgFunction callback;

    public AnimatorEndListener(NoArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only a null check. Cancel triggers no callback here.
        Validator.requireParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Validator.requireParameter(animator, "animator");
        // Animator also calls onAnimationEnd after a cancel, so a cancelled animation still runs
        // the callback.
        callback.invoke();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Validator.requireParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Validator.requireParameter(animator, "animator");
    }
}
