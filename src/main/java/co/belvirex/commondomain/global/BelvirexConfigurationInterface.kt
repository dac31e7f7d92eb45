/*
 * Contract for the app wide configuration: the loaded app and shop, their settings and theme
 * options, the multi-blocks built from them, derived feature switches, and a lookup of a
 * multi-block's blocks by name that may return null.
 */
package co.belvirex.commondomain.global

import co.belvirex.commondomain.app.App
import co.belvirex.commondomain.commerce.BelvirexShop
import co.belvirex.commondomain.settings.MultiBlock
import co.belvirex.commondomain.settings.Settings
import co.belvirex.commondomain.settings.SettingsBlock
import co.belvirex.commondomain.settings.ThemeOptions

interface BelvirexConfigurationInterface {
    var app: App?
    var shop: BelvirexShop?
    var processedMultiBlocks: HashMap<String, List<SettingsBlock>>
    fun getSettings(): Settings?
    fun getThemeOptions(): ThemeOptions?
    fun getMultiBlocks(): List<MultiBlock>
    val isPromoBannerEnabled: Boolean
    val isVendorEnabled: Boolean
    val isAccountCreationEnabled: Boolean
    val isQuickAddEnabled: Boolean
    fun getMultiBlockBlocks(multiBlockName: String): List<SettingsBlock>?
}
