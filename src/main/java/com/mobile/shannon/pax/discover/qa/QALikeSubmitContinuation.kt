/*
 * Chooses, from the item's read type, which controller call to run and which callback gets its
 * result. The "exam" type sends exam info to QAResultCallback with type 0, which opens the exam.
 * The "english_listen" type sends it to an EnvUrlInputCallback bound to the text view. Every other
 * type goes through ServiceController, with QAResultCallback type 1 opening the discover item.
 */
package com.mobile.shannon.pax.discover.qa

import android.widget.TextView

import com.mobile.shannon.pax.appfunc.EnvUrlInputCallback
import com.mobile.shannon.pax.controllers.DocumentController
import com.mobile.shannon.pax.controllers.ServiceController
import com.mobile.shannon.pax.controllers.tts.ResultCallback
import com.mobile.shannon.pax.entity.read.QALike

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the content behind a liked QA item, depending on its read type.
 */
class QALikeSubmitContinuation(
    private val item: QALike,
    private val adapter: QAListAdapter,
    private val textView: TextView
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs as a suspend lambda that receives the caller's scope, but the scope itself is never
     * used here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (item.readType()) {
            "exam" -> DocumentController.submitExamInfo(
                item.readId(),
                item.readType(),
                QAResultCallback(adapter, 0)
            )
            "english_listen" -> DocumentController.submitExamInfo(
                item.readId(),
                item.readType(),
                EnvUrlInputCallback(textView, 5)
            )
            else -> ServiceController.requestWithCallback(
                item.readId(),
                item.readType(),
                ResultCallback(3),
                QAResultCallback(adapter, 1)
            )
        }
    }
}
