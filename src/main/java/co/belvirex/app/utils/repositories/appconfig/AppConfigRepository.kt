package co.belvirex.app.utils.repositories.appconfig

import androidx.lifecycle.MutableLiveData
import co.belvirex.multiplatform.models.appconfig.AppConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the app config that the app receives.
 */
@Singleton
class AppConfigRepository @Inject constructor() {
    /**
     * Created with no value, so value reads null until a config is set.
     */
    val appConfigLiveData = MutableLiveData<AppConfig>()
}
