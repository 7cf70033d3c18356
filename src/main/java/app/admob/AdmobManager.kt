/*
 * Starts a coroutine that loads one ad for a slot, trying the slot's configured ad units in order
 * until one succeeds. load() first follows any redirect. It then declines to start when there is
 * no config, a load is already running, the slot has a cached ad, today's shows or clicks reach
 * the config caps, or the install_referrer flag is unset for VConnect and BackInter. Each unit's
 * SDK call is turned into a suspension: UniversalCallback carries a ResultLambda built around the
 * continuation, and each format's listener reports back through it. The slot's loadJob holds the
 * running job, so repeated calls get the same job back.
 */
package app.admob

import android.os.RemoteException
import app.ads.AdDebugUtils
import app.ads.shared.LoadAdError
import app.model.AdLoadState
import app.queue.AppGlobals
import app.storage.AppCache
import app.storage.DailyLimitCounter
import admob.listener.ForwardingInterstitialListener
import admob.listener.ForwardingAppOpenListener
import admob.listener.ForwardingNativeAdListener
import admob.listener.ForwardingAdListener
import admob.listener.UniversalCallback
import com.example.your.link.app.App
import com.google.android.gms.internal.ads.c6
import com.google.android.gms.internal.ads.cc
import com.google.android.gms.internal.ads.du
import com.google.android.gms.internal.ads.nn
import com.google.android.gms.internal.ads.pk
import com.google.android.gms.internal.ads.sa
import com.google.android.gms.internal.ads.wt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ads.shared.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAdLoadTask
import ads.client.AppOpenAdManagerFactory
import ads.client.AdLoaderBuilderFactory
import ads.client.ClientRegistry
import ads.client.FlagReader
import ads.client.AdLoaderBuilder
import ads.client.NoOpAdLoader
import ads.client.RemoteAdLoader
import ads.client.AdListenerWrapper
import ads.client.RequestParcelFactory
import ads.client.AdSizeParcel
import ads.client.AppOpenAdManager
import app.ads.load.InterstitialAdLoader
import com.google.android.gms.common.internal.Preconditions

internal object AdmobManager {

