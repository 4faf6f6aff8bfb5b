/*
 * Builds the reading screen's bottom-sheet dialogs: book title page, comment and thought lists,
 * word-tag and study menus, thought and comment editors, and the appearance settings. Each builder
 * inflates a layout, fills it from its arguments and from shared reader state in ReadFontUtils and
 * AppFlags, and attaches listeners. Those listeners are created before the dialog exists, so they
 * get a Ref.ObjectRef holder that is filled only after show(). Thin overloads near the end turn
 * bit flags or simpler callbacks into calls to these builders.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bitvale.switcher.SwitcherX
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.ViewActionListener
import com.mobile.shannon.pax.aigc.ActionClickListener
import com.mobile.shannon.pax.aigc.DialogActionListener
import com.mobile.shannon.pax.aigc.DismissDialogListener
import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.WordListRegistry
import com.mobile.shannon.pax.dictionary.SimpleDismissListener
import com.mobile.shannon.pax.dictionary.ThoughtLaunchAction
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.read.BookInfo
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.resource.FontItem
import com.mobile.shannon.pax.file.ItemActionListener
import com.mobile.shannon.pax.mywork.CommentInputClickListener
import com.mobile.shannon.pax.mywork.OnPageOrientationClickListener
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.appearance.ReadThemeColors
import com.mobile.shannon.pax.read.bookread.BookReadBaseActivity
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter
import com.mobile.shannon.pax.read.readmark.OpenThoughtListAdapter
import com.mobile.shannon.pax.study.word.wordrecite.WordReciteDialogs
import com.mobile.shannon.pax.study.word.wordrecite.WordReviewModeAdapter
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.widget.LeftRightSpaceItemDecoration
import com.warkiz.widget.IndicatorSeekBar
import com.zhy.view.flowlayout.TagFlowLayout
import app.dispatch.StringUtils
import utils.ResourceUtils
import app.ui.widget.ItemLoadMoreView
import app.wordtag.WordTagAdapter
import kotlin.jvm.internal.Ref
import app.navigation.AppNavigator
import viewutil.ViewUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds no fields; each call creates a new view tree, dialog and holders, so two calls never share
 * state.
 */
object ReadDialogHelper {

    /**
     * Nothing is shown for a null book; the holder is created first only so the close listener can
     * be built from it.
     */
    fun showBookTitlePage(activity: BookReadBaseActivity, bookInfo: BookInfo?) {
        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
        if (bookInfo == null) return

        val dialogView = View.inflate(activity, R.layout.view_book_title_page, null)
        // The title page is drawn by the activity itself into the container, with false as its
        // third argument.
        activity.bindTitlePage(dialogView.findViewById(R.id.mTitlePageContainer), bookInfo, false)

        val closeBtn = dialogView.findViewById<View>(R.id.mCloseBtn)
        ViewUtils.setVisible(closeBtn, true)
        closeBtn.setOnClickListener(DismissDialogListener(dialogRef, 14))

        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(dialogView)
        // The dismiss listener gets the same activity and book that filled the page.
        dialog.setOnDismissListener(ReadBookDismissListener(activity, bookInfo))
        // The sheet's own container is made transparent so only the inflated layout's background
        // shows; every builder below repeats this step.
        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        BottomSheetHelper.expandSheet(dialog, true)
        // With the peek height set to the app screen height, even the collapsed state shows the
        // page at full screen height.
        dialog.behavior.peekHeight = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight()
        dialog.show()
        // The dialog is stored only after show(); the close listener holds this holder and reads
        // it at click time, which can only happen after this line.
        dialogRef.element = dialog
    }

    /**
     * Shows a list of book comments that the user can long-press, act on and add to;
     * onAddCommentAction receives each added comment with an action string.
     */
    fun showBookCommentList(
        context: Context?,
        readId: String?,
        readType: String,
        title: String?,
        comments: CopyOnWriteArrayList<Any?>?,
        onAddCommentAction: ((String, Any?) -> Unit)?
    ) {
        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
        // A null context or an empty or null list shows nothing, so this dialog never opens empty.
        if (context == null || comments.isNullOrEmpty()) return
        val dialogView = View.inflate(context, R.layout.dialog_book_comment_list, null)
        val adapterRef = Ref.ObjectRef<ReadCommentListAdapter>()

        // The header is the locale label plus the count; for 5 comments outside Chinese it reads
        // "Book comments·5".
        val fullCommentsText = if (LanguageUtils.isChinese()) "全部书评·" else "Book comments·"
        val thoughtLabel = dialogView.findViewById<TextView>(R.id.mThoughtCountTv)
        thoughtLabel.text = fullCommentsText + comments.size

        val closeBtn = dialogView.findViewById<View>(R.id.mCloseBtn)
        closeBtn.setOnClickListener(DismissDialogListener(dialogRef, 16))

        if (title != null) {
            dialogView.findViewById<TextView>(R.id.mTitleTv).text = title
        }

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.mReadMarkList)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(context, R.drawable.shape_divider_light_gray)
        if (divider != null) {
            decoration.setDrawable(divider)
        }
        recyclerView.addItemDecoration(decoration)
        val commentListAdapter = ReadCommentListAdapter(comments)
        // The adapter also goes into a holder so the add-comment listener below can refresh the
        // same list.
        adapterRef.element = commentListAdapter
        commentListAdapter.setOnItemLongClickListener(CommentLongClickListener(context, commentListAdapter, 0))
        // The adapter action gets the header label, so its changes can rewrite the count shown
        // there.
        commentListAdapter.action = CommentListAdapterAction(thoughtLabel, commentListAdapter, context, onAddCommentAction, 0)
        recyclerView.adapter = commentListAdapter

