package errors

import android.util.Log

/** Logs failures of background work that must not end the calling thread. */
object ErrorReporter {
    fun report(error: Throwable) {
        Log.e("ErrorReporter", "background task failed", error)
    }
}
