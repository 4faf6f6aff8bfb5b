package com.mobile.shannon.pax.user.questionnaire

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.share.ResultActionHandler

/**
 * Sends the stored questionnaire answers held in UserQuestionnaireActivity.sStore to
 * UserRepository, with ResultActionHandler(7) receiving the outcome.
 */
suspend fun QuestionnaireLoadCoroutine() {
    UserRepository.submitQuestionnaire(UserQuestionnaireActivity.sStore, ResultActionHandler(7))
}