    /**
     * Returns null only when there is no ad config. Every other early exit returns the slot's
     * current loadJob, which may be null or already finished. A started load returns its new job.
     */
    @JvmStatic
    fun load(slot: AdSlot): Job? {
        // Every later read and write, including loadJob and the cache check, goes to the redirect
        // target, so slots that redirect to the same target share one job.
        val foundSlot = slot.redirectTo ?: slot
        val adConfig = AppGlobals.adConfig()
        if (adConfig == null) {
            return null
        }

        val limitCounter = DailyLimitCounter.DailyLimitCounterHolder.getInstance()

        // True when there is no job yet or the previous one has completed or been cancelled; only
        // then may a new load start.
        val inactive = foundSlot.loadJob?.isActive != true

        if ( !inactive ) {
            AdDebugUtils.logAdmobTag("${foundSlot.name}加载中，放弃本次加载")
            return foundSlot.loadJob
        }

        // Only a slot with no cached ad goes on to load, and only within the daily limits: with
        // maxAds 20 and 20 shows today, no load starts and the old job is returned.
        if (foundSlot.hasNoCache()) {
            // The shows cap is checked before the clicks cap, so when both are exceeded only the
            // shows message is logged.
            val shows = limitCounter.getShowsToday()
            if( shows >= adConfig.maxAds ) {
                AdDebugUtils.logAdmobTag("${foundSlot.name}放弃本次加载，展示次数超限${shows}/${adConfig.maxAds}")
                return foundSlot.loadJob
            }
            val clicks = limitCounter.getClicksToday()
            if( clicks >= adConfig.maxClicks ) {
                AdDebugUtils.logAdmobTag("${foundSlot.name}放弃本次加载，点击次数超限${clicks}/${adConfig.maxClicks}")
                return foundSlot.loadJob
            }
        }else{
            AdDebugUtils.logAdmobTag("${foundSlot.name}放弃本次加载，有缓存")
            return foundSlot.loadJob
        }


        // The flag reads as false until it is stored as true, so until then VConnect and BackInter
        // never start a load; other slots are not affected by this check.
        if( !AppCache.AppCacheHolder.getInstance().getBoolean("install_referrer", false) ){
            if (foundSlot == AdSlot.VConnect || foundSlot == AdSlot.BackInter) {
                AdDebugUtils.logAdmobTag("${foundSlot.name}取消加载，审核模式")
                return foundSlot.loadJob
            }
        }

        // 初始化加载内容
        foundSlot.loadJob = AppGlobals.scope().launch {
            AdDebugUtils.logAdmobTag("${foundSlot.name}广告开始加载")

            // Ad unit list chosen by the slot's enum ordinal
            val adUnitList = when (foundSlot.ordinal) {
                0 -> adConfig.banners
                1 -> adConfig.interstitials
                2 -> adConfig.natives
                3,
                4 -> adConfig.rewards
                5 -> adConfig.appOpens
                else -> throw NoWhenBranchMatchedException()
            }

            // Units are tried strictly one after another, and each iteration suspends until its
            // callback resumes it. While it waits, loadJob stays active. Example: with units A, B
            // and C, where A fails and B loads, C is never requested.
            for( adUnit in adUnitList) {
                val adUnitId = adUnit.adUnitId
                // The format listeners below all forward to unitCallback, and the ResultLambda
                // inside it is what resumes this suspension with an AdLoadState.
                val result = suspendCancellableCoroutine<AdLoadState> { continuation ->
                    val resultLambda = ResultLambda(continuation);

                    val unitCallback = UniversalCallback(
                        foundSlot,
                        adUnitId,
                        resultLambda
                    );

                    // Load path chosen by the slot's enum ordinal
                    when ( foundSlot.ordinal ) {
                        0 -> {
                            val adContext = App.instance
                            val adListener = ForwardingAppOpenListener(unitCallback)
                            val adRequest = AdRequest(AdRequest.Builder())
                            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.")
                            // checkMainThread throws when it is called off the main thread, so
                            // this branch relies on AppGlobals.scope() running the coroutine
                            // there; the exception would end the job.
                            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                            sa.OooO00o(adContext);
                            // When both checks are true, the load is handed to AppOpenAdLoadTask
                            // through wt.OooO00o.execute and the lambda returns. The continuation
                            // stays suspended until adListener reports through unitCallback.
                            if (( cc.OooO0O0.OooO0Oo() as Boolean ) && FlagReader.instance.flags.read(sa.o0OOO00o) as Boolean) {
                                wt.OooO00o.execute(AppOpenAdLoadTask(adContext, adUnitId, adRequest, adListener, 0))
                                return@suspendCancellableCoroutine
                            }
                            val requestBuilder = adRequest.builder
                            val clientParams = pk()

                            try {
                                val adSize = AdSizeParcel.appOpen()
                                val managerFactory = AppOpenAdManagerFactory(
                                    ClientRegistry.instance.registry,
                                    adContext,
                                    adSize,
                                    adUnitId,
                                    clientParams
                                )
                                val adManager =
                                    managerFactory.create(adContext, false) as AppOpenAdManager?
                                if (adManager != null) {
                                    val loadCallback = c6(adListener, adUnitId)
                                    // The load callback is set before loadAd is called, so it is
                                    // in place when the request starts.
                                    adManager.setLoadCallback(loadCallback)
                                    val requestParcel = RequestParcelFactory.create(
                                        adContext,
                                        requestBuilder
                                    )
                                    adManager.loadAd(requestParcel)
                                } else {
                                    // With no ad manager nothing would call back: the unit fails.
                                    adListener.onAdFailedToLoad(LoadAdError(0, "Internal error."))
                                }
                            } catch (e: RemoteException) {
                                // A RemoteException is logged and then reported as a code 0
                                // failure. That resumes the suspension and lets the loop try the
                                // next unit.
                                du.OooO0o(
                                    "#007 Could not call remote method.",
                                    e
                                )
                                adListener.onAdFailedToLoad(LoadAdError(0, "#007 Could not call remote method."))
                            }
                        }
                        // Ordinals 3, 4 and 5 share this one interstitial load call.
                        3, 4, 5 -> {
                            val adRequest = AdRequest(AdRequest.Builder())
                            val adListener = ForwardingInterstitialListener(unitCallback)
                            // Success or failure arrives through ForwardingInterstitialListener,
                            // which resumes the suspension via unitCallback.
                            InterstitialAdLoader.load(
                                App.instance,
                                adUnitId,
                                adRequest,
                                adListener
                            )
                        }
                        else -> {
                            // The remaining ordinals, 1 and 2, build an AdLoader that has both a
                            // native ad listener and an ad event listener, each forwarding to the
                            // same unitCallback.
                            val adRequest = AdRequest(AdRequest.Builder())
                            val adContext = App.instance
                            val nativeAdListener = ForwardingNativeAdListener(unitCallback)
                            val adEventListener = ForwardingAdListener(unitCallback)
                            val clientParams = pk()

                            val builderFactory = AdLoaderBuilderFactory(
                                ClientRegistry.instance.registry,
                                adContext,
                                adUnitId,
                                clientParams
                            )
                            val loaderBuilder = builderFactory.create(adContext, false) as AdLoaderBuilder

                            // A RemoteException while attaching either listener is only logged.
                            // The build and loadAd still run, without that listener.
                            try {
                                loaderBuilder.forNativeAd(nn(nativeAdListener))
                            } catch (e: RemoteException) {
                                du.OooO0oO(
                                    5
                                )
                            }

                            try {
                                loaderBuilder.withAdListener(
                                    AdListenerWrapper(
                                        adEventListener
                                    )
                                )
                            } catch (e: RemoteException) {
                                du.OooO0oO(
                                    5
                                )
                            }


                            var adLoader: AdLoader
                            try {
                                adLoader = AdLoader(adContext, loaderBuilder.build())
                            } catch (e: RemoteException) {

                                // If the loader cannot be obtained, a loader built from NoOpAdLoader
                                // is used instead, so loadAd(adRequest) still runs.
                                du.OooO0oO(
                                    6
                                )
                                adLoader = AdLoader(
                                    adContext,
                                    RemoteAdLoader(NoOpAdLoader())
                                )
                            }

                            adLoader.loadAd(adRequest)
                        }
                    }
                }
                // A null error in the result means success. Otherwise it carries the failure
                // code and message that are logged.
                if( result.error == null ){
                    AdDebugUtils.logAdmobTag("${foundSlot.name}广告加载成功。adUnitId=${adUnitId}")
                    // break leaves the unit loop at the first success. After the last failing
                    // unit, the loop simply ends.
                    break;
                }
                AdDebugUtils.logAdmobTag("${foundSlot.name}广告加载失败。adUnitId=${adUnitId},code=${result.error!!.code},message=${result.error!!.message}")
            }

            // 结束加载广告
            AdDebugUtils.logAdmobTag("${foundSlot.name}广告结束加载")
        }

        // Returns the job just launched. It completes after the first successful unit or once
        // every unit has failed.
        return foundSlot.loadJob

    }

}
