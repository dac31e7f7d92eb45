/*
 * Null-to-default helpers for nullable booleans, giving false or true respectively.
 */
package co.belvirex.utilities.extensions.kotlin

fun Boolean?.orFalse() = this ?: false

fun Boolean?.orTrue() = this ?: true
