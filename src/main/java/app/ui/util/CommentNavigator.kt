package app.ui.util

import android.content.Context
import android.util.Log

/**
 * Stand-in for the analytics SDK's local event store that the merged reporting code writes to.
 * The app has no analytics backend, so entries are only logged.
 */
object CommentNavigator {
    private const val TAG = "Analytics"

    fun saveEvent(context: Context, eventId: String?, label: String?) {
        Log.d(TAG, "event $eventId $label")
    }

    fun saveValue(context: Context?, value: String?) {
        Log.d(TAG, "value $value")
    }

    fun save(context: Context, log: String, extra: String) {
        Log.d(TAG, "log $extra")
    }
}
