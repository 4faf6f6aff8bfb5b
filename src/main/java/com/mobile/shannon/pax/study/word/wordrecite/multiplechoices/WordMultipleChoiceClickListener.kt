/*
 * Handles clicks on the reset button and the eye button of one multiple-choice word page. Each
 * click changes the page's choice adapter, which the pager adapter keys by question entity. Mode 0
 * clears the selected answer and leaves review mode. Any other mode marks the question answered
 * and flips review mode. Both branches then set the eye icon from the resulting state and call
 * highlightAnswer again so the question text matches.
 */
package com.mobile.shannon.pax.study.word.wordrecite.multiplechoices

import android.view.View
import android.widget.ImageView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView

// Mode 0 resets the chosen answer; any other mode toggles showing the answer
class WordMultipleChoiceClickListener(
    private val adapter: WordMultipleChoicesPagerAdapter,
    private val entity: MultipleChoiceQuestionEntity,
    private val eyeIcon: ImageView,
    private val textView: GetWordTextView,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Every step looks up the choice adapter by entity, so a missing entry turns each step
     * into a no-op and the icon falls back to the closed eye.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                adapter.choiceAdapters[entity]?.let {
                    it.selectedAnswer = null
                    it.isReviewMode = false
                    it.notifyDataSetChanged()
                }
                // In this branch review mode was just set to false, so the icon is always the
                // closed eye.
                eyeIcon.setImageResource(
                    if (adapter.choiceAdapters[entity]?.isReviewMode == true)
                        R.drawable.ic_eye1 else R.drawable.ic_eye_close1
                )
                // Passes the cleared state (null selection, review off), so the answer highlight
                // is removed from the question text.
                adapter.highlightAnswer(
                    textView,
                    entity.question,
                    entity.answer,
                    adapter.choiceAdapters[entity]?.selectedAnswer,
                    adapter.choiceAdapters[entity]?.isReviewMode
                )
            }

            else -> {
                // Set before the toggle and never cleared here, so the question stays marked
                // answered even after the answer is hidden again.
                adapter.choiceAdapters[entity]?.isAnswered = true
                adapter.choiceAdapters[entity]?.let {
                    it.isReviewMode = !it.isReviewMode
                    it.notifyDataSetChanged()
                }
                eyeIcon.setImageResource(
                    if (adapter.choiceAdapters[entity]?.isReviewMode == true)
                        R.drawable.ic_eye1 else R.drawable.ic_eye_close1
                )
                // After the toggle the review flag decides the highlight: going from false to true
                // reveals the answer in the question text, and a second click hides it again.
                adapter.highlightAnswer(
                    textView,
                    entity.question,
                    entity.answer,
                    adapter.choiceAdapters[entity]?.selectedAnswer,
                    adapter.choiceAdapters[entity]?.isReviewMode
                )
            }
        }
    }
}
