package app.advert.startup

import app.ads.AdDebugUtils
import control.VpnController
import proxystate.ProxyState
import app.network.vpn.VpnStateHandler
import com.example.your.link.ui.MainActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlin.math.abs

class StartDisconnect(
    private val activity: MainActivity
) {

    suspend operator fun invoke() {

        activity.connecting = true

        val connectedTime = VpnStateHandler.connectedTime

        // Seconds since the last connect, rounded up; abs keeps it non-negative if the clock
        // moved back. Example: 1500 ms gives 1.5, then 2.
        val time = kotlin.math.ceil(
            abs((System.currentTimeMillis() - connectedTime) / 1000f)
        ).toInt()

        val analyticsBundle = bundleOf(
            "rot" to time.toString()
        )
        AdDebugUtils.logFirebaseEvent(analyticsBundle, "Your_disLink")


        activity.updateState(ProxyState.Stopping)

        // await throws if the lifecycle scope is already cancelled, so disconnect is then skipped.
        val inter = activity.getViewModel().mainActivity.lifecycleScope.async {
            delay(0)
        }
        inter.await()

        try {
            VpnController.stopService()
        } catch (e: Throwable) {
            // failures while stopping are ignored
        }


    }
}
