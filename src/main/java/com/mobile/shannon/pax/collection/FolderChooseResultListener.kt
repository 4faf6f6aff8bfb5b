/*
 * Consumes results for the folder-choose dialog by index. Index 0 turns a raw list into the folder
 * list shown and keeps the adapter and the refresh and load-more state in step with it. Index 1
 * closes the loading dialog and the fragment, and any other index first runs the fragment's
 * onConfirm.
 */
package com.mobile.shannon.pax.collection

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.util.dialog.DialogHelper
import app.ui.widget.ItemLoadMoreView

class FolderChooseResultListener(
        val fragment: FolderChooseDialogFragment,
        val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                val folders: MutableList<PaxDoc> = mutableListOf()
                (it as List<*>).forEach {
                    val folder = it as PaxDoc
                    // A folder is kept only if its type is known, it is not the selected doc, and
                    // its paxId is not in fragment.folders. For example, given A (id 5) and B (id
                    // 7, unknown type) with selectedDoc id 5, both are dropped, the list ends
                    // empty, and loadMoreEnd runs.
                    if (folder.type != PaxFileType.UNKNOWN.requestType) {
                        if (fragment.selectedDoc == null || folder.paxId != fragment.selectedDoc?.paxId) {
                            if (fragment.folders == null || !fragment.folders!!.contains(folder.paxId)) {
                                folders.add(folder)
                            }
                        }
                    }
                }
                fragment.mSwipeRefreshLayout.isRefreshing = false
                // The first result creates the adapter, wires item clicks through
                // ListenerDispatcher index 4, and attaches it to contentList. Later results
                // replace its data in place.
                if (fragment.folderListAdapter == null) {
                    fragment.folderListAdapter = MyFolderListAdapter(R.layout.item_folder_list, folders)
                    fragment.folderListAdapter!!.bizType = "BIZ_TYPE_COLLECTION"
                    fragment.folderListAdapter!!.setLoadMoreView(ItemLoadMoreView(1))
                    fragment.folderListAdapter!!.bizType = fragment.bizType
                    fragment.folderListAdapter!!.setOnItemClickListener(
                            app.dispatch.ListenerDispatcher(4, fragment.folderListAdapter, fragment))
                    fragment.contentList.adapter = fragment.folderListAdapter
                } else {
                    fragment.folderListAdapter!!.data.clear()
                    fragment.folderListAdapter!!.data.addAll(folders)
                    fragment.folderListAdapter!!.notifyDataSetChanged()
                }
                // Each load is marked complete, and an empty filtered list also ends load-more.
                fragment.folderListAdapter!!.loadMoreComplete()
                if (folders.isEmpty()) {
                    fragment.folderListAdapter!!.loadMoreEnd(true)
                }
            }
            1 -> {
                DialogHelper.dismissLoading()
                fragment.dismiss()
            }
            else -> {
                // A null onConfirm is skipped, and the loading dialog and fragment close either
                // way.
                fragment.onConfirm?.invoke()
                DialogHelper.dismissLoading()
                fragment.dismiss()
            }
        }
    }
}
