package task

import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Logger

/** Keeps scheduled tasks and hands the due ones to the worker threads of [backend]. */
class TaskDispatcher(val backend: Backend) {
    class Backend(val executor: ThreadPoolExecutor)

    private val tasks = ArrayList<ScheduledTask>()

    /** Puts [task] on [queue], due [delayNanos] from now. */
    @Synchronized
    fun schedule(queue: TaskTrace, task: ScheduledTask, delayNanos: Long) {
        task.owner = queue
        task.deadline = System.nanoTime() + delayNanos
        tasks.add(task)
    }

    /** Takes off the due task with the earliest deadline; null when none is due. */
    fun nextTask(): ScheduledTask? {
        val now = System.nanoTime()
        val task = tasks.filter { it.deadline <= now }.minByOrNull { it.deadline } ?: return null
        tasks.remove(task)
        return task
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TaskDispatcher::class.java.name)

        /** Runs [task] once; the delay it returns, when not negative, schedules it again. */
        @JvmStatic
        fun runTask(dispatcher: TaskDispatcher, task: ScheduledTask) {
            val delay = task.getDelay()
            val queue = task.owner
            if (delay >= 0 && queue != null) {
                dispatcher.schedule(queue, task, delay)
            }
        }
    }
}
