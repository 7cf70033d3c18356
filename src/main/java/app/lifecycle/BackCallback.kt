package app.lifecycle

import android.app.Activity
import android.window.OnBackInvokedCallback

/**
 * Predictive back (API 33+) goes the same way as the key: through the activity's onBackPressed.
 */
class BackCallback(private val activity: Activity) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        activity.onBackPressed()
    }
}
