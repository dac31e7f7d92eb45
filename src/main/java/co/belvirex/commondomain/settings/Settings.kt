/*
 * Settings tree: theme options switch features and list url takeovers, multi-blocks hold block
 * lists, and the setting config flags a custom variant selector. Every field defaults to null, so
 * missing values stay absent.
 */
package co.belvirex.commondomain.settings

data class Settings(
    val themeOptions: ThemeOptions? = null,
    val multiBlocks: List<MultiBlock>? = null,
    val settingConfig: SettingConfig? = null
)

data class ThemeOptions(
    val isPromoBannerEnabled: Boolean? = null,
    val isVendorEnabled: Boolean? = null,
    val enableAccountCreation: Boolean? = null,
    val isQuickAddProductEnabled: Boolean? = null,
    val multipageUrlTakeover: List<MultipageUrlTakeover>? = null
)

data class SettingConfig(val hasCustomVariantSelector: Boolean? = null)

/** A page shown by url in place of a multi-block of blocks. */
data class MultipageUrlTakeover(
    val name: String? = null,
    val url: String? = null,
    val icon: String? = null
)
