/*
 * Binds the listening exam's nodes into a list in which title and text nodes render as passage
 * lines, and question nodes add a nested multiple-choice list. Each question's
 * MultipleChoiceItemAdapter is created once and cached in choiceAdapters by its position among the
 * question nodes. Selections and answer visibility therefore survive rebinding, and the click
 * listener can change them in bulk. answerTexts holds saved answers by the same position, and
 * showAnswer decides both answer visibility and whether text nodes appear.
 */
package com.mobile.shannon.pax.study.examination.listening

import android.os.Bundle
import android.util.SparseArray
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.exam.ListeningNode
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.study.examination.multiplechoice.MultipleChoiceItemAdapter
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.getColorByAttrId
import viewutil.gone
import viewutil.showView

class ListeningQuestionAdapter(data: List<ListeningNode>?) :
	BaseQuickAdapter<ListeningNode, BaseViewHolder>(R.layout.fragment_listening_question, data) {
	
	var answerCallback: ListeningCallback? = null
	var answerTexts: List<String>? = null
	var showAnswer = false
	
	// Choice adapters keyed by the position of their question among the question nodes
	val choiceAdapters = SparseArray<MultipleChoiceItemAdapter>()

	/**
	 * Null or empty input leaves the current answers untouched. Rows are redrawn first, then the
	 * cached choice adapters receive their answers in a coroutine on the main thread. This second
	 * step runs only when the context is a PaxBaseActivity, and blank answers are skipped.
	 */
	fun updateAnswers(answers: List<String>?) {
		if (answers.isNullOrEmpty()) {
			return
		}
		
		answerTexts = answers
		notifyDataSetChanged()
		
		(mContext as? PaxBaseActivity)?.launch(Dispatchers.Main) {
			for (i in 0 until choiceAdapters.size()) {
				val userAnswer = answerTexts?.getOrNull(choiceAdapters.keyAt(i))
				val adapter = choiceAdapters.valueAt(i)
				if (!userAnswer.isNullOrBlank()) {
					adapter.userAnswer = userAnswer
					adapter.notifyDataSetChanged()
				}
			}
		}
	}
	
	override fun convert(helper: BaseViewHolder, item: ListeningNode?) {
		item ?: return
		val titleTv = helper.getView<GetWordTextView>(R.id.mTitleTv)
		val questionTv = helper.getView<GetWordTextView>(R.id.mQuestionTv)
		val choiceList = helper.getView<RecyclerView>(R.id.mChoiceList)
		
		// Text nodes, which are colored pink, stay hidden until answers are shown; title nodes are
		// always visible and bold.
		if (item.type == "title" || (item.type == "text" && showAnswer)) {
			titleTv.showView(true)
		} else {
			titleTv.gone(true)
		}
		titleTv.text = item.content ?: ""

		titleTv.setTextColor(
			if (item.type == "text") {
				ContextCompat.getColor(mContext, R.color.pitaya_pink)
			} else {
				mContext.getColorByAttrId(R.attr.mainTextColor)
			}
		)

		WordDialogManager.showWordDialogWithDefaults(
			titleTv,
			mContext as? PaxBaseActivity,
			bundle = Bundle().apply {
				putString("readId", (mContext as? ExamBaseActivity)?.subtitle)
				putString("readTitle", (mContext as? ExamBaseActivity)?.titleText)
				putString("readType", "exam")
			}
		)
		titleTv.textSize = ReadFontUtils.readFontSize.toFloat()
		titleTv.typeface = ReadFontUtils.getTypeface(null)
		titleTv.paint.isFakeBoldText = item.type == "title"

		if (item.type == "question") {
			questionTv.showView(true)
			choiceList.showView(true)
			
			questionTv.text = item.question
			WordDialogManager.showWordDialogWithDefaults(
				questionTv,
				mContext as? PaxBaseActivity,
				bundle = Bundle().apply {
					putString("readId", (mContext as? ExamBaseActivity)?.subtitle)
					putString("readTitle", (mContext as? ExamBaseActivity)?.titleText)
					putString("readType", "exam")
				}
			)
			questionTv.textSize = ReadFontUtils.readFontSize.toFloat()
			questionTv.typeface = ReadFontUtils.getTypeface(null)
			questionTv.paint.isFakeBoldText = true

			// For example, with nodes [title, q0, text, q1], q1 has position 1 and reads
			// answerTexts[1]; a missing entry gives null.
			val nodeList = data.filter { it.type == "question" }
			val currentIndex = nodeList.indexOfFirst { it.question == item.question }
			
			val userAnswer = answerTexts?.getOrNull(currentIndex)
			
			with(choiceList) {
				setHasFixedSize(true)
				layoutManager = LinearLayoutManager(mContext)
				adapter = run {
					val questionPosition = data.filter { it.type == "question" }.indexOf(item)
					// A cached adapter is reused and is overwritten only by a non-blank saved
					// answer, so an empty saved entry never clears a choice made on screen.
					if (choiceAdapters.indexOfKey(questionPosition) >= 0) {
						val existingAdapter = choiceAdapters.get(questionPosition)
						if (!userAnswer.isNullOrBlank()) {
							userAnswer.let { existingAdapter.userAnswer = it }
							existingAdapter.notifyDataSetChanged()
						}
						existingAdapter
					} else {
						MultipleChoiceItemAdapter(item.choiceList).apply {
							// A new adapter starts with the current showAnswer state, so questions
							// bound after a toggle match the others.
							answerVisibility = if (showAnswer) "SHOW_ANSWER" else "HIDE_ANSWER"
							choiceAdapters.put(questionPosition, this)
							answer = "${item.answer}"
							userAnswer?.let {
								if (!it.isNullOrBlank()) {
									this.userAnswer = it
								}
							}
						}
					}
				}
			}
		} else {
			// Rows are recycled, so non-question rows must hide the views that a question row may
			// have shown.
			questionTv.gone(true)
			choiceList.gone(true)
		}
	}
}
