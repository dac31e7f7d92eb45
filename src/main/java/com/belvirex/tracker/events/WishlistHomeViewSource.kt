/*
 * Wishlist home view sources; route navigation sends navigation as the source.
 */
package com.belvirex.tracker.events

enum class WishlistHomeViewSource { navigation }
