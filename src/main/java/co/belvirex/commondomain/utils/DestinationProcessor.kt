package co.belvirex.commondomain.utils

import co.belvirex.multiplatform.models.appconfig.Destination

class DestinationProcessor(private val destination: Destination) {

    /**
     * The route of a non-web destination, or null where its id or url is missing or empty.
     */
    fun toRoute(): String? = when (destination.type) {
        // An empty id counts as missing, so "products?id=" is never built.
        Destination.Type.PRODUCT -> destination.id?.ifEmpty { null }?.let { "products?id=$it" }
        Destination.Type.COLLECTION -> destination.id?.ifEmpty { null }?.let { "collections?id=$it" }
        Destination.Type.SCREEN -> destination.url?.ifEmpty { null }
        // Web destinations have no route; the caller opens their url instead.
        Destination.Type.WEB -> null
    }
}
