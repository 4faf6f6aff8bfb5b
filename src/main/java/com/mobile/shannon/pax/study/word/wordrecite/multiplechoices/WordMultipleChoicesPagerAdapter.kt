/*
 * Shows a list of WordStudy items as pages: type 0 items are multiple-choice questions and type 1
 * is an end page with a summary. Each question gets its own WordMultipleChoiceAdapter on its first
 * bind, stored in choiceAdapters and reused on later binds, so a pick and the review state outlive
 * view recycling. The question text is drawn by highlightAnswer, which in cloze mode blanks the
 * answer or marks it right or wrong from that stored state. checkAllAnswered, findNextUnanswered
 * and resetAllChoices all work from the same map.
 */
package com.mobile.shannon.pax.study.word.wordrecite.multiplechoices

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.dictionary.WordStudy
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseActivity
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseAdapter
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteEndLayout
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView

class WordMultipleChoicesPagerAdapter(questions: MutableList<WordStudy>) :
    WordReciteBaseAdapter(questions) {
    companion object {
        /**
         * Returns true only when the number of stored choice adapters equals the number of type 0
         * items and every adapter reports a correct answer. Adapters exist only for pages already
         * bound, so with 5 questions of which 3 were shown, 3 != 5 gives false. With no questions
         * and no adapters, any() on the empty map is false, so the result is true.
         */
        fun checkAllAnswered(adapter: WordMultipleChoicesPagerAdapter) : Boolean {
            var containsFalse = false

            val choiceAdapters = adapter.choiceAdapters
            val size = choiceAdapters.size
            val questionList = adapter.data
            val questionSize = questionList.filter { wordStudy->wordStudy.itemType == 0 }.count()

            if(size != questionSize) {
                containsFalse = true
            }
            else {
                containsFalse = choiceAdapters.any { value-> !value.value.isCorrectAnswer() }
            }


            if(containsFalse.not()) {
                // If the context is not a WordReciteBaseActivity, no summary is shown, but true is
                // still returned.
                val activity = adapter.mContext as? WordReciteBaseActivity
                activity?.showSummary()
            }

            return containsFalse.not()
        }

        /**
         * First scans forward from currentIndex + 1 for a question that has no adapter yet or is
         * not correctly answered. It then wraps to the start, but on this pass only questions that
         * have an adapter and are answered wrongly count, so unseen earlier questions are passed
         * over. Example: with questions at 0..3, current 1, index 2 correct and index 3 never
         * bound, the result is 3. The method returns -1 when nothing qualifies.
         */
        fun findNextUnanswered(adapter: WordMultipleChoicesPagerAdapter, currentIndex: Int): Int {
            val total = adapter.data.size
            val choiceAdapters = adapter.choiceAdapters

            for (i in (currentIndex + 1) until total) {
                if (adapter.data[i].itemType == 0) {
                    // A non-question item gives a null key, and IdentityHashMap accepts null in a
                    // lookup.
                    val key = adapter.data[i] as? MultipleChoiceQuestionEntity
                    val selectedAdapter = choiceAdapters[key]
                    if (selectedAdapter == null || !selectedAdapter.isCorrectAnswer()) {
                        return i
                    }
                }
            }

            adapter.data.forEachIndexed { index, wordStudy ->
                if(wordStudy.itemType == 0) {
                    val selectedAdapter = choiceAdapters[wordStudy as? MultipleChoiceQuestionEntity]
                    if(selectedAdapter != null && selectedAdapter.isCorrectAnswer().not()) {
                        return index
                    }
                }
            }

            return -1
        }
    }

    /**
     * Stands in for the answer in cloze mode and is the text highlighted while a question is
     * unanswered.
     */
    val blankPlaceholder = "______"
    // Map to store Adapter instances for each question, kept by the question itself: two questions
    // on the same word have the same answer text but each its own choices and pick
    val choiceAdapters = java.util.IdentityHashMap<MultipleChoiceQuestionEntity?, WordMultipleChoiceAdapter>()
    var pageListener: ((Int) -> Unit)? = null
    /**
     * Only the value "cloze" changes how highlightAnswer draws text; any other value shows the
     * question text as it is.
     */
    var questionMode: String = "normal"

    init {
        // These view type ids are the itemType values that checkAllAnswered and findNextUnanswered
        // test for.
        addItemType(0, R.layout.layout_word_multiple_choices) // Regular question layout
        addItemType(1, WordReciteEndLayout.layoutId)
    }

    override fun convert(helper: BaseViewHolder, item: WordStudy?) {
        when (helper.itemViewType) {
            0 -> {
                // Regular question layout
                item?.let { item ->
                    val question = item as? MultipleChoiceQuestionEntity ?: return
                    // Such a question returns early and never gets an entry in choiceAdapters.
                    if(question.question.isNullOrBlank() || question.choiceList.isNullOrEmpty()) return

                    val eyeBtn = helper.getView<ImageView>(R.id.mEyeBtn)
                    val resetBtn = helper.getView<ImageView>(R.id.mResetBtn)

                    val indexView = helper.getView<TextView>(R.id.mIndexTv)
                    // When the last item is the end page, it is left out of the total: with 10
                    // items ending in that page, position 2 shows "3/9".
                    indexView.text = if(data.last().itemType == 1) {
                        "${helper.adapterPosition + 1}/${(data.size) - 1}"
                    }
                    else {
                        "${helper.adapterPosition + 1}/${data.size}"
                    }

                    val questionTextView = helper.getView<GetWordTextView>(R.id.mQuestionTv)
                    // On the first bind there is no adapter yet, so selection and review mode are
                    // null and cloze mode shows the blank.
                    highlightAnswer(
                        textView = questionTextView,
                        questionText = question.question,
                        answer = question.answer,
                        selectedAnswer = choiceAdapters[question]?.selectedAnswer,
                        isReviewMode = choiceAdapters[question]?.isReviewMode
                    )

                    WordDialogManager.showWordDialog(questionTextView, mContext as? PaxBaseActivity)
                    ReadFontUtils.applyNormalFont(questionTextView)

                    // Made anew on every bind, and an existing adapter is given this one below, so
                    // it always refers to the current holder's views.
                    val chatModel = ChatLambda(
                        this@WordMultipleChoicesPagerAdapter,
                        questionTextView,
                        question,
                        helper,
                        18
                    )

                    // Set up the RecyclerView for choices
                    val recyclerView = helper.getView<RecyclerView>(R.id.mChoiceList)
                    recyclerView.setHasFixedSize(true)
                    recyclerView.layoutManager = LinearLayoutManager(mContext)

                    // Get or create an Adapter for the current question
                    var choiceAdapter2 = if (choiceAdapters.containsKey(question)) {
                        choiceAdapters[question]?.also { adapter->
                            adapter.chatModel = chatModel
                        }
                    } else {
                        val adapter = WordMultipleChoiceAdapter(R.layout.item_word_multiple_choice, question.choiceList)
                        choiceAdapters[question] = adapter
                        adapter.correctAnswer = question.answer.toString()
                        adapter.chatModel = chatModel

                        adapter
                    }

                    recyclerView.adapter = choiceAdapter2

                    // Both buttons use the same listener class; the last argument is 0 for the
                    // reset button and 1 for the eye button.
                    resetBtn.setOnClickListener(
                        WordMultipleChoiceClickListener(this@WordMultipleChoicesPagerAdapter, question, eyeBtn, questionTextView, 0)
                    )

                    // The icon follows the question's review state, and it shows the closed eye
                    // when no adapter exists.
                    eyeBtn.setImageResource(if(choiceAdapters[question]?.isReviewMode == true) R.drawable.ic_eye1 else R.drawable.ic_eye_close1)
                    eyeBtn.setOnClickListener(
                        WordMultipleChoiceClickListener(this@WordMultipleChoicesPagerAdapter, question, eyeBtn, questionTextView, 1)
                    )
                }
            }
            1 -> {
                // The summary is only built for a non-null item.
                if (item != null) convertSummary(helper)
            }
        }
    }

    fun checkAllAnswered() = checkAllAnswered(this)

    fun findNextUnanswered(currentIndex: Int) = findNextUnanswered(this, currentIndex)

    /**
     * Clears the pick and review mode in every stored adapter but keeps the adapters in the map.
     * The outer notify then rebinds the pages, so cloze questions go back to their blanks.
     */
    fun resetAllChoices() {
        choiceAdapters.forEach { adapter ->
            adapter.value.selectedAnswer = null
            adapter.value.isReviewMode = false
            adapter.value.notifyDataSetChanged() // Notify the adapter of the change
        }
        notifyDataSetChanged() // Notify the adapter of the change
    }

    /**
     * Returns without touching the view if the question or the answer is blank, so the view keeps
     * whatever text it last showed. In cloze mode a picked answer gives "wrong" or "right" by
     * exact string match. No pick while in review mode gives "right", which reveals the answer,
     * and no pick otherwise leaves the blank.
     */
    fun highlightAnswer(textView: TextView, questionText: String?, answer: String?, selectedAnswer: String?, isReviewMode: Boolean?) {
        if(questionText.isNullOrBlank() || answer.isNullOrBlank()) return
        if(questionMode == "cloze") {
            val resultTag = if (!selectedAnswer.isNullOrBlank() && !answer.isNullOrBlank()) {
                if (selectedAnswer != answer) {
                    "wrong"
                } else {
                    "right"
                }
            } else {
                if (isReviewMode == true) {
                    "right"
                }
                else {
                    null
                }
            }

            when(resultTag) {
                "right" -> {
                    // Shows the full sentence with the answer in green bold.
                    textView.text = questionText

                    TimeTextUtils.highlightKeywords(
                        textView,
                        arrayOf(answer),
                        true,
                        true,
                        listOf("bold_style"),
                        ContextCompat.getColor(mContext, R.color.green_right)
                    )
                }
                "wrong" -> {
                    // The selected answer is wrapped in zero-width spaces so it can be styled on its own
                    textView.text = questionText.replace(
                        "\\b${answer}\\b".toRegex(), selectedAnswer.toString().let { if(it.isBlank()) "" else "\u200b$it\u200b" })

                    TimeTextUtils.highlightKeywords(
                        textView,
                        arrayOf(selectedAnswer.toString().let { if (it.isBlank()) "" else "\u200b$it\u200b" }),
                        false,
                        false,
                        listOf("strike_through", "bold_style"),
                        ContextCompat.getColor(mContext, R.color.red)
                    )
                }
                else -> {
                    textView.text = questionText.replace("\\b${answer}\\b".toRegex(), blankPlaceholder)

                    TimeTextUtils.highlightKeywords(textView, arrayOf(blankPlaceholder))
                }
            }
        }
        else {
            // Outside cloze mode the sentence is shown plain, whatever was picked.
            textView.text = questionText
        }
    }
}
