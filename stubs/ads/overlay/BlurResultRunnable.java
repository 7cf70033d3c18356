// Stand-in for the Google Mobile Ads overlay's main-thread step after blurring (kind 0): puts the
// (blurred) background behind the overlay's window.
package ads.overlay;

import android.graphics.drawable.Drawable;

public final class BlurResultRunnable implements Runnable {
    private final int kind;
    private final BlurBackgroundTask task;
    private final Drawable background;

    public BlurResultRunnable(int kind, BlurBackgroundTask task, Drawable background) {
        this.kind = kind;
        this.task = task;
        this.background = background;
    }

    @Override
    public void run() {
        task.owner.context.getWindow().setBackgroundDrawable(background);
    }
}
