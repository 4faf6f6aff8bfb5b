package scheduler

import okhttp3.internal.concurrent.TaskRunner

/** OkHttp's shared task runner. */
object TaskScheduler {
    val instance: TaskRunner get() = TaskRunner.INSTANCE
}
