/*
 * In-memory store of each page's last address; a later put for the same id replaces the earlier
 * one.
 */
package co.belvirex.webbridgepages.di

/**
 * Page id -> the address that page last showed.
 */
interface WebBridgePageCacheInterface {
    fun get(pageId: String): String?

    fun put(pageId: String, url: String)
}

class WebBridgePageCache : WebBridgePageCacheInterface {
    private val urls = HashMap<String, String>()

    override fun get(pageId: String) = urls[pageId]

    override fun put(pageId: String, url: String) {
        urls[pageId] = url
    }
}
