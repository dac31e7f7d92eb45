/*
 * App data that may carry settings; absent settings stay null.
 */
package co.belvirex.commondomain.app

import co.belvirex.commondomain.settings.Settings

data class App(val settings: Settings? = null)
