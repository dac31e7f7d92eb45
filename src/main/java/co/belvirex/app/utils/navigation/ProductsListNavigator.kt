/*
 * Opens the product list screen natively or, when the PLP override flag is on and the app config
 * supplies a PLP destination, passes that destination to GenericNavigator. In the override case,
 * the collection id and handle, search query, selected country and query parameters travel as
 * web-view parameters. The override config is read once, when the navigator is constructed.
 * GenericNavigator sends collection routes with an id back into this class, so the filter on the
 * override decides between the two paths and keeps them from cycling.
 */
package co.belvirex.app.utils.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.utils.repositories.multicurrency.MultiCurrencyRepository
import co.belvirex.commondomain.commerce.BelvirexCollection
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commondomain.models.SearchInfo
import co.belvirex.commondomain.models.filter.RelatedCategoryData
import co.belvirex.commondomain.pokos.WebViewQueryParams
import co.belvirex.commondomain.utils.DestinationProcessor
import co.belvirex.commonui.enums.AddressableActivities
import co.belvirex.multiplatform.models.appconfig.CorePageOverrides
import co.belvirex.utilities.helpers.IntentProvider
import co.belvirex.utilities.models.QueryParameters
import com.belvirex.tracker.events.CollectionViewSource

/**
 * Defaults to the current value of the app config live data; this is null if no config has been
 * delivered yet, and the native list is then used.
 */
class ProductsListNavigator constructor(
    private val intentProvider: IntentProvider = IntentProvider,
    private val corePageOverrides: CorePageOverrides? =
        BelvirexBaseApplication.instance.repositoryComponent.appConfigRepository.appConfigLiveData.value?.corePageOverrides
) {

    fun openProductsListActivity(
        context: Context,
        source: CollectionViewSource,
        collection: BelvirexCollection? = null,
        collectionHandle: String? = null,
        collectionRawId: String? = null,
        relatedCategoryData: RelatedCategoryData? = null,
        searchInfo: SearchInfo? = null,
        bundleOptions: Bundle? = null,
        queryParameters: QueryParameters? = null
    ) {
        if (FeatureFlagRepository.isPlpOverrideEnabled()) {
            // When the destination yields no route, the "== true" check treats it as not a
            // collections route, so the destination is kept.
            corePageOverrides?.plp?.destination?.takeUnless {
                // A destination that resolves to a collections route with an id would come back
                // here through GenericNavigator, so the native list opens in its place.
                DestinationProcessor(it).toRoute()?.let(Uri::parse)
                    ?.run { pathSegments.firstOrNull() == "collections" && getQueryParameter("id") != null } == true
            }?.let {
                // Explicit arguments win over the collection's fields; for example, a null
                // collectionRawId and a collection id of "42" give "42".
                val collectionId = collectionRawId ?: collection?.id
                val collectionHandle = collectionHandle ?: collection?.handle
                // The source, related category data and bundle options are not forwarded on this
                // path.
                GenericNavigator.navigateToDestination(
                    context,
                    it,
                    WebViewQueryParams(
                        collectionId,
                        collectionHandle,
                        searchInfo?.searchQuery,
                        MultiCurrencyRepository.getCurrentSelectedCountry(),
                        queryParameters
                    )
                )
            } ?: run {
                // Reached when the override, its plp entry or its destination is null, or when the
                // destination was filtered out above.
                openNativeProductsList(
                    context,
                    source,
                    collection,
                    collectionHandle,
                    collectionRawId,
                    relatedCategoryData,
                    searchInfo,
                    bundleOptions
                )
            }
        } else {
            openNativeProductsList(
                context,
                source,
                collection,
                collectionHandle,
                collectionRawId,
                relatedCategoryData,
                searchInfo,
                bundleOptions
            )
        }
    }

    /**
     * Builds the list intent without starting it; queryParameters are not part of it, so the
     * native path does not carry them.
     */
    fun getProductsListActivityIntent(
        packageName: String,
        source: CollectionViewSource,
        collection: BelvirexCollection? = null,
        collectionHandle: String? = null,
        collectionRawId: String? = null,
        relatedCategoryData: RelatedCategoryData? = null,
        searchInfo: SearchInfo? = null
    ): Intent {
        return intentProvider.getIntentFor(
            packageName,
            AddressableActivities.PRODUCTS_LIST_ACTIVITY.className
        ).apply {
            this.putExtra("collection", collection)
            this.putExtra("collectionHandle", collectionHandle)
            this.putExtra("collection_shopify_id", collectionRawId)
            this.putExtra("source", source)
            this.putExtra("related_category_data", relatedCategoryData)
            this.putExtra("search_info", searchInfo)
        }
    }

    private fun openNativeProductsList(
        context: Context,
        source: CollectionViewSource,
        collection: BelvirexCollection? = null,
        collectionHandle: String? = null,
        collectionRawId: String? = null,
        relatedCategoryData: RelatedCategoryData? = null,
        searchInfo: SearchInfo? = null,
        bundleOptions: Bundle? = null
    ) {
        // bundleOptions are passed as the activity start options, and no task flags are set on
        // this intent.
        context.startActivity(
            getProductsListActivityIntent(
                context.packageName,
                source,
                collection,
                collectionHandle,
                collectionRawId,
                relatedCategoryData,
                searchInfo
            ),
            bundleOptions
        )
    }
}
