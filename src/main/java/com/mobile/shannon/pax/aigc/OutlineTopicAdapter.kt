/*
 * Shows outline topic sentences as numbered rows and lets the user edit a row in a dialog. convert
 * draws a blank entry as a lighter, language-specific placeholder ending in the row number.
 * openTopicReader hands the row's text to ReadDialogHelper, writes the edited text back with
 * setData and redraws through refreshOnMain. The companion functions give callers outside the
 * adapter access to those private helpers.
 */
package com.mobile.shannon.pax.aigc

import android.widget.TextView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.util.LanguageUtils
import utils.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewutil.visible

class OutlineTopicAdapter(layoutResId: Int, data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    /**
     * When true, the required marker appears on the first row only.
     */
    var isRequired: Boolean = false

    val context: android.content.Context get() = mContext

    override fun convert(holder: BaseViewHolder, item: String?) {
        // One-based label taken from the layout position, e.g. position 2 shows "3"; the
        // placeholder text reuses it.
        val index = (holder.layoutPosition + 1).toString()
        val indexTv = holder.getView<TextView>(R.id.mIndexTv)
        indexTv.text = index
        val contentTv = holder.getView<TextView>(R.id.mContentTv)
        contentTv.setTextColor(ResourceUtils.getAttrColor(mContext, if (!item.isNullOrBlank()) R.attr.mainTextColor else R.attr.mainTextColorLight))
        contentTv.text = if (!item.isNullOrBlank()) item else (if (LanguageUtils.isChinese()) "大纲要点" else "Topic sentence of paragraph ") + index
        holder.getView<View>(R.id.mContentLayout).setOnClickListener {
            openTopicReader(item, index, holder)
        }
        val requiredTv = holder.getView<View>(R.id.mRequiredTv)
        requiredTv.visible(holder.layoutPosition == 0 && isRequired)
    }

    /**
     * The position is read from the holder when the edited text arrives, not when the dialog
     * opens, so setData writes to wherever that row sits at that moment.
     */
    private fun openTopicReader(item: String?, index: String, holder: BaseViewHolder) {
        ReadDialogHelper.showCommentEditDialog(mContext, if (item.isNullOrBlank()) "" else item, true, (if (LanguageUtils.isChinese()) "大纲要点" else "Topic sentence of paragraph ") + index, {
            refreshOnMain()
        }) { text: String ->
            setData(holder.layoutPosition, text)
        }
    }

    private fun refreshOnMain() {
        // Runs in the coroutine scope ResourceUtils gives for this context, on the main
        // dispatcher; notifyDataSetChanged rebinds every row, numbers included.
        ResourceUtils.coroutineScopeOf(mContext).launch(Dispatchers.Main) {
            notifyDataSetChanged()
        }
    }

    companion object {
        /** Redraws the list on the main thread once the topic dialog closes. */
        fun generateOutlines(adapter: OutlineTopicAdapter) = adapter.refreshOnMain()

        fun openTopicReader(adapter: OutlineTopicAdapter, item: String?, index: String, holder: BaseViewHolder) =
            adapter.openTopicReader(item, index, holder)
    }
}
