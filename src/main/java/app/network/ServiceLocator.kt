package app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.github.mikephil.charting.highlight.Highlight
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mobile.shannon.base.service.ServiceBase
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.collection.PaxDocTypeAdapter
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.discover.recommend.DiscoverItemJsonAdapter
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem

/**
 * Holds the app's one OkHttp client and Retrofit instance (built by ServiceClientFactory) and hands
 * out the Retrofit services.
 */
object ServiceLocator : ServiceBase() {

    /** Cookies kept in the app's preferences across launches. */
    val cookieJar: PersistentCookieJar by lazy { ServiceProvider(0).invoke() as PersistentCookieJar }

    /** Read when Retrofit is first built, so a saved custom test URL applies from the next start. */
    @JvmStatic
    val baseUrl: String
        get() = AppEnvironment.getBaseUrl()

    /** PaxDoc metadata is read by its "type" through PaxDocTypeAdapter, a feed DiscoverItem's through DiscoverItemJsonAdapter. */
    @JvmStatic
    val gson: Gson = GsonBuilder().registerTypeAdapter(PaxDoc::class.java, PaxDocTypeAdapter)
        .registerTypeAdapter(DiscoverItem::class.java, DiscoverItemJsonAdapter.instance).create()

    private val services = HashMap<Class<*>, Any>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(service: Class<T>): T = synchronized(services) {
        services.getOrPut(service) { createApi(service) } as T
    }

    override fun getHighlightFallback(): Highlight? = null
}
