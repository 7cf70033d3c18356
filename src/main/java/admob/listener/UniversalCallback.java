/*
 * Receives the load and display callbacks for one ad slot and ad unit. Each load outcome, whether
 * a success of any format or a failure, goes through attach. attach hooks a paid listener onto the
 * loaded ad, records an AdLoadState on both this callback and the slot, and reports that state to
 * onResult. Impressions and clicks bump the daily counters and log progress against the configured
 * limits. An impression also starts a reload for slots with autoReload.
 */
package admob.listener;

import app.ads.AdDebugUtils;
import app.ads.load.InterstitialAd;
import app.ads.shared.AdValue;
import app.ads.shared.LoadAdError;
import app.admob.AdSlot;
import app.admob.AdmobManager;
import app.admob.ResultLambda;
import app.model.AdConfig;
import app.model.AdLoadState;
import app.storage.DailyLimitCounter;
import analytics.AnalyticsCoreKt;
import com.google.android.gms.internal.ads.mn;
import app.queue.AppGlobals;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rewarded.AppOpenAd;

public final class UniversalCallback implements Listener {

    /**
     * Holds the latest recorded load. It is null until attach runs and is replaced on every
     * attach. OnPaidCoroutine reads it when building a payload.
     */
    public AdLoadState adState;
    public final AdSlot adSlot;
    public final String adUnitId;
    public final Function1<AdLoadState, Unit> onResult;

    /**
     * When called from the load callbacks below, exactly one of the four arguments is non-null.
     */
    public final void attach(AppOpenAd appOpenAd, InterstitialAd interstitialAd, mn nativeAd, LoadAdError error) {
        if (appOpenAd != null) {
            // App-open ads get a ServiceTarget built with this callback rather than a
            // PaidListener.
            appOpenAd.setPaidListener(new ServiceTarget(this));
        }
        if (interstitialAd != null) {
            interstitialAd.setPaidListener(new PaidListener(this));
        }
        if (nativeAd != null) {
            nativeAd.OooO0oO(new PaidListener(this));
        }
        AdLoadState loadState = new AdLoadState();
        String unitId = this.adUnitId;
        // These checks throw if adUnitId or adSlot is null before anything is stored.
        Intrinsics.checkNotNullParameter(unitId, "<set-?>");
        loadState.adUnitId = unitId;
        AdSlot slot = this.adSlot;
        Intrinsics.checkNotNullParameter(slot, "<set-?>");
        loadState.slot = slot;
        loadState.appOpenAd = appOpenAd;
        loadState.interstitialAd = interstitialAd;
        loadState.nativeAd = nativeAd;
        loadState.error = error;
        loadState.listener = this;
        this.adState = loadState;
        slot.loadState = loadState;
        // onResult is told only after both references point at the new state.
        this.onResult.invoke(loadState);
    }

    public final void onPaid(AdValue adValue) {
        AnalyticsCoreKt.launchAnalytics("tableau", new OnPaidCoroutine(adValue.valueMicros, adValue, this, null));
    }

    @Override
    public final void onAdImpression() {
        AdConfig config = AppGlobals.adConfig();
        // The new count is showsToday plus one, written under show_times_count. For example, 4
        // becomes 5.
        int showsToday = DailyLimitCounter.DailyLimitCounterHolder.getInstance().getShowsToday();
        DailyLimitCounter counter = DailyLimitCounter.DailyLimitCounterHolder.getInstance();
        int shows = showsToday + 1;
        counter.store.putInt("show_times_count", shows);

        StringBuilder builder = new StringBuilder();
        // Logs the slot name, the new count and the limit. For example, it logs 5/10 when no ad
        // config is available, because 10 is the fallback limit.
        builder.append(this.adSlot.name()).append("被广告展示。").append(shows).append('/').append(config != null ? config.maxAds : 10);
        AdDebugUtils.logAdmobTag(builder.toString());
        // The reload starts only after the impression has been counted and logged.
        if (this.adSlot.autoReload) {
            AdmobManager.load(this.adSlot);
        }
    }

    @Override
    public final void onAdClicked() {
        AdConfig config = AppGlobals.adConfig();
        int clicksToday = DailyLimitCounter.DailyLimitCounterHolder.getInstance().getClicksToday();
        DailyLimitCounter counter = DailyLimitCounter.DailyLimitCounterHolder.getInstance();
        int clicks = clicksToday + 1;
        counter.store.putInt("click_times_count", clicks);
        
        StringBuilder builder = new StringBuilder();
        // Uses the same format as impressions, with maxClicks as the limit, or 10 when no config
        // is available.
        builder.append(this.adSlot.name()).append("被广告点击。").append(clicks).append('/').append(config != null ? config.maxClicks : 10);
        AdDebugUtils.logAdmobTag(builder.toString());
    }

    /**
     * onResult is stored as a Function1. Only adUnitId is null-checked here; adSlot is checked
     * later, in attach.
     */
    public UniversalCallback(AdSlot adSlot, String adUnitId, ResultLambda onResult) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.adSlot = adSlot;
        this.adUnitId = adUnitId;
        this.onResult = onResult;
    }

    @Override
    public final void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        attach(appOpenAd, null, null, null);
    }

    @Override
    public final void onInterstitialAdLoaded(InterstitialAd interstitialAd) {
        attach(null, interstitialAd, null, null);
    }
    
    @Override
    public final void onAdLoadFailed(LoadAdError error) {
        attach(null, null, null, error);
    }
    
    @Override
    public final void onNativeAdLoaded(mn nativeAd) {
        attach(null, null, nativeAd, null);
    }
    
    /**
     * Show, close and show-failure events are ignored; counting happens in onAdImpression and
     * onAdClicked.
     */
    @Override
    public final void onAdShown() {
    }
    
    @Override
    public final void onAdClosed() {
    }
    
    @Override
    public final void onAdFailedToShow() {
    }
}
