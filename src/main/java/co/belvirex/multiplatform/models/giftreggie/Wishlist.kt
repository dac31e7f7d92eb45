/*
 * Describes a wishlist as a serializable record of its id, creation text, owner and an immutable
 * product list, which uses a dedicated list serializer.
 */
package co.belvirex.multiplatform.models.giftreggie

import co.belvirex.multiplatform.serialization.ImmutableListSerializer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.Serializable

@Serializable
data class Wishlist(
    val id: Int,
    val created: String,
    val owner: Owner,
    @Serializable(with = ImmutableListSerializer::class)
    val products: ImmutableList<Product>
)
