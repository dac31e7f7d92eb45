/*
 * Holds app-wide configuration as a mutable singleton. Callers assign app and shop, and every
 * getter reads through app.settings on each call, so results follow the latest assignment and fall
 * back to null or defaults until app is set. The multi-block list merges the settings multi-blocks
 * with blocks built from multipage URL takeover theme options, each turned into a single webview
 * block.
 */
package co.belvirex.commondomain.global

import co.belvirex.commondomain.app.App
import co.belvirex.commondomain.commerce.BelvirexShop
import co.belvirex.commondomain.settings.MultiBlock
import co.belvirex.commondomain.settings.SettingsBlock
import co.belvirex.commondomain.settings.enums.DashboardBlockType
import co.belvirex.utilities.extensions.kotlin.orFalse
import co.belvirex.utilities.extensions.kotlin.orTrue
import javax.inject.Singleton

@Singleton
object BelvirexConfiguration: BelvirexConfigurationInterface {
    /**
     * App Config
     */
    override var app: App? = null

    /**
     * Shop
     */
    override var shop: BelvirexShop? = null

    /**
     * Cached multi-blocks
     */
    override var processedMultiBlocks = HashMap<String, List<SettingsBlock>>()

    /**
     * Settings
     */
    override fun getSettings() = this.app?.settings

    override fun getThemeOptions() = getSettings()?.themeOptions

    /**
     * Settings multi-blocks come first, so in a lookup by name a settings entry wins over a
     * takeover entry with the same name.
     */
    override fun getMultiBlocks(): List<MultiBlock> {
        return (getSettings()?.multiBlocks ?: emptyList()) + multipageUrlTakeoverBlocks()
    }

    @Deprecated(
        message = "This theme option is deprecated. Use PromoEngineRepository or integrations instead.",
        replaceWith = ReplaceWith("PromoEngineRepository.isEnabled", "co.belvirex.app.utils.repositories.promoengine.PromoEngineRepository")
    )
    override val isPromoBannerEnabled: Boolean get() = getThemeOptions()?.isPromoBannerEnabled.orFalse()

    override val isVendorEnabled: Boolean get() = getThemeOptions()?.isVendorEnabled.orFalse()

    /**
     * orTrue allows account creation when app, settings or the option is missing.
     */
    override val isAccountCreationEnabled: Boolean get() = getThemeOptions()?.enableAccountCreation.orTrue()

    /**
     * If the option is true but settingConfig has a custom variant selector, quick add is off.
     */
    override val isQuickAddEnabled: Boolean get() {
        val themeOptionsAreQuickAddEnabled = getThemeOptions()?.isQuickAddProductEnabled.orFalse()
        val hasCheckoutLevelCustomVariantSelector = getSettings()?.settingConfig?.hasCustomVariantSelector.orFalse()
        return  themeOptionsAreQuickAddEnabled && !hasCheckoutLevelCustomVariantSelector
    }

    /**
     * When no name matches, this returns the first multi-block's blocks; it is null only when
     * there are no multi-blocks at all.
     */
    override fun getMultiBlockBlocks(multiBlockName: String) = getMultiBlocks().firstOrNull { it.name == multiBlockName }?.blocks
        ?: getMultiBlocks().firstOrNull()?.blocks

    private fun multipageUrlTakeoverBlocks(): List<MultiBlock> {
        // A takeover with a null url gives a multi-block with no blocks, and a null name becomes
        // an empty string.
        return getThemeOptions()?.multipageUrlTakeover?.map {
            MultiBlock(
                name = it.name.orEmpty(),
                blocks = it.url?.let { url -> listOf(SettingsBlock(DashboardBlockType.WEBVIEW).apply {
                    webviewUrl = url
                }) } ?: emptyList(),
                icon = it.icon
            )
        } ?: emptyList()
    }
}
