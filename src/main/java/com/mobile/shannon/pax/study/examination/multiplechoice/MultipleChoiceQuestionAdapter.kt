/*
 * Shows a list of multiple-choice questions. Each row holds the question text, a nested choice
 * list driven by a MultipleChoiceItemAdapter, and the analysis. The choice adapters are kept in
 * itemAdapters, indexed by layout position, and live as long as this adapter. The hosting activity
 * reads them to save answers. setQuestions supplies saved user answers by the same index, and each
 * bind copies them into the matching choice adapter.
 */
package com.mobile.shannon.pax.study.examination.multiplechoice

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewutil.setVisible

class MultipleChoiceQuestionAdapter(list: List<MultipleChoiceQuestionEntity>?) : BaseQuickAdapter<MultipleChoiceQuestionEntity, BaseViewHolder>(R.layout.fragment_multiple_choice_question, list) {

    var callback: MultipleChoiceDataCallback? = null

    var hideAnalysis: Boolean = false

    val itemAdapters = ArrayList<MultipleChoiceItemAdapter>()

    /**
     * The setter is renamed on the JVM because its default name would clash with the explicit
     * setQuestions(List) below.
     */
    @set:JvmName("questionsValue")
    var questions: List<String>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestions(list: List<String>?) {
        // Null or empty lists are ignored, and the earlier saved answers stay in place.
        if (list.isNullOrEmpty()) {
            return
        }
        questions = list
        notifyDataSetChanged()
        (mContext as? PaxBaseActivity)?.launch(Dispatchers.Main) {
            itemAdapters.forEach { it.notifyDataSetChanged() }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultipleChoiceQuestionEntity?) {
        val entity = item
        if (entity != null) {
            val question = entity.question
            // A row with a blank question or no choices returns before any choice adapter is
            // created for its position.
            if (question.isNullOrBlank()) {
                return
            } else {
                val choiceList = entity.choiceList
                if (choiceList.isNullOrEmpty()) {
                    return
                } else {
                    // question
                    val questionTv = holder.getView<GetWordTextView>(R.id.mQuestionTv)
                    questionTv.text = entity.question
                    WordDialogManager.showWordDialogWithDefaults(questionTv, mContext as? PaxBaseActivity, bundle = Bundle().apply {
                        putString("readId", (mContext as? ExamBaseActivity)?.getSubtitle())
                        putString("readTitle", (mContext as? ExamBaseActivity)?.getTitleText())
                        putString("readType", "exam")
                    })
                    questionTv.textSize = ReadFontUtils.readFontSize.toFloat()
                    questionTv.setTypeface(ReadFontUtils.getTypeface(null))
                    questionTv.paint.isFakeBoldText = true
                    // choice
                    val choiceListView = holder.getView<RecyclerView>(R.id.mChoiceList).apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(mContext)
                    }
                    // Item adapters are kept by layout position and reused on rebinding, so one
                    // question keeps its selection state. Earlier positions that are not bound yet
                    // get their adapters here, so each index matches its row.
                    while (itemAdapters.size < holder.layoutPosition) {
                        // Example: if position 3 is the first row bound, adapters for 0, 1 and 2
                        // are built here from data. Position 3 then gets a new adapter at index 3.
                        val earlier = data[itemAdapters.size]
                        itemAdapters.add(MultipleChoiceItemAdapter(earlier.choiceList).apply {
                            // The answer is stored as text, and a null answer becomes "null".
                            answer = earlier.answer.toString()
                        })
                    }
                    choiceListView.adapter = (if (itemAdapters.size > holder.layoutPosition) {
                        itemAdapters[holder.layoutPosition].apply {
                            // If questions is null or too short, the exception is swallowed and
                            // userAnswer keeps its value. A blank saved answer is also skipped.
                            runCatching {
                                val answer = questions!![holder.layoutPosition]
                                if (!answer.isBlank()) {
                                    userAnswer = answer
                                }
                            }
                        }
                    } else {
                        MultipleChoiceItemAdapter(entity.choiceList).apply {
                            itemAdapters.add(this)
                            answer = entity.answer.toString()
                            runCatching {
                                val answer = questions!![holder.layoutPosition]
                                if (!answer.isBlank()) {
                                    userAnswer = answer
                                }
                            }
                        }
                    })
                    // analysis
                    holder.getView<TextView>(R.id.mAnalysisTv).apply {
                        // A null analysis is shown as empty text.
                        setVisible(!hideAnalysis)
                        text = entity.analysis ?: ""
                    }
                }
            }
        }
    }
}
