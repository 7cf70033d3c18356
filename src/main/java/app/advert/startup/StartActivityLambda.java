package app.advert.startup;

import lifecycle.LifecycleScopes;

import com.example.your.link.ui.StartActivity;

import core.Done;

import functions.NoArgFunction;

import app.crypto.LambdaBase;

/**
 * Callback that launches LoadAdvertisingJob in the lifecycle scope of StartActivity.
 *
 * @param activity The activity whose method this represents.
 */
public final class StartActivityLambda extends LambdaBase implements NoArgFunction {
    public final StartActivity activity;

    public StartActivityLambda(StartActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call launches a new job and overwrites loadingJob without cancelling any earlier
        // one.
        activity.loadingJob = LifecycleScopes.of(activity)
                .launch(new LoadAdvertisingJob(activity, null));
        return Done.INSTANCE;
    }
}
