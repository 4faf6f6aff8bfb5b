/*
 * Builds and shows the bottom-sheet dialogs for a looked-up word and for a selected sentence. It
 * also fills word-definition rows and the word translation list. Each dialog inflates its layout,
 * wires a RecyclerView to an adapter, launches coroutine loads that fill in data later, then shows
 * the sheet with a transparent container and an optional dismiss callback. The sentence dialog
 * shares state between its click listeners and loads through Ref cells, so a listener sees values
 * assigned after it was built, including the dialog itself, which goes into its cell only after
 * show(). loadWordTranslations turns a WordTranslationEntity into typed list items for
 * TranslationAdapter.
 */
package com.mobile.shannon.pax.dictionary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ActionClickListener2
import com.mobile.shannon.pax.aigc.DialogActionListener
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.dictionary.sentence.MultiItemWrapper
import com.mobile.shannon.pax.dictionary.sentence.SentenceMultiFunctionAdapter
import com.mobile.shannon.pax.dictionary.translation.TranslationAdapter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.dictionary.WordTranslationEntity
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.word.TranslationItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.widget.CustomHeightBottomSheetDialog
import com.mobile.shannon.pax.widget.MiddleDividerItemDecoration
import com.mobile.shannon.pax.widget.getwordtextview.TextSegmentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import viewutil.ViewUtils
import java.util.concurrent.CopyOnWriteArrayList

object DictionaryDialogFactory {
    /**
     * Reports the analytics event, sets up the list with a one-item adapter and launches
     * translationLoadCoroutine in the activity's lifecycleScope, so the load is cancelled with the
     * activity. It then builds, shows and returns the sheet. The load is launched before the
     * dialog exists, so it only works through the adapter, list and decoration handed to it.
     */
    fun showWordTranslationDialog(
        paxBaseActivity: PaxBaseActivity,
        word: String?,
        translatePic: String?,
        dialogDismissCallback: DeleteItemAction?
    ): CustomHeightBottomSheetDialog {
        AnalyticsReporter.reportEvent(
            AnalysisCategory.TRANSLATE,
            AnalysisEvent.TRANSLATE_WORD_DIALOG
        )

        val view = View.inflate(
            paxBaseActivity,
            R.layout.dialog_word_translation,
            null
        )

        val contentList = view.findViewById<RecyclerView>(R.id.mContentList)

        val items = mutableListOf<MultiItemEntity>()
        // The adapter starts with one item of type 7, so the list is not empty before new data
        // arrives; loadWordTranslations later replaces the whole list through setNewData.
        items.add(TranslationItem(7, 0))
        val translationAdapter = TranslationAdapter(items)
        translationAdapter.needShowDividerWhenTypeError = true
        translationAdapter.translatePic = translatePic

        val dividerItemDecoration = MiddleDividerItemDecoration(paxBaseActivity)
        val divider =
            ContextCompat.getDrawable(paxBaseActivity, R.drawable.layer_list_divider_for_translation)
        // If the drawable can't be loaded, the decoration keeps its own default divider.
        if (divider != null) {
            dividerItemDecoration.divider = divider
        }

        // With no item animator, replacing the starting item with loaded data is not animated.
        contentList.itemAnimator = null
        contentList.setHasFixedSize(true)
        contentList.layoutManager = LinearLayoutManager(
            paxBaseActivity
        )
        contentList.adapter = translationAdapter
        contentList.addItemDecoration(dividerItemDecoration)

        paxBaseActivity.lifecycleScope.launch {
            translationLoadCoroutine(word, paxBaseActivity, translationAdapter, contentList, dividerItemDecoration)
        }
        val wordTranslationBottomSheetDialog =
            CustomHeightBottomSheetDialog(paxBaseActivity, R.style.WordTranslationBottomSheetDialog)
        wordTranslationBottomSheetDialog.setContentView(view)

        // The Material bottom-sheet container gets a transparent background, so only the inflated
        // layout's own background shows; the ?. call skips this when the window or container is
        // missing.
        val parent = wordTranslationBottomSheetDialog.window?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        parent?.setBackgroundResource(android.R.color.transparent)

        BottomSheetHelper.setSheetPeekHeight(view)

        // A dismiss listener is set only when a callback is given; otherwise dismissing has no
        // extra effect.
        dialogDismissCallback?.let {
            wordTranslationBottomSheetDialog.setOnDismissListener(
                DialogDismissListener(0, it)
            )
        }

        wordTranslationBottomSheetDialog.show()
        return wordTranslationBottomSheetDialog
    }

