/*
 * Serializable wishlist product with a numeric id and a title.
 */
package co.belvirex.multiplatform.models.giftreggie

import kotlinx.serialization.Serializable

@Serializable
data class Product(val id: Int, val title: String)
