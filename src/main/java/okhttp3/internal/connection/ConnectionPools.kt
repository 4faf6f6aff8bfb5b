// The name the merged listener class gives to OkHttp's connection pool (added from its caller).
package okhttp3.internal.connection

import okhttp3.internal.concurrent.TaskRunner
import java.util.concurrent.TimeUnit

/** OkHttp's default pool: 5 idle connections kept for 5 minutes. */
fun o_2(taskRunner: TaskRunner): RealConnectionPool = RealConnectionPool(taskRunner, 5, 5, TimeUnit.MINUTES)
