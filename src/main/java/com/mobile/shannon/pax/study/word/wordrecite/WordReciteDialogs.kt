/*
 * Builds the bottom sheets for word recitation: choosing a review mode, picking from a wheel,
 * choosing or filtering a word list, and previewing parsed words. Each sheet follows the same
 * pattern. A layout is inflated and its listeners are wired up while the dialog reference is still
 * empty. The BottomSheetDialog is created last, and closing listeners reach it through a captured
 * variable or Ref holder. The review-mode menu uses the mode list from buildReviewModes, saves the
 * group index before starting CardReviewActivity, and can open the word-choice sheet, which calls
 * back into the menu's card updater. The current group index is stored in two places under one
 * key: a remote user setting and the "pax_biz" preferences. The load method prefers the remote
 * value.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.AppContextHolder
import cn.forward.androids.views.StringScrollPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.word.WordFilter
import com.mobile.shannon.pax.study.StudyRecordActivity
import com.mobile.shannon.pax.study.word.wordrecite.card.CardReviewHelper
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.widget.LeftRightSpaceItemDecoration
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.enable
import viewutil.setGone
import viewutil.setVisible

/**
 * 与「单词背诵 / 选组」相关的 BottomSheet 对话框集合。
 */
object WordReciteDialogs {

    /** 背诵方式选择弹窗 */
    fun showReviewModeMenu(
        activity: StudyRecordActivity,
        wordBookId: Int,
        groupIndex: Int,
        words: List<String>,
        isVip: Boolean
    ) {
        // Picks the reduced menu only for a real group (index 0 or more) whose words are empty or
        // all mastered. For example, group 2 with every word mastered gets menu1, and a groupIndex
        // of -1 always gets the full menu.
        val isMenu1 = groupIndex >= 0 && (words.isEmpty() || words.none { WordRepository.isNotMastered(it) })
        val layoutId = if (isMenu1) R.layout.dialog_word_review_choose_menu1 else R.layout.dialog_word_review_choose_menu

        val menuView = View.inflate(activity, layoutId, null)
        // Stays null until the dialog is built at the end of this method. The close, start and
        // detail listeners reach it through this captured var, so they must only fire after
        // show().
        var bottomSheetDialog: BottomSheetDialog? = null
        val mListRv = menuView.findViewById<RecyclerView>(R.id.mListRv)
        val mStartBtn = menuView.findViewById<View>(R.id.mStartBtn)
        menuView.findViewById<View>(R.id.mCloseBtn).setOnClickListener { bottomSheetDialog?.dismiss() }

        // The default is the id of the first entry from buildReviewModes; the chosen mode's id is
        // what gets passed on as the review mode.
        val defaultReviewMode = "卡片"
        // Changed by the adapter's item click and read only when the start button is pressed. If
        // the user never taps a mode, the card mode is used.
        var reviewMode = defaultReviewMode

        val itemDecoration = LeftRightSpaceItemDecoration(
            com.blankj.utilcode.util.SizeUtils.dp2px(4f),
            com.blankj.utilcode.util.SizeUtils.dp2px(4f),
            com.blankj.utilcode.util.SizeUtils.dp2px(16f),
            com.blankj.utilcode.util.SizeUtils.dp2px(16f)
        )

        // A null book set counts as "no example sentences", which leaves the sentence-translation
        // mode out of the list.
        val showExample = StudyDataController.exampleSentenceWordBooks?.contains(wordBookId) ?: false
        val reviewList = buildReviewModes(showExample)

        val wordBook = WordListCache.findWordListById(wordBookId)

        mListRv.setHasFixedSize(true)
        mListRv.layoutManager = LinearLayoutManager(activity).apply { orientation = RecyclerView.HORIZONTAL }
        mListRv.addItemDecoration(itemDecoration)

        // The click handler stores the tapped entry's id as the mode to launch, then rebinds every
        // item so the list redraws for the new choice.
        mListRv.adapter = WordReviewModeAdapter(reviewList).apply {
            setOnItemClickListener { _, _, position ->
                reviewMode = data[position].id
                notifyDataSetChanged()
            }
            // buildReviewModes returns 4 entries, or 5 with example sentences, so this picks 4.72
            // or 5.2 for its lists.
            itemWidthRatio = when (reviewList.size) {
                3 -> 3.48f
                4 -> 4.72f
                else -> 5.2f
            }
        }

        // The group index is saved before the activity starts, so the next load for this book
        // returns this group. The words are copied into an ArrayList for the launch, and the sheet
        // is dismissed afterwards.
        mStartBtn.setOnClickListener {
            saveReciteGroupIndex(wordBookId, groupIndex)
            CardReviewActivity.startActivity(
                activity,
                reviewMode = reviewMode,
                wordBookId = wordBookId,
                groupWords = ArrayList(words),
                groupIndex = groupIndex,
                isVip = isVip
            )
            bottomSheetDialog?.dismiss()
        }

        if (isMenu1) {
            // The updater is called as a function. It runs once below to fill the card, and it is
            // also passed as the word-choice sheet's onStartMiniCard, so selections made there
            // refresh this menu's card.
            val updateCardView = WordBookCardUpdater(menuView, wordBook, wordBookId, groupIndex, words)
            val mCheckDetailBtn = menuView.findViewById<View>(R.id.mCheckDetailBtn)
            // This branch only runs when groupIndex is 0 or more, so the argument here is always
            // false.
            mCheckDetailBtn.setGone(groupIndex < 0)
            mCheckDetailBtn.setOnClickListener {
                // This passes false for isVip and an empty onStartRecite. From this menu, the
                // word-choice sheet only refreshes the card and never starts a recitation itself.
                showChooseReciteDialog(activity, words, false, updateCardView) {}
            }
            updateCardView()
        } else {
            // Title precedence: book id 0 gets the review text, a cached book gets its name plus
            // the group part, and anything else gets the generic text. For example, groupIndex 2
            // in English gives "Start learning words of X Group 3".
            menuView.findViewById<TextView>(R.id.mTitleTv).text = when {
                wordBookId == 0 -> com.mobile.shannon.pax.util.LanguageUtils.pick("回顾生词", "Review my word book!")
                wordBook != null -> {
                    val base = com.mobile.shannon.pax.util.LanguageUtils.pick("开始学习${wordBook.showName}", "Start learning words of ${wordBook.showName}")
                    val groupPart = if (groupIndex >= 0) com.mobile.shannon.pax.util.LanguageUtils.pick("第${groupIndex + 1}组", " Group ${groupIndex + 1}") else ""
                    base + groupPart
                }
                else -> com.mobile.shannon.pax.util.LanguageUtils.pick("开始学习所选单词吧！", "Start learning these words")
            }
            // Plays the same role as the menu1 updater: it is run once now and handed to the
            // detail sheet as its refresh callback.
            val updateCardView = CardReviewHelper(menuView, words, isVip)
            val mCheckDetailBtn = menuView.findViewById<View>(R.id.mCheckDetailBtn)
            mCheckDetailBtn.setGone(groupIndex < 0)
            mCheckDetailBtn.setOnClickListener {
                showChooseReciteDialog(activity, words, false, updateCardView) {}
            }
            updateCardView()
        }

        // The sheet's own container is made transparent so the inflated layout's background shows.
        // The peek height is set to the full app screen height, so the sheet opens at full height
        // rather than part-way.
        bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogWithEdit).apply {
            setContentView(menuView)
            window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            behavior.peekHeight = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight()
            show()
        }
    }

    /** 底部滚轮选择弹窗，未传入数据时使用 1..999 */
    /** The input dialog in the form Java callers use; the fourth argument takes its default (mask 8). */
    @JvmStatic
    fun showInputDialog(context: Context, title: String?, hint: String?, unused: Any?, inputText: String, callback: ((String) -> Unit)?, mask: Int) =
        com.mobile.shannon.pax.util.dialog.DialogHelper.showInputDialog(context, title, inputText, hint, callback)

    fun showWheelPicker(
        context: Context,
        title: String?,
        desc: String? = null,
        values: List<String>? = null,
        selected: String?,
        onDone: (String) -> Unit
    ) {
        // Same pattern as the other sheets: dialogRef is filled in at the end, and the cancel and
        // confirm listeners dismiss through it.
        val sheetView = View.inflate(context, R.layout.dialog_horizontal_wheel_picker, null)
        var dialogRef: BottomSheetDialog? = null
        if (title != null) {
            sheetView.findViewById<TextView>(R.id.mTitleTv).setText(title)
        }
        if (desc != null) {
            sheetView.findViewById<TextView>(R.id.mDescTv).apply {
                setVisible(true)
                text = desc
            }
        }
        val wheelPicker = sheetView.findViewById<StringScrollPicker>(R.id.mWheelPicker)
        // A null or empty list falls back to the strings "1" to "999" (1 until 1000 gives 999
        // entries).
        val dataSet = if (values.isNullOrEmpty()) (1 until 1000).map { it.toString() } else values
        wheelPicker.data = dataSet
        // A preselection and the colour change happen only for a non-blank value present in the
        // data. Otherwise the picker keeps its own starting position and colours.
        if (selected != null && !selected.isBlank() && dataSet.contains(selected)) {
            wheelPicker.selectedPosition = dataSet.indexOf(selected)
            val fillColor = Color.parseColor("#eb3471")
            val borderColor = Color.parseColor("#66bfbfbf")
            wheelPicker.setColor(fillColor, borderColor)
            wheelPicker.invalidate()
        }
        sheetView.findViewById<View>(R.id.mCancelBtn).setOnClickListener {
            dialogRef?.dismiss()
        }
        sheetView.findViewById<View>(R.id.mConfirmBtn).setOnClickListener {
            // Reports whatever entry sits at the picker's position when confirm is pressed, so a
            // user who never scrolls gets the preselected or starting entry.
            onDone(wheelPicker.data[wheelPicker.selectedPosition].toString())
            dialogRef?.dismiss()
        }
        dialogRef = BottomSheetDialog(context, R.style.BottomSheetDialogWithEdit).apply {
            setContentView(sheetView)
            window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            BottomSheetHelper.expandSheet(this, true)
            show()
        }
    }

    /** 保存当前背诵组索引（同步到云端并写入 SP） */
    fun saveReciteGroupIndex(wordBookId: Int, groupIndex: Int) {
        // The remote save runs in GlobalScope without being awaited. The local write below happens
        // at once, and a failed remote save does not undo it.
        GlobalScope.launch {
            UserRepository.saveSetting("${wordBookId}_CURRENT_RECITE_GROUP_INDEX", groupIndex.toString())
        }
        // 切换到 pax_biz 偏好文件
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_biz") {
            // PrefUtils holds one global current file. This switch points it at "pax_biz" before
            // putPref, and it stays switched for any later PrefUtils caller.
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", 0)
            com.mobile.shannon.base.utils.PrefUtils.editor = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_biz"
        }
        // The same key serves both the remote setting and the local preference. For example, book
        // 12 uses "12_CURRENT_RECITE_GROUP_INDEX".
        val cacheKey = "${wordBookId}_CURRENT_RECITE_GROUP_INDEX"
        PrefUtils.putPref(groupIndex, cacheKey)
    }

    /** 从 SP / 云端加载当前组索引 */
    suspend fun loadReciteGroupIndex(wordBookId: Int): Int {
        // 切换到 pax_biz 偏好文件
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_biz") {
            // The same switch as in the save, so the local read below uses the file the save wrote
            // to.
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", 0)
            com.mobile.shannon.base.utils.PrefUtils.editor = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_biz"
        }
        val cacheKey = "${wordBookId}_CURRENT_RECITE_GROUP_INDEX"
        // Starts from the local value, or -1 when nothing has been saved for this book.
        var cached = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getInt(cacheKey, -1)
        // A successful, non-blank remote value overrides the local one. For example, local 3 with
        // remote "5" returns 5, and a failed fetch returns 3. The remote value is not written back
        // locally.
        val result = UserRepository.fetchSettingByKey(cacheKey, null)
        if (result is SuccessResult && !(result.data as String).isBlank()) {
            try {
                cached = (result.data as String).toInt()
            } catch (e: Throwable) {
                // 云端值无法解析时回退到本地缓存
                if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_biz") {
                    // If the remote text is not a number, the file switch is repeated and the
                    // local value is read again. For example, remote "abc" with local 3 returns 3.
                    com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", 0)
                    com.mobile.shannon.base.utils.PrefUtils.editor = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.edit()
                    com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_biz"
                }
                cached = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getInt(cacheKey, -1)
            }
        }
        return cached
    }

    /** 显示单词列表弹窗 */
    fun showChooseReciteDialog(
        activity: Context,
        words: List<String>,
        isVip: Boolean,
        onStartMiniCard: () -> Unit,
        onStartRecite: (List<String>) -> Unit
    ) {
        val sheetView = View.inflate(activity, R.layout.dialog_word_choose_recite, null)
        // The Ref holders are shared with ReviewHeaderUpdater. The dialog is only stored here at
        // the end, so the updater and the close button dismiss through the holder rather than a
        // value captured too early.
        val bsiRef = Ref.ObjectRef<BottomSheetDialog?>()
        // A shared counter that both this method and ReviewHeaderUpdater can see through the same
        // IntRef.
        val selectedCount = Ref.IntRef()
        // Runs the header updater once right away so the sheet opens with its initial state. The
        // same instance is then reused on every selection callback.
        val updateBtnState = ReviewHeaderUpdater(selectedCount, words, sheetView, activity, isVip, onStartRecite, bsiRef).also { it() }
        sheetView.findViewById<View>(R.id.mCloseBtn).setOnClickListener { bsiRef.element?.dismiss() }

        val flowLayout = sheetView.findViewById<TagFlowLayout>(R.id.mWordListTagFlowLayout)
        val adapter = WordTagAdapter(words, activity, flowLayout).apply {
            // Whenever the adapter fires its SelectedWords callback, the header is refreshed first
            // and then the caller's onStartMiniCard runs. This order lets the review menu's card
            // update after this sheet's state has changed.
            selectedWords = SelectedWords {
                updateBtnState()
                onStartMiniCard()
            }
        }
        flowLayout.adapter = adapter

        bsiRef.element = BottomSheetDialog(activity).apply {
            setContentView(sheetView)
            window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            BottomSheetHelper.expandSheet(this, true)
            show()
        }
    }

    /** 筛选弹窗的排序回调形式；单词已按 num 筛选抽样，回调里的 num 为 all */
    fun showFilterDialog(context: StudyRecordActivity, filterList: List<String>, wordFilterList: ArrayList<WordFilter>,
                         typeMap: Map<String, String>, onSortCallback: (Map<String, String>, ArrayList<String>) -> Unit,
                         negativeAction: () -> Unit) =
        showFilterDialog(context, filterList, wordFilterList, typeMap, { onSortCallback(mapOf("num" to "all"), ArrayList(it)) }, negativeAction)

    /** 显示单词筛选弹窗 */
    fun showFilterDialog(activity: StudyRecordActivity,
                         words: List<String>,
                         filters: ArrayList<WordFilter>,
                         filterValues: Map<String, String>,
                         onApply: (List<String>) -> Unit,
                         onDismiss: () -> Unit) {
        // With no words, no sheet is shown and onDismiss is never called.
        if (words.isEmpty()) return
        val sheetView = View.inflate(activity, R.layout.dialog_word_learn_filter, null)
        val bsiRef = Ref.ObjectRef<BottomSheetDialog>()
        sheetView.findViewById<View>(R.id.mCloseBtn).setOnClickListener { bsiRef.element?.dismiss() }

        val rootView = sheetView.findViewById<LinearLayoutCompat>(R.id.mFilterRootView)
        val titleTv = sheetView.findViewById<TextView>(R.id.mTitleTv)
        val descTv = sheetView.findViewById<TextView>(R.id.mDescTv)
        val startBtn = sheetView.findViewById<CardView>(R.id.mStartBtn)

        // 筛选条件未设置时默认为 all
        val masteredFilter = Ref.ObjectRef<String>()
        // Each current choice lives in a Ref so that WordListFilter and every option's click
        // listener read and change the same value. A key missing from filterValues starts as
        // "all".
        masteredFilter.element = filterValues["mastered"] ?: "all"
        val addTimeFilter = Ref.ObjectRef<String>()
        addTimeFilter.element = filterValues["add_time"] ?: "all"
        val learnTimeFilter = Ref.ObjectRef<String>()
        learnTimeFilter.element = filterValues["learn_time"] ?: "all"
        val numFilter = Ref.ObjectRef<String>()
        numFilter.element = filterValues["num"] ?: "all"
        // A flag shared by the click listeners and WordListFilter through the same BooleanRef.
        val groupUpdateArr = Ref.BooleanRef()

        // These are filled in while the "num" row is built, so WordListFilter can reach the "all"
        // and "random_50" options directly.
        val tvAll = Ref.ObjectRef<TextView?>()
        val tvRandom = Ref.ObjectRef<TextView?>()
        val filteredGroupIndexes = arrayListOf<String>()
        // The same instance runs after each row is added and is handed to every option's click
        // listener.
        val updateUi = WordListFilter(
            filteredGroupIndexes, masteredFilter, words, addTimeFilter, learnTimeFilter,
            groupUpdateArr, numFilter, tvRandom, tvAll, titleTv, descTv, startBtn,
            activity, onApply, bsiRef
        )

        // Each WordFilter becomes one inflated row. Its values fill the row's child TextViews in
        // order, and a value with no matching child is skipped because getChildAt returns null
        // past the last child.
        filters.forEach { filter ->
            val filterContainer = View.inflate(activity, R.layout.view_word_filter_container, null)
            (filterContainer as? ViewGroup)?.children?.forEach { it.enable(true) }
            // The index is advanced inside the getChildAt call before the let body runs, so
            // showNames[index - 1] is the current value's label. For example, the first value
            // reads child 0 and label 0.
            var index = 0
            filter.filters.forEach { value ->
                ((filterContainer as? ViewGroup)?.getChildAt(index++) as? TextView)?.let { filterTv ->
                    if (filter.id == "num") {
                        if (value == "all") tvAll.element = filterTv
                        else if (value == "random_50") tvRandom.element = filterTv
                    }
                    filterTv.setVisible(true)
                    filterTv.tag = value
                    filterTv.textSize = if (LanguageUtils.isChinese()) 12f else 9f
                    filterTv.setTextColor(ResourceUtils.getAttrColor(activity, R.attr.colorAccent))
                    filterTv.text = filter.showNames[index - 1]
                    // The option matching the current choice for its filter id gets the normal
                    // drawable, and the rest get the disabled one.
                    filterTv.setBackgroundResource(
                        when (filter.id) {
                            "mastered" -> if (value == masteredFilter.element) R.drawable.shape_yellow_btn_nor else R.drawable.shape_yellow_btn_disabled
                            "add_time" -> if (value == addTimeFilter.element) R.drawable.shape_yellow_btn_nor else R.drawable.shape_yellow_btn_disabled
                            "learn_time" -> if (value == learnTimeFilter.element) R.drawable.shape_yellow_btn_nor else R.drawable.shape_yellow_btn_disabled
                            "num" -> if (value == numFilter.element) R.drawable.shape_yellow_btn_nor else R.drawable.shape_yellow_btn_disabled
                            else -> if (value == "") R.drawable.shape_yellow_btn_nor else R.drawable.shape_yellow_btn_disabled
                        }
                    )
                    filterTv.setOnClickListener(
                        WordFilterClickListener(
                            filter, masteredFilter, value, addTimeFilter, learnTimeFilter,
                            groupUpdateArr, numFilter, filterTv, updateUi
                        )
                    )
                }
            }
            // updateUi runs after each row is added, so the title, description and start button
            // reflect every row built so far. With an empty filters list it never runs.
            rootView.addView(filterContainer)
            updateUi()
        }

        bsiRef.element = BottomSheetDialog(activity).apply {
            // onDismiss runs on every dismissal, including the close button.
            setOnDismissListener { onDismiss() }
            setContentView(sheetView)
            window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            BottomSheetHelper.expandSheet(this, true)
            show()
        }
    }

    /** [showReciteDialog] for a list of any word values. */
    fun show(activity: Context, words: List<*>, isVip: Boolean, onStartMiniCard: () -> Any?, onStartRecite: (List<String>) -> Unit) =
        showReciteDialog(activity, words.map { it.toString() }, isVip, { onStartMiniCard() }, onStartRecite)

    /**
     * Forwards unchanged to showChooseReciteDialog.
     */
    fun showReciteDialog(activity: Context, words: List<String>, isVip: Boolean, onStartMiniCard: () -> Unit, onStartRecite: (List<String>) -> Unit) =
        showChooseReciteDialog(activity, words, isVip, onStartMiniCard, onStartRecite)

    /** 预览一组单词 */
    fun showWordReciteDialog(activity: Context, words: Set<*>) = showParsePreview(activity, words.mapTo(LinkedHashSet()) { it.toString() })

    /** 展示解析出的单词预览 */
    @JvmStatic
    fun showParsePreview(activity: Context, words: Set<String>?) {
        // Null or empty input shows nothing.
        if (words.isNullOrEmpty()) return
        val sheetView = View.inflate(activity, R.layout.dialog_word_parse_preview, null)
        var dialogRef: BottomSheetDialog? = null
        sheetView.findViewById<View>(R.id.mCloseBtn).setOnClickListener { dialogRef?.dismiss() }
        // The title joins the preview label, ": " and the count, then the words label. For
        // example, 12 words give the preview string, ": 12", then the words string.
        sheetView.findViewById<TextView>(R.id.mTitleTv).setText(
            activity.getString(R.string.words_preview) + ": ${words.size}" + activity.getString(R.string.words)
        )
        sheetView.findViewById<TextView>(R.id.mWordTv).setText(
            StringBuffer("").apply {
                // Every word, including the last, is followed by three spaces.
                for (word in words) append("$word   ")
            }.toString()
        )
        dialogRef = BottomSheetDialog(activity).apply {
            setContentView(sheetView)
            window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            BottomSheetHelper.expandSheet(this, true)
            show()
        }
    }

    /**
     * 组装背诵方式列表（含「句中译词」仅示例句词本显示）
     */
    fun buildReviewModes(showExample: Boolean): ArrayList<WordReviewMode> {
        // The first entry's id matches the review menu's default mode. The card entry is the only
        // one that passes false as the last argument.
        val list = arrayListOf(
            WordReviewMode("卡片", R.drawable.ic_word_review_card, R.drawable.ic_word_review_card_dark, com.mobile.shannon.pax.util.LanguageUtils.pick("卡片", "Card"), false),
            WordReviewMode("拼写", R.drawable.ic_word_review_spell, R.drawable.ic_word_review_spell_dark, com.mobile.shannon.pax.util.LanguageUtils.pick("拼写", "Spell"), true),
            WordReviewMode("填空", R.drawable.ic_word_review_cloze, R.drawable.ic_word_review_cloze_dark, com.mobile.shannon.pax.util.LanguageUtils.pick("选词填空", "Cloze"), true),
            WordReviewMode("英英", R.drawable.ic_word_review_en_to_en, R.drawable.ic_word_review_en_to_en_dark, com.mobile.shannon.pax.util.LanguageUtils.pick("全英词意", "Choices"), true)
        )
        if (showExample) {
            // Inserted at index 3, before the "英英" entry. The order becomes 卡片, 拼写, 填空, 句中译词, 英英,
            // and the list has 5 entries.
            list.add(3, WordReviewMode("句中译词", R.drawable.ic_word_review_translate_in_sentence, R.drawable.ic_word_review_translate_in_sentence_dark, com.mobile.shannon.pax.util.LanguageUtils.pick("词意选择", "Translations"), true))
        }
        return list
    }
}
