/*
 * Starts loading the connect ad during disconnect, holding the caller at least 2651 ms until both
 * children finish, or returning null after 3500 ms.
 */
package app.network.vpn

import app.admob.AdSlot
import app.admob.AdmobManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

private class DisconnectAsyncCoroutine {

    suspend operator fun invoke() = withTimeoutOrNull(3500L) {
        launch { AdmobManager.load(AdSlot.VConnect) }
        launch { delay(2651L) }
    }
}
