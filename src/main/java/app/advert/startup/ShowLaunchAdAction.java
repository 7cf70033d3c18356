/*
 * Zero-argument callback that starts a LoadAdvertisingJob coroutine in StartActivity's lifecycle
 * scope and returns Unit.
 */
package app.advert.startup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.your.link.ui.StartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback that launches LoadAdvertisingJob in the lifecycle scope of StartActivity.
 *
 * @param activity The activity whose method this represents.
 */
public final class ShowLaunchAdAction extends Lambda<Unit> implements Function0<Unit> {
    public final StartActivity activity;

    public ShowLaunchAdAction(StartActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // The Job goes into loadingJob so the activity holds a handle to it; each invoke
        // overwrites the field and starts another coroutine, and the lifecycle scope cancels its
        // coroutines when the activity is destroyed.
        activity.loadingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadAdvertisingJob(activity, null));
        return Unit.INSTANCE;
    }
}
