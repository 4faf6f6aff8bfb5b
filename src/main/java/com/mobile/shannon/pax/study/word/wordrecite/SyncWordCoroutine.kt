package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.controllers.StudyDataController

class SyncWordCoroutine(private val t: String?) {
    suspend fun run() {
        // A null word is not dropped: toString turns it into the text "null", which is then
        // uploaded.
        val list = arrayListOf(t.toString())
        StudyDataController.uploadStudyRecords(list)
    }
}

/** The launchable form: a coroutine block that uploads [t]; [completion] is unused. */
fun SyncWordCoroutine(t: String?, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { SyncWordCoroutine(t).run() }
