/*
 * Starts the web view screen in a new task, with the address under the url argument key; the
 * navigation test reads it back as the "url" string extra.
 */
package co.belvirex.app.utils.navigation

import android.content.Context
import android.content.Intent
import co.belvirex.commondomain.navigation.NavArgs
import co.belvirex.commonui.enums.AddressableActivities

object WebViewNavigator {
    fun openWebViewActivity(context: Context, url: String) {
        val intent = AddressableActivities.WEB_VIEW_ACTIVITY.getIntentFor(context.packageName).apply {
            putExtra(NavArgs.url, url)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
