package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.exam.ClozeEntity
import com.mobile.shannon.pax.entity.exam.ListeningEntity
import com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Inserts the entity into the DAO method for its type; any other type inserts nothing, but
 * onSuccess still runs.
 */
suspend fun CoroutineScope.saveExamEntity(entity: Any, onSuccess: () -> Unit) {
    when(entity) {
        is ReadingComprehensionEntity -> {
            StudyDataController.examDao.insertReadingComprehensionExam(entity)
        }
        is ClozeEntity -> {
            StudyDataController.examDao.insertClozeExam(entity)
        }
        is PassageCorrectionEntity -> {
            StudyDataController.examDao.insertPassageCorrectionExam(entity)
        }
        is MultipleChoiceEntity -> {
            StudyDataController.examDao.insertMultipleChoiceExam(entity)
        }
        is ListeningEntity -> {
            StudyDataController.examDao.insertListeningExam(entity)
        }
    }
    // The callback is posted to the main thread without waiting for it
    launch(Dispatchers.Main) { onSuccess() }
}