    /**
     * Shortcut that leaves every optional argument at its default: indices -1 and no bundle, so
     * neither the book translation lookup nor the read-mark loads run.
     */
    fun show(paxBaseActivity: PaxBaseActivity, sentence: String) = showSentenceTranslateDialog(paxBaseActivity, sentence)

    /**
     * startIndex and endIndex locate the sentence in the open book and stay -1 when unknown; the
     * Bundle supplies the read id, title, type and UI flags. The returned dialog is already shown.
     */
    fun showSentenceTranslateDialog(
        paxBaseActivity: PaxBaseActivity,
        sentence: String,
        startIndex: Int = -1,
        endIndex: Int = -1,
        saveReadId: Int? = null,
        data: Bundle? = null,
        dialogDismissCallback: (() -> Any?)? = null
    ): CustomHeightBottomSheetDialog {
        // Shared cell for the dialog. Listeners and loads built below receive this cell and read
        // it later, and it holds the dialog only after show() at the end, so it is null before
        // that.
        val dialogBuilder = Ref.ObjectRef<Any?>()
        val dialogView =
            View.inflate(
                paxBaseActivity,
                R.layout.dialog_sentence_translate,
                null
            )
        val deleteThoughtIv = dialogView.findViewById<ImageView>(R.id.mDeleteThoughtIv)
        val markMyThoughtTv = dialogView.findViewById<TextView>(R.id.mMarkContentTv)
        val multipleList = dialogView.findViewById<RecyclerView>(R.id.mMultipleList)
        val copyToClipboardBtn = dialogView.findViewById<View>(R.id.mCopyToClipboardBtn)
        val shareBtn = dialogView.findViewById<View>(R.id.mShareBtn)
        val markMyThoughtLayout = dialogView.findViewById<CardView>(R.id.mAddNoteCardView)
        val addNoteLayout = dialogView.findViewById<View>(R.id.mAddNoteLayout)
        val addMarkBtn = dialogView.findViewById<View>(R.id.mAddHighlightMarkBtn)
        val markMyThoughtBtn = dialogView.findViewById<View>(R.id.mCollectBtn)
        val mTTSPlayBtn = dialogView.findViewById<View>(R.id.mTTSBtn)
        val mDeleteHighlightMarkIv = dialogView.findViewById<ImageView>(R.id.mDeleteHighlightMarkIv)
        val mStartListenBtn = dialogView.findViewById<View>(R.id.mListenBtn)
        val mAskQuestionBtn = dialogView.findViewById<View>(R.id.mAskBtn)

        AnalyticsReporter.reportEvent(
            AnalysisCategory.TRANSLATE,
            AnalysisEvent.TRANSLATE_SENTENCE_DIALOG
        )

        // A missing bundle or key gives empty strings and false flags, which turns off both the
        // book translation lookup and the read-mark loads.
        val saveReadIdValue = data?.getString("readId") ?: ""
        val saveReadTitle = data?.getString("readTitle") ?: ""
        val fileType = data?.getString("readType") ?: ""
        val isReadModel = data?.getBoolean("show_read_mark_ui", false) ?: false
        val isShowBookListening = data?.getBoolean("show_book_listening", false) ?: false
        val isHideAsk = data?.getBoolean("hide_ask", false) ?: false

        var translation: String? = null
        // get translation for sentence
        if (fileType == PaxFileType.BOOK.requestType && startIndex >= 0 && endIndex >= 0) {
            if (BookReadEventReceiver.currentBook.id() == saveReadIdValue &&
                BookReadEventReceiver.currentBook.hasTranslation
            ) {
                if (UserRepository.isVip || AppFlags.getDailyCount(
                        "TodayReqTranslationTimes"
                    ) < 10
                ) {
                    // The midpoint picks the sentence: start 10 and end 20 give index 15, and 11
                    // and 20 give 15 too, because integer division rounds down.
                    val mSentenceIndex = (startIndex + endIndex) / 2
                    val editText = BookReadEventReceiver.currentBook.getSentence(mSentenceIndex)
                    translation = BookReadEventReceiver.currentBook.getSentenceTranslation(editText)
                    // The daily count rises on every lookup, VIP or not. A non-VIP at 9 gets this
                    // lookup and reaches 10, so the next one is refused and translation stays
                    // null.
                    AppFlags.incrementDailyCount("TodayReqTranslationTimes")
                }
            }
        }

        val markMyThoughtText = Ref.ObjectRef<Any?>()

        // CopyOnWriteArrayList iterators never throw ConcurrentModificationException, so the
        // launched loads can change the list while the adapter reads it. It starts with three
        // entries: the sentence, the sentence paired with its translation (possibly null), and a
        // (-1, -1) pair.
        val myMarkList = CopyOnWriteArrayList<MultiItemWrapper>()
        myMarkList.add(MultiItemWrapper(1, sentence))
        myMarkList.add(
            MultiItemWrapper(
                2,
                Pair(sentence, translation)
            )
        )
        myMarkList.add(MultiItemWrapper(3, Pair(-1, -1)))

        val multiFunctionAdapter = Ref.ObjectRef<Any?>()

        // These Ref cells are mutable slots shared by the status callback, the mark listener and
        // the loads. The view type starts as "thought"; the object cells start null and the IntRef
        // starts at 0.
        val readMarkViewTypeRef = Ref.ObjectRef<Any?>()
        readMarkViewTypeRef.element = "thought"
        val readMarkPairRef = Ref.ObjectRef<Any?>()
        val thoughtIdRef = Ref.ObjectRef<Any?>()
        val firstPaxThoughtPairRef = kotlin.jvm.internal.Ref.IntRef()

        val updateThoughtStatusCallback = ThoughtLaunchAction(
            saveReadIdValue, fileType, paxBaseActivity, readMarkViewTypeRef, firstPaxThoughtPairRef,
            startIndex, endIndex, saveReadId, myMarkList, multiFunctionAdapter
        )

        val onMarkClickListener = ClickListenerAction(
            mDeleteHighlightMarkIv, readMarkPairRef, addMarkBtn, readMarkViewTypeRef,
            markMyThoughtText, markMyThoughtTv, deleteThoughtIv, addNoteLayout, thoughtIdRef,
            isReadModel, saveReadIdValue, paxBaseActivity, fileType, sentence, saveReadId, startIndex,
            endIndex, saveReadTitle, dialogBuilder, multiFunctionAdapter, mAskQuestionBtn
        )

        val myMarkListFinal = myMarkList

        // Read marks are loaded only for a non-blank read id and a type other than "exam" or
        // "english_listen".
        val isShowReadMedia = !saveReadIdValue.isNullOrBlank()
                && fileType != "exam" && fileType != "english_listen"

        // Two separate coroutines fill the mark list and the mark state. In this branch the list's
        // layout manager and adapter are not set here.
        if (isShowReadMedia) {
            paxBaseActivity.launch {
                MarkListLoadCoroutine(
                    saveReadIdValue, fileType, startIndex, endIndex, saveReadId, myMarkListFinal,
                    readMarkViewTypeRef, multipleList, paxBaseActivity, multiFunctionAdapter,
                    updateThoughtStatusCallback, deleteThoughtIv, markMyThoughtTv, dialogBuilder,
                    firstPaxThoughtPairRef, onMarkClickListener
                )
            }
            paxBaseActivity.launch {
                MarkStateLoadCoroutine(
                    saveReadIdValue, fileType, startIndex, endIndex, saveReadId,
                    markMyThoughtText, readMarkPairRef, thoughtIdRef, onMarkClickListener
                )
            }
        } else {
            // Without read media the list gets its adapter right away. The adapter also goes into
            // the shared cell, so holders of that cell, such as the TTS listener, can reach it.
            multipleList.setHasFixedSize(true)
            multipleList.layoutManager = LinearLayoutManager(paxBaseActivity)
            val multipleAdapter = SentenceMultiFunctionAdapter(myMarkListFinal)
            multiFunctionAdapter.element = multipleAdapter
            multipleList.adapter = multipleAdapter

        }

        // Passes the default head icon drawable and the current user's figureUrl, which is null
        // when there is no current user.
        val headIconView = dialogView.findViewById<View>(R.id.mHeadIcon) as ImageView
        ViewUtils.loadImage(headIconView, R.drawable.ic_default_head_icon, UserRepository.currentUser?.figureUrl)

        shareBtn.setOnClickListener(
            ActionClickListener2(
                markMyThoughtTv, paxBaseActivity, sentence, fileType,
                data, dialogBuilder
            )
        )

        val saveReadIdValueRef = kotlin.jvm.internal.Ref.BooleanRef()
        markMyThoughtBtn.setOnClickListener(
            DialogActionListener(
                saveReadIdValueRef,
                paxBaseActivity,
                sentence,
                saveReadTitle,
                4
            )
        )

        // The note card shows only in read mode; otherwise the card is hidden and the list's
        // padding is set to zero.
        if (isReadModel) {
            ViewUtils.setShown(markMyThoughtLayout, true)
        } else {
            ViewUtils.setHidden(markMyThoughtLayout, true)
            multipleList.setPadding(0, 0, 0, 0)
        }

        copyToClipboardBtn.setOnClickListener(
            com.google.android.material.snackbar.SharedClickListener(
                8,
                paxBaseActivity,
                sentence
            )
        )

        // Speech playback is offered only for sentences with no Chinese text.
        val showTTS = !TextSegmentUtils.containsChinese(sentence)
        if (showTTS) {
            ViewUtils.setShown(mTTSPlayBtn, true)
            mTTSPlayBtn.setOnClickListener(
                ActionClickListener(
                    paxBaseActivity, myMarkListFinal,
                    sentence, multiFunctionAdapter, fileType, saveReadId, startIndex
                )
            )
        } else {
            ViewUtils.setHidden(mTTSPlayBtn, true)
        }

        val mListenVipIv = dialogView.findViewById<ImageView>(R.id.mListenVipIv)
        // The VIP badge on the listen button is hidden for VIP users.
        mListenVipIv.visibility = if (UserRepository.isVip) View.GONE else View.VISIBLE
        if (isShowBookListening) {
            ViewUtils.setShown(mStartListenBtn, true)
        } else {
            ViewUtils.setHidden(mStartListenBtn, true)
        }
        // The listener is set even when the button is hidden. It receives the dialog cell, which
        // holds the dialog by the time a click can arrive on the main thread.
        mStartListenBtn.setOnClickListener(
            BookListenClickListener(paxBaseActivity, startIndex, endIndex, dismissCallback = dialogBuilder)
        )

        // Ask is hidden for TXT files or when the bundle sets hide_ask.
        val hideAsk = fileType == PaxFileType.TXT.requestType || isHideAsk
        ViewUtils.setHidden(mAskQuestionBtn, hideAsk)
        mAskQuestionBtn.setOnClickListener(
            AskQuestionClickListener(
                thoughtIdRef, paxBaseActivity, saveReadIdValue, fileType, sentence,
                saveReadTitle, startIndex, endIndex, saveReadId, dismissCallback = dialogBuilder
            )
        )

        val sentenceTranslateDialog =
            CustomHeightBottomSheetDialog(paxBaseActivity, R.style.BottomSheetDialogWithEdit)
        sentenceTranslateDialog.setContentView(dialogView)

        val parent = sentenceTranslateDialog.window?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        parent?.setBackgroundResource(android.R.color.transparent)

        BottomSheetHelper.expandSheet(sentenceTranslateDialog, true)

        dialogDismissCallback?.let {
            sentenceTranslateDialog.setOnDismissListener(
                SimpleDismissListener(0, it)
            )
        }

        sentenceTranslateDialog.show()
        // Stored after show(), so from now on every listener holding dialogBuilder sees the
        // dialog.
        dialogBuilder.element = sentenceTranslateDialog
        return sentenceTranslateDialog
    }


