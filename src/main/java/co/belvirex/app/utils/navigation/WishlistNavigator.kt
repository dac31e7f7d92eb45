/*
 * Starts the wishlist screen in a new task with two serializable view sources: the home source
 * under the shared source key and the wishlist source under its own key. The navigation test
 * expects both the "wishlist" and the "wishlists" route to land here with the navigation sources.
 */
package co.belvirex.app.utils.navigation

import android.content.Context
import android.content.Intent
import co.belvirex.commondomain.navigation.NavArgs
import co.belvirex.commonui.enums.AddressableActivities
import com.belvirex.tracker.events.WishlistHomeViewSource
import com.belvirex.tracker.events.WishlistViewSource

object WishlistNavigator {
    fun openWishlistActivity(
        context: Context,
        homeViewSource: WishlistHomeViewSource,
        viewSource: WishlistViewSource
    ) {
        val intent = AddressableActivities.WISHLIST_ACTIVITY.getIntentFor(context.packageName).apply {
            putExtra(NavArgs.source, homeViewSource)
            putExtra(NavArgs.wishlistViewSource, viewSource)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
