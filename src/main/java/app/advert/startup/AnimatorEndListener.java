package app.advert.startup;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * AnimatorListener that invokes a callback when the animation ends, ignoring the
 * other lifecycle events.
 *
 * @param callback Callback executed once the animation finishes.
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final Function0<Unit> callback;

    public AnimatorEndListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only a null check. Cancel triggers no callback here.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Animator also calls onAnimationEnd after a cancel, so a cancelled animation still runs
        // the callback.
        callback.invoke();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
