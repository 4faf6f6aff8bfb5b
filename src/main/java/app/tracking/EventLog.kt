package app.tracking

import java.io.PrintWriter
import java.io.StringWriter

/** Events and errors logged in order, one line each. */
class EventLog {
    private val lines = ArrayList<String>()

    fun addEvent(category: String, text: String) {
        synchronized(lines) { lines.add("$category|$text") }
    }

    fun addError(category: String, tag: String, detail: String) {
        synchronized(lines) { lines.add("error|$category|$tag|$detail") }
    }

    /** Records [eventId] as reported and hands it on unchanged. */
    fun mapEventId(eventId: String): String {
        addEvent("event", eventId)
        return eventId
    }

    /** [action] followed by the logged lines. */
    fun serialize(action: String): String = synchronized(lines) { (listOf(action) + lines).joinToString("\n") }

    companion object {
        @JvmStatic
        fun stackTraceOf(th: Throwable): String {
            val writer = StringWriter()
            th.printStackTrace(PrintWriter(writer))
            return writer.toString()
        }
    }
}
