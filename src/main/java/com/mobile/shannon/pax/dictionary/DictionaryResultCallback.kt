package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.PaxBaseActivity
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Receives the submitted text and launches one coroutine on the activity, chosen by mode: 0 modify
 * question, 1 update thought, any other runs QuestionMarkCoroutine.
 */
class DictionaryResultCallback(
    private val activity: PaxBaseActivity,
    private val markRef: Ref.ObjectRef<*>,
    private val resultRef: Ref.ObjectRef<*>,
    private val mode: Int
) : Function1<String, Unit> {

    override fun invoke(invoke: String) {
        when (mode) {
            0 -> {
                activity.launch {
                    modifyQuestionMark(markRef, invoke, resultRef)
                }
            }
            1 -> {
                activity.launch {
                    UpdateThoughtMarkContinuation(markRef, invoke, resultRef)
                }
            }
            else -> {
                activity.launch {
                    questionMarkCoroutine(markRef, invoke, resultRef)
                }
            }
        }
    }
}
