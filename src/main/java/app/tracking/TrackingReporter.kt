package app.tracking

/** Owner of the event log that the tracking code writes to. */
class TrackingReporter {
    @JvmField
    val eventLog = EventLog()
}
