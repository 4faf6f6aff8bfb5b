/*
 * Handles two exam list buttons, chosen by clickType. Type 0 opens a type dialog listing the two
 * time sort orders, with the current one selected. Any other type asks the user to confirm
 * removing completed tags, but only when page is above 0; otherwise it shows a debounced hint
 * toast. The confirm dialog is given ExamListArgProvider with argType 3, which selects that
 * provider's reset branch.
 */
package com.mobile.shannon.pax.study.examination

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.base.utils.PrefUtils
import app.dispatch.SwitchLambda

class ExamListClickListener(private val activity: ExamListActivity, private val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // Maps sortOrder to a label. "time_desc" and "time_asc" get their own strings;
                // anything else gets the default text, which matches neither listed option.
                val selectedIndex = when (activity.sortOrder) {
                    "time_desc" -> activity.getString(R.string.time_desc)
                    "time_asc" -> activity.getString(R.string.time_asc)
                    else -> activity.getString(R.string.default_text)
                }
                DiscoverTypeDialogHelper.createTypeDialog(
                    activity,
                    typeList = arrayListOf(activity.getString(R.string.time_desc), activity.getString(R.string.time_asc)),
                    tintIconList = null,
                    selectedItem = selectedIndex,
                    onItemClick = SwitchLambda(15,activity),
                )
            }

            else -> {
                if (activity.page > 0) {
                    DialogHelper.showConfirmDialog(
                            activity,
                            title = activity.getString(R.string.remove_all_complete_tags),
                            message = activity.getString(R.string.confirm_remove_complete_tags_hint),
                            yesText = activity.getString(R.string.confirm),
                            actionSupplier = ShareLambdaSupplier(1),
                            argsProvider = ExamListArgProvider(
                                    activity,
                                    3
                            ),
                    )
                } else {
                    // At page 0 no dialog opens, only this toast.
                    PrefUtils.showToastDebounced(activity.getString(R.string.reset_exam_tag_hint), true)
                }
            }
        }
    }
}
