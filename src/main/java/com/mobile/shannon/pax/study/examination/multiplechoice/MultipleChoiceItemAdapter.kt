package com.mobile.shannon.pax.study.examination.multiplechoice

import android.graphics.Color
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.widget.RoundCheckBox
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import com.mobile.shannon.pax.dictionary.WordDialogManager
import utils.color

/**
 * 选项
 */
class MultipleChoiceItemAdapter(list: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_multiple_choice, list) {

    /**
     * Each bind adds its check box, so a box bound again can appear more than once. questionState
     * only asks whether any box is checked, so repeated boxes do not change its result.
     */
    val checkBoxes = ArrayList<RoundCheckBox>()

    var answerVisibility: String = "HIDE_ANSWER"

    var answer: String? = null

    var userAnswer: String? = null

    /**
     * If no collected box is checked the state is unfinished. If one is checked, userAnswer is
     * compared with answer: answer "B" and userAnswer "B" gives RIGHT, and userAnswer "C" gives
     * ERROR.
     */
    val questionState: String
        get() {
            var flag = false
            loop@for (checkBox in checkBoxes) {
                if (checkBox.isChecked) {
                    flag = true
                    break@loop
                }
            }
            return if (!flag) {
                "QUESTION_INDICATOR_UNFINISHED"
            } else if (userAnswer == answer) {
                "QUESTION_INDICATOR_RIGHT"
            } else {
                "QUESTION_INDICATOR_ERROR"
            }
        }

    override fun convert(holder: BaseViewHolder, item: String?) {
        val choice = item
        // Null or blank options are not bound, so the row keeps whatever its layout or an earlier
        // bind left.
        if (choice != null && !choice.isBlank()) {
            // Option row: the check box shows whether this option is the user's answer, and the
            // text view offers word lookup.
            val choiceCheckBox = holder.getView<RoundCheckBox>(R.id.mChoiceRb)
            val choiceTV = holder.getView<GetWordTextView>(R.id.mChoiceTv)
            // A box is checked only when userAnswer is non-blank and equals this exact option
            // string.
            choiceCheckBox.isChecked =
                !userAnswer.isNullOrBlank() && userAnswer == choice
            checkBoxes.add(choiceCheckBox)
            // The listener gets this adapter, the row's text view and its check box.
            choiceCheckBox.setOnCheckedChangeListener(ChoiceCheckedChangeListener(this, choiceTV, choiceCheckBox))
            choiceTV.text = choice
            WordDialogManager.showWordDialogWithDefaults(choiceTV, mContext as? PaxBaseActivity, bundle = Bundle().apply {
                putString("readId", (mContext as? ExamBaseActivity)?.getSubtitle())
                putString("readTitle", (mContext as? ExamBaseActivity)?.getTitleText())
                putString("readType", "exam")
            })
            // With answer "B" and userAnswer "C", row "B" turns green and row "C" turns red. Other
            // rows keep the text colour they already had.
            if (answerVisibility == "SHOW_ANSWER") {
                when {
                    choiceTV.text.toString() == answer -> {
                        choiceTV.setTextColor(Color.parseColor("#3DB874"))
                    }
                    userAnswer == choiceTV.text.toString() && userAnswer != answer -> {
                        choiceTV.setTextColor(Color.parseColor("#E73333"))
                    }
                }
            } else {
                choiceTV.setTextColor(color(mContext, R.attr.mainTextColor))
            }
            // Size and typeface are set on every bind, so notifyDataSetChanged picks up changed
            // reading settings.
            choiceTV.textSize = ReadFontUtils.readFontSize.toFloat()
            choiceTV.setTypeface(ReadFontUtils.getTypeface(null))
        }
    }
}
