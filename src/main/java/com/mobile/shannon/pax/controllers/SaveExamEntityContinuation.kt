/*
 * Stores an exam entity in the exam database by matching its runtime type to one of six entity
 * classes.
 */
package com.mobile.shannon.pax.controllers

import app.dao.insert
import com.mobile.shannon.pax.entity.exam.ClozeEntity
import com.mobile.shannon.pax.entity.exam.ListeningEntity
import com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity
import com.mobile.shannon.pax.entity.exam.TranslateExamEntity

internal suspend fun saveExamEntityContinuation(entity: Any?) {
    val dao = DocumentController.examDao
    // Each branch smart-casts entity so the matching insert overload is chosen; null or any other
    // type falls through and nothing is saved.
    when (entity) {
        is ReadingComprehensionEntity -> dao.insert(entity)
        is ClozeEntity -> dao.insert(entity)
        is PassageCorrectionEntity -> dao.insert(entity)
        is MultipleChoiceEntity -> dao.insert(entity)
        is ListeningEntity -> dao.insert(entity)
        is TranslateExamEntity -> dao.insert(entity)
    }
}
