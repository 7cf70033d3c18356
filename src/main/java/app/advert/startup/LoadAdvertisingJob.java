/*
 * Runs when the start screen is ready to show its start-up ad. It checks, in order, that the
 * screen is resumed, that the Loading slot holds a loaded ad, that an ad config exists, and that
 * today's shows and clicks are under the config limits. Each failed check logs a message and runs
 * FinishActivityAction at once. When all checks pass, the loaded ad is taken out of the slot and
 * shown with a callback that also runs FinishActivityAction, so the start screen is left after the
 * ad.
 */
package app.advert.startup;

import admob.listener.CompositeListener;
import admob.listener.Listener;

import app.admob.AdSlot;
import app.model.AdConfig;
import app.model.AdLoadState;
import app.queue.AppGlobals;
import app.storage.DailyLimitCounter;

import androidx.lifecycle.Lifecycle;

import app.ads.AdDebugUtils;

import com.example.your.link.ui.StartActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import rewarded.AppOpenAd;

@DebugMetadata(c = "com.example.your.link.ui.StartActivity$loadAdvertising$3$1", f = "StartActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadAdvertisingJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The start screen that the ad is shown over and that FinishActivityAction closes.
    public final StartActivity activity;

    public LoadAdvertisingJob(StartActivity startActivity, Continuation<? super LoadAdvertisingJob> continuation) {
        // Arity 2 matches the (scope, continuation) pair taken by invoke.
        super(2, (Continuation) continuation);
        this.activity = startActivity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each call builds a fresh copy through create and runs it at once; the body has no
        // suspension points, so it completes within this call.
        return ((LoadAdvertisingJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadAdvertisingJob(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The slot is fixed to Loading; this job reads its cache state and takes its loadState.
        AdSlot slot = AdSlot.Loading;
        StartActivity startActivity = this.activity;
        // One instance serves both the early exits and, through the composite listener, the end of
        // a shown ad.
        FinishActivityAction finish = new FinishActivityAction(startActivity);
        // Each early exit logs why the start-up ad is skipped and then leaves the start screen.
        if (!startActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            StringBuilder message = new StringBuilder("Loading");
            message.append("\u53d6\u6d88\u5c55\u793a\uff0c\u5f53\u524d\u9875\u9762\u4e0d\u53ef\u89c1");
            AdDebugUtils.logAdmobTag(message.toString());
            finish.invoke();
        } else if (!slot.hasNoCache()) {
            AdConfig config = AppGlobals.adConfig();
            if (config != null) {
                DailyLimitCounter counter = DailyLimitCounter.DailyLimitCounterHolder.getInstance();
                int shows = counter.getShowsToday();
                // Reaching the limit counts as over it: with maxAds 5, the ad is refused once
                // getShowsToday returns 5.
                if (shows >= config.maxAds) {
                    StringBuilder message = new StringBuilder();
                    message.append("Loading\u53d6\u6d88\u5c55\u793a\uff0c\u5c55\u793a\u6b21\u6570\u8d85\u9650");
                    // The log ends with the counts as shows/max, for example 5/5.
                    message.append(shows);
                    message.append('/');
                    message.append(config.maxAds);
                    AdDebugUtils.logAdmobTag(message.toString());
                    finish.invoke();
                } else {
                    int clicks = counter.getClicksToday();
                    // Clicks must stay strictly under maxClicks for the ad to show.
                    if (clicks < config.maxClicks) {
                        // hasNoCache returned false, so a loaded request is expected here;
                        // checkNotNull throws if it is missing.
                        AdLoadState request = slot.loadState;
                        Intrinsics.checkNotNull(request);
                        // Clearing loadState hands the request over to this show, so the slot no
                        // longer offers the same ad.
                        slot.loadState = null;
                        Listener source = request.listener;
                        Intrinsics.checkNotNull(source);
                        // The composite passes ad events to the request's own listener and to
                        // finish, so the start screen closes once the ad is done.
                        CompositeListener callback = new CompositeListener(source, finish);
                        AppOpenAd ad = request.appOpenAd;
                        if (ad != null) {
                            ad.setCallback(callback);
                        }
                        if (ad != null) {
                            ad.show(startActivity);
                        }
                    } else {
                        StringBuilder message = new StringBuilder();
                        message.append("Loading\u53d6\u6d88\u5c55\u793a\uff0c\u70b9\u51fb\u6b21\u6570\u8d85\u9650");
                        message.append(clicks);
                        message.append('/');
                        message.append(config.maxClicks);
                        AdDebugUtils.logAdmobTag(message.toString());
                        finish.invoke();
                    }
                }
            } else {
                StringBuilder message = new StringBuilder("Loading");
                message.append("\u53d6\u6d88\u5c55\u793a\uff0c\u672a\u83b7\u53d6\u5230\u5e7f\u544a\u914d\u7f6e");
                AdDebugUtils.logAdmobTag(message.toString());
                finish.invoke();
            }
        } else {
            StringBuilder message = new StringBuilder("Loading");
            message.append("\u53d6\u6d88\u5c55\u793a\uff0c\u6ca1\u6709\u5e7f\u544a\u7f13\u5b58");
            AdDebugUtils.logAdmobTag(message.toString());
            finish.invoke();
        }
        return Unit.INSTANCE;
    }
}
