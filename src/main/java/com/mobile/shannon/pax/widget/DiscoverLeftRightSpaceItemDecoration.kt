package com.mobile.shannon.pax.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a horizontal list: `left` between items, `right` before the first and after the
 * last item, `top` above every item.
 */
class DiscoverLeftRightSpaceItemDecoration(val left: Int, val right: Int, val top: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) right else left
        outRect.right = if (position == count - 1) right else 0
        outRect.top = top
    }
}
