/*
 * Starts the loyalty screen by class name in a new task, so any context, not only an activity, can
 * launch it.
 */
package co.belvirex.app.utils.navigation

import android.content.Context
import android.content.Intent
import co.belvirex.commonui.enums.AddressableActivities

object LoyaltyNavigator {
    fun openLoyaltyActivity(context: Context) {
        val intent = AddressableActivities.LOYALTY_ACTIVITY.getIntentFor(context.packageName).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
