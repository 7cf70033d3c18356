package com.example.your.link.widget;

import android.animation.Animator;

import androidx.annotation.NonNull;

import o00o0Oo.o0ooOOo_2;

/**
 * Animator listener which runs the given action when the animation ends.
 * */
public final class AnimatorEndListener implements Animator.AnimatorListener {

    /**
     * Runs once per end callback.
     */
    public final o0ooOOo_2<o00o00o.o000O000_2> cold$action; // Action to be called when the animator end.

    public AnimatorEndListener(o0ooOOo_2<o00o00o.o000O000_2> action) {
        this.cold$action = action;
    }

    @Override
    public final void onAnimationCancel(@NonNull Animator animator) {
    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animator) {
        // ValueAnimator.cancel() also calls onAnimationEnd, so this runs after a cancel too,
        // unless the listener was removed first.
        this.cold$action.OooOOO0();
    }

    @Override
    public final void onAnimationRepeat(@NonNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animator) {
    }
}
