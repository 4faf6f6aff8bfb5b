package app.timeout

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/** A node of the queue of pending timeouts, kept in [timeoutAt] order after the sentinel [head]. */
class AsyncTimeoutNode {
    @JvmField var next: AsyncTimeoutNode? = null
    @JvmField var timeoutAt: Long = 0L

    companion object {
        @JvmField val lock = ReentrantLock()
        @JvmField val condition: Condition = lock.newCondition()
        @JvmField var head: AsyncTimeoutNode? = AsyncTimeoutNode()
        @JvmField val IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)
        @JvmField val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)
    }
}
