/*
 * Serializable wishlist owner with a numeric id and a name.
 */
package co.belvirex.multiplatform.models.giftreggie

import kotlinx.serialization.Serializable

@Serializable
data class Owner(val id: Int, val name: String)
