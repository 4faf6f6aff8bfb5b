/*
 * Handles the two settings-sheet entries that leave the sheet. Action 0 switches the list into
 * selection mode. Any other action opens the export screen when the repository holds words, and
 * otherwise shows a toast in Chinese or English. Both paths close the sheet through the shared
 * dialog Ref, which must already be set or dismissDialogOnClick throws.
 */
package com.mobile.shannon.pax.study.word.wordbook

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.util.LanguageUtils
import kotlin.jvm.internal.Ref

class WordListExportClickListener(private val activity: WordListActivity, private val dialogRef: Ref.ObjectRef<BottomSheetDialog>, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.enterSelectionMode()
                dismissDialogOnClick(dialogRef)
            }
            else -> {
                // The sorted list is fetched here only to test whether it is empty.
                val words = WordRepository.getSortedWordList()
                if (words.isEmpty()) {
                    PrefUtils.showToast(if (LanguageUtils.isChinese()) "您尚未添加任何生词，无法导出生词本" else "Unable to export because you haven't added any words yet. ")
                } else {
                    activity.startActivity(Intent(activity, WordListExportActivity::class.java))
                }
                // 埋点
                AnalyticsReporter.reportEvent(AnalysisCategory.WORD, AnalysisEvent.MY_WORD_BOOK_EXPORT_BUTTON_CLICK)
                // The click is reported and the sheet dismissed whether or not export started.
                dismissDialogOnClick(dialogRef)
            }
        }
    }
}
