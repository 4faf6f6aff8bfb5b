package app.executor

import app.task.DispatchTask
import java.util.concurrent.ThreadFactory

/** Makes the worker threads of the image loader; each runs its task through DispatchTask kind 14. */
class DefaultThreadFactory(
    @JvmField val name: String,
    @JvmField val preventNetworkOperations: Boolean
) : ThreadFactory {
    private var count = 0

    @Synchronized
    override fun newThread(task: Runnable): Thread = Thread(DispatchTask(14, this, task), "glide-$name-thread-${count++}")
}
