/*
 * Turns each answer map entry into a UserQuestionnaireAnswer from its Int key and String value,
 * wraps the list in an upload request and sends it; a null map uploads an empty list.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.UploadUserQuestionnaireRequest
import com.mobile.shannon.pax.entity.user.UserQuestionnaireAnswer

import java.util.ArrayList

internal class QuestionnaireUploadSuspendLambda(private val answerMap: Map<Int, String>?) {
    suspend operator fun invoke(): Any? {
        val answers = ArrayList<UserQuestionnaireAnswer>()
        this.answerMap?.forEach { (key, value) -> answers.add(UserQuestionnaireAnswer(key, value)) }
        return UserRepository.getApiService().uploadQuestionnaireRecord(UploadUserQuestionnaireRequest(answers))
    }
}
