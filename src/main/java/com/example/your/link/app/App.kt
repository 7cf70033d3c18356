/*
 * NotificationBootstrap.start runs in every process of the app, and the rest of the setup runs
 * only in the process whose name equals the package name. In that process it records the screen
 * size, registers the lifecycle listener and initialises Firebase. It then reads remote config
 * defaults from an XML resource into the defaults cache and chains a fetch, success handling and
 * activation of remote values as tasks. Finally it registers NetworkMonitor, starts the install
 * referrer work on the IO dispatcher and schedules CacheUploader every 65 seconds. The companion
 * holds the instance that the lazy component and NetworkMonitor read.
 */
package com.example.your.link.app

import analytics.CacheUploader
import analytics.analyticsDao
import analytics.scheduler
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Process
import android.util.DisplayMetrics
import com.example.your.link.ui.MainActivity
import com.google.android.gms.internal.ads.vy1
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.your.faster.vpn.safeApp.R
import configdata.ConfigContainer
import configdata.ConfigFetchTask
import configprovider.RemoteConfigProvider
import configtasks.ConfigFetchSuccessHandler
import configtasks.DefaultsSetSuccessHandler
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lifecycle.ActivityLifecycleListener
import app.tasks.TaskExecutors
import notification.NotificationBootstrap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import referrer.installReferrerWorker
import remoteconfig.ActivateContinuation
import tasks.TaskFactory

class App : Application() {

    /**
     * Built on first access, which onCreate makes only after instance is set; reaching it earlier
     * would throw because instance is lateinit.
     */
    val component by lazy { ActivityLifecycleListener(instance) }

    companion object AppAccessor {
        /**
         * Assigned at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    /**
     * Width and height in pixels joined by an asterisk, e.g. 1080*2400; it stays empty in any
     * process other than the main one.
     */
    var screenSize: String = ""

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so that later code reading App.instance, including the lazy
        // component and NetworkMonitor, finds it initialised.
        instance = this
        NotificationBootstrap.start(this, MainActivity::class)
        // Android may run onCreate once per process of the app, so this check limits the setup
        // below to the process named after the package; if the name lookup finds nothing, the
        // empty string never matches and the setup is skipped.
        if (packageName == getProcessName(
                Process.myPid(),
                getSystemService(Context.ACTIVITY_SERVICE)
            )
        ) {
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            screenSize = displayMetrics.widthPixels.toString() + "*" + displayMetrics.heightPixels
            registerActivityLifecycleCallbacks(component)
            val directExecutor = TaskExecutors.directExecutor
            FirebaseApp.initializeApp(this)
            val firebaseRemoteConfigProvider = RemoteConfigProvider.getInstance()
            val context = firebaseRemoteConfigProvider.context
            // Read the in-app default values from the XML resource
            val defaults = HashMap<String, String>()
            try {
                val resources = context.resources
                if (resources != null) {
                    val xml = resources.getXml(R.xml.firebase_remote_config_default)
                    var eventType = xml.eventType
                    var tagName: String? = null
                    var key: String? = null
                    var value: String? = null
                    // The parser is closed once read, also after a parse error.
                    try {
                        // Text is assigned according to the most recent start tag, and an entry is
                        // stored only when it closes with both key and value set, e.g.
                        // <entry><key>a</key><value>b</value></entry> stores a to b.
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if (eventType == XmlPullParser.START_TAG) {
                                tagName = xml.name
                            } else if (eventType == XmlPullParser.END_TAG) {
                                if (xml.name == "entry") {
                                    if (key != null && value != null) {
                                        defaults[key] = value
                                    }
                                    // Cleared per entry so that an entry missing its key or value
                                    // does not reuse text from the entry before it.
                                    key = null
                                    value = null
                                }
                                // Reset at every end tag so that whitespace text between elements
                                // is not taken as a key or value.
                                tagName = null
                            } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                                when (tagName) {
                                    "key" -> key = xml.text
                                    "value" -> value = xml.text
                                }
                            }
                            eventType = xml.next()
                        }
                    } finally {
                        xml.close()
                    }
                }
            } catch (e: XmlPullParserException) {
                // Unreadable defaults are skipped
            } catch (e: IOException) {
                // Unreadable defaults are skipped
            }
            // If building the container throws JSONException, the result is null and no defaults
            // are stored.
            val defaultsContainer: ConfigContainer? = try {
                ConfigContainer(
                    JSONObject(defaults),
                    ConfigContainer.defaultsFetchTime,
                    JSONArray(),
                    JSONObject(),
                    0L
                )
            } catch (e: JSONException) {
                TaskFactory.forResult(null)
                null
            }
            if (defaultsContainer != null) {
                // The handler runs only if the put into the defaults cache succeeds.
                firebaseRemoteConfigProvider.defaultConfigsCache.put(defaultsContainer)
                    .onSuccessTask(directExecutor, DefaultsSetSuccessHandler())
            }
            // Fetch the remote values and activate them
            val remoteConfig = RemoteConfigProvider.getInstance()
            val fetchHandler = remoteConfig.fetchHandler
            val metadataClient = fetchHandler.frcMetadata
            // Uses the saved minimum fetch interval, or the library default when none has been
            // stored.
            val minimumFetchInterval = metadataClient.preferences.getLong(
                "minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
            )
            // Copying the map lets the fetch-type header be added without changing the handler's
            // own header map.
            val fetchHeaders = HashMap(fetchHandler.customHttpHeaders)
            fetchHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"
            // Order matters: cached fetched configs are read first, the fetch task then decides
            // using them and the interval, success handling follows, and activation comes last; a
            // failure skips the later onSuccessTask steps, but the complete listener runs either
            // way.
            fetchHandler.fetchedConfigsCache.get()
                .continueWithTask(fetchHandler.executor, ConfigFetchTask(fetchHandler, minimumFetchInterval, fetchHeaders))
                .onSuccessTask(directExecutor, ConfigFetchSuccessHandler())
                .onSuccessTask(remoteConfig.executor, ActivateContinuation(remoteConfig))
                .addOnCompleteListener(directExecutor, vy1())
            val connectivityManager = instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Removing any earlier registration first stops the same callback object from being
            // registered twice, which ConnectivityManager rejects with an exception.
            NetworkMonitor.unregisterAll()
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), NetworkMonitor)
            CoroutineScope(Dispatchers.IO).launch {
                installReferrerWorker()
            }
            // The first run starts at once and later runs are spaced 65 seconds apart.
            scheduler.scheduleAtFixedRate(
                CacheUploader(analyticsDao), 0L, 65L, TimeUnit.SECONDS
            )
        }
    }

    /**
     * Returns the name of the running process with the given pid, or an empty string when the
     * service is not an ActivityManager or no running process matches.
     */
    private fun getProcessName(pid: Int, systemService: Any?): String {
        var processName = ""
        val am = systemService as? ActivityManager
        if (am == null) return processName
        for (process in am.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
                break
            }
        }
        return processName
    }
}
