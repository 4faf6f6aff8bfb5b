/*
 * Wraps the questionnaire answers to upload in one object.
 */
package com.mobile.shannon.pax.entity.user

data class UploadUserQuestionnaireRequest(
    val user_questionnaire: List<UserQuestionnaireAnswer>
)
