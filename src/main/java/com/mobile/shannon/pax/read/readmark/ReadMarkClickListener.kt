/*
 * Routes clicks on the read-mark screen to the ReadMarkFragment, using the action fixed at
 * construction. Export needs membership and runs on the fragment's coroutine scope. The
 * write-thought dialog needs a default read id and type. The tab actions set markType, update the
 * tab layout, recolor the buttons and then reload the data.
 */
package com.mobile.shannon.pax.read.readmark

import android.content.Context
import android.view.View
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import utils.ResourceUtils
import app.dispatch.StringUtils
import viewutil.ViewUtils

// action: 0 exports thoughts, 1 opens the read dialog, 2/3/other switch to the thought/question/highlight marks.
class ReadMarkClickListener(private val fragment: ReadMarkFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Non-members only see the membership dialog, with a prompt chosen by the app
                // language, and no export runs.
                if (!UserRepository.isVip()) {
                    DialogHelper.showMemberDialog(
                        fragment.requireActivity(),
                        if (LanguageUtils.isChinese())
                            "\u6210\u4e3a\u706b\u9f99\u679c\u4f1a\u5458\uff0c\u4f53\u9a8c\u5bfc\u51fa\u60f3\u6cd5\u5230\u6587\u6863\uff01"
                        else
                            "Upgrade to Pitaya Membership and experience the thought-exporting function!",
                        source = "\u5176\u4ed6"
                    )
                } else {
                    // exportReadMarks is a suspend call, so it is launched on the fragment's
                    // scope, not run in the click handler.
                    fragment.launch { fragment.exportReadMarks() }
                }
            }
            1 -> {
                // If either value is empty, the click does nothing.
                if (!StringUtils.isEmpty(fragment.defaultReadId) && !StringUtils.isEmpty(fragment.defaultReadType)) {
                    // Uses the application context when the fragment has no activity.
                    val context: Context = fragment.activity ?: PaxApplication.appContext
                    ReadDialogHelper.showWriteThoughtDialogByFlags(24, context, "", null, ReadMarkCallback(fragment, 0), true)
                }
            }
            2 -> {
                fragment.markType = "thought"
                ViewUtils.selectTab(fragment.binding!!.mTabLayout, true)
                // resetTextColors must run before the chosen button is colored. Otherwise the
                // reset would undo the highlight, and no button would keep the main text color.
                fragment.resetTextColors()
                // Assumes the view binding is still live, because the force-unwrap throws after
                // the view is destroyed.
                val binding = fragment.binding!!
                binding.mThoughtBtn.setTextColor(ResourceUtils.getThemeColor(fragment.requireContext(), R.attr.mainTextColor))
                fragment.loadData(false)
            }
            3 -> {
                fragment.markType = "question"
                // The question and highlight cases call highlightTab, while the thought case calls
                // selectTab.
                ViewUtils.highlightTab(fragment.binding!!.mTabLayout, true)
                fragment.resetTextColors()
                val binding = fragment.binding!!
                binding.mQuestionBtn.setTextColor(ResourceUtils.getThemeColor(fragment.requireContext(), R.attr.mainTextColor))
                fragment.loadData(false)
            }
            else -> {
                fragment.markType = "highlight"
                ViewUtils.highlightTab(fragment.binding!!.mTabLayout, true)
                fragment.resetTextColors()
                val binding = fragment.binding!!
                binding.mHighlightMarkBtn.setTextColor(ResourceUtils.getThemeColor(fragment.requireContext(), R.attr.mainTextColor))
                fragment.loadData(false)
            }
        }
    }
}
