/*
 * Builds one analytics report on a background coroutine and hands it to AnalyticsTask together
 * with the shared DAO. launchAnalytics fills an AnalyticsRecord with device values, then adds
 * three nested JSON objects under the keys "cannot", "everyone" and "wastrel". Next it runs the
 * caller's block and adds the result. The finished JSON is stored as a string in record.source.
 * buildCannotParameters reads fields that launchAnalytics has just set on the record, so it must
 * run after those assignments.
 */
package analytics

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import app.storage.AppCache
import com.example.your.link.app.App
import com.example.your.link.bean.Cannot
import com.example.your.link.bean.Everyone
import com.example.your.link.bean.Wastrel
import com.example.your.link.database.AnalyticsDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.model.AnalyticsRecord
import org.json.JSONObject
import storage.AnalyticsAccess
import app.utils.RequestUtilsKt.toJsonObject
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.coroutines.resume

    /**
     * This is null when the lazy database value is null, and the null DAO is still passed on to
     * AnalyticsTask.
     */
    val analyticsDao: AnalyticsAccess? =
        (AnalyticsDatabase.databaseLazy.value as AnalyticsDatabase?)?.analyticsDao()
    val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    /**
     * Copies fields from the record, formats the locale as language and country (for example
     * "en_US"), and adds the advertising ID and the storage size before serializing Cannot. The
     * only suspension is the advertising-ID lookup.
     */
    suspend fun buildCannotParameters(record: AnalyticsRecord): JSONObject {
        val cannot = Cannot()
        cannot.rodney = record.status
        cannot.geology = record.createdAt
        cannot.chomp = record.uuid
        val locale: Locale = Locale.getDefault()
        cannot.artifice = locale.language + "_" + locale.country
        cannot.melanie = ""
        cannot.cranium = record.error
        // The lookup runs inline and resumes exactly once, with an empty string on any throwable,
        // so a failed lookup never aborts the report.
        val adId: String = suspendCancellableCoroutine { continuation ->
            val id: String = try {
                AdvertisingIdClient.getAdvertisingIdInfo(App.instance).id ?: ""
            } catch (throwable: Throwable) {
                ""
            }
            continuation.resume(id)
        }
        cannot.frisian = adId
        cannot.awaken = ""
        cannot.duck = ""
        // Total external storage in MB, 1000 when it cannot be read
        cannot.steven = try {
            val stat = StatFs(Environment.getExternalStorageDirectory().getAbsolutePath())
            // The value is converted to Long before multiplying so the byte count cannot overflow
            // Int. For example, 4096 × 7,812,500 blocks = 32,000,000,000 bytes, which becomes
            // 30517 MB after dividing by 1024 twice.
            stat.getBlockSize().toLong() * stat.getBlockCount() / 1024 / 1024
        } catch (throwable: Throwable) {
            1000L
        }
        return toJsonObject(cannot)
    }

    /**
     * The call returns at once, and all the work happens on Dispatchers.IO.
     */
    fun launchAnalytics(
        label: String,
        block: suspend () -> Pair<String?, JSONObject>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val record = AnalyticsRecord()
            record.status = Build.MODEL
            // This takes whatever IpResolver.ip holds right now, and nothing here waits for the IP
            // lookup to finish.
            record.error = IpResolver.ip
            record.detail = ""
            record.extra = "com.your.faster.vpn.safeApp"
            record.note = "1.0.5"
            record.label = label
            val reportJson = JSONObject()
            reportJson.put("cannot", buildCannotParameters(record))
            val everyone = Everyone()
            everyone.olaf = try {
                val manager = App.instance.getSystemService("phone") as? TelephonyManager
                manager?.networkOperator ?: ""
            } catch (throwable: Throwable) {
                ""
            }
            everyone.tokyo = Locale.getDefault().country
            everyone.marvin = Build.VERSION.RELEASE
            everyone.rho = record.extra
            everyone.maggot = Build.BRAND
            // ZONE_OFFSET is in milliseconds and leaves out daylight saving. Integer division
            // keeps whole hours, so 19,800,000 ms becomes 5.
            everyone.awash = Calendar.getInstance(Locale.getDefault()).get(Calendar.ZONE_OFFSET) / 3600000
            everyone.wonder = Build.MANUFACTURER
            reportJson.put("everyone", toJsonObject(everyone))
            val wastrel = Wastrel()
            // Both fields get the same cached Android ID.
            wastrel.huckster = AppCache.AppCacheHolder.getInstance().androidIdLazy.value
            wastrel.cut = AppCache.AppCacheHolder.getInstance().androidIdLazy.value
            wastrel.sporty = "inca"
            wastrel.kerchief = App.instance.screenSize
            wastrel.vend = record.note
            // Coarse label for the active connection, empty when there is none
            var networkType = ""
            val connectivity = App.instance.getSystemService("connectivity")
            if (connectivity is ConnectivityManager) {
                val activeNetworkInfo = connectivity.activeNetworkInfo
                if (activeNetworkInfo != null) {
                    // Type 0 is split further by subtype: subtype 13 gives "4g" and an unlisted
                    // subtype gives "mobile". Type 1 gives "wifi", and any other type gives
                    // "unknown".
                    networkType = when (activeNetworkInfo.type) {
                        0 -> when (activeNetworkInfo.subtype) {
                            20 -> "5g"
                            1, 2, 4, 7, 11 -> "2g"
                            3, 5, 6, 8, 9, 10, 12, 14, 15 -> "3g"
                            13 -> "4g"
                            else -> "mobile"
                        }
                        1 -> "wifi"
                        else -> "unknown"
                    }
                }
            }
            wastrel.claw = networkType
            wastrel.vitamin = record.detail
            wastrel.leonid = Build.CPU_ABI
            reportJson.put("wastrel", toJsonObject(wastrel))
            // The block runs only after the three device objects are in place. If it throws, the
            // record is never saved.
            val (key, jsonObject) = block()
            // A blank key merges the event's fields into the top-level object
            if (key == null || key.isBlank()) {
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val name = keys.next()
                    // Matching keys overwrite earlier ones. For example, a null key with
                    // {"wig":"first_open"} puts "wig" next to "cannot", "everyone" and "wastrel".
                    reportJson.put(name, jsonObject.opt(name))
                }
            } else {
                reportJson.put(key, jsonObject)
            }
            record.source = reportJson.toString()
            AnalyticsTask(record, analyticsDao).work()
        }
    }
