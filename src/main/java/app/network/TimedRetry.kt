package app.network

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Runs a task with a time limit and retries. */
object TimedRetry {
    private val executor = Executors.newCachedThreadPool()

    /**
     * Runs [task] up to [tries] times, [delay] apart, each waiting at most [timeout]; gives the first
     * result, or [fallback] when every try failed ([rethrow] throws the last error instead). [owner]
     * and [quiet] only label the call: [quiet] skips logging the failures.
     */
    @JvmStatic
    fun run(
        tries: Int, delay: Long, delayUnit: TimeUnit, owner: Any?, task: Callable<*>, quiet: Boolean,
        timeout: Long, timeoutUnit: TimeUnit, fallback: Any?, rethrow: Boolean
    ): Any? {
        var error: Throwable? = null
        for (i in 0 until maxOf(tries, 1)) {
            if (i > 0) delayUnit.sleep(delay)
            try {
                return executor.submit(task).get(timeout, timeoutUnit)
            } catch (e: Exception) {
                error = e
                if (!quiet) e.printStackTrace()
            }
        }
        if (rethrow && error != null) throw error
        return fallback
    }
}
