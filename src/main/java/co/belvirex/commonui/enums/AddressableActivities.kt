/*
 * Maps each screen to its fully qualified class name and builds an explicit intent for it inside a
 * given package. Navigators can therefore start screens without a compile time dependency on their
 * classes.
 */
package co.belvirex.commonui.enums

import co.belvirex.utilities.helpers.IntentProvider

/**
 * The app's screens, reached by class name; they live in the app's feature modules.
 */
enum class AddressableActivities(val className: String) {
    GENERIC_ACTIVITY("co.belvirex.app.generic.GenericActivity"),
    PRODUCTS_LIST_ACTIVITY("co.belvirex.app.collectionlist.ProductsListActivity"),
    WEB_VIEW_ACTIVITY("co.belvirex.app.webview.WebViewActivity"),
    MAIN_ACTIVITY("co.belvirex.app.dashboard.MainActivity"),
    PRODUCT_DETAILS_ACTIVITY("co.belvirex.app.productdetails.ProductDetailsActivity"),
    WISHLIST_ACTIVITY("co.belvirex.app.wishlists.WishlistActivity"),
    LOYALTY_ACTIVITY("co.belvirex.app.loyalty.LoyaltyActivity"),
    SUBSCRIPTIONS_ACTIVITY("co.belvirex.app.subscriptions.SubscriptionsActivity");

    /**
     * The navigators pass context.packageName here. The class name is not checked at this point; a
     * wrong name surfaces only when the intent is started.
     */
    fun getIntentFor(packageName: String) = IntentProvider.getIntentFor(packageName, className)
}
