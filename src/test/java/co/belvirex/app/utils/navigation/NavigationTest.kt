/*
 * Robolectric tests drive the generic navigator and the products list navigator from a real
 * activity, then inspect the next intent it started for target class, flags and extras. State
 * lives in singletons: feature flags are reset after each test, while the app config live data and
 * shared preferences are set inside the tests. Cases cover web and screen destinations, sign-in
 * gated routes, merging web view params into routes, destinations with no route, and the products
 * list override.
 */
package co.belvirex.app.utils.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.commondomain.commerce.BelvirexCollection
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commondomain.models.SearchInfo
import co.belvirex.commondomain.models.filter.RelatedCategoryData
import co.belvirex.commondomain.pokos.WebViewQueryParams
import co.belvirex.commonui.enums.AddressableActivities
import co.belvirex.multiplatform.models.appconfig.AppConfig
import co.belvirex.multiplatform.models.appconfig.CorePageOverride
import co.belvirex.multiplatform.models.appconfig.CorePageOverrides
import co.belvirex.multiplatform.models.appconfig.Destination
import co.belvirex.multiplatform.models.appconfig.Destination.Type
import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.ProductViewSource
import com.belvirex.tracker.events.WishlistHomeViewSource
import com.belvirex.tracker.events.WishlistViewSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    /**
     * The cast needs the running application to be the base application; its onCreate has already
     * built the components that the override test reaches.
     */
    private val app = RuntimeEnvironment.getApplication() as BelvirexBaseApplication
    // Screens navigate from themselves: the products list opens without FLAG_ACTIVITY_NEW_TASK.
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The flag map lives in a process wide object, so a flag set in one test would leak into later
     * tests without this reset.
     */
    @After
    fun resetFlags() {
        FeatureFlagRepository.featureFlags = emptyMap()
    }

    /**
     * Navigates from the activity and returns the next started intent, or null when nothing was
     * started, as with a web destination that has no url.
     */
    private fun navigate(type: Type, url: String? = null, id: String? = null, params: WebViewQueryParams = WebViewQueryParams()): Intent? {
        GenericNavigator.navigateToDestination(screen, Destination(type, url, id), params)
        return shadowOf(screen).nextStartedActivity
    }

    /**
     * Checks the target class and that the flags equal exactly the new task flag, with no other
     * flag set.
     */
    private fun Intent.opens(target: AddressableActivities) {
        assertEquals(target.className, component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, flags)
    }

    @Test
    fun webDestinationOpensItsPageAndWithoutUrlNothing() {
        navigate(Type.WEB, url = "https://shop.example/a")!!.apply {
            opens(AddressableActivities.WEB_VIEW_ACTIVITY)
            assertEquals("https://shop.example/a", getStringExtra("url"))
        }
        // Without a url there is no page to open, so no activity starts.
        assertNull(navigate(Type.WEB))
    }

    @Test
    fun routesOpenTheirScreens() {
        // The home route maps to the main screen with the dashboard page, and its query tabIndex=2
        // becomes a "tabIndex" extra of "2".
        navigate(Type.SCREEN, "home?tabIndex=2")!!.apply {
            opens(AddressableActivities.MAIN_ACTIVITY)
            assertEquals("dashboard", getStringExtra("destination_page"))
            assertEquals("2", getStringExtra("tabIndex"))
        }
        // The raw id 123 gains the product global id prefix, matching toProductId("123").
        navigate(Type.PRODUCT, id = "123")!!.apply {
            opens(AddressableActivities.PRODUCT_DETAILS_ACTIVITY)
            assertEquals("gid://shopify/Product/123", getStringExtra("productId"))
            assertEquals(ProductViewSource.webview, getSerializableExtra("source"))
        }
        // Only the class is checked here, not the flags; the id 5 arrives as the collection id
        // extra.
        navigate(Type.COLLECTION, id = "5")!!.apply {
            assertEquals(AddressableActivities.PRODUCTS_LIST_ACTIVITY.className, component?.className)
            assertEquals("5", getStringExtra("collection_shopify_id"))
            assertEquals(CollectionViewSource.webview, getSerializableExtra("source"))
        }
        // The products route goes to the generic screen, with the route itself as its destination
        // extra.
        navigate(Type.SCREEN, "products")!!.apply {
            opens(AddressableActivities.GENERIC_ACTIVITY)
            assertEquals("products", getStringExtra("destination"))
        }
        // Both spellings must reach the wishlist screen with navigation as both sources.
        for (route in listOf("wishlist", "wishlists")) {
            navigate(Type.SCREEN, route)!!.apply {
                opens(AddressableActivities.WISHLIST_ACTIVITY)
                assertEquals(WishlistHomeViewSource.navigation, getSerializableExtra("source"))
                assertEquals(WishlistViewSource.navigation, getSerializableExtra("wishlistViewSource"))
            }
        }
    }

    @Test
    fun restrictedScreensNeedASignedInCustomer() {
        // Without a stored customer access token, both gated routes are rewritten and arrive with
        // login as the destination.
        assertEquals("login", navigate(Type.SCREEN, "loyalty")!!.getStringExtra("destination"))
        assertEquals("login", navigate(Type.SCREEN, "subscriptions")!!.getStringExtra("destination"))

        // Any non-null token counts as signed in, because the coordinator only checks that a token
        // is present.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("customer_access_token", "token").commit()
        navigate(Type.SCREEN, "loyalty")!!.opens(AddressableActivities.LOYALTY_ACTIVITY)
        navigate(Type.SCREEN, "subscriptions")!!.opens(AddressableActivities.SUBSCRIPTIONS_ACTIVITY)
    }

    @Test
    fun webViewParamsComeBeforeTheRoutesOwn() {
        // With country US and a route query of x=1, the web view value comes first under its
        // webview key, giving cart?WEBVIEW_country=US&x=1.
        val intent = navigate(Type.SCREEN, "cart?x=1", params = WebViewQueryParams(country = "US"))!!
        assertEquals("cart?WEBVIEW_country=US&x=1", intent.getStringExtra("destination"))
        // With no params the route stays bare, with no trailing question mark.
        assertEquals("cart", navigate(Type.SCREEN, "cart")!!.getStringExtra("destination"))
    }

    @Test
    fun destinationWithoutRouteStartsNothing() {
        // A product without an id and a screen with an empty url give no route, so nothing starts.
        assertNull(navigate(Type.PRODUCT))
        assertNull(navigate(Type.SCREEN, ""))
    }

    /**
     * Opens the list from the activity with collection id 9 and handle shirts, raw id 5, related
     * category data, and the search query red.
     */
    private fun openList() {
        ProductsListNavigator().openProductsListActivity(
            screen, CollectionViewSource.webview, BelvirexCollection("9", "shirts"),
            collectionRawId = "5", relatedCategoryData = RelatedCategoryData(), searchInfo = SearchInfo("red")
        )
    }

    @Test
    fun nativeListCarriesTheCollection() {
        openList()
        shadowOf(screen).nextStartedActivity.apply {
            assertEquals(AddressableActivities.PRODUCTS_LIST_ACTIVITY.className, component?.className)
            assertEquals(BelvirexCollection("9", "shirts"), getSerializableExtra("collection"))
            // The handle is not sent as a separate extra; it travels inside the serialized
            // collection.
            assertNull(getStringExtra("collectionHandle"))
            // The raw id 5, not the collection id 9, becomes the collection id extra.
            assertEquals("5", getStringExtra("collection_shopify_id"))
            assertEquals(CollectionViewSource.webview, getSerializableExtra("source"))
            assertNotNull(getSerializableExtra("related_category_data"))
            assertEquals(SearchInfo("red"), getSerializableExtra("search_info"))
        }
    }

    @Test
    fun plpOverrideOpensTheConfiguredDestinationWhenOneIsSet() {
        // With the flag on but no override configured, the native list still opens.
        FeatureFlagRepository.featureFlags = mapOf("plp_override" to true)
        openList()
        assertEquals(AddressableActivities.PRODUCTS_LIST_ACTIVITY.className, shadowOf(screen).nextStartedActivity.component?.className)

        // Setting value directly rather than through postValue makes the override visible to the
        // next open at once.
        app.repositoryComponent.appConfigRepository.appConfigLiveData.value =
            AppConfig(CorePageOverrides(CorePageOverride(Destination(Destination.Type.SCREEN, "plp"))))
        openList()
        var destination = shadowOf(screen).nextStartedActivity.getStringExtra("destination")!!
        // Checks the route and that a query follows; the values are read by name below, so their
        // order is not pinned.
        assertEquals("plp?", destination.substring(0, 4))
        Uri.parse(destination).apply {
            // The override route plp receives the list's values as webview query values: raw id 5
            // as the collection id, handle shirts, search red, and the country.
            assertEquals("5", getQueryParameter("WEBVIEW_collectionId"))
            assertEquals("shirts", getQueryParameter("WEBVIEW_collectionHandle"))
            assertEquals("red", getQueryParameter("WEBVIEW_searchQuery"))
            // With no selected country stored, the country falls back to the device locale's.
            assertEquals(Locale.getDefault().country, getQueryParameter("WEBVIEW_country"))
        }

        // A stored selected country of DE takes precedence over the locale.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("selected_country", "DE").commit()
        openList()
        destination = shadowOf(screen).nextStartedActivity.getStringExtra("destination")!!
        assertEquals("DE", Uri.parse(destination).getQueryParameter("WEBVIEW_country"))

        // A destination that is itself a products list opens the native list, not the override again.
        app.repositoryComponent.appConfigRepository.appConfigLiveData.value =
            AppConfig(CorePageOverrides(CorePageOverride(Destination(Destination.Type.COLLECTION, id = "7"))))
        openList()
        // The native list gets this open's raw id 5, not the override's 7.
        assertEquals("5", shadowOf(screen).nextStartedActivity.getStringExtra("collection_shopify_id"))
    }
}
