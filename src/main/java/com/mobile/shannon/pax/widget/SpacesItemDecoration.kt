/*
 * An item decoration that gives every item zero offsets on all four sides, so it adds no spacing
 * around list children.
 */
package com.mobile.shannon.pax.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration : RecyclerView.ItemDecoration() {
    
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = 0
        outRect.right = 0
        outRect.bottom = 0
        outRect.top = 0
    }
}
