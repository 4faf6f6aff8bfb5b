package com.mobile.shannon.pax.controllers

import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.user.questionnaire.UserQuestionnaireChoicesFragment

/**
 * The answer typed for an editable questionnaire choice: it is shown on the choice, the choice
 * becomes the selected one and its clear button appears. [kind] 23 is the questionnaire's.
 */
class ChoiceEditCallback(
    private val fragment: UserQuestionnaireChoicesFragment,
    private val choiceView: View,
    private val answerView: View,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        answerView.findViewById<TextView>(R.id.mTv)?.text = text
        fragment.clearSelection()
        fragment.setChoiceSelected(choiceView, true)
        choiceView.findViewById<View>(R.id.mClearBtn)?.visibility = View.VISIBLE
        fragment.updateNextButton()
    }
}
