/*
 * Handles clicks on the word-group list screen, choosing the behaviour by the action code fixed at
 * construction. Code 0 closes the activity, code 1 builds and shows the recite-settings bottom
 * sheet, code 2 selects groups or opens the filter dialog, and any other code opens the filter
 * dialog. The settings sheet's rows get listeners that carry callback objects bound to the
 * activity. Its learned-progress bar is filled by a background count that switches back to the
 * main thread before touching views.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.controllers.WordListRegistry
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ResourceUtils

class WordGroupListClickListener(
  private val activity: WordGroupListActivity,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    val activity = this.activity
    when (action) {
      0 -> {
        activity.finish()
      }
      1 -> {
        val listId = activity.wordListId
        // Each callback is bound to the activity by a kind code that picks its effect; kind 1 here
        // stores a new sort mode and then refreshes the header and adapters.
        val updateSort = WordGroupListUpdateCallback(activity, 1)
        val updateWallpaper = WordGroupListProvider(activity, 3)
        val updateSize = WordGroupListProvider(activity, 5)
        val updateTranslation = WordGroupListProvider(activity, 6)

        val resetDialogView = View.inflate(activity, R.layout.dialog_word_recite_setting, null)
        // The holder stays empty until the dialog is built at the end of this branch. This lets
        // the group-size listener, created earlier, reach the dialog that contains it.
        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()

        val sortView = resetDialogView.findViewById<TextView>(R.id.mCurrentSortTv)
        val progressView = resetDialogView.findViewById<ProgressBar>(R.id.mWordBookProgressBar)
        val progressTvView = resetDialogView.findViewById<TextView>(R.id.mWordBookProgressTv)
        val coverView = resetDialogView.findViewById<ImageView>(R.id.mCoverIv)
        val resetView = resetDialogView.findViewById<View>(R.id.mWordBookResetBtn)
        val groupSizeTvView = resetDialogView.findViewById<TextView>(R.id.mCurrentGroupSizeTv)
        groupSizeTvView.text = WordListRegistry.wordGroupSize.toString()
        // These words are counted later on the IO dispatcher, where isLearning decides which ones
        // add to the progress bar.
        val learnedIds = WordListCache.getWordListWords(listId, 0)
        // When no list matches the id, info is null. The name, description, cover and bar maximum
        // then keep their layout defaults, and the reset button gets no listener.
        val info = WordListCache.getAllWordLists().firstOrNull { it.id == listId }

        val coverContainer = resetDialogView.findViewById<CardView>(R.id.mCoverContainer)
        // Custom lists get a flat cover; other lists get a 2dp shadow, converted to pixels.
        coverContainer.cardElevation =
          if (WordListCache.isCustomWordListId(listId)) 0f else com.blankj.utilcode.util.SizeUtils.dp2px(2f).toFloat()
        info?.let {
          progressView.max = it.wordCount
          resetDialogView.findViewById<TextView>(R.id.mWordBookNameTv).text = it.showName
          resetDialogView.findViewById<TextView>(R.id.mWordBookDescTv).text = it.showDesc
          coverView.setImageResource(it.coverResId)
        }

        val sortOption = AppFlags.getWordReciteSort(listId)
        // Sort codes 0, 1 and 2 map to ascending, descending and shuffled labels; any other value
        // falls back to the ascending label.
        sortView.text = when (sortOption) {
          0 -> com.mobile.shannon.pax.util.LanguageUtils.pick("\u6b63\u5e8f", "Ascending")
          1 -> com.mobile.shannon.pax.util.LanguageUtils.pick("\u5012\u5e8f", "Descending")
          2 -> com.mobile.shannon.pax.util.LanguageUtils.pick("\u4e71\u5e8f", "Shuffled")
          else -> com.mobile.shannon.pax.util.LanguageUtils.pick("\u6b63\u5e8f", "Ascending")
        }

        resetDialogView.findViewById<View>(R.id.mGroupSortLayout)
          .setOnClickListener(SortOptionClickListener(activity, listId, sortView, updateSort))
        resetDialogView.findViewById<ViewGroup>(R.id.mGroupSizeChooseLayout)
          .setOnClickListener(
            WordGroupSelectClickListener(
              activity,
              groupSizeTvView,
              listId,
              updateSize,
              dialogRef
            )
          )
        val hideTranslationView = resetDialogView.findViewById<TextView>(R.id.mHideTranslationTv)
        // The label names what a tap will do: "hide" while translations are shown, "show"
        // otherwise.
        hideTranslationView.text = if (AppFlags.wordListShowTranslation) {
          com.mobile.shannon.pax.util.LanguageUtils.pick("\u9690\u85cf\u91ca\u4e49", "Hide translation")
        } else {
          com.mobile.shannon.pax.util.LanguageUtils.pick("\u663e\u793a\u91ca\u4e49", "Show translation")
        }
        hideTranslationView.setOnClickListener(
          ActionClickListener(
            13,
            hideTranslationView,
            updateTranslation
          )
        )

        // The count runs on an IO coroutine from the activity's scope, and the views change only
        // inside the Main block. For example, if 120 of 300 words are learning, the bar shows 120
        // of 300 and the text reads "120/300".
        ResourceUtils.scopeOf(activity).launch(Dispatchers.IO) {
          val learnedNum = learnedIds.count { WordRepository.isLearning(it) }

          withContext(Dispatchers.Main) {
            progressView.progress = learnedNum
            progressTvView.text = "$learnedNum/${progressView.max}"
            // This returns before the reset listener is attached, so without list info the reset
            // button does nothing.
            if (info == null) return@withContext
            resetView.setOnClickListener {
              updateWallpaper()
            }
          }
        }

        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialogWithEdit)
        dialog.setContentView(resetDialogView)
        // The sheet's own background is cleared so that the inflated layout's background shows
        // through.
        dialog.window?.findViewById<View>(MaterialR.id.design_bottom_sheet)
          ?.setBackgroundResource(android.R.color.transparent)
        BottomSheetHelper.expandSheet(dialog, true)
        dialog.show()
        dialogRef.element = dialog
      }
      2 -> {
        // Nothing happens on tab 1 or when no words are displayed. With 81 or more words the
        // filter dialog opens; with 80 or fewer, every displayed word is selected directly at
        // position -1.
        if (activity.tabIndex != 1) {
          if (activity.displayWords.isNotEmpty()) {
            if (activity.displayWords.size > 80) {
              activity.showFilterDialog()
            } else {
              activity.updateGroupSelection(-1, activity.displayWords)
            }
          }
        }
      }
      else -> {
        activity.showFilterDialog()
      }
    }
  }

}
