/*
 * Sends a config-supplied Destination to the matching screen: web destinations open a web view,
 * and any other type is turned into a route string. The first path segment of that route picks the
 * native home, product or collection screen. Every other route passes through the
 * unauthenticated-user redirect and then opens the wishlist, loyalty or subscriptions screen, or a
 * generic activity that receives the route with merged query parameters. The object keeps no state
 * between calls.
 */
package co.belvirex.app.utils.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import co.belvirex.commondomain.interfaces.GenericNavigatorInterface
import co.belvirex.commondomain.models.customnotifications.DestinationPage
import co.belvirex.commondomain.pokos.WebViewQueryParams
import co.belvirex.commondomain.utils.DestinationProcessor
import co.belvirex.commonui.enums.AddressableActivities
import co.belvirex.datamodel.helpers.RawIdHelper
import co.belvirex.multiplatform.models.appconfig.Destination
import co.belvirex.utilities.extensions.kotlin.strings.appendParams
import co.belvirex.utilities.extensions.kotlin.strings.createRoute
import co.belvirex.utilities.extensions.kotlin.strings.toQueryParameters
import co.belvirex.utilities.extensions.kotlin.strings.toUrl
import co.belvirex.utilities.models.QueryParameters
import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.ProductViewSource
import com.belvirex.tracker.events.WishlistHomeViewSource
import com.belvirex.tracker.events.WishlistViewSource
import io.ktor.http.fullPath

object GenericNavigator : GenericNavigatorInterface {

    override fun navigateToDestination(
        context: Context,
        destination: Destination,
        webViewQueryParams: WebViewQueryParams
    ) {
        when (destination.type) {
            // A WEB destination with a null url opens nothing.
            Destination.Type.WEB -> {
                destination.url?.let { url ->
                    WebViewNavigator.openWebViewActivity(context, url)
                }
            }

            else -> {
                // When the destination yields no route, nothing is opened.
                DestinationProcessor(destination).toRoute()?.let { route ->
                    val uri = Uri.parse(route)

                    when {
                        // Reading segment 0 requires the parsed route to have at least one path
                        // segment.
                        uri.pathSegments[0] == "home" -> {
                            openHomeRoute(context, route)
                            // Returning here skips the redirect step below.
                            return
                        }

                        uri.pathSegments[0] == "products" -> {
                            // A products or collections route without an "id" query parameter does
                            // not return; it falls through to the redirect step and is handled
                            // like any other route.
                            uri.getQueryParameter("id")?.let { id ->
                                openProductsRoute(context, id)
                                return
                            }
                        }

                        uri.pathSegments[0] == "collections" -> {
                            uri.getQueryParameter("id")?.let { id ->
                                openCollectionsRoute(context, id, route.toUrl().toQueryParameters())
                                return
                            }
                        }
                    }
                    // The redirect result is compared as a whole string, so only a bare
                    // "wishlist", "wishlists", "loyalty" or "subscriptions" matches; the same name
                    // followed by a query string goes to the generic activity.
                    when (
                        val redirectedRoute = RestrictedDestinationCoordinator.redirectUnauthenticatedUsers(
                            route
                        )
                    ) {
                        "wishlist",
                        "wishlists" -> {
                            WishlistNavigator.openWishlistActivity(
                                context,
                                WishlistHomeViewSource.navigation,
                                WishlistViewSource.navigation
                            )
                        }

                        "loyalty" -> {
                            LoyaltyNavigator.openLoyaltyActivity(context)
                        }

                        "subscriptions" -> {
                            SubscriptionsNavigator.openSubscriptionsActivity(context)
                        }

                        else -> {
                            // Web-view parameters come first, each wrapped as a one-item list,
                            // followed by the route's own parameters; for example {a=1} plus
                            // "?b=2" gives [(a,[1]), (b,[2])], and a key present in both is kept
                            // twice.
                            val queryParameters = QueryParameters(
                                webViewQueryParams.asMap().map {
                                    it.key to listOf(it.value)
                                } + route.toUrl().toQueryParameters().params
                            )

                            // The redirected route is opened, but the parameters still come from
                            // the original route.
                            openNavRoute(context, redirectedRoute, queryParameters)
                        }
                    }
                }
            }
        }
    }

    private fun openNavRoute(
        context: Context,
        navRoute: String,
        queryParameters: QueryParameters
    ) {
        // With no parameters the route is passed through unchanged; otherwise it is rebuilt with
        // the parameters appended, and the leading "/" of the full path is trimmed.
        val destination = if (queryParameters.params.isNotEmpty()) {
            navRoute.createRoute()
                .appendParams(queryParameters)
                .fullPath
                .trimStart('/')
        } else {
            navRoute
        }
        val intent =
            AddressableActivities.GENERIC_ACTIVITY.getIntentFor(context.packageName).apply {
                this.putExtra("destination", destination)
                // Android requires NEW_TASK when starting an activity from a non-Activity context;
                // assigning flags here replaces any flags the intent already had.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        context.startActivity(intent)
    }

    private fun openHomeRoute(
        context: Context,
        url: String
    ) {
        // "tabIndex" is null when the route has no such query parameter.
        MainNavigator.openMainActivity(
            context, hashMapOf(
                "destination_page" to DestinationPage.DASHBOARD.pathName,
                "tabIndex" to Uri.parse(url).getQueryParameter("tabIndex")
            )
        )
    }

    private fun openProductsRoute(
        context: Context,
        productRawId: String
    ) {
        // The raw id from the route is converted before it is passed as the product id.
        ProductDetailsNavigator.openProductDetails(
            context,
            ProductViewSource.webview,
            productId = RawIdHelper.toProductId(productRawId),
        )
    }

    private fun openCollectionsRoute(
        context: Context,
        collectionRawId: String,
        queryParameters: QueryParameters
    ) {
        // A new navigator is built on each call, so its default config override is read at that
        // moment.
        ProductsListNavigator().openProductsListActivity(
            context, CollectionViewSource.webview,
            collectionRawId = collectionRawId,
            queryParameters = queryParameters
        )
    }
}
