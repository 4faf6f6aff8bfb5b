/*
 * Makes a row's check box one of a set of exclusive choices. Checking it stores its answer text on
 * the shared adapter and unchecks every other box. Unchecking it clears the answer only if the
 * answer still matches. In both cases a selection event is posted.
 */
package com.mobile.shannon.pax.study.examination.multiplechoice

import android.widget.CompoundButton
import com.mobile.shannon.pax.entity.exam.QuestionChoiceSelectedEvent
import com.mobile.shannon.pax.widget.RoundCheckBox
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import org.greenrobot.eventbus.EventBus

class ChoiceCheckedChangeListener(
    private val adapter: MultipleChoiceItemAdapter,
    private val answerView: GetWordTextView,
    private val checkBox: RoundCheckBox
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            adapter.userAnswer = answerView.text.toString()
            adapter.checkBoxes.forEach {
                if (it != checkBox) {
                    it.isChecked = false
                }
            }
        } else {
            // Unchecking the other boxes can run their own listeners; this match keeps them from
            // clearing the answer just stored.
            if (adapter.userAnswer == answerView.text.toString()) {
                adapter.userAnswer = null
            }
        }
        EventBus.getDefault().post(QuestionChoiceSelectedEvent())
    }
}
