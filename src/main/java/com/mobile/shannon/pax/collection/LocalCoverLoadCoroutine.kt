/*
 * Passes a local cover image to ResourceController.downloadToFile, with a folder id picked from
 * the business type. The two callbacks post back through the RecyclerView, so cover view and
 * selection updates run on the UI thread.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo
import java.io.File

suspend fun LocalCoverLoadCoroutine(
    bizType: String,
    localResult: LocalShareImageInfo,
    context: Context,
    coverRv: RecyclerView,
    coverIv: ImageView,
    getCovers: () -> List<LocalShareImageInfo>,
    selectCover: (LocalShareImageInfo?) -> Unit
) {
    // Only the exact string BIZ_TYPE_COLLECTION maps to the collection folder; any other bizType
    // goes to the work folder.
    val folderType = if (bizType == "BIZ_TYPE_COLLECTION") {
        PaxFolderType.COLLECTION.id
    } else {
        PaxFolderType.WORK.id
    }
    val localFile = File(localResult.path)
    ResourceController.downloadToFile(
        folderType,
        localFile,
        { idOnServer ->
            coverRv.post {
                // Applies the result only while this image is still the newest cover, so a slow
                // callback for an earlier pick cannot overwrite a later one.
                if (localResult == getCovers().lastOrNull()) {
                    localResult.pathOnServer = idOnServer
                    Glide.with(context)
                        .load(localResult.path)
                        .into(coverIv)
                    selectCover(localResult)
                }
            }
        },
        {
            coverRv.post {
                // Clears the server id, the preview and the selection together.
                localResult.pathOnServer = null
                coverIv.setImageDrawable(null)
                selectCover(null)
            }
        }
    )
}
