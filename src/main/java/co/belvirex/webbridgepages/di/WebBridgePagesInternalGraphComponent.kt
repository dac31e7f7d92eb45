/*
 * Dagger graph for the web bridge pages feature. It depends on the app's repository and theme
 * components and adds a module that supplies a view model factory and a page cache.
 */
package co.belvirex.webbridgepages.di

import androidx.lifecycle.ViewModelProvider
import co.belvirex.app.di.RepositoryComponent
import co.belvirex.app.di.ThemesComponent
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Scope

/**
 * The graph that the latest [WebBridgePagesFeatureImpl.Provider.get] built; the fragments reach it
 * here.
 */
lateinit var internalGraphComponent: WebBridgePagesInternalGraphComponent

@Scope
annotation class WebBridgePagesScope

@WebBridgePagesScope
@Component(
    dependencies = [RepositoryComponent::class, ThemesComponent::class],
    modules = [WebBridgePagesModule::class]
)
interface WebBridgePagesInternalGraphComponent {
    fun inject(entryPoint: WebBridgePagesFeatureImpl.EntryPoint)

    val webBridgePageCache: WebBridgePageCacheInterface
}

@Module
class WebBridgePagesModule {
    /**
     * Unscoped, so each request gets a new factory instance.
     */
    @Provides
    fun viewModelFactory(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    /**
     * Scoped to the graph, so every fragment using the same graph shares one cache, and a new
     * graph starts with an empty cache.
     */
    @Provides
    @WebBridgePagesScope
    fun webBridgePageCache(): WebBridgePageCacheInterface = WebBridgePageCache()
}
