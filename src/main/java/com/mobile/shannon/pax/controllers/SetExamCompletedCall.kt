package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.exam.SetExamCompletedRequest

/**
 * Set an exam as completed.
 */
suspend fun setExamCompletedCall(
    id: String,
    tag: String,
    isCompleted: Boolean
) = StudyDataController.paxState.setExamCompleted(SetExamCompletedRequest(id, tag, isCompleted))
