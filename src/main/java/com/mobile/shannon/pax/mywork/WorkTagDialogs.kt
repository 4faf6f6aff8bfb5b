/*
 * Builds bottom-sheet dialogs for choosing a work tag. The tag dialog inflates a layout, fills a
 * TagFlowLayout through a TagFilterAdapter, reports each tag tap to the caller and returns the
 * shown dialog so the caller can dismiss it.
 */
package com.mobile.shannon.pax.mywork

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.jvm.internal.Ref

object WorkTagDialogs {

    /** Single-choice form: the callback gets the picked position and label. */
    @JvmStatic
    fun showFilterDialog(activity: FragmentActivity, tags: List<String>, selectedTag: String?, title: String?, callback: (Int, String) -> Unit) =
        com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper.showSimpleTypeDialog(activity, title, tags, selectedTag, null, callback)

    /**
     * 创建选择作品标签的对话框
     */
    @JvmStatic
    fun showWorkTagDialog(
        activity: FragmentActivity,
        allTags: ArrayList<String>,
        selectedTag: String?,
        title: String?,
        callback: (tag: String?, allTags: ArrayList<String>) -> Unit
    ): BottomSheetDialog {
        val view = View.inflate(activity, R.layout.dialog_work_tag_choose, null)

        // Holds the adapter so the tag click lambda can read it; it is filled before the listener
        // is set.
        val adapterRef = Ref.ObjectRef<TagFilterAdapter>()

        title?.run {
            view.findViewById<TextView>(R.id.mTitleTv).text = this
        }

        val tagsList = view.findViewById<TagFlowLayout>(R.id.mWordTagsList)
        adapterRef.element = TagFilterAdapter(allTags, activity, tagsList).apply {
            // A null selection becomes the literal "ALL".
            this.selectedTag = selectedTag ?: "ALL"
        }
        tagsList.adapter = adapterRef.element
        tagsList.setOnTagClickListener { _, position, _ ->
            val tagName = adapterRef.element!!.getItem(position)
            // Hands back the tapped label together with the full list, and the lambda then returns
            // true.
            callback.invoke(tagName, allTags)
            true
        }
        val sheetDialog = BottomSheetDialog(activity)
        sheetDialog.setContentView(view)
        // Makes the sheet container transparent so the inflated layout's own background shows,
        // then expands the sheet before showing it.
        val parent = sheetDialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        parent?.setBackgroundResource(android.R.color.transparent)
        BottomSheetHelper.expandSheet(sheetDialog, true)
        sheetDialog.show()
        return sheetDialog
    }
}
