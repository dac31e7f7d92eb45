/*
 * Holds constant key strings for navigation arguments, so the code that stores an argument and the
 * code that reads it use the same key.
 */
package co.belvirex.commondomain.navigation

object NavArgs {
    const val productId = "productId"
    const val handle = "handle"
    const val tabIndex = "tabIndex"
    const val multiBlockName = "multiBlockName"
    const val wishlistId = "wishlistId"
    const val wishlistViewSource = "wishlistViewSource"
    const val wishlistUpdateSource = "wishlistUpdateSource"
    const val url = "url"
    const val QUERY_PARAMS_JSON = "queryParamsJson"
    const val source = "source"
    const val deletable = "deletable"
    const val id = "id"

    // Flag to hide the app toolbar in certain navigation scenarios.
    const val hideToolbar = "hideToolbar"

    // Webview args
    const val WEBVIEW_PREFIX = "WEBVIEW_"
    /**
     * Each webview key joins the prefix with a name at compile time, so collectionId becomes
     * WEBVIEW_collectionId, and all of them share the WEBVIEW_ prefix.
     */
    const val WEBVIEW_COLLECTION_ID = "${WEBVIEW_PREFIX}collectionId"
    const val WEBVIEW_COLLECTION_HANDLE = "${WEBVIEW_PREFIX}collectionHandle"
    const val WEBVIEW_COUNTRY = "${WEBVIEW_PREFIX}country"
    const val WEBVIEW_LANG = "${WEBVIEW_PREFIX}lang"
    const val WEBVIEW_SEARCH_QUERY = "${WEBVIEW_PREFIX}searchQuery"
}
