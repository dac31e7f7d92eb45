package co.belvirex.datamodel.helpers

object RawIdHelper {
    private const val PRODUCT_ID_PREFIX = "gid://shopify/Product/"

    /** A raw numeric product id as the global id that the product screen takes. */
    fun toProductId(rawId: String) =
        if (rawId.startsWith(PRODUCT_ID_PREFIX)) rawId else PRODUCT_ID_PREFIX + rawId
}
