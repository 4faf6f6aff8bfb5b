package logging

import task.ScheduledTask
import task.TaskDispatcher
import task.TaskTrace

/** Fine-level log lines about the tasks a [TaskDispatcher] runs. */
object TaskLogger {

    fun log(task: ScheduledTask, queue: TaskTrace, message: String) {
        TaskDispatcher.logger.fine(queue.name + " " + message + ": " + task.name)
    }

    /** Nanoseconds as a short text in the nearest unit, e.g. 1500000 gives "2 ms". */
    fun formatDuration(ns: Long): String = when {
        ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
        ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
        ns <= 0 -> "${(ns - 500) / 1_000} µs"
        ns < 999_500 -> "${(ns + 500) / 1_000} µs"
        ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
        else -> "${(ns + 500_000_000) / 1_000_000_000} s "
    }
}