    /**
     * Clears the layout, adds one row per explanation line, then always ends with a web row built
     * from webExplain(). Any null argument returns without touching the layout.
     */
    fun addExplainViews(
        context: Context?,
        layout: LinearLayout?,
        wordEntity: WordEntity?
    ) {
        if (context == null || layout == null || wordEntity == null) return

        layout.removeAllViews()

        wordEntity.basic?.explains?.let { explains ->
            explains.map {
                var word = ""
                // Text before the first dot is taken as the word type and the rest as the meaning,
                // so "n. apple" gives type "n." and meaning "apple". A line with no dot keeps the
                // whole line as its meaning, because substringAfter returns the whole string when
                // the dot is missing.
                val indexOfDot = it.indexOf(".")
                if (indexOfDot != -1) {
                    word = it.substring(0, indexOfDot)
                }

                // 词性释义
                val content = it.substringAfter(".")
                // A line with nothing after the dot, such as "adj. ", adds no row.
                if (!content.trim().isBlank()) {
                    var type = word.trim()
                    // An empty type, or one longer than five characters such as "abcdef. x", falls
                    // back to the fixed "释义" label.
                    if (type.isBlank() || type.length > 5) {
                        type = "释义"
                    } else {
                        type += "."
                    }

                    val itemView = createWordTranslationItem(
                        context,
                        Pair(type, content.trim())
                    )

                    layout.addView(itemView)
                }
            }
        }

        // 网络释义
        layout.addView(
            createWordTranslationItem(
                context,
                Pair("web", wordEntity.webExplain())
            )
        )
    }

