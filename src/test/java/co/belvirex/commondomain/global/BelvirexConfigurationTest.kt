/*
 * Unit tests for the global configuration object: multi-blocks merged from settings and url
 * takeovers, block lookup by name, and feature switches derived from theme options and the setting
 * config. Each test sets the shared app through configure, and the app is cleared afterwards so
 * tests stay independent.
 */
package co.belvirex.commondomain.global

import co.belvirex.commondomain.app.App
import co.belvirex.commondomain.settings.MultiBlock
import co.belvirex.commondomain.settings.MultipageUrlTakeover
import co.belvirex.commondomain.settings.SettingConfig
import co.belvirex.commondomain.settings.Settings
import co.belvirex.commondomain.settings.SettingsBlock
import co.belvirex.commondomain.settings.ThemeOptions
import co.belvirex.commondomain.settings.enums.DashboardBlockType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BelvirexConfigurationTest {
    /**
     * A single web view block, used as the settings' home multi-block.
     */
    private val homeBlocks = listOf(SettingsBlock(DashboardBlockType.WEBVIEW))

    @After
    fun reset() {
        BelvirexConfiguration.app = null
    }

    private fun configure(themeOptions: ThemeOptions? = null, settingConfig: SettingConfig? = null) {
        // Always installs a home multi-block with the given theme options and setting config.
        BelvirexConfiguration.app = App(Settings(themeOptions, listOf(MultiBlock("home", homeBlocks)), settingConfig))
    }

    @Test
    fun multiBlocksAreTheSettingsOnesThenOneForEachUrlTakeover() {
        configure(ThemeOptions(multipageUrlTakeover = listOf(
            MultipageUrlTakeover("promo", "https://shop.example/promo", "star"),
            MultipageUrlTakeover(null, null, null)
        )))
        val multiBlocks = BelvirexConfiguration.getMultiBlocks()

        // The settings' home comes first, then one multi-block for each takeover in order; a
        // takeover with no name gets an empty name.
        assertEquals(listOf("home", "promo", ""), multiBlocks.map { it.name })
        // A takeover with a url becomes a single web view block that carries that url, and it
        // keeps its icon.
        val promoBlock = multiBlocks[1].blocks.single()
        assertEquals(DashboardBlockType.WEBVIEW, promoBlock.type)
        assertEquals("https://shop.example/promo", promoBlock.webviewUrl)
        assertEquals("star", multiBlocks[1].icon)
        // A takeover without a url yields no blocks.
        assertTrue(multiBlocks[2].blocks.isEmpty())
    }

    @Test
    fun blocksByNamePreferSettingsAndFallBackToTheFirstMultiBlock() {
        // With no app configured, the lookup gives null.
        assertNull(BelvirexConfiguration.getMultiBlockBlocks("home"))

        configure(ThemeOptions(multipageUrlTakeover = listOf(MultipageUrlTakeover("home", "https://shop.example/home"))))
        // The settings' home blocks win over a takeover of the same name.
        assertEquals(homeBlocks, BelvirexConfiguration.getMultiBlockBlocks("home"))
        // An unknown name falls back to the first multi-block's blocks.
        assertEquals(homeBlocks, BelvirexConfiguration.getMultiBlockBlocks("unknown"))
    }

    @Test
    fun themeOptionsDecideTheFeatures() {
        // Account creation is on when there is no app or no theme value for it.
        assertTrue(BelvirexConfiguration.isAccountCreationEnabled)
        configure(ThemeOptions())
        assertTrue(BelvirexConfiguration.isAccountCreationEnabled)
        // Quick add and vendor both default to off.
        assertFalse(BelvirexConfiguration.isQuickAddEnabled)
        assertFalse(BelvirexConfiguration.isVendorEnabled)

        configure(ThemeOptions(isVendorEnabled = true, enableAccountCreation = false, isQuickAddProductEnabled = true))
        assertFalse(BelvirexConfiguration.isAccountCreationEnabled)
        assertTrue(BelvirexConfiguration.isQuickAddEnabled)
        assertTrue(BelvirexConfiguration.isVendorEnabled)

        configure(ThemeOptions(isQuickAddProductEnabled = true), SettingConfig(hasCustomVariantSelector = true))
        // A custom variant selector turns quick add off even when the theme options enable it.
        assertFalse(BelvirexConfiguration.isQuickAddEnabled)
    }
}
