/*
 * Sends the "first_open" event five times, ten seconds apart; launchAnalytics returns immediately,
 * so delay alone paces them.
 */
package analytics

import kotlinx.coroutines.delay
import org.json.JSONObject

    suspend fun reportFirstOpen() {
        for (attempt in 0..4) {
            launchAnalytics("first_open") {
                val json: JSONObject = JSONObject()
                json.put("wig", "first_open")
                Pair(null, json)
            }
            delay(10000L)
        }
    }
