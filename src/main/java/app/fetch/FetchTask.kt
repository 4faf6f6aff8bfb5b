package app.fetch

import android.content.Context

/**
 * Stand-in for the device-id SDK's prefetch task; no SDK service is present, so nothing is
 * fetched and callers get null.
 */
class FetchTask(val kind: Int) {
    fun fetch(arg: Any?, context: Context?, source: String?): Any? = null
}
