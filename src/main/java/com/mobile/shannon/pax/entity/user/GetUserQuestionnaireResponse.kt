/*
 * Tells whether the user has filled in the questionnaire, along with its guide entries.
 */
package com.mobile.shannon.pax.entity.user

data class GetUserQuestionnaireResponse(
        val is_user_questionnaire_filled: Boolean,
        val questionnaire_guides: List<UserQuestionnaireData>
)