        // The list is passed on as a CommentEntity list, and the callback is adapted so its action
        // argument arrives as a String.
        dialogView.findViewById<View>(R.id.mCommentTv).setOnClickListener(
            MarkCommentClickListener(context, dialogView, thoughtLabel, readId!!, readType, comments as CopyOnWriteArrayList<CommentEntity>, adapterRef as Ref.ObjectRef<Any?>, { action, comment -> onAddCommentAction?.invoke(action as String, comment) })
        )

        val dialog = BottomSheetDialog(context)
        dialog.setContentView(dialogView)

        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        BottomSheetHelper.expandSheet(dialog, true)
        dialog.show()
        dialogRef.element = dialog
    }

    /** The words collected on an exam page, in the word tag dialog. */
    @JvmStatic
    fun showWords(context: Context, words: List<*>) = showWordTagChooseDialog(context, ArrayList(words), null)

    /**
     * Passing a null wordList hides the new-words button; themeChangeAction is handed to the tag
     * click listener.
     */
    fun showWordTagChooseDialog(context: Context, wordList: ArrayList<*>?, themeChangeAction: ((String) -> Unit)?) {
        val dialogView = View.inflate(context, R.layout.dialog_read_word_tag_choose, null)

        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
        val adapterRef = Ref.ObjectRef<WordTagAdapter>()

        val mNewAddingWordsBtn = dialogView.findViewById<View>(R.id.mNewAddingWordsBtn)
        ViewUtils.setGone(mNewAddingWordsBtn, wordList == null)
        mNewAddingWordsBtn.setOnClickListener(ActionClickListener(context, wordList, dialogRef, 21))
        // The count label shows the list size as text.
        dialogView.findViewById<TextView>(R.id.mNewAddingWordsCountTv).text = (wordList?.size).toString()

        val mPhraseSwitchTv = dialogView.findViewById<TextView>(R.id.mPhraseSwitchTv)
        // The label text is full strength when readAloudEnabled is on and the light color when it
        // is off, matching the switch set just after.
        mPhraseSwitchTv.setTextColor(if (ReadFontUtils.readAloudEnabled) ResourceUtils.resolveThemeAttr(context, R.attr.mainTextColor) else ResourceUtils.resolveThemeAttr(context, R.attr.mainTextColorLight))
        val mPhraseSwitch = dialogView.findViewById<SwitcherX>(R.id.mPhraseSwitch)
        mPhraseSwitch.setChecked(ReadFontUtils.readAloudEnabled)
        mPhraseSwitch.setOnCheckedChangeListener(ViewActionListener(28, dialogView, context))

        val mWordTagsList = dialogView.findViewById<TagFlowLayout>(R.id.mWordTagsList)
        val mWordTagSwitch = dialogView.findViewById<SwitcherX>(R.id.mWordTagSwitch)
        // This switch starts from ReadFontUtils.screenLocked, and its listener also gets the tag
        // list so it can act on it.
        mWordTagSwitch.setChecked(ReadFontUtils.screenLocked)
        mWordTagSwitch.setOnCheckedChangeListener(MultiCaseCallback(dialogView, context, mWordTagsList, 11))

        // The tags come from WordListRegistry.groupCodes; the adapter goes into a holder so the
        // tag click listener built next can reach it.
        val wordTagAdapter = WordTagAdapter(WordListRegistry.groupCodes, context, mWordTagsList)
        adapterRef.element = wordTagAdapter
        mWordTagsList.adapter = wordTagAdapter
        mWordTagsList.setOnTagClickListener(ItemActionListener(12, adapterRef, themeChangeAction))

        val dialog = BottomSheetDialog(context)
        dialog.setContentView(dialogView)

        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        BottomSheetHelper.expandSheet(dialog, true)
        dialog.show()
        dialogRef.element = dialog
    }

    /**
     * Returns the shown dialog so the caller can keep or dismiss it; onSubmit is handed to the
     * send button's listener.
     */
    fun showAddThoughtDialog(
        context: Context,
        quoteString: String,
        hint: String?,
        translationMode: Boolean,
        onSubmit: ((String) -> Unit)?
    ): BottomSheetDialog {
        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
        val dialogView = View.inflate(context, R.layout.dialog_add_note, null)

        val commentEt = dialogView.findViewById<EditText>(R.id.mCommentEt)

        // The public or private choice starts from AppFlags and lives in this holder, which the
        // public button's listener receives and can flip while the dialog is open.
        val publicThought = Ref.BooleanRef()
        publicThought.element = AppFlags.isPublicThoughtEnabled

        // Colors are picked by theme: dark mode reads the dark background and text colors through
        // the application instance, light mode uses plain white and black.
        if (PaxDeviceHelper.isDarkTheme()) {
            dialogView.findViewById<ViewGroup>(R.id.mRootView).setBackgroundColor(
                ContextCompat.getColor(com.mobile.shannon.pax.PaxApplication.instance, R.color.contentBackgroundDarkMode)
            )
            commentEt.setTextColor(ContextCompat.getColor(com.mobile.shannon.pax.PaxApplication.instance, R.color.textColorDarkMode))
        } else {
            dialogView.findViewById<ViewGroup>(R.id.mRootView).setBackgroundColor(Color.WHITE)
            commentEt.setTextColor(Color.BLACK)
        }

        dialogView.findViewById<TextView>(R.id.mQuoteTv).text = quoteString

        commentEt.isFocusable = true
        commentEt.requestFocus()
        if (hint != null) {
            commentEt.hint = hint
        }
        // The field starts empty with the cursor at the start, whatever the hint.
        commentEt.setText("")
        commentEt.setSelection(0)

        dialogView.findViewById<View>(R.id.mSendBtn).setOnClickListener(DialogActionListener(commentEt, context, onSubmit, dialogRef, 9))

        val mPublicBtn = dialogView.findViewById<TextView>(R.id.mPublicBtn)
        // In translation mode the public button is hidden, but its label and icon are still set
        // below from the stored choice.
        if (translationMode) {
            ViewUtils.setGone(mPublicBtn, true)
        } else {
            ViewUtils.setVisible(mPublicBtn, true)
        }
        // The label and left icon follow the choice: public gets the globe icon, private the lock
        // icon.
        if (publicThought.element) {
            mPublicBtn.text = context.getString(R.string.public_thought)
            mPublicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_globe_stroke, 0, 0, 0)
        } else {
            mPublicBtn.text = context.getString(R.string.private_thought)
            mPublicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock1, 0, 0, 0)
        }
        mPublicBtn.setOnClickListener(ActionClickListener(publicThought, mPublicBtn, context, 19))

        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogWithEdit)
        dialog.setContentView(dialogView)
        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        BottomSheetHelper.expandSheet(dialog, true)
        dialog.show()
        dialogRef.element = dialog
        return dialog
    }

    /**
     * Like showAddThoughtDialog, but the field can start with earlier text, and published and
     * writeMode are passed to the send listener instead of a toggle.
     */
    fun showWriteThoughtDialog(
        context: Context,
        quoteString: String,
        initString: String,
        published: Boolean,
        writeMode: Boolean,
        onSubmit: ((String) -> Unit)?
    ): BottomSheetDialog {
        val dialogView = View.inflate(context, R.layout.dialog_write_thought_edit, null)

        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
        val commentEt = dialogView.findViewById<EditText>(R.id.mCommentEt)
        commentEt.isFocusable = true
        commentEt.requestFocus()

        if (PaxDeviceHelper.isDarkTheme()) {
            dialogView.findViewById<ViewGroup>(R.id.mRootView).setBackgroundColor(
                ContextCompat.getColor(com.mobile.shannon.pax.PaxApplication.instance, R.color.contentBackgroundDarkMode)
            )
            commentEt.setTextColor(ContextCompat.getColor(com.mobile.shannon.pax.PaxApplication.instance, R.color.textColorDarkMode))
        } else {
            dialogView.findViewById<ViewGroup>(R.id.mRootView).setBackgroundColor(Color.WHITE)
            commentEt.setTextColor(Color.BLACK)
        }

        // Empty initString leaves the field blank; otherwise the cursor goes to its end, so "abc"
        // puts the selection at 3.
        if (!StringUtils.isEmpty(initString)) {
            commentEt.setText(initString)
            commentEt.setSelection(initString.length)
        }
        dialogView.findViewById<TextView>(R.id.mQuoteTv).text = quoteString

        dialogView.findViewById<View>(R.id.mSendBtn).setOnClickListener(OnAddThoughtClickListener(published, commentEt, context, writeMode, onSubmit, dialogRef))

        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogWithEdit)
        dialog.setContentView(dialogView)
        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        BottomSheetHelper.expandSheet(dialog, true)
        dialog.show()
        dialogRef.element = dialog
        return dialog
    }

    /**
     * Opens an editor prefilled with originString; isEdit and onSubmit go to the send listener,
     * and onDismiss runs when the dialog closes.
     */
    fun showCommentEditDialog(
        context: Context,
        originString: String,
        isEdit: Boolean,
        hintPlaceholder: String?,
        onDismiss: (() -> Unit)?,
        onSubmit: ((String) -> Unit)?
    ): BottomSheetDialog {
        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
        val dialogView = View.inflate(context, R.layout.dialog_comment_edit, null)
        val commentEt = dialogView.findViewById<EditText>(R.id.mCommentEt)

        if (PaxDeviceHelper.isDarkTheme()) {
            dialogView.findViewById<ViewGroup>(R.id.mRootView).setBackgroundColor(
                ContextCompat.getColor(com.mobile.shannon.pax.PaxApplication.instance, R.color.contentBackgroundDarkMode)
            )
            commentEt.setTextColor(ContextCompat.getColor(com.mobile.shannon.pax.PaxApplication.instance, R.color.textColorDarkMode))
        } else {
            dialogView.findViewById<ViewGroup>(R.id.mRootView).setBackgroundColor(Color.WHITE)
            commentEt.setTextColor(Color.BLACK)
        }

        commentEt.isFocusable = true
        commentEt.requestFocus()
        if (hintPlaceholder != null) {
            commentEt.hint = hintPlaceholder
        }
        // The cursor goes after the prefilled text, so "hello" puts the selection at 5.
        commentEt.setText(originString)
        commentEt.setSelection(originString.length)

        dialogView.findViewById<View>(R.id.mSendBtn).setOnClickListener(CommentInputClickListener(commentEt, isEdit, context, onSubmit, dialogRef))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogWithEdit)
        dialog.setContentView(dialogView)
        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        BottomSheetHelper.expandSheet(dialog, true)
        // A dismiss listener is set only when onDismiss is given; otherwise the dialog has none.
        onDismiss?.also { dialog.setOnDismissListener(SimpleDismissListener(1, it)) }
        dialog.show()
        dialogRef.element = dialog
        return dialog
    }

    /**
     * Shows a paged list of thoughts for one reading item and loads its first page at once.
     */
    fun showReadMarkList(
        context: Context?,
        readId: String?,
        processId: Int,
        processIndex: Int,
        readType: String?
    ) {
        val readId2 = readId
        val readType2 = readType
        // Nothing is shown unless context, readId and readType are present and non-empty and
        // processId is at most processIndex; for example processId 3 with processIndex 2 shows
        // nothing.
        if (context != null && readId2 != null && !StringUtils.isEmpty(readId2) && readType2 != null && !StringUtils.isEmpty(readType2) && processId <= processIndex) {
            val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
            val dialogView = View.inflate(context, R.layout.dialog_read_mark_list, null)

            val thoughtCountTv = dialogView.findViewById<TextView>(R.id.mThoughtCountTv)
            val readMarkList = dialogView.findViewById<RecyclerView>(R.id.mReadMarkList)

            // This counter and the page counter below are held by the loader, so values it changes
            // carry over from one load to the next.
            val countRef = kotlin.jvm.internal.Ref.IntRef()
            // The loader fills this list and the adapter shows it; a copy-on-write list lets it be
            // changed while the adapter is reading it.
            val thoughtList = CopyOnWriteArrayList<ReadMark>()
            val adapter = OpenThoughtListAdapter(R.layout.item_sentence_function_thought, thoughtList)
            // Load-more is tied to readMarkList. The loader is wrapped in ListCallbackDispatcher with code 24.
            adapter.setLoadMoreView(ItemLoadMoreView(1))
            adapter.setOnItemLongClickListener(ItemActionListener(13, context, adapter))
            // The count callback gets the header label, so it can refresh the number shown there.
            adapter.countCallback = MultiCaseCallback(thoughtCountTv, adapter, context, 12)
            val pageRef = kotlin.jvm.internal.Ref.IntRef()
            val thoughtLoader = ThoughtLaunchAction(context, pageRef, readId2, readType2, processId, processIndex, countRef, thoughtCountTv, thoughtList, adapter)
            adapter.setOnLoadMoreListener(
                app.dispatch.ListCallbackDispatcher(24, thoughtLoader),
                readMarkList
            )
            readMarkList.setHasFixedSize(true)
            readMarkList.layoutManager = LinearLayoutManager(context)
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val divider = ContextCompat.getDrawable(context, R.drawable.shape_divider_light_gray)
            if (divider != null) {
                decoration.setDrawable(divider)
            }
            readMarkList.addItemDecoration(decoration)
            readMarkList.adapter = adapter

            // The first page is requested before the dialog is built and shown; later pages come
            // through the load-more listener.
            thoughtLoader.invoke()
            dialogView.findViewById<View>(R.id.mCloseBtn).setOnClickListener(DismissDialogListener(dialogRef, 18))

            val dialog = BottomSheetDialog(context)
            dialog.setContentView(dialogView)
            dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            // This sheet gets a peek height from the helper instead of being expanded like the
            // other dialogs.
            BottomSheetHelper.setSheetPeekHeight(dialogView)
            dialog.show()
            dialogRef.element = dialog
        }
    }

    /**
     * Shows a menu for studying the given words; a null or empty list shows the hint and hides the
     * buttons instead of the mode list controls.
     */
    fun showReadWordStudyChooseMenu(context: Context?, wordList: ArrayList<*>?) {
        if (context == null) return
        val dialogView = View.inflate(context, R.layout.dialog_read_word_study_choose_menu, null)

        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
        if (wordList.isNullOrEmpty()) {
            val mHintContainer = dialogView.findViewById<View>(R.id.mHintContainer)
            ViewUtils.setVisible(mHintContainer, true)
            val mButtonContainer = dialogView.findViewById<View>(R.id.mButtonContainer)
            ViewUtils.setGone(mButtonContainer, true)
        } else {
            val mHintContainer = dialogView.findViewById<View>(R.id.mHintContainer)
            ViewUtils.setGone(mHintContainer, true)
            val mButtonContainer = dialogView.findViewById<View>(R.id.mButtonContainer)
            ViewUtils.setVisible(mButtonContainer, true)
        }

        val closeBtn = dialogView.findViewById<View>(R.id.mCloseBtn)
        closeBtn.setOnClickListener(DismissDialogListener(dialogRef, 17))

        // The count label shows the list size as text.
        dialogView.findViewById<TextView>(R.id.mCountTv).text = (wordList?.size).toString()

        // The chosen mode starts as a fixed label and lives in a holder shared by the mode list's
        // click listener and the start button's listener, so both see the same value.
        val reciteMode = Ref.ObjectRef<String>()
        reciteMode.element = "卡片"

        // These dp values are turned into pixels by dp2px: the first two are passed as the gap
        // values and the last two as the outer margins.
        val LEFT_RIGHT_DIVIDER = 4.0F
        val LEFT_RIGHT_MARGIN = 16.0F
        val divider = LeftRightSpaceItemDecoration(
            com.blankj.utilcode.util.SizeUtils.dp2px(LEFT_RIGHT_DIVIDER),
            com.blankj.utilcode.util.SizeUtils.dp2px(LEFT_RIGHT_DIVIDER),
            com.blankj.utilcode.util.SizeUtils.dp2px(LEFT_RIGHT_MARGIN),
            com.blankj.utilcode.util.SizeUtils.dp2px(LEFT_RIGHT_MARGIN)
        )
        val reciteModeList = WordReciteDialogs.buildReviewModes(false)

        val mListRv = dialogView.findViewById<RecyclerView>(R.id.mListRv)
        mListRv.setHasFixedSize(true)
        mListRv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mListRv.addItemDecoration(divider)
        val adapter = WordReviewModeAdapter(reciteModeList).apply {
            val total = reciteModeList.size
            // The width ratio depends on the mode count: 3 modes give 3.48, 4 give 4.72 and any
            // other count gives 5.2.
            itemWidthRatio = when (total) {
                3 -> 3.48F
                4 -> 4.72F
                else -> 5.2F
            }
        }
        adapter.setOnItemClickListener(ReviewModeItemClickListener(adapter, reciteMode, 0))
        mListRv.adapter = adapter

        // The start button gets the word list, the shared mode holder and the dialog holder.
        dialogView.findViewById<View>(R.id.mStartBtn).setOnClickListener(DialogActionListener(wordList, reciteMode, context, dialogRef, 11))

        val dialog = BottomSheetDialog(context)
        dialog.setContentView(dialogView)
        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        BottomSheetHelper.expandSheet(dialog, true)
        dialog.show()
        dialogRef.element = dialog
    }

    /** The options-first form of [showCommentEditDialog]; bits as in [showInputDialog]. */
    fun showCommentEditDialog(options: Int, context: Context, originString: String, hint: String?, onSubmit: ((String) -> Unit)?, isEdit: Boolean) =
        showInputDialog(options, context, originString, hint, onSubmit, isEdit)

    /** The reply form of [showCommentEditDialog]: [onSubmit] gets the entered text. */
    fun showCommentDialog(context: Context, originString: String, hint: String?, onSubmit: (String) -> Any?, isEdit: Boolean) =
        showCommentEditDialog(context, originString, isEdit, hint, null) { onSubmit(it) }

    /**
     * A set bit in [options] drops the matching argument: 4 turns [isEdit] off, 8 drops [hint].
     */
    @JvmStatic
    fun showInputDialog(options: Int, context: Context, originString: String, hint: String?, onSubmit: ((String) -> Unit)?, isEdit: Boolean) {
        // Example: options 12 sets both bits, so isEdit becomes false and the hint is dropped;
        // options 0 passes both through. onDismiss is null on this path.
        val dropEdit = (options and 0x4) != 0
        val dropHint = (options and 0x8) != 0
        showCommentEditDialog(context, originString, if (dropEdit) false else isEdit, if (dropHint) null else hint, null, onSubmit)
    }

    /** [showInputDialog] under the name the share card's text listener uses. */
    @JvmStatic
    fun showTextEditDialog(options: Int, context: Context, originString: String, hint: String?, onSubmit: ((String) -> Unit)?, isEdit: Boolean) =
        showInputDialog(options, context, originString, hint, onSubmit, isEdit)

    /**
     * A set bit in [flags] drops the matching argument: 4 clears [initialAITasks], 16 turns [desc] off.
     */
    fun showWriteThoughtDialogByFlags(flags: Int, context: Context, content: String, initialAITasks: String?, callback: ((String) -> Any?)?, desc: Boolean) {
        // A cleared bit keeps the argument; with bit 4 set the editor starts empty, and a null
        // initialAITasks also starts it empty.
        val keepInit = (flags and 0x4) == 0
        val keepMode = (flags and 0x10) == 0
        // published is always false on this path. Example: flags = 16 keeps initialAITasks but
        // forces the mode off.
        showWriteThoughtDialog(context, content, if (keepInit) initialAITasks ?: "" else "", false, if (keepMode) desc else false, callback?.let { cb -> { text: String -> cb(text); Unit } })
    }

    /**
     * A set bit in [options] hides an item: 4 the background-play switch, 8 the hide-thought switch.
     */
    fun showDialog(context: Context, options: Int) = showAppearanceDialogByFlags(context, options)

    /**
     * A set bit in [options] hides an item: 4 the background-play switch, 8 the hide-thought switch.
     */
    fun showAppearanceDialogByFlags(context: Context, options: Int) {
        // Both items are shown when their bits are clear; options 12 hides both.
        val showBackgroundPlay = (options and 0x4) == 0
        val showHideThought = (options and 0x8) == 0
        // isFullWindow is false here, so the page-orientation row is hidden, and
        // visibleHorizontalPage is false.
        showAppearanceDialog(context, false, showBackgroundPlay, showHideThought, false)
    }

    /**
     * Builds the reader appearance panel from ReadFontUtils and AppFlags and returns the shown
     * dialog; each control's listener receives its own numeric code.
     */
    fun showAppearanceDialog(context: Context, isFullWindow: Boolean, showMenuBackgroundPlayItem: Boolean, showMenuHideThought: Boolean, visibleHorizontalPage: Boolean): BottomSheetDialog {
        val dialogView = View.inflate(context, R.layout.dialog_apperance_setting, null)

        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
        val closeBtn = dialogView.findViewById<View>(R.id.mCloseBtn)
        closeBtn.setOnClickListener(DismissDialogListener(dialogRef, 15))

        val mBackgroundPlayContainer = dialogView.findViewById<ViewGroup>(R.id.mBackgroundPlayContainer)
        mBackgroundPlayContainer.visibility = if (showMenuBackgroundPlayItem) View.VISIBLE else View.GONE
        val mBackgroundPlaySwitch = dialogView.findViewById<SwitcherX>(R.id.mBackgroundPlaySwitch)
        mBackgroundPlaySwitch.setChecked(ReadFontUtils.backgroundPlay)
        mBackgroundPlaySwitch.setOnCheckedChangeListener(MultiActionLambda(19))

        val mHideThoughtContainer = dialogView.findViewById<ViewGroup>(R.id.mHideThoughtContainer)
        mHideThoughtContainer.visibility = if (showMenuHideThought) View.VISIBLE else View.GONE
        val mShowThoughtSwitch = dialogView.findViewById<SwitcherX>(R.id.mShowThoughtSwitch)
        // The switch shows the opposite of the stored value: checked means thoughts are shown, so
        // a true readHideThought leaves it off.
        mShowThoughtSwitch.setChecked(!ReadFontUtils.readHideThought)
        mShowThoughtSwitch.setOnCheckedChangeListener(MultiActionLambda(20))

        val mFontSizeSeekBar = dialogView.findViewById<IndicatorSeekBar>(R.id.mFontSizeSeekBar)
        val fontSize = ReadFontUtils.readFontSize
        // Maps the stored font size to a seek bar position: 12 to 0, 14 to 1, 16 to 2, 18 to 3, 20
        // to 4, 24 to 5, 28 to 6. Any other size starts at position 0.
        val readFontSize = when (fontSize) {
            12 -> 0F
            14 -> 1F
            16 -> 2F
            18 -> 3F
            20 -> 4F
            24 -> 5F
            28 -> 6F
            else -> 0F
        }
        mFontSizeSeekBar.setProgress(readFontSize)
        mFontSizeSeekBar.setOnSeekChangeListener(AppNavigator(24))

        val mCurrentFontTv = dialogView.findViewById<TextView>(R.id.mCurrentFontTv)
        var fontItem: FontItem? = null
        // Finds the first cached item whose font equals the current font type; with no match,
        // fontItem stays null.
        for (it in ResourceController.coverCache) {
            if (it.font == ReadFontUtils.readFontType) {
                fontItem = it
                break
            }
        }
        // Without a match the label falls back to the name "PT Serif" drawn in the system serif
        // typeface.
        if (fontItem == null) {
            mCurrentFontTv.text = "PT Serif"
            mCurrentFontTv.typeface = Typeface.SERIF
        } else {
            mCurrentFontTv.text = fontItem.fontFamily
            mCurrentFontTv.typeface = ReadFontUtils.getTypeface(fontItem.font)
        }

        // The font row's listener gets the label, so it can update the label after a new font is
        // picked.
        dialogView.findViewById<ViewGroup>(R.id.mFontChooseLayout).setOnClickListener(ActionClickListener(context, mCurrentFontTv, dialogRef, 17))

        val mPageOrientationTv = dialogView.findViewById<TextView>(R.id.mPageOrientationTv)
        // The orientation text uses the light color when bilingual reading is on and the main
        // color otherwise.
        val mPageOrientation = if (AppFlags.isBookReadBilingual) { ResourceUtils.resolveThemeAttr(context, R.attr.mainTextColorLight) } else ResourceUtils.resolveThemeAttr(context, R.attr.mainTextColor)
        mPageOrientationTv.setTextColor(mPageOrientation)
        // A stored orientation of 0 shows the horizontal-page label; any other value shows the
        // vertical label.
        mPageOrientationTv.text = if (AppFlags.bookPageTurningOrientation == 0) {
            context.getString(R.string.horizontal_page)
        } else {
            context.getString(R.string.vertical_continuous)
        }

        // True only when bilingual reading is on and the caller allows horizontal pages; it sets
        // the colors of the first label and the icon and is also passed to the orientation
        // listener.
        val canSingleLineDialogChange = AppFlags.isBookReadBilingual && visibleHorizontalPage
        val mPageOrientationTv0 = dialogView.findViewById<TextView>(R.id.mPageOrientationTv0)
        val mPageOrientationTv0TextColor = if (canSingleLineDialogChange) { ResourceUtils.resolveThemeAttr(context, R.attr.mainTextColorLight) } else ResourceUtils.resolveThemeAttr(context, R.attr.mainTextColor)
        mPageOrientationTv0.setTextColor(mPageOrientationTv0TextColor)

        val mPageOrientationIv = dialogView.findViewById<ImageView>(R.id.mPageOrientationIv)
        val mPageOrientationIvColorFilter = if (canSingleLineDialogChange) { Color.parseColor("#bfbfbf") } else ResourceUtils.resolveThemeAttr(context, R.attr.mainTextColor)
        mPageOrientationIv.setColorFilter(mPageOrientationIvColorFilter)

        val mPageOrientationLayout = dialogView.findViewById<ViewGroup>(R.id.mPageOrientationLayout)
        // The orientation row is shown only in full-window mode, but its click listener is set
        // either way.
        if (isFullWindow) {
            ViewUtils.setVisible(mPageOrientationLayout, true)
        } else {
            ViewUtils.setGone(mPageOrientationLayout, true)
        }
        mPageOrientationLayout.setOnClickListener(OnPageOrientationClickListener(canSingleLineDialogChange, context, mPageOrientationTv, dialogRef))

        val mBgColorContainer = dialogView.findViewById<ViewGroup>(R.id.mBgColorContainer)
        // In dark theme the background color choices are hidden, though the buttons below are
        // still tagged and wired.
        if (PaxDeviceHelper.isDarkTheme()) {
            mBgColorContainer.visibility = View.GONE
        }

        // Needs at least six theme colors, since indexes 0 to 5 are read; each button's tag is the
        // color string of its pair.
        val colors = ReadThemeColors.themeColors
        val mColorBtn1 = dialogView.findViewById<ViewGroup>(R.id.mColorBtn1)
        mColorBtn1.tag = colors[0].first
        val mColorBtn2 = dialogView.findViewById<ViewGroup>(R.id.mColorBtn2)
        mColorBtn2.tag = colors[1].first
        val mColorBtn3 = dialogView.findViewById<ViewGroup>(R.id.mColorBtn3)
        mColorBtn3.tag = colors[2].first
        val mColorBtn4 = dialogView.findViewById<ViewGroup>(R.id.mColorBtn4)
        mColorBtn4.tag = colors[3].first
        val mColorBtn5 = dialogView.findViewById<ViewGroup>(R.id.mColorBtn5)
        mColorBtn5.tag = colors[4].first
        val mColorBtn6 = dialogView.findViewById<ViewGroup>(R.id.mColorBtn6)
        mColorBtn6.tag = colors[5].first

        val screenBgColorViews = arrayListOf(mColorBtn1, mColorBtn2, mColorBtn3, mColorBtn4, mColorBtn5, mColorBtn6)
        // The button whose tag parses to the current background color gets the highlighted border;
        // each button's listener gets the whole list so a click can affect the other buttons too.
        for (element in screenBgColorViews) {
            val tag = element.tag
            if (tag != null && tag is String) {
                val bgColor = ReadFontUtils.readBackgroundColor
                if (bgColor == Color.parseColor(tag)) {
                    element.background = context.resources.getDrawable(R.drawable.shape_bg_pink_border_max)
                }
            }
            element.setOnClickListener(ActionClickListener(screenBgColorViews, element, context, 18))
        }

        val mReadSpeedSeekBar = dialogView.findViewById<IndicatorSeekBar>(R.id.mReadSpeedSeekBar)
        // The seek bars for reading speed and brightness start from the stored integers as floats.
        mReadSpeedSeekBar.setProgress(ReadFontUtils.readAloudSpeed.toFloat())
        mReadSpeedSeekBar.setOnSeekChangeListener(AppNavigator(25))

        val mScreenBrightnessSeekBar = dialogView.findViewById<IndicatorSeekBar>(R.id.mScreenBrightnessSeekBar)
        mScreenBrightnessSeekBar.setProgress(ReadFontUtils.screenBrightness.toFloat())
        mScreenBrightnessSeekBar.setOnSeekChangeListener(AppNavigator(26))

        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogWithEdit)
        dialog.setContentView(dialogView)
        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        BottomSheetHelper.expandSheet(dialog, true)
        dialog.show()
        dialogRef.element = dialog
        return dialog
    }

    /** Full comment list whose changes are reported as (action, comment, the whole list after it). */
    @Suppress("UNCHECKED_CAST")
    fun showBookCommentList(context: Context?, readId: String?, readType: String, title: String?, comments: CopyOnWriteArrayList<CommentEntity>, onCommentsChanged: (String, Any?, List<CommentEntity>) -> Unit) =
        showBookCommentList(context, readId, readType, title, comments as CopyOnWriteArrayList<Any?>) { action, comment -> onCommentsChanged(action, comment, comments) }

    /** Writes a comment on the current book; [onResult] gets the book's comments as reloaded after posting. */
    fun showCommentEditDialog(context: Context, originString: String, hint: String?, onResult: (List<CommentEntity>?) -> Unit) =
        showCommentEditDialog(context, originString, false, hint, null) { content ->
            ResourceUtils.scopeOf(context).launch {
                // Runs in the context's coroutine scope, so the post and the reload happen off the
                // click handler and in order.
                val book = com.mobile.shannon.pax.read.bookread.BookReadEventReceiver.currentBook
                com.mobile.shannon.pax.controllers.CommentController.createComment(book.type(), book.id(), content, null)
                // The reload of page 0 starts only after createComment returns in the same
                // coroutine, so onResult gets the list as loaded after the post.
                onResult(com.mobile.shannon.pax.controllers.CommentController.queryReadComments(book.id(), book.type(), 0))
            }
        }

    /**
     * Forwards to the shared input dialog with null as its fourth argument.
     */
    @JvmStatic
    fun showInputDialog(context: Context, title: String?, inputText: String, onSubmit: ((String) -> Unit)?) =
        com.mobile.shannon.pax.util.dialog.DialogHelper.showInputDialog(context, title, inputText, null, onSubmit)

    /** Asks before saving the sentence as a bookmark of the current book; start and end are offsets in its part. */
    fun showAddBookMarkDialog(context: Context, readId: String, start: Int, end: Int, sentence: String) =
        com.mobile.shannon.pax.util.dialog.DialogHelper.showConfirmDialog(
            context, context.getString(R.string.bookmark), sentence, context.getString(R.string.confirm)
        ) {
            // Runs only after the user confirms the dialog; the bookmark is saved in the context's
            // coroutine scope.
            utils.contextScope(context).launch {
                com.mobile.shannon.pax.read.bookread.sentenceBookmarkCoroutine(sentence, start, end)
            }
        }
}
