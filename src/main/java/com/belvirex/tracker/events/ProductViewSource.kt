/*
 * Product view sources; destination navigation tags product opens with webview.
 */
package com.belvirex.tracker.events

enum class ProductViewSource { webview }
