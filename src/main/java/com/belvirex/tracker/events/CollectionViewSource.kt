/*
 * Collection view sources; destination navigation tags collection opens with webview.
 */
package com.belvirex.tracker.events

enum class CollectionViewSource { webview }
