/*
 * On each call with a Context, builds an immutable PendingIntent that opens targetClass with
 * FLAG_ACTIVITY_REORDER_TO_FRONT, always using request code 0.
 */
package notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass

class ActivityPendingIntent(private val targetClass: KClass<out Any>) : (Context) -> PendingIntent {
    override fun invoke(context: Context): PendingIntent {
        val intent = Intent(context, targetClass.java).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }
}
