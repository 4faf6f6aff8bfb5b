/*
 * Records where the list sits in the current folder each time it scrolls, for MyWorkFragment: the
 * first visible item position and that item's top edge. Both go into the fragment's
 * scrollPositions under the current folder id, and any failure while reading them is logged and
 * dropped.
 */
package com.mobile.shannon.pax.file

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.mywork.MyWorkFragment

/**
 * 保存滚动位置
 * @param fragment 当前Fragment
 * @param recyclerView 当前RecyclerView
 */
class ScrollOffsetListener(
    private val recyclerView: RecyclerView,
    private val fragment: MyWorkFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (this.recyclerView.layoutManager == null) return
        runCatching {
            // GridLayoutManager extends LinearLayoutManager, so grids match the first branch; with
            // no visible item the position is RecyclerView.NO_POSITION, which is -1.
            val firstVisibleItem = when (this.recyclerView.layoutManager) {
                is LinearLayoutManager -> (this.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                is GridLayoutManager -> (this.recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                else -> 0
            }

            val offset = when (this.recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    val child = (this.recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(firstVisibleItem)
                    // top is negative when the item is partly scrolled off, e.g. item 5 with 40
                    // pixels hidden stores Pair(5, -40); a missing view stores 0.
                    child?.top ?: 0
                }

                is GridLayoutManager -> {
                    val child = (this.recyclerView.layoutManager as GridLayoutManager).findViewByPosition(firstVisibleItem)
                    child?.top ?: 0
                }
                else -> 0
            }

            fragment.scrollPositions[fragment.currentFolder.folderId] = Pair(firstVisibleItem, offset)
        }.onFailure {
            Log.e("pitaya", "PaxFileListBaseFragment: onScrolled save offset error")
        }
    }
}
