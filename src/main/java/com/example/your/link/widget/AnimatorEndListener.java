package com.example.your.link.widget;

import android.animation.Animator;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Animator listener which runs the given action when the animation ends.
 * */
public final class AnimatorEndListener implements Animator.AnimatorListener {

    /**
     * Runs once per end callback.
     */
    public final Function0<Unit> action; // Action to be called when the animator end.

    public AnimatorEndListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onAnimationCancel(@NonNull Animator animator) {
    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animator) {
        // ValueAnimator.cancel() also calls onAnimationEnd, so this runs after a cancel too,
        // unless the listener was removed first.
        this.action.invoke();
    }

    @Override
    public final void onAnimationRepeat(@NonNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animator) {
    }
}
