/*
 * Takes the record id at the given adapter position and passes it to fetchWritingExerciseDetail;
 * callback type 1 shows a success toast and reloads the view.
 */
package com.mobile.shannon.pax.study.writingexercise

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.study.WritingExerciseRecord

suspend fun WritingExerciseHistoryActivity.deleteRecord(adapter: WritingExerciseHistoryAdapter, position: Int) {
    val id = (adapter.data[position] as WritingExerciseRecord).id
    StudyDataController.fetchWritingExerciseDetail(id, WritingHistoryCallback(this, 1))
}
