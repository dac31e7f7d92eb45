package co.belvirex.commondomain.featureflags

/**
 * The feature flags that the app receives, by name.
 */
object FeatureFlagRepository {
    var featureFlags: Map<String, Boolean> = emptyMap()

    /**
     * A missing or false flag both mean off; only an explicit true enables.
     */
    fun isPlpOverrideEnabled() = featureFlags["plp_override"] == true
}
