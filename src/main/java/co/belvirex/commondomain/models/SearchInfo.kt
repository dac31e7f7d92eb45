/*
 * Search query, serializable so it can be sent as an intent extra.
 */
package co.belvirex.commondomain.models

import java.io.Serializable

data class SearchInfo(val searchQuery: String? = null) : Serializable
