package app.link

import android.net.Uri

/** An app link split into its route (without scheme and query) and its query parameters. */
class AppUrl(val route: String, val extras: HashMap<String, String>?)

object Router {

    fun parseAppUrl(url: String): AppUrl {
        val link = url.removePrefix("pitaya://")
        if (link.startsWith("http")) return AppUrl(link.substringBefore('?'), null)
        val query = link.substringAfter('?', "")
        val extras = if (query.isEmpty()) null else HashMap<String, String>()
        query.split('&').filter { it.isNotEmpty() }.forEach {
            extras!![Uri.decode(it.substringBefore('='))] = Uri.decode(it.substringAfter('=', ""))
        }
        return AppUrl(link.substringBefore('?').trimEnd('/'), extras)
    }
}
