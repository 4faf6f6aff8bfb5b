package com.mobile.shannon.pax.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal spacing: every item gets `left`/`right`, the first item `firstLeft` instead of
 * `left` and the last item `lastRight` instead of `right`.
 */
class LeftRightSpaceItemDecoration(
    val left: Int,
    val right: Int,
    val firstLeft: Int,
    val lastRight: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) firstLeft else left
        outRect.right = if (position == count - 1) lastRight else right
    }
}
