/*
 * One click listener serves the my-work screen's buttons, and the constructor index picks the
 * action: toggling display mode, filtering by tag, opening or closing the PC app hint, finishing
 * the activity, opening or clearing search, or creating a doc for any index above 6. Branches read
 * and change fragment state such as tags, selectedTag and searchKeyword, then call refreshList
 * where the list must follow that state.
 */
package com.mobile.shannon.pax.mywork

import android.content.Context
import android.view.View
import app.ui.util.AppContextHolder
import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.read.guide.PcAppAboutActivity
import kotlinx.coroutines.launch
import viewutil.ViewUtils

class MyWorkClickListener(val fragment: MyWorkFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // A null adapter makes this comparison false, so show type 0 is set; otherwise
                // display mode 0 switches to 1 and any other mode switches back to 0.
                if (fragment.adapter?.displayMode == 0) {
                    fragment.setShowType(1)
                } else {
                    fragment.setShowType(0)
                }
            }
            // Null tags mean they are not loaded yet, so a load starts; an empty list only gets a
            // toast.
            1 -> {
                // 显示Tag列表
                if (!fragment.tags.isNullOrEmpty()) {
                    // The all1 string is put ahead of the tags, so tags [a, b] give three entries.
                    // Picking the already selected entry does nothing; any other pick replaces
                    // selectedTag and reloads the list.
                    WorkTagDialogs.showWorkTagDialog(fragment.requireActivity(), ArrayList<String>().apply {
                        add(fragment.requireActivity().getString(R.string.all1))
                        fragment.tags?.let { addAll(it) }
                    }, fragment.selectedTag, null) { tag, _ ->
                        if (tag != fragment.selectedTag) {
                            fragment.selectedTag = tag
                            fragment.refreshList()
                        }
                    }
                } else if (fragment.tags == null) {
                    PrefUtils.showToast(fragment.getString(R.string.getting_data_hint))
                    // Loads tags on the fragment's scope; the dialog does not open by itself
                    // afterwards, so the user must tap again.
                    fragment.launch {
                        fragment.loadWokTags()
                    }
                } else {
                    PrefUtils.showToast(fragment.getString(R.string.no_work_tag_hint))
                }
            }
            2 -> {
                // 打开PC版介绍页
                PcAppAboutActivity.start(fragment.requireContext())
            }
            3 -> {
                // 关闭PC版提示
                if (fragment.hintViewLazy.value != null) {
                    fragment.adapter?.removeHeaderView(fragment.hintViewLazy.value)
                }
                // Points PrefUtils at the pax_common preferences with a fresh editor before the
                // hint flag is written, unless pax_common is already current.
                if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_common") {
                    val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
                    com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                    com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                    com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_common"
                }
                PrefUtils.putPref(false, "SHOW_GET_PC_APP_HINT")
            }
            4 -> {
                // Closes the host activity, not only the fragment; nothing happens when the
                // fragment is detached and activity is null.
                fragment.activity?.finish()
            }
            5 -> {
                // 显示搜索编辑框
                ViewUtils.gone(fragment.binding!!.mMyWorksTitleContainer)
                ViewUtils.visible(fragment.binding!!.mMyWorksSearchContainer)
                fragment.binding!!.mMyWorksSearchEt.setText("")
                fragment.binding!!.mMyWorksSearchEt.requestFocus()
                KeyboardUtils.showSoftInput(fragment.binding!!.mMyWorksSearchEt)

                AnalyticsReporter.reportEvent(AnalysisCategory.WRITE, AnalysisEvent.MY_WORK_LIST_ACTIVITY_SEARCH_CLICK)
            }
            6 -> {
                // 清除搜索关键字
                fragment.searchKeyword = ""
                fragment.binding!!.mMyWorksSearchEt.setText("")
                fragment.refreshList()
                ViewUtils.visible(fragment.binding!!.mMyWorksTitleContainer)
                ViewUtils.gone(fragment.binding!!.mMyWorksSearchContainer)
                KeyboardUtils.hideSoftInput(fragment.activity)
            }
            else -> {
                fragment.createNewDoc()
            }
        }
    }
}
