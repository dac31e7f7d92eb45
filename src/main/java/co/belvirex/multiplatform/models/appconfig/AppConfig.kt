/*
 * App config that carries the optional core page overrides; when absent there are none.
 */
package co.belvirex.multiplatform.models.appconfig

data class AppConfig(val corePageOverrides: CorePageOverrides? = null)
