/*
 * Sets the adapter's questions to null, the same step the reset click performs.
 */
package com.mobile.shannon.pax.study.examination.multiplechoice

fun MultipleChoiceQuestionAdapter.resetAnswer() {
    questions = null
}
