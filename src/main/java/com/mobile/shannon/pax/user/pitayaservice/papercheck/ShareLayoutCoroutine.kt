/*
 * Submits a spelling result through PaperCheckRepository with two callbacks. One is a
 * WordSpellCallback built with index 3, the document list and the share layout. The other is a
 * PaperCheckLoadCallback that carries the adapter, the views and all the lambdas passed in.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellCallback

/**
 * selfBuiltDocRv and shareLayout go to both callbacks, while thisApply, the share button and the
 * lambdas go only to the load callback.
 */
suspend fun ShareLayoutCoroutine(
  selfBuiltDocRv: RecyclerView,
  shareLayout: View,
  productAdapter: PaperCheckProductAdapter,
  updateBg: () -> Unit,
  thisApply: RecyclerView,
  onDocListChanged: () -> Unit,
  shareBtnIv: ImageView,
  onShareOpen: () -> Unit,
  onShareClosed: () -> Unit
) {
    PaperCheckRepository.submitSpellingResult(
        WordSpellCallback(3, selfBuiltDocRv, shareLayout),
        PaperCheckLoadCallback(
            productAdapter,
            updateBg,
            selfBuiltDocRv,
            shareLayout,
            thisApply,
            onDocListChanged,
            shareBtnIv,
            onShareOpen,
            onShareClosed
        )
    )
}
