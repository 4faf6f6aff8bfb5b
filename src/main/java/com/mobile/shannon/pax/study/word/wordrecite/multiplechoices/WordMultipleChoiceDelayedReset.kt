/*
 * After an 800 ms pause, moves the pager to the next unanswered page unless every question is
 * already answered. If the current page was answered, it first clears that page's selection and
 * review mode, then clicks the page's reset button, and last clears the answered flag. The class
 * wraps the function as a coroutine block and ignores its continuation argument.
 */
package com.mobile.shannon.pax.study.word.wordrecite.multiplechoices

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity
import kotlinx.coroutines.delay

// After a short delay, moves on to the next unanswered page, clearing this page first if it was answered
internal suspend fun wordMultipleChoiceDelayedReset(
    resetAfterDelay: Boolean,
    adapter: WordMultipleChoicesPagerAdapter,
    entity: MultipleChoiceQuestionEntity,
    helper: BaseViewHolder
) {
    if (resetAfterDelay) {
        // The delay suspends the coroutine, so cancelling it during the pause skips every later
        // step.
        delay(800L)
        // When all questions are answered the pager stays where it is.
        if (!adapter.checkAllAnswered()) {
            if (adapter.choiceAdapters[entity]?.isAnswered == true) {
                adapter.choiceAdapters[entity]?.let {
                    it.selectedAnswer = null
                    it.isReviewMode = false
                    it.notifyDataSetChanged()
                }
                adapter.run { pageListener?.invoke(findNextUnanswered(helper.layoutPosition)) }
                // View.performClick runs the button's listener at once, so the reset listener
                // still sees isAnswered as true.
                helper.getView<ImageView>(R.id.mResetBtn)
                    .performClick()
                adapter.choiceAdapters[entity]?.isAnswered = false
            } else {
                adapter.run { pageListener?.invoke(findNextUnanswered(helper.layoutPosition)) }
            }
        }
    }
}

/** [wordMultipleChoiceDelayedReset] as a launch block. */
class WordMultipleChoiceDelayedReset(
    private val resetAfterDelay: Boolean,
    private val adapter: WordMultipleChoicesPagerAdapter,
    private val entity: MultipleChoiceQuestionEntity,
    private val helper: BaseViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        wordMultipleChoiceDelayedReset(resetAfterDelay, adapter, entity, helper)
}
