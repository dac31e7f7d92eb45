/*
 * Starts the product details screen in a new task, with the product id and the view source as
 * extras. The source enum goes in as a serializable, so the screen reads it with
 * getSerializableExtra, as the navigation test does.
 */
package co.belvirex.app.utils.navigation

import android.content.Context
import android.content.Intent
import co.belvirex.commondomain.navigation.NavArgs
import co.belvirex.commonui.enums.AddressableActivities
import com.belvirex.tracker.events.ProductViewSource

object ProductDetailsNavigator {
    fun openProductDetails(context: Context, source: ProductViewSource, productId: String) {
        val intent = AddressableActivities.PRODUCT_DETAILS_ACTIVITY.getIntentFor(context.packageName).apply {
            putExtra(NavArgs.source, source)
            putExtra(NavArgs.productId, productId)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
