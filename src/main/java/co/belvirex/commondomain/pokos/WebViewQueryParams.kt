package co.belvirex.commondomain.pokos

import co.belvirex.commondomain.navigation.NavArgs
import co.belvirex.utilities.models.QueryParameters

data class WebViewQueryParams(
    val collectionId: String? = null,
    val collectionHandle: String? = null,
    val searchQuery: String? = null,
    val country: String? = null,
    val queryParams: QueryParameters? = null
) {

    /**
     * The named values that are set, under their webview keys, then each query parameter under
     * its own name with its first value.
     */
    fun asMap(): Map<String, String> = buildMap {
        // Named keys go in first; a query parameter with the same name then replaces the value,
        // since put overwrites.
        collectionId?.let { put(NavArgs.WEBVIEW_COLLECTION_ID, it) }
        collectionHandle?.let { put(NavArgs.WEBVIEW_COLLECTION_HANDLE, it) }
        searchQuery?.let { put(NavArgs.WEBVIEW_SEARCH_QUERY, it) }
        country?.let { put(NavArgs.WEBVIEW_COUNTRY, it) }
        // A parameter with no values is skipped; for values ["a", "b"] only "a" is kept.
        queryParams?.params?.forEach { (name, values) ->
            values.firstOrNull()?.let { put(name, it) }
        }
    }
}
