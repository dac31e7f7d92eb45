package co.belvirex.webbridgepages.di

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Public API for the WebBridge Pages feature.
 *
 * Use [createWebBridgePageFragment] to create a fragment for displaying a web page.
 */
interface WebBridgePagesFeatureInterface {

    interface Provider {
        val entryPoint: EntryPointInterface

        interface EntryPointInterface

        /**
         * Builds the feature's public API from the caller-supplied dependencies; each call
         * receives its own Dependencies instance.
         */
        fun get(dependencies: Dependencies): WebBridgePagesFeatureInterface
    }

    interface Dependencies {
        fun getContext(): Context
    }

    /**
     * Takes the page address as a raw string rather than a parsed URL.
     */
    fun createWebBridgePageFragment(urlString: String): Fragment

    val webBridgePageCache: WebBridgePageCacheInterface
}
