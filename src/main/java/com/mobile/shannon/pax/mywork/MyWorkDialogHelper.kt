/*
 * Builds bottom-sheet UI for the work screens: a list adapter for local edit history rows and a
 * tag picker dialog. The picker fills a TagFlowLayout from the given tags and marks the current
 * filter as selected. On each tap it updates that selection first, then reports the tag and its
 * index to the caller. The dialog is shown before it is returned, so the caller can keep it and
 * dismiss it later.
 */
package com.mobile.shannon.pax.mywork

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.doc.PaxLocalDocContentHistory
import utils.localized
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Dialog helper
 *
 */
object MyWorkDialogHelper {

    /**
     * Both constructors lead here, and every row uses the same layout.
     */
    class LocalEditHistoryAdapter(dataSet: MutableList<PaxLocalDocContentHistory>) :
        BaseQuickAdapter<PaxLocalDocContentHistory, BaseViewHolder>(
            R.layout.item_work_local_edit_history,
            dataSet
        ) {

        /** The form that names the row layout, which is always item_work_local_edit_history. */
        @Suppress("UNUSED_PARAMETER")
        constructor(layoutResId: Int, dataSet: List<PaxLocalDocContentHistory>?) : this(dataSet.orEmpty().toMutableList())

        override fun convert(helper: BaseViewHolder, item: PaxLocalDocContentHistory) {
            // The number comes from the row's layoutPosition and not from the item, so the first
            // row always reads Record 1.
            helper.getView<TextView>(R.id.mTitleTv).setText(localized("记录${helper.layoutPosition + 1}", "Record ${helper.layoutPosition + 1}"))
            helper.getView<TextView>(R.id.mDescriptionTv).text =
                localized("编辑于${TimeUtils.millis2String(item.timestamp)}", "Edited at ${TimeUtils.millis2String(item.timestamp)}")
        }
    }

    fun showTagChooseDialog(
        requireActivity: FragmentActivity,
        workTypeTagList: ArrayList<String>,
        currentFilter: String?,
        title: String?,
        callback: (String, Int) -> Unit
    ): BottomSheetDialog {
        val view = View.inflate(requireActivity, R.layout.dialog_work_tag_choose, null)
        if (title != null) {
            view.findViewById<TextView>(R.id.mTitleTv).text = title
        }
        val adapter = TagFilterAdapter(workTypeTagList, requireActivity, view.findViewById<TagFlowLayout>(R.id.mWordTagsList)).apply {
            // A null filter selects "ALL" instead.
            selectedTag = currentFilter ?: "ALL"
        }

        view.findViewById<TagFlowLayout>(R.id.mWordTagsList).adapter = adapter
        // The tag is looked up by position in workTypeTagList, so that list must be in the same
        // order as the tags the adapter shows.
        view.findViewById<TagFlowLayout>(R.id.mWordTagsList).setOnTagClickListener { _, position, _ ->
            adapter.selectedTag = workTypeTagList[position]
            callback(workTypeTagList[position], position)
            // Nothing here dismisses the dialog after a choice.
            false
        }
        val dialog = BottomSheetDialog(requireActivity)
        dialog.setContentView(view)
        // Makes the sheet container transparent, so only the inflated layout's own background is
        // drawn.
        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        BottomSheetHelper.expandSheet(dialog, true)
        dialog.show()
        return dialog
    }
}
