/*
 * Starts the main screen in a new task and copies each given extra as a string; a null value is
 * put as a null string extra.
 */
package co.belvirex.app.utils.navigation

import android.content.Context
import android.content.Intent
import co.belvirex.commonui.enums.AddressableActivities

object MainNavigator {
    fun openMainActivity(context: Context, extras: HashMap<String, String?>) {
        val intent = AddressableActivities.MAIN_ACTIVITY.getIntentFor(context.packageName).apply {
            extras.forEach { (key, value) -> putExtra(key, value) }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