    /**
     * Inflates one row. A blank type hides the type label, and the key "web" is shown as "网络".
     */
    fun createWordTranslationItem(
        context: Context,
        wordTranslation: Pair<String, String>
    ): View {
        // 词性释义
        val itemView =
            LayoutInflater.from(context).inflate(
                R.layout.item_word_translation_list,
                null
            )
        val wordType = itemView.findViewById<TextView>(R.id.mWordTypeTV)
        wordType.isGone = wordTranslation.first.isBlank()
        wordType.text = if (wordTranslation.first == "web") "网络" else wordTranslation.first

        val wordTranslationView =
            itemView.findViewById<TextView>(R.id.mWordTranslationTV)
        wordTranslationView.text = wordTranslation.second

        return itemView
    }

    /**
     * Replaces the adapter's items with rows built from translations.youdao. Nothing changes if
     * translations, the adapter or that field is null.
     */
    fun loadWordTranslations(
        coroutineScope: CoroutineScope?,
        translations: WordTranslationEntity?,
        translationAdapter: TranslationAdapter?
    ) {
        if (translations == null || translationAdapter == null) {
            return
        }

        translations.youdao?.let { youdao ->
            val word = youdao.query
            val itemList = mutableListOf<MultiItemEntity>()

            // For the "en2zh-CHS" direction two items (types 1 and 8) are added; any other
            // direction adds one item of type 2.
            if (youdao.l == "en2zh-CHS") {
                // 关于当前单词详细释义的处理
                itemList.add(TranslationItem(1, youdao))
                itemList.add(TranslationItem(8, youdao))
            } else {
                // 翻译结果
                itemList.add(TranslationItem(2, youdao))
            }

            // 返回的 json 中可能缺少网络释义，这里单独处理
            val webTranslation = mutableListOf<Pair<String, String>>()
            // A web entry is dropped when its key equals the queried word ignoring case, or when
            // its value list is null or empty. Each remaining entry joins its values with ";", so
            // ["x", "y"] becomes "x;y".
            youdao.web?.let { webList ->
                webList.filterNot { it.key.equals(word, ignoreCase = true) || it.value.isNullOrEmpty() }
                    .map {
                        webTranslation.add(Pair(it.key, it.value!!.joinToString(";")))
                    }
            }

            // The web item is added only when at least one entry survives the filter.
            if (webTranslation.isNotEmpty()) {
                itemList.add(TranslationItem(3, Pair(word, webTranslation)))
            }

            // 例句
            if (!translations.sentence_translations.isNullOrEmpty()) {
                itemList.add(
                    TranslationItem(
                        4,
                        Pair(word, translations.sentence_translations)
                    )
                )
            }

            // setNewData replaces the whole list, including the starting item.
            translationAdapter.setNewData(itemList)

            // For a word in the word list, a further coroutine runs with the word (empty when
            // null); a null scope skips it.
            if (WordRepository.isInWordList(word)) {
                coroutineScope?.launch {
                    WordTranslationCoroutine(word.orEmpty(), translationAdapter)
                }
            }
        }
    }
}
