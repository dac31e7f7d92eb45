/*
 * Builds the page's web view from the cache or from the shop domain. When the view goes away it
 * saves the current address back to the graph's cache, so the next fragment for the same id
 * resumes there.
 */
package co.belvirex.webbridgepages.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import co.belvirex.commondomain.global.BelvirexConfiguration
import co.belvirex.webbridgepages.di.internalGraphComponent

/**
 * Shows the shop's page named by the "id" argument, with the other arguments as its query; a page
 * shown before opens at the address it last showed.
 */
class WebBridgePageFragment : Fragment() {

    /**
     * A missing id argument reads as empty and is used as the cache key like any other id.
     */
    private val pageId get() = requireArguments().getString("id").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        // A cached address wins outright, and the arguments are not applied to it, so a new query
        // passed for that id is ignored.
        val url = internalGraphComponent.webBridgePageCache.get(pageId)
            ?: Uri.Builder().scheme("https")
                .authority(BelvirexConfiguration.shop?.domain)
                .appendPath("pages")
                .appendPath(pageId)
                .apply {
                    // Every argument except the id is appended as a query parameter, read as a
                    // string.
                    arguments.keySet().filter { it != "id" }.forEach {
                        appendQueryParameter(it, arguments.getString(it))
                    }
                }
                .build().toString()
        return WebView(requireContext()).apply { loadUrl(url) }
    }

    /**
     * Runs before super while view still holds the web view that onCreateView returned; if the
     * view loaded no address, nothing is stored.
     */
    override fun onDestroyView() {
        (view as WebView).url?.let { internalGraphComponent.webBridgePageCache.put(pageId, it) }
        super.onDestroyView()
    }
}
