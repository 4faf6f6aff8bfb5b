/*
 * Item-click listener for a WordReviewModeAdapter list. The clicked item's id becomes the review
 * mode both in the adapter and in the shared reference, and the whole list is redrawn so the
 * selection shows.
 */
package com.mobile.shannon.pax.read

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.study.word.wordrecite.WordReviewModeAdapter
import kotlin.jvm.internal.Ref

class ReviewModeItemClickListener(private val adapter: WordReviewModeAdapter, private val reviewMode: Ref.ObjectRef<String>, private val type: Int) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type) {
            0 -> {
                // position indexes adapter.data directly, so it must lie within the list's bounds.
                val item = adapter.data[position]
                adapter.reviewMode = item.id
                reviewMode.element = item.id
                adapter.notifyDataSetChanged()
            } else -> {
                val item = adapter.data[position]
                adapter.reviewMode = item.id
                reviewMode.element = item.id
                adapter.notifyDataSetChanged()
            }
        }

    }
}
