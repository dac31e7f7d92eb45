/*
 * Round-trips a wishlist through JSON, once with two products and once with an empty list.
 * Decoding must give immutable product lists, and re-encoding must reproduce the input string
 * exactly, key order included.
 */
package co.belvirex.multiplatform.models.giftreggie

import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class WishlistTest {

    @Test
    fun wishlistGoesToAndFromJson() {
        val products = """[{"id":10,"title":"Mug"},{"id":11,"title":"Cap"}]"""
        for ((productsJson, expected) in listOf(products to persistentListOf(Product(10, "Mug"), Product(11, "Cap")), "[]" to persistentListOf())) {
            val json = """{"id":7,"created":"2026-01-02","owner":{"id":1,"name":"Ann"},"products":$productsJson}"""
            val wishlist = Json.decodeFromString<Wishlist>(json)

            assertEquals(Wishlist(7, "2026-01-02", Owner(1, "Ann"), expected), wishlist)
            // The exact string match relies on the default compact output and the declared field
            // order.
            assertEquals(json, Json.encodeToString(wishlist))
        }
    }
}
