/*
 * Runs the connect step: within a 10-second timeout, three child coroutines reload ad slots, wait
 * three seconds and mark the activity Connecting. The timeout block returns only when all three
 * finish or time runs out. Then, if the cached "install_referrer" flag is true, the VConnect ad is
 * shown and the result screen opens from its callback; otherwise the result opens directly.
 */
package app.advert.startup

import app.admob.AdSlot
import app.admob.AdmobManager
import app.storage.AppCache
import com.example.your.link.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import proxystate.ProxyState

class HandleConnectedStateChange(private val activity: MainActivity) {

    class Delay() {

        suspend operator fun invoke() {

            // The timeout block waits for all its children, so this sets a three-second minimum
            // even when ads load sooner.
            delay(3000)
        }
    }

    class RefreshAds() {
        suspend operator fun invoke() {
            // refresh ads
            if (AppCache.AppCacheHolder.getInstance().store.getBoolean("is_refresh_cache", true)) {
                // When the flag is set, or absent, every slot's pending load is cancelled and its
                // state cleared, so the loads below start again.
                AdSlot.values().forEach {
                    it.loadJob?.cancel()
                    it.loadState = null
                }
            }


            // Only the VConnect load is joined, so RefreshAds ends when that load does.
            AdmobManager.load(AdSlot.Loading)
            AdmobManager.load(AdSlot.VHomeNative)
            AdmobManager.load(AdSlot.ServerNative)

            AdmobManager.load(AdSlot.VDisconnect)
            AdmobManager.load(AdSlot.BackInter)

            // load the ad;
            AdmobManager.load(AdSlot.VConnect)?.join()


        }
    }

    class SetConnecting(private val activity: MainActivity) {
        operator fun invoke() {
            activity.updateState(ProxyState.Connecting)
        }
    }


    inner class LaunchChildren(
        private val scope: CoroutineScope
    ) {
        operator fun invoke() {
            scope.launch { RefreshAds().invoke() }
            scope.launch { Delay().invoke() }
            scope.launch { SetConnecting(activity).invoke() }
        }
    }



    suspend operator fun invoke() {
        // wait for the ad loading and the minimum delay, at most 10 seconds
        withTimeoutOrNull(10000) {
            LaunchChildren(this).invoke()
        }
        // Reached after the children finish or the timeout cancels them; the null result is
        // ignored.
        if (AppCache.AppCacheHolder.getInstance().store.getBoolean("install_referrer", false)){
            AdSlot.VConnect.show(activity) {
                activity.openResultIfConnected()

            }
        }
        else{
            activity.openResultIfConnected()

        }
    }
}
