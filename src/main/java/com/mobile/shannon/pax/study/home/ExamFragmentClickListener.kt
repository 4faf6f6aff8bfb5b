/*
 * Maps a click to an action by its construction-time code: open exam selection, open the mistake
 * list, or re-click the add-exam button.
 */
package com.mobile.shannon.pax.study.home

import android.content.Intent
import android.view.View
import com.mobile.shannon.pax.study.examination.ExamSelectActivity
import com.mobile.shannon.pax.study.examination.mistake.MistakeExamListActivity

class ExamFragmentClickListener(private val fragment: ExamFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), ExamSelectActivity::class.java))
            // Code 1 and any unknown code both re-click the add-exam button; nothing happens while
            // binding is null.
            1 -> fragment.binding?.mAddExamBtn?.performClick()
            2 -> fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), MistakeExamListActivity::class.java))
            else -> fragment.binding?.mAddExamBtn?.performClick()
        }
    }
}
