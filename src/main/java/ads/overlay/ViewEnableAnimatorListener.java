/*
 * Disables an AppRequestRecord and its childView while an animation runs, then re-enables both
 * when it ends or is cancelled.
 */
package ads.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ViewEnableAnimatorListener extends AnimatorListenerAdapter {
	public final AppRequestRecord owner;

	public ViewEnableAnimatorListener(final AppRequestRecord view) {
		this.owner = view;
	}

	@Override
	public final void onAnimationCancel(final Animator animation) {
		// Re-enabling here as well as in onAnimationEnd causes no harm, since calling
		// setEnabled(true) twice leaves the same state.
		this.owner.setEnabled(true);
		this.owner.childView.setEnabled(true);
	}

	@Override
	public final void onAnimationEnd(final Animator animation) {
		this.owner.setEnabled(true);
		this.owner.childView.setEnabled(true);
	}

	@Override
	public final void onAnimationStart(final Animator animation) {
		this.owner.setEnabled(false);
		this.owner.childView.setEnabled(false);
	}
}
