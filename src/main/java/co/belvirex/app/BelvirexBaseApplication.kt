package co.belvirex.app

import android.app.Application
import co.belvirex.app.di.DaggerRepositoryComponent
import co.belvirex.app.di.DaggerThemesComponent
import co.belvirex.app.di.RepositoryComponent
import co.belvirex.app.di.ThemesComponent

/**
 * The application class named in the manifest; the host creates it and onCreate builds the app
 * wide Dagger components.
 */
class BelvirexBaseApplication : Application() {

    lateinit var repositoryComponent: RepositoryComponent
    lateinit var themesComponent: ThemesComponent

    override fun onCreate() {
        super.onCreate()
        // Set before the components are built; preference lookups elsewhere read instance, and a
        // lateinit read before onCreate throws.
        instance = this
        repositoryComponent = DaggerRepositoryComponent.create()
        themesComponent = DaggerThemesComponent.create()
    }

    companion object {
        lateinit var instance: BelvirexBaseApplication
            private set
    }
}
