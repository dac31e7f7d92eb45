/*
 * Contract for opening a configured destination from a context, passing web view query values
 * along with it.
 */
package co.belvirex.commondomain.interfaces

import android.content.Context
import co.belvirex.commondomain.pokos.WebViewQueryParams
import co.belvirex.multiplatform.models.appconfig.Destination

interface GenericNavigatorInterface {
    fun navigateToDestination(
        context: Context,
        destination: Destination,
        webViewQueryParams: WebViewQueryParams
    )
}
