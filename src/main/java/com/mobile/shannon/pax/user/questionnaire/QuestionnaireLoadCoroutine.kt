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

/** Run when the questionnaire closes from its head page: the answers go up and the exercise lists reload. */
suspend fun loadCourseTable() = QuestionnaireLoadCoroutine()
