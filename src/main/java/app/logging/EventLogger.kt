package app.logging

import app.tracking.TrackingReporter

/** Writes a failure line into the reporter's event log; a missing reporter drops it. */
object EventLogger {
    fun log(reporter: TrackingReporter?, category: String, tag: String, detail: String) {
        reporter?.eventLog?.addError(category, tag, detail)
    }
}
