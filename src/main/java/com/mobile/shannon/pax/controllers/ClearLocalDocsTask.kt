/*
 * Empties the local exam tables through DocumentController.examDao, calling clear with 0 through 5
 * in order, and then hands control to onSuccess on the main dispatcher.
 */
package com.mobile.shannon.pax.controllers

import app.dao.clear
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The clear task as a coroutine block: clears the local exam tables, then runs [onSuccess]. */
class ClearLocalDocsTask(private val onSuccess: () -> Any?, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wraps onSuccess in a Unit-returning lambda so its Any? result fits run's () -> Unit
        // parameter.
        Companion.run { onSuccess() }
    }

    companion object {
    suspend fun run(onSuccess: () -> Unit) = coroutineScope {
        DocumentController.examDao.clear(0)
        DocumentController.examDao.clear(1)
        DocumentController.examDao.clear(2)
        DocumentController.examDao.clear(3)
        DocumentController.examDao.clear(4)
        DocumentController.examDao.clear(5)
        // The launch is a child of coroutineScope, so run does not return until onSuccess has
        // finished on the main thread.
        launch(Dispatchers.Main) {
            onSuccess()
        }
        // Makes Unit the block's result instead of the Job returned by launch.
        Unit
    }
}
}
