/*
 * Stores an exam entity through examDao, then schedules the success callback on the main
 * dispatcher within the receiver scope. Each branch smart-casts the entity, so insert receives its
 * concrete exam type. The function returns once insert returns, without waiting for the callback
 * to run.
 */
package com.mobile.shannon.pax.controllers

import app.dao.insert
import com.mobile.shannon.pax.entity.exam.ClozeEntity
import com.mobile.shannon.pax.entity.exam.ListeningEntity
import com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.saveExamEntity(entity: Any, onSuccess: () -> Unit) {
    // An entity of any other type matches no branch, so nothing is stored, yet onSuccess is still
    // launched.
    when(entity) {
        is ReadingComprehensionEntity -> {
            StudyDataController.examDao.insert(entity)
        }
        is ClozeEntity -> {
            StudyDataController.examDao.insert(entity)
        }
        is PassageCorrectionEntity -> {
            StudyDataController.examDao.insert(entity)
        }
        is MultipleChoiceEntity -> {
            StudyDataController.examDao.insert(entity)
        }
        is ListeningEntity -> {
            StudyDataController.examDao.insert(entity)
        }
    }
    // The callback is posted to the main thread without waiting for it
    launch(Dispatchers.Main) { onSuccess() }
}
