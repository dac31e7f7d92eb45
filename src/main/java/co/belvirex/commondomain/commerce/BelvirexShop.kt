/*
 * The shop's domain, used as the host of web bridge page addresses.
 */
package co.belvirex.commondomain.commerce

data class BelvirexShop(val domain: String? = null)
