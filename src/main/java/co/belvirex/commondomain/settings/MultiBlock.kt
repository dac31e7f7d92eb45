/*
 * Describes a named group of settings blocks with an optional icon and override URL; only name and
 * blocks carry Gson annotations.
 */
package co.belvirex.commondomain.settings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MultiBlock(
    @SerializedName("name")
    @Expose
    var name: String = "",
    @SerializedName("blocks")
    @Expose
    var blocks: List<SettingsBlock> = listOf(),
    var icon: String? = null,
    val webPageOverrideUrl: String? = null
)
