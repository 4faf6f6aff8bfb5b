package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun ExerciseFragment.refreshExercises() {
    coroutineScope {
        // The two cached fetches run at the same time.
        val shareCount = async {
            fetchShareCount()
        }
        val shareList = async {
            fetchShareList()
        }
        // Both fetches must finish before the views refresh and the loading dialog closes. A
        // failure in either cancels the scope, but the dialog still closes.
        try {
            shareCount.await()
            shareList.await()

            this@refreshExercises.refreshCompleted()
            this@refreshExercises.refreshListening()
        } finally {
            DialogHelper.dismissLoading()
        }
    }
}
