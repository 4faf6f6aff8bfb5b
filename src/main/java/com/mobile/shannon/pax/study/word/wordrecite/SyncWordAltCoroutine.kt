package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.controllers.StudyDataController

class SyncWordAltCoroutine(private val t: String?) {
    suspend fun run() {
        // As with the study upload, a null word becomes the string "null" before going into the
        // review upload.
        val list = arrayListOf(t.toString())
        StudyDataController.uploadReviewRecords(list)
    }
}

/** The launchable form: a coroutine block that uploads [t] for review; [completion] is unused. */
fun SyncWordAltCoroutine(t: String?, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { SyncWordAltCoroutine(t).run() }
