/*
 * Collection id and handle, serializable so the pair can travel as an intent extra.
 */
package co.belvirex.commondomain.commerce

import java.io.Serializable

data class BelvirexCollection(val id: String? = null, val handle: String? = null) : Serializable
