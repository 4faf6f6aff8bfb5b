package com.mobile.shannon.pax.controllers

import app.dao.clear
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object ClearLocalDocsTask {
    /**
     * The callback launches inside this scope, so run returns only after onSuccess has finished.
     */
    suspend fun run(onSuccess: () -> Unit) = coroutineScope {
        DocumentController.examDao.clear(0)
        DocumentController.examDao.clear(1)
        DocumentController.examDao.clear(2)
        DocumentController.examDao.clear(3)
        DocumentController.examDao.clear(4)
        DocumentController.examDao.clear(5)
        launch(Dispatchers.Main) {
            onSuccess()
        }
        // Returns Unit explicitly so the function does not return the launched Job.
        Unit
    }
}
