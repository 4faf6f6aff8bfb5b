/*
 * Binds full-text search hits, each showing its text with its highlight strings marked and a
 * chapter label. A negative start hides the label. Otherwise the row posts a GetChapterTextEvent
 * with that start, and the subscriber that answers sets the label through a callback that wraps
 * the view.
 */
package com.mobile.shannon.pax.read.category

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.EnvUrlInputCallback
import com.mobile.shannon.pax.entity.event.GetChapterTextEvent
import com.mobile.shannon.pax.entity.read.SearchBookResult
import com.mobile.shannon.pax.util.TimeTextUtils
import org.greenrobot.eventbus.EventBus
import viewutil.ViewUtils

class DocSearchFullTextResultListAdapter(layoutResId: Int, data: MutableList<SearchBookResult>?) : BaseQuickAdapter<SearchBookResult, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SearchBookResult?) {
        item ?: return
        helper.getView<TextView>(R.id.mSuggestWordTv).apply {
            text = item.showText
            TimeTextUtils.highlightKeywords(this, item.highlightString?.toTypedArray(), true, false)
        }
        helper.getView<TextView>(R.id.mChapterTv).let { chapterTv ->
            if (item.start < 0) {
                ViewUtils.setGone(chapterTv, true)
            } else {
                // When posted from the main thread to a main-thread subscriber, the event is
                // delivered during this call, so the label text is set before the view is made
                // visible.
                EventBus.getDefault().post(GetChapterTextEvent(item.start, EnvUrlInputCallback(chapterTv, 7)))
                ViewUtils.setVisible(chapterTv, true)
            }
        }
    }
}
