/*
 * Dashboard block of a given type, with a mutable web view url that starts as null.
 */
package co.belvirex.commondomain.settings

import co.belvirex.commondomain.settings.enums.DashboardBlockType

data class SettingsBlock(val type: DashboardBlockType) {
    var webviewUrl: String? = null
}
