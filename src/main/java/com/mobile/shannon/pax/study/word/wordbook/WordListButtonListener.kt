/*
 * Handles clicks on the word list screen's buttons, choosing the behaviour by the action number
 * fixed at construction. Action 1 builds the settings bottom sheet, with four sort buttons tagged
 * by sort key, a translation toggle, and multi-select and export entries. All of that sheet's
 * listeners share one Ref holding the dialog. The Ref is filled only after the sheet is shown, so
 * each listener reads it when clicked rather than capturing the dialog. The other actions close
 * the screen, open dictionary lookup, start a review, select all, leave selection mode, open the
 * filter dialog or confirm deletion.
 */
package com.mobile.shannon.pax.study.word.wordbook

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionListener
import com.mobile.shannon.pax.aigc.DismissDialogListener
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.dictionary.WordQueryActivity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.share.DialogActionClickListener
import com.mobile.shannon.pax.study.word.wordrecite.WordReciteDialogs
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref

class WordListButtonListener(private val activity: WordListActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.finish()

            1 -> {
                // Filled in once the dialog has been shown
                val mDialog = Ref.ObjectRef<BottomSheetDialog>()
                val dialogRootView = View.inflate(activity, R.layout.dialog_word_list_setting, null)

                val mNewOldBtn = dialogRootView.findViewById<TextView>(R.id.mNewOldBtn)
                // These tags are the same strings that AppFlags.wordListSort holds and that
                // WordListSortCallback action 0 accepts, so the loop below can mark the active
                // button by plain equality.
                mNewOldBtn.tag = "time_desc"
                val mOldNewBtn = dialogRootView.findViewById<TextView>(R.id.mOldNewBtn)
                mOldNewBtn.tag = "time_asc"
                val mAZBtn = dialogRootView.findViewById<TextView>(R.id.mAZBtn)
                mAZBtn.tag = "alphabet_asc"
                val mZABtn = dialogRootView.findViewById<TextView>(R.id.mZABtn)
                mZABtn.tag = "alphabet_desc"

                val mHideTranslationBtn = dialogRootView.findViewById<TextView>(R.id.mHideTranslationTv)

                val mSortOptionBtnList = arrayListOf(mNewOldBtn, mOldNewBtn, mAZBtn, mZABtn)

                val mCancelBtn = dialogRootView.findViewById<View>(R.id.mCancelBtn)
                mCancelBtn.setOnClickListener(DismissDialogListener(mDialog, 29))

                val mCloseBtn = dialogRootView.findViewById<View>(R.id.mCloseBtn)
                // DialogDismissListener action 0 falls into its dismiss branch, so this button
                // just closes the sheet.
                mCloseBtn.setOnClickListener(DialogDismissListener(mDialog, 0))

                val mMultiSelectTv: TextView = dialogRootView.findViewById(R.id.mMultiSelectTv)
                // Action 0 enters selection mode and action 1 starts export; both then dismiss the
                // sheet through the shared Ref.
                mMultiSelectTv.setOnClickListener(WordListExportClickListener(activity, mDialog, 0))
                val mExportTv: TextView = dialogRootView.findViewById(R.id.mExportTv)
                mExportTv.setOnClickListener(WordListExportClickListener(activity, mDialog, 1))

                // The label offers the opposite of the current state: when translations are shown,
                // the button reads as hide.
                mHideTranslationBtn.text = activity.getString(if (AppFlags.wordListShowTranslation) R.string.hide_translation else R.string.show_translation)
                mHideTranslationBtn.setOnClickListener(DialogActionClickListener(mHideTranslationBtn, activity, mDialog, 2))

                // One callback instance with action 0 serves all four sort buttons; it handles
                // both filter and sort keys.
                val onSortSelect = WordListSortCallback(activity, 0)
                mSortOptionBtnList.forEach { btn ->
                    if (btn.tag == AppFlags.wordListSort) {
                        // Only the button whose tag equals the saved sort gets the highlight, so a
                        // saved value matching no tag leaves every button plain.
                        btn.background = ContextCompat.getDrawable(activity, R.drawable.shape_yellow_btn_nor)
                    }
                    btn.setOnClickListener(
                        DialogActionListener(
                            mSortOptionBtnList,
                            btn,
                            activity,
                            onSortSelect,
                            18
                        )
                    )
                }

                val bottomSheetDialog = BottomSheetDialog(activity)
                bottomSheetDialog.setContentView(dialogRootView)

                // Make the sheet container transparent so only the layout's own background shows
                val sheetParent = bottomSheetDialog.window?.findViewById<View>(MaterialR.id.design_bottom_sheet)
                sheetParent?.setBackgroundResource(android.R.color.transparent)

                BottomSheetHelper.expandSheet(bottomSheetDialog, true)

                bottomSheetDialog.show()
                // Assigned after show(); a dismiss through dismissDialogOnClick before this point
                // would find the Ref empty and throw UninitializedPropertyAccessException.
                mDialog.element = bottomSheetDialog
            }

            2 -> {
                activity.startActivity(Intent(activity, WordQueryActivity::class.java))
                // A fade transition replaces the default activity animation for the dictionary
                // screen.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

                // 埋点
                AnalyticsReporter.reportEvent(AnalysisCategory.WORD, AnalysisEvent.MY_WORD_BOOK_DICTIONARY_BUTTON_CLICK)
            }

            3 -> {
                // With nothing to review, the click returns early and selection mode is left as it
                // is.
                if (activity.currentWords.isEmpty()) {
                    return
                }

                activity.exitSelectionMode()

                // Large lists go through the filter dialog first: 81 words open the filter, while
                // 80 go straight to the review mode menu.
                if (activity.currentWords.size > 80) {
                    activity.showFilterDialog()
                } else {
                    val reviewWords = activity.currentWords
                    if (reviewWords.isNotEmpty()) {
                        WordReciteDialogs.showReviewModeMenu(activity, 0, -1, reviewWords, false)
                    }
                }
            }

            4 -> {
                // Selects every non-null, non-blank word of the current tab's adapter, adding to
                // the existing selection rather than replacing it.
                val adapter = activity.getAdapters()[activity.currentTab]
                val selected = adapter.selectedWords
                adapter.data.forEach { word ->
                    if (word != null && !word.isBlank()) {
                        selected.add(word)
                    }
                }
                // A full rebind redraws each row's selection state; then the hint shows the new
                // count and confirm is enabled only when something is selected.
                adapter.notifyDataSetChanged()
                activity.binding.hintText.text = WordListActivity.formatSelectedCount(selected.size)
                activity.binding.confirmButton.isEnabled = selected.isNotEmpty()
            }

            5 -> activity.exitSelectionMode()

            // Deletion happens only from the confirm dialog's action, through WordListLazyInit
            // action 7.
            6 -> DialogHelper.showConfirmDialog(activity, activity.getString(R.string.delete_words), activity.getString(R.string.delete_words_hint), activity.getString(R.string.delete), action = { WordListLazyInit(activity, 7).invoke() })

            else -> {
                // Any other action number, including negatives, leaves selection mode and opens
                // the filter dialog.
                activity.exitSelectionMode()
                activity.showFilterDialog()
            }
        }
    }
}
