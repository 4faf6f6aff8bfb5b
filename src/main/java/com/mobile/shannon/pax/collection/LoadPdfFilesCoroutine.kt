/*
 * Fetches the collection folder's PDF documents through DocSyncManager and sends the result to a
 * PdfChooseCallback built with tag 0. That callback hides the progress bar, stores the chooser
 * adapter in mAdapter and attaches it to the list. run is a suspend function, so it must be called
 * from a coroutine.
 */
package com.mobile.shannon.pax.collection

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.PaxFileType
import kotlin.jvm.internal.Ref

/**
 * Loads every PDF in the collection folder, newest first, and hands the result to the chooser list.
 */
class LoadPdfFilesCoroutine(
    private val mLoadingIv: ProgressBar,
    private val mContentList: RecyclerView,
    private val activity: AppCompatActivity,
    private val mAdapter: Ref.ObjectRef<BaseQuickAdapter<*, *>>,
    private val mConfirmBtn: CardView
) {
    suspend fun run() {
        // Offset 0 with limit Int.MAX_VALUE asks for the whole result as one page, so no paging
        // follows. The views and the adapter reference are passed on unchanged to the callback.
        DocSyncManager.searchWorkDocs(
            PaxFolderType.COLLECTION.id,
            arrayListOf(PaxFileType.PDF.requestType),
            offset = 0,
            limit = Int.MAX_VALUE,
            orderBy = "time_desc",
            callback = PdfChooseCallback(
                mLoadingIv,
                mContentList,
                activity,
                mAdapter,
                mConfirmBtn,
                0
            )
        )
    }
}
