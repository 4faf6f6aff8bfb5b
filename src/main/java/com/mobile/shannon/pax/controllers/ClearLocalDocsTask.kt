package com.mobile.shannon.pax.controllers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object ClearLocalDocsTask {
    /**
     * The callback launches inside this scope, so run returns only after onSuccess has finished.
     */
    suspend fun run(onSuccess: () -> Unit) = coroutineScope {
        DocumentController.examDao.delete()
        DocumentController.examDao.deleteDocInfo()
        DocumentController.examDao.deleteParse()
        DocumentController.examDao.deleteHelper()
        DocumentController.examDao.deleteRedeemedCoupon()
        DocumentController.examDao.deleteWebTranslation()
        launch(Dispatchers.Main) {
            onSuccess()
        }
        // Returns Unit explicitly so the function does not return the launched Job.
        Unit
    }
}
