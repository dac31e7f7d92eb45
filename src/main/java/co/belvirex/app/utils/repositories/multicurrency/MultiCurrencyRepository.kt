package co.belvirex.app.utils.repositories.multicurrency

import android.preference.PreferenceManager
import co.belvirex.app.BelvirexBaseApplication
import java.util.Locale

/**
 * Null only when nothing is stored and the locale has no country, such as a language-only "en".
 */
object MultiCurrencyRepository {

    /**
     * The country the customer selected, stored by the country picker; else the device locale's.
     */
    fun getCurrentSelectedCountry(): String? =
        PreferenceManager.getDefaultSharedPreferences(BelvirexBaseApplication.instance)
            .getString("selected_country", null) ?: Locale.getDefault().country.ifEmpty { null }
}
