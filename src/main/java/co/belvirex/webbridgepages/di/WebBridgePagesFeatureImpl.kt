/*
 * Builds the web bridge pages feature and turns URLs into page fragments. The companion Provider
 * assembles a Dagger graph from the application's repository and themes components and stores it
 * in internalGraphComponent. It then injects the shared EntryPoint and uses that entry point's
 * assisted factory to create the implementation with the caller-supplied dependencies. The
 * implementation puts a URL's query parameters and an id into a WebBridgePageFragment's arguments
 * and exposes the injected page cache.
 */
package co.belvirex.webbridgepages.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.commondomain.pokos.WebViewQueryParams
import co.belvirex.utilities.annotations.DoNotRename
import co.belvirex.utilities.extensions.kotlin.strings.toQueryParameters
import co.belvirex.utilities.extensions.kotlin.strings.toUrl
import co.belvirex.webbridgepages.ui.WebBridgePageFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject

@DoNotRename
class WebBridgePagesFeatureImpl @AssistedInject constructor(
    @Assisted dependencies: WebBridgePagesFeatureInterface.Dependencies,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val webBridgePageCacheInterface: WebBridgePageCacheInterface,
) : WebBridgePagesFeatureInterface {

    @DoNotRename
    companion object Provider : WebBridgePagesFeatureInterface.Provider {
        override val entryPoint: EntryPoint = EntryPoint()

        /**
         * Each call builds a fresh graph and overwrites internalGraphComponent, and re-injects the
         * one shared entryPoint, so its factory always comes from the latest graph.
         */
        override fun get(dependencies: WebBridgePagesFeatureInterface.Dependencies): WebBridgePagesFeatureInterface {
            val component = DaggerWebBridgePagesInternalGraphComponent.builder()
                .repositoryComponent(BelvirexBaseApplication.instance.repositoryComponent)
                .themesComponent(BelvirexBaseApplication.instance.themesComponent)
                .build()
            internalGraphComponent = component
            // Must run before the factory is read below, because factory is lateinit and throws if
            // accessed uninitialized.
            component.inject(entryPoint)

            return entryPoint.factory.create(dependencies)
        }
    }

    @AssistedFactory
    interface WebBridgePagesFeatureImplFactory {
        fun create(dependencies: WebBridgePagesFeatureInterface.Dependencies): WebBridgePagesFeatureImpl
    }

    override fun createWebBridgePageFragment(urlString: String): Fragment {
        val webViewPageFragment = WebBridgePageFragment()
        val parsedUrl = urlString.toUrl()

        webViewPageFragment.arguments = Bundle().apply {
            val queryParams = WebViewQueryParams(queryParams = parsedUrl.toQueryParameters())
            queryParams.asMap().forEach { (key, value) ->
                putString(key, value)
            }
            putString("id", parsedUrl?.pathSegments?.lastOrNull() ?: "")
        }

        return webViewPageFragment
    }

    override val webBridgePageCache: WebBridgePageCacheInterface
        get() = webBridgePageCacheInterface

    class EntryPoint : WebBridgePagesFeatureInterface.Provider.EntryPointInterface {
        @Inject lateinit var factory: WebBridgePagesFeatureImplFactory
    }
}
