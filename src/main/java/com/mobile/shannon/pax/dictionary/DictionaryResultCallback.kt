/*
 * Routes the string returned by a write-thought dialog to one of three coroutine handlers, chosen
 * by mode: 0 goes to modifyQuestionMark, 1 to UpdateThoughtMarkContinuation, and any other value
 * to questionMarkCoroutine. Each handler runs in the activity's scope and receives the shared Ref
 * cells cast to the mark and dialog types it expects.
 */
package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.PaxBaseActivity
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.entity.read.ReadMark

class DictionaryResultCallback(
    private val activity: PaxBaseActivity,
    private val markRef: Ref.ObjectRef<*>,
    private val resultRef: Ref.ObjectRef<*>,
    private val mode: Int
) : Function1<String, Unit> {

    /**
     * Returns at once; the chosen handler runs later inside the launched coroutine.
     */
    override fun invoke(invoke: String) {
        when (mode) {
            0 -> {
                activity.launch {
                    modifyQuestionMark(markRef as Ref.ObjectRef<ReadMark?>, invoke, resultRef as Ref.ObjectRef<BottomSheetDialog?>)
                }
            }
            1 -> {
                activity.launch {
                    UpdateThoughtMarkContinuation(markRef as Ref.ObjectRef<ReadMark?>, invoke, resultRef).invoke(this)
                }
            }
            else -> {
                activity.launch {
                    questionMarkCoroutine(markRef as Ref.ObjectRef<ReadMark?>, invoke, resultRef as Ref.ObjectRef<android.app.Dialog?>)
                }
            }
        }
    }
}
