/*
 * Takes a self-built library response, stores its counts on the product adapter, and then chooses
 * a path. If no files came back, it hides the file list and the share layout. Otherwise it shows
 * the list and fills the documents RecyclerView, creating its adapter once with a removal callback
 * and refreshing it on later calls. Loading is shown first and hidden on both paths.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.dictionary.sentence.SentenceActionCallback
import com.mobile.shannon.pax.entity.pitayaservice.SelfBuiltLibraryResponse
import utils.coroutineScopeOf
import kotlinx.coroutines.launch
import viewutil.hide
import viewutil.show

class PaperCheckLoadCallback(
    val adapter: PaperCheckProductAdapter,
    val showLoading: () -> Unit,
    val rvFiles: RecyclerView,
    val mShareLayout: View,
    val rvSelfBuiltDocs: RecyclerView,
    val hideLoading: () -> Unit,
    val ivShare: ImageView,
    val onShareOpen: () -> Unit,
    val onShareClosed: () -> Unit

) : Function1<SelfBuiltLibraryResponse, Unit> {

    override fun invoke(response: SelfBuiltLibraryResponse) {
        val selfBuiltLibraryFiles = response.files
        // A null files list counts as zero papers.
        adapter.paperCount = selfBuiltLibraryFiles?.size ?: 0
        adapter.selfBuiltCount = response.total_count
        showLoading.invoke()
        if (selfBuiltLibraryFiles.isNullOrEmpty()) {
            rvFiles.hide(true)
            mShareLayout.hide(true)
            hideLoading.invoke()
        } else {
            rvFiles.show(true)
            // An existing adapter of another type is left unchanged by the safe cast.
            if (rvSelfBuiltDocs.adapter != null) {
                (rvSelfBuiltDocs.adapter as? PaperCheckProductAdapter.SelfBuiltDocAdapter)?.setNewData(response.files)
            } else {
                rvSelfBuiltDocs.adapter = PaperCheckProductAdapter.SelfBuiltDocAdapter(R.layout.item_self_built_doc, selfBuiltLibraryFiles!!).apply {
                    onDocRemoved = SentenceActionCallback(adapter, ivShare, onShareOpen, onShareClosed, hideLoading, 3)
                }
            }

            hideLoading.invoke()
            // This runs only when files exist, so an empty response leaves the share layout
            // hidden.
            coroutineScopeOf(adapter.context).launch {
                paperCheckShareCoroutine(
                    onShareClosed, mShareLayout, onShareOpen
                )
            }
        }
    }
}
