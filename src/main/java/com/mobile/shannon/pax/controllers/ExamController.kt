package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.ExportDocResponse
import com.mobile.shannon.pax.entity.study.ExerciseAnswerResponse
import com.mobile.shannon.pax.entity.study.WritingExercise
import com.mobile.shannon.pax.study.writingexercise.WritingExerciseActivity

/** Writing exercise calls of the exercise screen, made through StudyDataController. */
object ExamController {

    suspend fun getRandomWritingExercise(tag: String?, callback: (WritingExercise) -> Any?) =
        StudyDataController.submitWritingAnswer(tag, callback)

    suspend fun doExam(duration: Long, id: String?, type: String?, targetId: String?, source: String?) =
        StudyDataController.doExam(duration, id, type, targetId, source)

    // Saves the answer of the exercise shown with the time spent on it.
    suspend fun commitWritingExercise(activity: WritingExerciseActivity, answer: String, callback: (ExerciseAnswerResponse) -> Any?) =
        StudyDataController.submitWritingExercise(activity.exercise?.id ?: 0, answer, activity.timeUsed, callback)

    suspend fun exportWritingExercise(activity: WritingExerciseActivity, callback: (ExportDocResponse) -> Any?) =
        StudyDataController.fetchWritingExerciseById(activity.exercise?.id, callback)
}
