package com.mobile.shannon.pax.user.dailytask

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun DailyTaskActivity.loadDailyTasks() {
    // Both calls reuse one handler class; mode 0 fills the task list and mode 1 updates the
    // balance.
    UserRepository.completeDailyTask(DailyTaskUpdateHandler(this, 0))
    UserRepository.fetchUserProfile(DailyTaskUpdateHandler(this, 1))
}
