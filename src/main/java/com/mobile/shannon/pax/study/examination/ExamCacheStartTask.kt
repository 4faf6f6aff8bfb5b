/*
 * Runs saveExamEntity on the IO dispatcher in GlobalScope, which is not bound to the activity's
 * lifecycle. The lambda it passes invokes ExamCacheListActions(activity, 4).
 */
package com.mobile.shannon.pax.study.examination

import com.mobile.shannon.pax.controllers.saveExamEntity
import com.mobile.shannon.pax.entity.exam.ExamEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun ExamCacheStartTask(entity: ExamEntity, activity: ExamCacheListActivity) {
    GlobalScope.launch(
        Dispatchers.IO, block = { saveExamEntity(entity) { ExamCacheListActions(activity, 4).invoke() } }
    )
}
