/*
 * Handles every click on the books screen, choosing what to do from the action code fixed at
 * construction. The codes cover leaving the screen, two hint dialogs, opening and closing search,
 * toggling the list style, building the filter bottom sheet and, for any other code, the sort
 * dialog. In the filter sheet, each button group shares a Ref.ObjectRef box that holds a
 * FilterButtonsUpdater. The group's click listeners get the box while it is still empty, and the
 * updater is stored afterwards and run once. The BooksActivity fields difficulty, length, language
 * and bookType are the shared state: FilterClickListener writes them and the updaters read them.
 */
package com.mobile.shannon.pax.discover.book

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ActionClickListener
import com.mobile.shannon.pax.aigc.DialogActionListener
import com.mobile.shannon.pax.aigc.DismissDialogListener
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.LanguageUtils
import kotlin.jvm.internal.Ref
import viewutil.ViewUtils

/**
 * action selects the branch in onClick; inside the filter sheet this same class is reused with
 * codes 3 and 1 so the hint labels open the difficulty and length explanations.
 */
class BooksClickListener(val activity: BooksActivity, @JvmField val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.finish()

            1 -> {
                // Each LanguageUtils.pick call here gets a Chinese and an English version of the
                // same text; the word bands given (under 30,000, 30,000 to 100,000, over 100,000)
                // describe the Short, Medium and Long length buttons of the filter sheet.
                DialogHelper.showHintDialog(activity, LanguageUtils.pick("书籍长度说明", "Book length"), LanguageUtils.pick("短篇：短小精悍，不到3万词；\n\n中篇：长度介于3万词到10万词之间；\n\n长篇：超过10万词，适合慢慢阅读。", "Short: Short and concise, less than 30,000 words;\n\nMedium: Between 30,000 to 100,000 words in length;\n\nLong: Over 100,000 words, suitable for slow reading."))
            }

            2 -> {
                // Swaps the title bar for the search bar and clears earlier text; focus is
                // requested before the soft keyboard is shown so the keyboard is attached to the
                // search field.
                ViewUtils.gone(activity.binding.mTitleContainer)
                ViewUtils.visible(activity.binding.mSearchContainer)
                activity.binding.mBooksSearchEt.setText("")
                activity.binding.mBooksSearchEt.requestFocus()
                KeyboardUtils.showSoftInput(activity.binding.mBooksSearchEt)
            }

            3 -> {
                DialogHelper.showHintDialog(activity, LanguageUtils.pick("书籍难度分类", "Book difficulty"), LanguageUtils.pick("低难度：\n指词汇难度较低、句子较短或篇幅较短的童话故事、寓言等。\n\n中难度：\n单词难度、句子长度和复杂程度也适中的中等难度的英文读物。\n\n高难度：\n难度极高、句式复杂、句长较长的书籍。", "Easy：\nFairy tales, fables, etc. with lower vocabulary difficulty, shorter sentences, or shorter length.\n\nStandard：\nA moderately difficult English reading material with moderate word difficulty, sentence length, and complexity.\n\nHard：\nBooks with extremely high difficulty, complex sentence structures, and long sentence lengths."))
            }

            4 -> {
                // The activity state is reset before refreshBooks runs, so that call already sees
                // loading false and an empty keyword; only afterwards is the title bar restored
                // and the keyboard hidden.
                activity.loading = false
                activity.keyword = ""
                activity.binding.mBooksSearchEt.setText("")
                activity.refreshBooks()

                ViewUtils.visible(activity.binding.mTitleContainer)
                ViewUtils.gone(activity.binding.mSearchContainer)
                KeyboardUtils.hideSoftInput(activity.binding.mBooksSearchEt)
            }

            5 -> {
                // Toggle: showType 0 becomes 1, and any other value, not only 1, becomes 0.
                if (activity.showType == 0) {
                    activity.changeListViewStyle(1)
                } else {
                    activity.changeListViewStyle(0)
                }
            }

            6 -> {
                // finalDialog is a mutable box handed to the close button's listener before the
                // dialog exists; it is filled with the dialog only at the end of this branch,
                // after show().
                val finalDialog = Ref.ObjectRef<BottomSheetDialog>()
                val dialogView = View.inflate(activity, R.layout.dialog_book_filter, null)
                dialogView.findViewById<View>(R.id.mCloseBtn).setOnClickListener(DismissDialogListener(finalDialog, 7))
                // 难度
                val difficultyBtnUISyncFun = Ref.ObjectRef<(() -> Unit)?>()
                // Every difficulty listener below receives difficultyBtnUISyncFun while it is
                // still empty; the updater is stored once the group is complete, and
                // FilterClickListener throws if it finds the box empty.
                val difficultyBtns = ArrayList<View?>()
                // Tags 0 to 3 are what FilterButtonsUpdater compares with activity.difficulty, and
                // FilterClickListener codes 3 to 6 write those same values, so tag, code and field
                // value must stay aligned when a button is added or moved.
                val difficultyBtn0 = dialogView.findViewById<View>(R.id.mDifficultyBtn0).apply {
                    (this as TextView).tag = 0
                    text = LanguageUtils.pick("全部", "All")
                    setOnClickListener(FilterClickListener(activity, difficultyBtnUISyncFun, 3))
                }
                difficultyBtns += difficultyBtn0
                val difficultyBtn1 = dialogView.findViewById<View>(R.id.mDifficultyBtn1).apply {
                    (this as TextView).tag = 1
                    text = LanguageUtils.pick("低难度", "Easy")
                    setOnClickListener(FilterClickListener(activity, difficultyBtnUISyncFun, 4))
                }
                difficultyBtns += difficultyBtn1
                val difficultyBtn2 = dialogView.findViewById<View>(R.id.mDifficultyBtn2).apply {
                    (this as TextView).tag = 2
                    text = LanguageUtils.pick("中难度", "Standard")
                    setOnClickListener(FilterClickListener(activity, difficultyBtnUISyncFun, 5))
                }
                difficultyBtns += difficultyBtn2
                val difficultyBtn3 = dialogView.findViewById<View>(R.id.mDifficultyBtn3).apply {
                    (this as TextView).tag = 3
                    text = LanguageUtils.pick("高难度", "Hard")
                    setOnClickListener(FilterClickListener(activity, difficultyBtnUISyncFun, 6))
                }
                difficultyBtns += difficultyBtn3
                // Updater type 3 selects the difficulty comparison; invoking it once here
                // highlights the current difficulty and calls updateSubtitle before the sheet is
                // shown.
                difficultyBtnUISyncFun.element = FilterButtonsUpdater(difficultyBtns, activity, 3)
                difficultyBtnUISyncFun.element?.invoke()
                // Reuses this class with action 3 so the hint label opens the difficulty
                // explanation from inside the sheet.
                dialogView.findViewById<View>(R.id.mDifficultyHintTv).setOnClickListener(
                    BooksClickListener(activity, 3)
                )

                // 篇幅
                val lengthBtnUISyncFun = Ref.ObjectRef<(() -> Unit)?>()
                val lengthBtns = ArrayList<View?>()
                // Length tags 0 to 3 are matched against activity.length; the listener codes run
                // 7, 8, 9 and then 0 for the fourth button, which FilterClickListener maps to
                // length 3.
                val lengthBtn0 = dialogView.findViewById<View>(R.id.mLengthBtn0).apply {
                    (this as TextView).tag = 0
                    text = LanguageUtils.pick("全部", "All")
                    setOnClickListener(FilterClickListener(activity, lengthBtnUISyncFun, 7))
                }
                lengthBtns += lengthBtn0
                val maxLengthBtn1 = dialogView.findViewById<View>(R.id.mLengthBtn1).apply {
                    (this as TextView).tag = 1
                    text = LanguageUtils.pick("短篇", "Short")
                    setOnClickListener(FilterClickListener(activity, lengthBtnUISyncFun, 8))
                }
                lengthBtns += maxLengthBtn1
                val maxLengthBtn2 = dialogView.findViewById<View>(R.id.mLengthBtn2).apply {
                    (this as TextView).tag = 2
                    text = LanguageUtils.pick("中篇", "Medium")
                    setOnClickListener(FilterClickListener(activity, lengthBtnUISyncFun, 9))
                }
                lengthBtns += maxLengthBtn2
                val maxLengthBtn3 = dialogView.findViewById<View>(R.id.mLengthBtn3).apply {
                    (this as TextView).tag = 3
                    text = LanguageUtils.pick("长篇", "Long")
                    setOnClickListener(FilterClickListener(activity, lengthBtnUISyncFun, 0))
                }
                lengthBtns += maxLengthBtn3
                // Updater type 0 selects the length comparison; updater types are numbered on
                // their own and do not follow the listener codes.
                lengthBtnUISyncFun.element = FilterButtonsUpdater(lengthBtns, activity, 0)
                lengthBtnUISyncFun.element?.invoke()
                dialogView.findViewById<View>(R.id.mLengthHintTv).setOnClickListener(
                    BooksClickListener(activity, 1)
                )

                // Language tags are the strings "en" and "zh", compared with activity.language.
                // The two buttons use ActionClickListener and DialogActionListener, which are also
                // given difficultyBtns and, for the second button, the difficulty updater box.
                val languageBtnUISyncFun = Ref.ObjectRef<(() -> Unit)?>()
                val languageBtns = ArrayList<View?>()
                val languageBtn0 = dialogView.findViewById<View>(R.id.mLanguageBtn0).apply {
                    (this as TextView).tag = "en"
                    text = LanguageUtils.pick("英文书", "English")
                    setOnClickListener(ActionClickListener(activity, difficultyBtns, languageBtnUISyncFun, 13))
                }
                languageBtns += languageBtn0
                val languageBtn1 = dialogView.findViewById<View>(R.id.mLanguageBtn1).apply {
                    (this as TextView).tag = "zh"
                    text = LanguageUtils.pick("中文书", "Chinese")
                    setOnClickListener(
                        DialogActionListener(
                            activity, difficultyBtns,
                            difficultyBtnUISyncFun, languageBtnUISyncFun
                        )
                    )
                }
                languageBtns += languageBtn1
                // Updater type 1 compares the tags as strings with activity.language; if the value
                // equals neither tag, no language button is highlighted.
                languageBtnUISyncFun.element = FilterButtonsUpdater(languageBtns, activity, 1)
                languageBtnUISyncFun.element?.invoke()

                val audioBtnUISyncFun = Ref.ObjectRef<(() -> Unit)?>()
                val audioBtns = ArrayList<View?>()
                // The audio tags are the literal string "null", not a null reference, and
                // "audio_book"; FilterClickListener code 1 and the else branch it reaches with
                // code 2 write these same strings to activity.bookType.
                val audioBtn0 = dialogView.findViewById<View>(R.id.mAudioBtn0).apply {
                    (this as TextView).tag = "null"
                    text = LanguageUtils.pick("全部", "All")
                    setOnClickListener(FilterClickListener(activity, audioBtnUISyncFun, 1))
                }
                audioBtns += audioBtn0
                val audioBtn1 = dialogView.findViewById<View>(R.id.mAudioBtn1).apply {
                    (this as TextView).tag = "audio_book"
                    text = LanguageUtils.pick("有声书", "Audio book")
                    setOnClickListener(FilterClickListener(activity, audioBtnUISyncFun, 2))
                }
                audioBtns += audioBtn1
                audioBtnUISyncFun.element = FilterButtonsUpdater(audioBtns, activity, 2)
                audioBtnUISyncFun.element?.invoke()

                val dialog = BottomSheetDialog(activity).apply {
                    setContentView(dialogView)
                    // Clears the background of the Material bottom-sheet container, leaving the
                    // visible look to dialogView itself.
                    window?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                        ?.setBackgroundResource(android.R.color.transparent)
                    BottomSheetHelper.expandSheet(this, true)
                    // Peek height is set from ScreenUtils.getAppScreenHeight() together with the expanded state so the
                    // sheet opens fully rather than half way.
                    behavior.setPeekHeight(ScreenUtils.getAppScreenHeight())
                    show()
                }
                // Stored after show() on the same call, so by the time the close button can be
                // tapped, finalDialog already holds this dialog.
                finalDialog.element = dialog
            }

            else -> {
                // Sort choices are listed in this order; the selected one is matched by the
                // current text of binding.mDifficultySortTv.
                DiscoverTypeDialogHelper.showSimpleTypeDialog(
                    activity,
                    sortTitleList = mutableListOf<String>().apply {
                        // Any action code outside 0 to 6 reaches this branch; the value handed to
                        // onDismissListener is passed unchanged to activity.setSortType.
                        add(activity.getString(R.string.default_text))
                        add(activity.getString(R.string.difficulty_ascend))
                        add(activity.getString(R.string.difficulty_descend))
                    },
                    selectedTitle = activity.binding.mDifficultySortTv.text.toString(),
                    onDismissListener = { activity.setSortType(it) }
                )
            }
        }
    }
}
