/*
 * Wishlist view sources; route navigation sends navigation for the wishlist view.
 */
package com.belvirex.tracker.events

enum class WishlistViewSource { navigation }
