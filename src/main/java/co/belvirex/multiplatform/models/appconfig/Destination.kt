package co.belvirex.multiplatform.models.appconfig

/**
 * WEB opens [url] as a page, SCREEN the route in [url] (such as "cart" or "home?tabIndex=2"),
 * PRODUCT and COLLECTION the item with [id].
 */
data class Destination(
    val type: Type,
    val url: String? = null,
    val id: String? = null
) {
    /**
     * Decides whether url or id is read; the other field is ignored.
     */
    enum class Type { WEB, PRODUCT, COLLECTION, SCREEN }
}
