package notification

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import kotlin.reflect.KClass

/**
 * Set up in every process at start: the intent a VPN notification opens, and its channel.
 */
object NotificationBootstrap {
    const val CHANNEL_ID = "service-vpn"

    lateinit var configureIntent: (Context) -> PendingIntent

    fun start(app: Application, configureClass: KClass<out Any>) {
        configureIntent = ActivityPendingIntent(configureClass)
        // Channels exist from API 26; creating an existing one again changes nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = app.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "VPN", NotificationManager.IMPORTANCE_LOW)
            )
        }
    }
}
