/*
 * Singleton Dagger component that hands out the one app config repository the application builds.
 */
package co.belvirex.app.di

import co.belvirex.app.utils.repositories.appconfig.AppConfigRepository
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface RepositoryComponent {
    val appConfigRepository: AppConfigRepository
}
