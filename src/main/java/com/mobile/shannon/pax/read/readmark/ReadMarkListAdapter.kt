/*
 * Binds ReadMark rows for the marks list. Each row shows a type icon, the mark's own text, a
 * source text built from chapter and original content, and a private marker, and the row whose
 * markId equals highlightId gets a tinted background. The owning fragment sets readId, readTitle
 * and readType. fillMarkDefaults writes them into marks that lack those values before it opens the
 * mark menu. The more button appears only on marks whose uid matches the signed-in user.
 */
package com.mobile.shannon.pax.read.readmark

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import viewutil.gone

class ReadMarkListAdapter(layoutId: Int, list: MutableList<ReadMark>) :
    BaseQuickAdapter<ReadMark, BaseViewHolder>(layoutId, list) {

    /**
     * Compared with markId in convert, where null gives every row the normal background; after
     * changing it, callers must redraw the rows for it to show.
     */
    var highlightId: Int? = null // 需要高亮的对象Id

    var readId: String = ""
    var readTitle: String = ""
    var readType: String = ""

    companion object {
        @JvmStatic
        fun fillMarkDefaults(item: ReadMark, adapter: ReadMarkListAdapter) {
            AnalyticsReporter.reportEvent(
                AnalysisCategory.READ, AnalysisEvent.READ_MARK_LIST_MORE_CLICK
            )
            if (item.readId.isNullOrBlank()) {
                item.readId = adapter.readId
            }
            if (item.readType.isNullOrBlank()) {
                item.readType = adapter.readType
            }
            if (item.title.isNullOrBlank()) {
                item.title = adapter.readTitle
            }
            ReadHelper.showReadMarkMenu(adapter.mContext, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReadMark?) {
        // A null item binds nothing, so the recycled view keeps whatever it showed before.
        item ?: return
        val rootLayout = holder.getView<ViewGroup>(R.id.mRootContainer)
        val moreBtn = holder.getView<ImageView>(R.id.mMoreBtn)
        val tagIv = holder.getView<ImageView>(R.id.mTagIv)
        val sourceLayout = holder.getView<View>(R.id.mSourceLayout)
        val sourceTv = holder.getView<TextView>(R.id.mSourceTv)
        val thoughtTv = holder.getView<TextView>(R.id.mThoughtTv)
        val privateLayout = holder.getView<View>(R.id.mPrivateLayout)

        // Background update if selected.
        if (highlightId == null || highlightId != item.markId) {
            rootLayout.background = ContextCompat.getDrawable(mContext, R.drawable.selector_common_btn_pressed1)
        } else {
            rootLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pitaya_pink_8_percent))
        }

        // Icon
        tagIv.setImageResource(
            when (item.type) {
                "thought" -> R.drawable.ic_comment
                "question" -> R.drawable.ic_question_mark_hallow
                "highlight" -> R.drawable.ic_mark_pen
                "bookmark" -> R.drawable.ic_add_bookmark
                else -> R.drawable.ic_comment
            }
        )

        // Thought
        thoughtTv.gone(item.markContent.isNullOrBlank())
        thoughtTv.text = item.markContent

        // Source
        sourceLayout.gone(item.originContent.isNullOrBlank() && item.chapterText.isNullOrBlank())
        // Chapter "Ch 1" with origin "text" gives "Ch 1\ntext"; either one alone is used as it is,
        // and when both are blank the layout is hidden.
        val sourceText = if (!item.chapterText.isNullOrBlank()) {
            if (!item.originContent.isNullOrBlank()) {
                "${item.chapterText}\n${item.originContent}"
            } else {
                item.chapterText
            }
        } else {
            item.originContent
        }
        sourceTv.text = sourceText?.trim()?.toString()

        // Private Layout
        privateLayout.gone(item.type == "bookmark" || item.type == "highlight" || item.isOpen != false)

        val currentUser = UserRepository.currentUser
        // With no signed-in user the button is hidden.
        moreBtn.visibility = if (currentUser == null || item.uid != currentUser.id) View.GONE else View.VISIBLE
        moreBtn.setOnClickListener(ActionClickListener(2, item, this))
    }
}
