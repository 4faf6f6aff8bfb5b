/*
 * Builds a suspend block that sends task-list results to handler mode 0 and profile results to
 * handler mode 1, where they are read as the coin balance.
 */
package com.mobile.shannon.pax.user.dailytask

import com.mobile.shannon.pax.controllers.UserRepository
import kotlinx.coroutines.CoroutineScope

fun DailyTaskActivity.loadDailyTasks(): suspend CoroutineScope.() -> Unit = {
    UserRepository.completeDailyTask(DailyTaskUpdateHandler(this@loadDailyTasks, 0))
    UserRepository.fetchUserProfile(DailyTaskUpdateHandler(this@loadDailyTasks, 1))
}
