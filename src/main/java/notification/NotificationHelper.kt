package notification

import android.app.NotificationManager
import android.content.Context
import com.example.your.link.app.App

object NotificationHelper {
    /**
     * The VPN notification is the only one the app posts, so all of the app's notifications go.
     */
    fun clearVpnNotification() {
        (App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }
}
