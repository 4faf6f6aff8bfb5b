/*
 * Click handler for the exam cache list screen, with behaviour picked by the action code: 0 closes
 * the screen, 1 flips the list's showType, and any other code opens a confirm dialog whose confirm
 * button runs ExamCacheListActions with code 2.
 */
package com.mobile.shannon.pax.study.examination

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper

class ExamCacheListClickListener(
    val activity: ExamCacheListActivity,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.run {
                    // Any value other than 0 becomes 0, so 0 goes to 1, 1 goes to 0, and 2 also
                    // goes to 0.
                    showType = if (showType == 0) 1 else 0
                }
            }
            else -> {
                activity.run {
                    DialogHelper.showConfirmDialog(
                        context = activity,
                        title = getString(R.string.delete_all),
                        content = getString(R.string.delete_all_local_exam_hint),
                        ch1 = getString(R.string.confirm),
                        action = { ExamCacheListActions(activity, 2).invoke() },
                    )
                }
            }
        }
    }
}
