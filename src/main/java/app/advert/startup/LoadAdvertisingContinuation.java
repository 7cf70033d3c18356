/*
 * Holds the suspended state of StartActivity's loading coroutine and re-enters runLoadingAnimation
 * when resumed.
 */
package app.advert.startup;

import com.example.your.link.ui.StartActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of {@code StartActivity.loadAdvertising}.
 *
 * @param activity The activity whose state is being captured.
 * @param continuation Continuation resumed when loading completes.
 */
@DebugMetadata(c = "com.example.your.link.ui.StartActivity", f = "StartActivity.kt", l = 43, m = "loadAdvertising")
public final class LoadAdvertisingContinuation extends ContinuationImpl {
    public final StartActivity activity;
    public Object result;
    /**
     * Coroutine state; its sign bit is set on each resume.
     */
    public int label;
    public StartActivity owner;

    public LoadAdvertisingContinuation(StartActivity activity, Continuation<? super LoadAdvertisingContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Keeps the resume value so the re-entered method can read the outcome of the step it
        // awaited.
        result = value;
        // Sets the sign bit before re-entry, which the entered method reads as a resume of this
        // state object rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return activity.runLoadingAnimation(this);
    }
}
