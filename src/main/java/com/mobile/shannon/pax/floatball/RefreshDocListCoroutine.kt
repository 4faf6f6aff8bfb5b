/*
 * Fills the chooser's list with fetched docs, creating the adapter on first use, and shows the
 * back button only when folderIdStack is non-empty.
 */
package com.mobile.shannon.pax.floatball

import android.view.View
import android.widget.ImageView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.MyFileListAdapter
import com.mobile.shannon.pax.entity.file.common.PaxDoc

/**
 * 刷新文档列表
 */
internal suspend fun refreshDocListCoroutine(view: FloatChooseDocView, list: List<PaxDoc>) {

    with(view) {
        refreshLayout.isRefreshing = false

        // Reuses the existing adapter; on the first call it creates one, wires item clicks to
        // onDocSelected with the tapped doc and attaches it to the list.
        fileAdapter?.setNewData(list) ?: run {
            MyFileListAdapter(R.layout.item_file_simple_list, list.toMutableList()).apply {
                bizType = "BIZ_TYPE_WORK"
                setOnItemClickListener { _, _, position ->
                    onDocSelected(getItem(position))
                }
            }.also {
                fileAdapter = it
                contentList.adapter = it
            }
        }
        fileAdapter!!.apply {
            loadMoreComplete()
            // An empty list ends load-more, so no further pages are requested.
            if (list.isEmpty()) {
                loadMoreEnd(true)
            }
        }

        rootLayout.findViewById<ImageView>(R.id.mBackBtn).visibility = if (folderIdStack.isEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }
}
