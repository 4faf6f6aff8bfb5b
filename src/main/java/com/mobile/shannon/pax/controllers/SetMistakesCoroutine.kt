/*
 * Sends one exam mistake update: the id, the action and the mistake list go into a
 * SetMistakeRequest, and the service's reply is returned as-is.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.exam.SetMistakeRequest

class SetMistakesCoroutine(private val id: String, private val action: String, private val mistakes: List<Int>) {
    operator suspend fun invoke(): Any? {
        val request = SetMistakeRequest(id = id, action = action, mistake_questions = mistakes)
        return StudyDataController.getPaxState().setExamMistake(request)
    }
}
