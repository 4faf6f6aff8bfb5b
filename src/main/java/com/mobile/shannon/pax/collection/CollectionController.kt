package com.mobile.shannon.pax.collection

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import utils.scopeOf
import viewutil.setVisible
import java.io.File
import java.io.FileOutputStream

/** Custom folder covers of the create-folder dialog. */
object CollectionController {
    /**
     * Shows the first picked image in the cover, uploads a PNG snapshot of [coverLayout] as a custom
     * cover of [bizType], reloads the custom covers and selects the newest one; a failed upload
     * clears the preview and the selection.
     */
    fun onChooseCustomCover(
        context: Context, coverLayout: View, coverIv1: ImageView, coverIv: ImageView, coverRv: RecyclerView,
        imageUrls: Any?, bizType: String?, getCovers: () -> List<FolderCoverInfo>, selectCover: (FolderCoverInfo?) -> Unit
    ) {
        val picked = (imageUrls as? List<*>)?.firstOrNull() as? String ?: return
        coverIv1.setVisible(true)
        coverIv.setImageURI(Uri.fromFile(File(picked)))
        val file = File(
            PaxApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "pitaya_custom_cover_" + System.currentTimeMillis() + ".png"
        )
        try {
            FileOutputStream(file).use { coverLayout.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            PrefUtils.showToast(context.getString(R.string.data_error))
            return
        }
        val folderType = if (bizType == "BIZ_TYPE_COLLECTION") PaxFolderType.COLLECTION.id else PaxFolderType.WORK.id
        DialogHelper.showLoading(context)
        scopeOf(context).launch {
            var uploaded = false
            ResourceController.downloadToFile(folderType, file, { uploaded = true }, {})
            if (uploaded) ResourceController.refreshFolderCovers(null, null, null, null)
            DialogHelper.dismissLoading()
            coverRv.post {
                val covers = getCovers()
                (coverRv.adapter as? FolderCoversAdapter)?.setNewData(covers)
                if (uploaded) {
                    selectCover(covers.lastOrNull())
                } else {
                    coverIv.setImageDrawable(null)
                    selectCover(null)
                }
            }
        }
    }
}
