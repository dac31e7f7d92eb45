package co.belvirex.app.utils.navigation

import android.app.Activity
import android.net.Uri
import android.preference.PreferenceManager
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.commondomain.commerce.BelvirexCollection
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commondomain.models.SearchInfo
import co.belvirex.commondomain.models.filter.RelatedCategoryData
import co.belvirex.commonui.enums.AddressableActivities
import co.belvirex.multiplatform.models.appconfig.AppConfig
import co.belvirex.multiplatform.models.appconfig.CorePageOverride
import co.belvirex.multiplatform.models.appconfig.CorePageOverrides
import co.belvirex.multiplatform.models.appconfig.Destination
import com.belvirex.tracker.events.CollectionViewSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ProductsListNavigatorTest {
    private val app = RuntimeEnvironment.getApplication() as BelvirexBaseApplication
    // Screens navigate from themselves: the products list opens without FLAG_ACTIVITY_NEW_TASK.
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun resetFlags() {
        FeatureFlagRepository.featureFlags = emptyMap()
    }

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
            assertEquals(null, getStringExtra("collectionHandle"))
            assertEquals("5", getStringExtra("collection_shopify_id"))
            assertEquals(CollectionViewSource.webview, getSerializableExtra("source"))
            assertNotNull(getSerializableExtra("related_category_data"))
            assertEquals(SearchInfo("red"), getSerializableExtra("search_info"))
        }
    }

    @Test
    fun plpOverrideOpensTheConfiguredDestinationWhenOneIsSet() {
        FeatureFlagRepository.featureFlags = mapOf("plp_override" to true)
        openList()
        assertEquals(AddressableActivities.PRODUCTS_LIST_ACTIVITY.className, shadowOf(screen).nextStartedActivity.component?.className)

        app.repositoryComponent.appConfigRepository.appConfigLiveData.value =
            AppConfig(CorePageOverrides(CorePageOverride(Destination(Destination.Type.SCREEN, "plp"))))
        openList()
        var destination = shadowOf(screen).nextStartedActivity.getStringExtra("destination")!!
        assertEquals("plp?", destination.substring(0, 4))
        Uri.parse(destination).apply {
            assertEquals("5", getQueryParameter("WEBVIEW_collectionId"))
            assertEquals("shirts", getQueryParameter("WEBVIEW_collectionHandle"))
            assertEquals("red", getQueryParameter("WEBVIEW_searchQuery"))
            assertEquals(Locale.getDefault().country, getQueryParameter("WEBVIEW_country"))
        }

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("selected_country", "DE").commit()
        openList()
        destination = shadowOf(screen).nextStartedActivity.getStringExtra("destination")!!
        assertEquals("DE", Uri.parse(destination).getQueryParameter("WEBVIEW_country"))
    }
}
