package co.belvirex.multiplatform.models.appconfig

/**
 * Core pages whose native screen is replaced by a configured destination.
 */
data class CorePageOverrides(val plp: CorePageOverride? = null)

/**
 * A destination that itself resolves to a products list still opens the native list.
 */
data class CorePageOverride(val destination: Destination? = null)
