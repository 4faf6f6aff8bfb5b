package com.mobile.shannon.pax.widget

import android.view.View
import app.swipe.SwipeManager
import app.ui.widget.AdapterSupplier
import app.ui.widget.SwipeAdapterListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.swipe.SwipeLayout

/** A list whose rows open sideways (SwipeLayout) to their actions; opening one row closes the others. */
abstract class BaseSwipeRecyclerAdapter<T>(layoutResId: Int, data: List<T>?) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    val swipeManager: SwipeManager by lazy { AdapterSupplier(0, this).invoke() as SwipeManager }

    abstract fun getSwipeLayoutId(): Int

    /** Binds the row's [swipeLayout]: its actions are the view [wrapperId], and it starts closed. */
    fun bindSwipeLayout(itemView: View, position: Int, swipeLayout: SwipeLayout, wrapperId: Int) {
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, itemView.findViewById(wrapperId))
        if (swipeManager.openLayouts.add(swipeLayout)) {
            swipeLayout.addSwipeListener(SwipeAdapterListener(this))
        }
        swipeLayout.close(false, false)
    }

    fun closeAllSwipe() {
        for (layout in swipeManager.openLayouts) {
            (layout as SwipeLayout).close()
        }
    }
}
