package app.admob

import android.app.Activity
import android.view.View
import admob.listener.CompositeListener
import app.ads.AdDebugUtils
import app.model.AdLoadState
import app.queue.AppGlobals
import app.storage.DailyLimitCounter
import app.ui.ad.NativeAdViewBinding
import com.example.your.link.widget.AdmobNativeAdView
import com.google.android.gms.internal.ads.mn
import kotlinx.coroutines.Job

/**
 * The ad slots. AdmobManager picks each slot's unit list and load path by its ordinal: 0 the
 * splash app-open ad, 1 and 2 the native ads, 3 to 5 the interstitials. The disconnect path shows
 * VConnect, so VDisconnect loads as VConnect. Slots shown again soon reload after each impression.
 */
enum class AdSlot(@JvmField val autoReload: Boolean, val redirectTo: AdSlot? = null) {
    Loading(false),
    VHomeNative(true),
    ServerNative(false),
    VConnect(true),
    VDisconnect(false, VConnect),
    BackInter(false);

    var loadJob: Job? = null

    /** The last load's result: the loaded ad, or only the error of a failed load. */
    @JvmField
    var loadState: AdLoadState? = null

    fun hasNoCache(): Boolean {
        val state = loadState ?: return true
        return state.appOpenAd == null && state.interstitialAd == null && state.nativeAd == null
    }

    /** Shows the cached full-screen ad within the daily limits; onDone runs once it is dismissed, or at once when none is shown. */
    fun show(activity: Activity, onDone: () -> Unit) {
        val config = AppGlobals.adConfig()
        val counter = DailyLimitCounter.DailyLimitCounterHolder.getInstance()
        val state = loadState
        when {
            state == null || hasNoCache() -> AdDebugUtils.logAdmobTag("${name}取消展示，没有广告缓存")
            config == null -> AdDebugUtils.logAdmobTag("${name}取消展示，未获取到广告配置")
            counter.getShowsToday() >= config.maxAds ->
                AdDebugUtils.logAdmobTag("${name}取消展示，展示次数超限${counter.getShowsToday()}/${config.maxAds}")
            counter.getClicksToday() >= config.maxClicks ->
                AdDebugUtils.logAdmobTag("${name}取消展示，点击次数超限${counter.getClicksToday()}/${config.maxClicks}")
            else -> {
                // Cleared first, so one cached ad is never shown twice.
                loadState = null
                val callback = CompositeListener(state.listener, onDone)
                state.appOpenAd?.let { it.setCallback(callback); it.show(activity) }
                state.interstitialAd?.let { it.setCallback(callback); it.show(activity) }
                return
            }
        }
        onDone()
    }

    /** Draws the cached native ad into view. */
    fun show(activity: Activity, view: AdmobNativeAdView) {
        val ad = loadState?.nativeAd as? mn
        if (ad == null || activity.isFinishing) {
            AdDebugUtils.logAdmobTag("${name}取消展示，没有广告缓存")
            return
        }
        loadState = null
        val binding = NativeAdViewBinding.inflate(activity.layoutInflater, view, false)
        binding.headline.text = ad.headline
        binding.advertiser.text = ad.advertiser
        binding.callToAction.text = ad.callToAction
        binding.mediaView.setImageDrawable(ad.icon)
        binding.nativeView.setCallToActionView(binding.callToAction)
        view.removeAllViews()
        view.addView(binding.root)
        view.binding = binding
        view.visibility = View.VISIBLE
        binding.nativeView.setNativeAd(ad)
    }
}
