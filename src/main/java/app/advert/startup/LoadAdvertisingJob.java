package app.advert.startup;

import adcallback.AdSource;
import adcallback.ShowCallback;

import app.model.AdConfig;
import adconfig.CachedAd;

import adview.FullScreenAd;

import androidx.lifecycle.Lifecycle;

import app.ads.AdDebugUtils;

import com.example.your.link.ui.StartActivity;

import coroutine.DebugInfo;
import coroutine.SuspendBlock;

import functions.BinaryFunction;

import jvm.Checks;

import kotlinx.coroutines.CoroutineScope;

import lang.UnitResult;

import placement.AdPlacement;

import resume.Resumable;

import storage.AdCounter;

import strings.StringBuilders;

import support.AdConfigs;
import support.ResultSupport;

@DebugInfo(c = "com.example.your.link.ui.StartActivity$loadAdvertising$3$1", f = "StartActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadAdvertisingJob extends SuspendBlock implements BinaryFunction {
    public final StartActivity activity;

    // Two-argument block (scope, continuation), bound to one activity.
    public LoadAdvertisingJob(StartActivity startActivity, Resumable<? super LoadAdvertisingJob> continuation) {
        super(2, (Resumable) continuation);
        this.activity = startActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every invocation builds a fresh instance and runs it right away. The block never
        // suspends, so it returns Unit in one call.
        return ((LoadAdvertisingJob) create((CoroutineScope) scope, (Resumable) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Resumable<UnitResult> create(Object obj, Resumable<?> continuation) {
        return (Resumable<UnitResult>) (Resumable) new LoadAdvertisingJob(this.activity, (Resumable) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure.
        ResultSupport.throwOnFailure(obj);
        AdPlacement state = AdPlacement.Loading;
        StartActivity startActivity = this.activity;
        FinishActivityAction finish = new FinishActivityAction(startActivity);
        // Each early exit logs why the start-up ad is skipped and then leaves the start screen.
        if (!startActivity.OooOo0.OooO0OO.isAtLeast(Lifecycle.State.RESUMED)) {
            StringBuilder message = StringBuilders.startWith("Loading");
            message.append("\u53d6\u6d88\u5c55\u793a\uff0c\u5f53\u524d\u9875\u9762\u4e0d\u53ef\u89c1");
            AdDebugUtils.logAdmobTag(message.toString());
            finish.invoke();
        } else if (!state.hasNoCache()) {
            AdConfig config = AdConfigs.getStartupConfig();
            if (config != null) {
                AdCounter service = AdCounter.Provider.get();
                int frequency = service.getShowCount();
                // Equal counts already block the ad: with maxAds 3, a show count of 3 stops it.
                if (frequency >= config.maxAds) {
                    StringBuilder message = new StringBuilder();
                    message.append("Loading\u53d6\u6d88\u5c55\u793a\uff0c\u5c55\u793a\u6b21\u6570\u8d85\u9650");
                    message.append(frequency);
                    message.append('/');
                    message.append(config.maxAds);
                    AdDebugUtils.logAdmobTag(message.toString());
                    finish.invoke();
                } else {
                    int clicks = service.getClickCount();
                    // Clicks must stay strictly under maxRetries for the ad to show.
                    if (clicks < config.maxRetries) {
                        CachedAd request = state.request;
                        // A missing cached request throws here instead of being skipped.
                        Checks.checkNotNull(request);
                        // The request is cleared before showing, so the same cached ad is never
                        // shown twice.
                        state.request = null;
                        AdSource source = request.source;
                        Checks.checkNotNull(source);
                        // The callback gets the finish action, so the screen leaves through it
                        // once the ad flow ends.
                        ShowCallback appCallBack = new ShowCallback(source, finish);
                        FullScreenAd ad = request.ad;
                        if (ad != null) {
                            ad.setCallback(appCallBack);
                        }
                        if (ad != null) {
                            ad.show(startActivity);
                        }
                    } else {
                        StringBuilder message = new StringBuilder();
                        message.append("Loading\u53d6\u6d88\u5c55\u793a\uff0c\u70b9\u51fb\u6b21\u6570\u8d85\u9650");
                        message.append(clicks);
                        message.append('/');
                        message.append(config.maxRetries);
                        AdDebugUtils.logAdmobTag(message.toString());
                        finish.invoke();
                    }
                }
            } else {
                StringBuilder message = StringBuilders.startWith("Loading");
                message.append("\u53d6\u6d88\u5c55\u793a\uff0c\u672a\u83b7\u53d6\u5230\u5e7f\u544a\u914d\u7f6e");
                AdDebugUtils.logAdmobTag(message.toString());
                finish.invoke();
            }
        } else {
            StringBuilder message = StringBuilders.startWith("Loading");
            message.append("\u53d6\u6d88\u5c55\u793a\uff0c\u6ca1\u6709\u5e7f\u544a\u7f13\u5b58");
            AdDebugUtils.logAdmobTag(message.toString());
            finish.invoke();
        }
        return UnitResult.INSTANCE;
    }
}
