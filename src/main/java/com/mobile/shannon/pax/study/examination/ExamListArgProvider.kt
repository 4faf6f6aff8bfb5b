/*
 * Picks a value by argType. 0, 1 and 2 return the "tag", "title" and "type" intent extras. Any
 * other value runs a reset and returns Unit.
 */
package com.mobile.shannon.pax.study.examination

import com.mobile.shannon.pax.entity.exam.ExamInfo
import kotlinx.coroutines.launch

class ExamListArgProvider(private val activity: ExamListActivity, private val argType: Int) : () -> Any? {
    override fun invoke(): Any? {

        return when (argType) {
            0 -> activity.intent.getStringExtra("tag")
            1 ->activity.intent.getStringExtra("title")
            2 ->activity.intent.getStringExtra("type")
            else -> {
                // launch returns without waiting, so the page reset and flag clearing below do not
                // wait for the delete.
                activity.launch { ExamListSaveCoroutine(activity) }
                activity.page = 0
                if(activity.adapter != null ) {
                    // Each item is hard-cast to ExamInfo before its completed flag is cleared.
                    for (item in activity.adapter!!.data) {
                        (item as ExamInfo).isCompleted = false
                    }
                    activity.adapter!!.notifyDataSetChanged()
                }
                Unit
            }
        }
    }
}
