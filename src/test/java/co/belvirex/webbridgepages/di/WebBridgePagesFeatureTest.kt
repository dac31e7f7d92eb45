/*
 * Robolectric tests for the web bridge pages feature: creating a fragment from an address, the
 * page id derived from it, and the cache that lets a page reopen at its last address. Each test
 * builds the feature from dependencies that return the application context, hosts fragments in a
 * real activity and reads the web view's last loaded url; the shop domain is cleared after each
 * test.
 */
package co.belvirex.webbridgepages.di

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import co.belvirex.commondomain.commerce.BelvirexShop
import co.belvirex.commondomain.global.BelvirexConfiguration
import co.belvirex.webbridgepages.ui.WebBridgePageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebBridgePagesFeatureTest {
    private val dependencies = object : WebBridgePagesFeatureInterface.Dependencies {
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
    }
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun reset() {
        // The shop is a shared global, so a domain left set would change the page addresses in
        // later tests.
        BelvirexConfiguration.shop = null
    }

    private fun show(fragment: Fragment): String {
        // commitNow runs the fragment through to its created view before returning, so the view
        // can be read at once.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return shadowOf(fragment.view as WebView).lastLoadedUrl
    }

    @Test
    fun featureShowsTheShopPageOfTheAddress() {
        BelvirexConfiguration.shop = BelvirexShop("shop.example")
        val feature = WebBridgePagesFeatureImpl.get(dependencies)
        val fragment = feature.createWebBridgePageFragment("https://shop.example/pages/about?lang=en&x=1")

        assertTrue(fragment is WebBridgePageFragment)
        Uri.parse(show(fragment)).apply {
            // Without its query, the loaded address is the shop domain's pages path for the id
            // about.
            assertEquals("https://shop.example/pages/about", buildUpon().clearQuery().build().toString())
            // The query names from the address become the fragment's extra arguments and come back
            // as query parameters.
            assertEquals(setOf("lang", "x"), queryParameterNames)
            assertEquals("en", getQueryParameter("lang"))
            assertEquals("1", getQueryParameter("x"))
        }
    }

    @Test
    fun pageIdIsTheLastPathSegmentOrEmpty() {
        val feature = WebBridgePagesFeatureImpl.get(dependencies)
        // An id query parameter does not override the path, so the id stays about.
        assertEquals("about", feature.createWebBridgePageFragment("https://shop.example/pages/about?id=7").requireArguments().getString("id"))
        // An address with no path gives an empty id.
        assertEquals("", feature.createWebBridgePageFragment("https://shop.example").requireArguments().getString("id"))
        // The test expects an empty id when the port is not a number, even though the path names a
        // page.
        assertEquals("", feature.createWebBridgePageFragment("https://shop.example:port/pages/about").requireArguments().getString("id"))
    }

    @Test
    fun pageShownBeforeOpensAtTheAddressItLastShowed() {
        BelvirexConfiguration.shop = BelvirexShop("shop.example")
        val feature = WebBridgePagesFeatureImpl.get(dependencies)
        val fragment = feature.createWebBridgePageFragment("https://shop.example/pages/about?lang=en")
        val shown = show(fragment)
        // Removing the fragment destroys its view, which stores the shown address in the feature's
        // cache.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()

        assertEquals(shown, feature.webBridgePageCache.get("about"))
        // Overwriting the entry shows that a new fragment for the id opens the cached address
        // instead of one built from its own address.
        feature.webBridgePageCache.put("about", "https://shop.example/pages/about?step=2")
        assertEquals("https://shop.example/pages/about?step=2", show(feature.createWebBridgePageFragment("https://shop.example/pages/about")))
    }
}
