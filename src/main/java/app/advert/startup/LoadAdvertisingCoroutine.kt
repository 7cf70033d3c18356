package app.advert.startup

import app.admob.AdSlot
import app.admob.AdmobManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LoadAdvertisingCoroutine(private val scope: CoroutineScope) {

    /**
     * Only the splash load is awaited by the returned job; the other launches keep running in
     * scope. A null load completes the job at once.
     */
    operator fun invoke(): Job {
        scope.launch { delay(3179L) }
        scope.launch { loadAdEarly() }
        // Waits for the splash interstitial, if a load was started for it.
        return scope.launch {
            AdmobManager.load(AdSlot.Loading)?.join()
        }
    }

    private fun loadAdEarly() {
        // Starts loading the core ad slots without waiting for them.
        AdmobManager.load(AdSlot.VHomeNative)
        AdmobManager.load(AdSlot.VConnect)
        AdmobManager.load(AdSlot.ServerNative)
        AdmobManager.load(AdSlot.VDisconnect)
    }
}
