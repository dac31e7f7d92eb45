package co.belvirex.app.utils.navigation

import android.net.Uri
import android.preference.PreferenceManager
import co.belvirex.app.BelvirexBaseApplication

object RestrictedDestinationCoordinator {
    private val restrictedRoutes = setOf("account", "orders", "addresses", "loyalty", "subscriptions")

    /**
     * A route that needs a signed-in customer becomes "login" while no customer access token is
     * stored; every other route comes back unchanged.
     */
    fun redirectUnauthenticatedUsers(route: String): String {
        val isSignedIn = PreferenceManager.getDefaultSharedPreferences(BelvirexBaseApplication.instance)
            .getString("customer_access_token", null) != null
        // Only the first path segment is checked, so "account/edit?x=1" is restricted and
        // "my/account" is not.
        return if (!isSignedIn && Uri.parse(route).pathSegments.firstOrNull() in restrictedRoutes) "login" else route
    }
}
