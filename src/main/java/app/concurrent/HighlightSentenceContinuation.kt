package app.concurrent

import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** A queue of tasks worked off on [dispatcher], a few at a time. */
class HighlightSentenceContinuation(@JvmField val dispatcher: CoroutineDispatcher) :
    CoroutineContext by EmptyCoroutineContext {
    private val queue = ConcurrentLinkedQueue<Runnable>()

    fun add(task: Runnable) {
        queue.add(task)
    }

    /** The next queued task, or null when the queue is empty. */
    fun nextTask(): Runnable? = queue.poll()
}
