/*
 * Acts as an (Any?) -> Unit callback for MyCollectionFragment, where mode decides what the
 * argument is. In mode 0 it is an Editable holding search text, in mode 1 a PaxDoc whose menu
 * opens, and in any other mode a page of loaded docs. The page path updates the fragment's paging,
 * adapter, empty view and pending folder in place. On the first page it also creates the adapter
 * and wires this class back in as its mode-1 selectable checker.
 */
package com.mobile.shannon.pax.collection

import android.text.Editable
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import viewutil.ViewUtils

class MyCollectionCallback(val fragment: MyCollectionFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val s = (it as Editable).toString()
                fragment.searchKeyword = s
            }

            1 -> {
                fragment.showItemMenu(it as PaxDoc, fragment.isBookshelf)
            }

            else -> {
                val docs = it as List<*>
                // currentPage advances on every delivered page, even an empty one.
                fragment.currentPage++
                fragment.binding!!.mSwipeRefreshLayout.isRefreshing = false
                val list = ArrayList<PaxDoc>()
                docs.forEach { doc ->
                    if ((doc as PaxDoc).type != PaxFileType.UNKNOWN.requestType) {
                        list.add(doc)
                    }
                }
                if (fragment.isBookshelf) {
                    fragment.bookshelfDocs = list
                }
                if (fragment.adapter == null) {
                    val adapter = PaxFileMultipleItemAdapter(list, "my_collection").apply {
                        if (fragment.emptyLayout != null) {
                            setEmptyView(fragment.emptyLayout)
                        }
                        displayMode = fragment.listShowType
                        if (!fragment.isBookshelf) {
                            // Only the non-bookshelf list pages further through
                            // MyCollectionListener.
                            setOnLoadMoreListener(MyCollectionListener(fragment), fragment.binding!!.mContentList)
                        }
                        setOnItemClickListener(MyCollectionItemClickListener(fragment, this))
                        setOnItemLongClickListener(MyCollectionItemClickListener(fragment, this))
                        selectableChecker = MyCollectionCallback(fragment, 1)
                    }
                    fragment.adapter = adapter
                    fragment.binding!!.mContentList.adapter = fragment.adapter
                } else {
                    fragment.adapter?.run {
                        data.addAll(list)
                        notifyDataSetChanged()
                    }
                }
                fragment.adapter!!.apply {
                    loadMoreComplete()
                    // This checks the raw page, not the filtered list, so a page holding only
                    // unknown-type docs does not end paging.
                    if (docs.isEmpty()) {
                        loadMoreEnd(true)
                    }
                    val emptyView = fragment.emptyLayout
                    if (emptyView != null) {
                        ViewUtils.setVisible(emptyView, data.isEmpty())
                    }
                }
                // A pending folder id is opened once from this page and then reset to -1; if the
                // folder is not on this page, openFolder receives null.
                if (fragment.currentFolderId > 0L) {
                    fragment.openFolder(docs.find { doc -> (doc as PaxDoc).paxId == fragment.currentFolderId } as PaxDoc?)
                    fragment.currentFolderId = -1L
                }
            }
        }
    }
}
