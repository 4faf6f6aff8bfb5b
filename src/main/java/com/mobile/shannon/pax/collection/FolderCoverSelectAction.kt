/*
 * Runs after a folder-cover image step. Whatever the caseId, it hides loading, passes the first
 * cover with a positive id from the list's FolderCoversAdapter to the callback, deletes the local
 * image at info.path and updates the image view.
 */
package com.mobile.shannon.pax.collection

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo
import com.mobile.shannon.pax.util.dialog.DialogHelper
import viewutil.ViewUtils

class FolderCoverSelectAction(val recyclerView: RecyclerView, val info: LocalShareImageInfo, val imageView: ImageView?, val callback: (Any?) -> Any?, val caseId: Int) : () -> Any?
{
    override fun invoke(): Any? {
        when(caseId)
        {
            0 -> {
                DialogHelper.dismissLoading()
                // Passes the first cover with a positive id, or null when there is none
                (recyclerView.adapter as? FolderCoversAdapter)?.let { adapter -> callback(adapter.data.firstOrNull { it.id > 0 }) }
                com.blankj.utilcode.util.FileUtils.delete(info.path)
                // imageView must be non-null here, or the !! throws after the file has already
                // been deleted.
                ViewUtils.updateView(imageView!!, true)
            }
            1 -> {
                DialogHelper.dismissLoading()
                (recyclerView.adapter as? FolderCoversAdapter)?.let { adapter -> callback(adapter.data.firstOrNull { it.id > 0 }) }
                com.blankj.utilcode.util.FileUtils.delete(info.path)
                ViewUtils.updateView(imageView!!, true)
            }
            else -> {
                DialogHelper.dismissLoading()
                (recyclerView.adapter as? FolderCoversAdapter)?.let { adapter -> callback(adapter.data.firstOrNull { it.id > 0 }) }
                com.blankj.utilcode.util.FileUtils.delete(info.path)
                ViewUtils.updateView(imageView!!, true)
            }
        }
        return Unit
    }
}
