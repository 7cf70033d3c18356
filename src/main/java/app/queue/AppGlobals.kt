package app.queue

import app.model.AdConfig
import app.model.AdUnit
import app.sort.PriorityComparator
import configprovider.RemoteConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.json.JSONException
import org.json.JSONObject

/**
 * The app-wide coroutine scope, on the main thread, and the ad config read from the remote
 * config value "ad_config".
 */
object AppGlobals {

    private val appScope = MainScope()

    @JvmStatic
    fun scope(): CoroutineScope = appScope

    /**
     * Read anew on every call, so a fetched and activated config applies from the next load.
     * Null when the value is missing or not valid JSON. Each unit list is ordered by
     * PriorityComparator, highest format first.
     */
    @JvmStatic
    fun adConfig(): AdConfig? {
        val config = AdConfig()
        try {
            val json = JSONObject(RemoteConfigProvider.getInstance().getString("ad_config"))
            config.maxAds = json.optInt("maxAds", config.maxAds)
            config.maxClicks = json.optInt("maxRetries", config.maxClicks)
            val lists = mapOf(
                "banners" to config.banners,
                "interstitials" to config.interstitials,
                "natives" to config.natives,
                "rewards" to config.rewards,
                "appOpens" to config.appOpens
            )
            for ((name, list) in lists) {
                val units = json.optJSONArray(name) ?: continue
                for (i in 0 until units.length()) {
                    val unit = units.getJSONObject(i)
                    list += AdUnit(unit.optInt("format"), unit.getString("adUnitId"), unit.optString("type"))
                }
                list.sortWith(PriorityComparator<AdUnit>())
            }
        } catch (e: JSONException) {
            return null
        }
        return config
    }
}
