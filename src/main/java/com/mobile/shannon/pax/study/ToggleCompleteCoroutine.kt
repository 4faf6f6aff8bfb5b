/*
 * Flips an exam's completed flag and updates the toggle label and the list right away. The flag is
 * then saved in a separate coroutine.
 */
package com.mobile.shannon.pax.study

import android.widget.TextView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.exam.ExamInfo
import kotlinx.coroutines.launch

suspend fun ToggleCompleteCoroutine(
    item: ExamInfo,
    mSetCompleteTv: TextView,
    activity: PaxBaseActivity,
    listNotify: ((payload: String) -> Unit)?
) {
    item.isCompleted = item.isCompleted.not()
    // The label names the next action, so a completed exam offers to unmark it.
    val strRes = if (item.isCompleted) R.string.unmark else R.string.mark_completed
    mSetCompleteTv.text = activity.getString(strRes)
    // The payload tells listNotify whether the completion tag was added or removed.
    val payload = if (item.isCompleted) "add_tag" else "cancel_tag"
    listNotify?.invoke(payload)
    // The save is launched separately, so this function returns before it finishes; nothing here
    // reverts the flag.
    activity.launch {
        ExamInfoSaveCoroutine(item)
    }
}

/** The launchable form: a coroutine block that runs [ToggleCompleteCoroutine]; [completion] is unused. */
fun ToggleCompleteCoroutine(
    item: ExamInfo,
    mSetCompleteTv: TextView,
    activity: PaxBaseActivity,
    listNotify: ((payload: String) -> Unit)?,
    completion: Any?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { ToggleCompleteCoroutine(item, mSetCompleteTv, activity, listNotify) }
