package app.advert.startup;

import com.example.your.link.ui.StartActivity;

import coroutine.ContinuationFrame;
import coroutine.DebugInfo;

import continuation.Resumable;

/**
 * Continuation of {@code StartActivity.loadAdvertising}.
 *
 * @param activity The activity whose state is being captured.
 * @param continuation Continuation resumed when loading completes.
 */
@DebugInfo(c = "com.example.your.link.ui.StartActivity", f = "StartActivity.kt", l = 43, m = "loadAdvertising")
public final class LoadAdvertisingContinuation extends ContinuationFrame {
    public final StartActivity activity;
    public Object result;
    public int label;
    public StartActivity owner;

    public LoadAdvertisingContinuation(StartActivity activity, Resumable<? super LoadAdvertisingContinuation> continuation) {
        super((Resumable) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resume value is stored before re-entering the suspended method.
        result = value;
        // Sets the sign bit of label, e.g. label 1 becomes 0x80000001, marking this frame as
        // resumed so runLoadingAnimation reuses it.
        label |= Integer.MIN_VALUE;
        return StartActivity.runLoadingAnimation(activity, this);
    }
}
