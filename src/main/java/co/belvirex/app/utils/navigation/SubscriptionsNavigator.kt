/*
 * Starts the subscriptions screen by class name in a new task; the navigation test reaches it only
 * once a customer access token is stored.
 */
package co.belvirex.app.utils.navigation

import android.content.Context
import android.content.Intent
import co.belvirex.commonui.enums.AddressableActivities

object SubscriptionsNavigator {
    fun openSubscriptionsActivity(context: Context) {
        val intent = AddressableActivities.SUBSCRIPTIONS_ACTIVITY.getIntentFor(context.packageName).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
