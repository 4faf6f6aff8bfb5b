package com.mobile.shannon.pax.study.word.wordrecite.spell

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickDispatcher
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionListener
import com.mobile.shannon.pax.collection.CollectionTask
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.dictionary.DictionaryDialogFactory
import com.mobile.shannon.pax.dictionary.translation.SpellPageAction
import com.mobile.shannon.pax.dictionary.translation.TranslationAdapter
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.dictionary.WordStudy
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.login.LoginViewAction
import com.mobile.shannon.pax.read.ReadTaskRunnable
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda
import com.mobile.shannon.pax.study.word.wordbook.WordSpeakClickListener
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseActivity
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseAdapter
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteEndLayout
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.PaxEnKeyboardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import utils.getContextScope
import utils.getThemeColor
import viewutil.hide
import viewutil.setVisible
import java.util.ArrayList
import java.util.HashMap
import kotlin.collections.emptyList

class WordSpellPagerAdapter(translations: MutableList<WordStudy>) : WordReciteBaseAdapter(translations) {
    init {
        addItemType(WORD_TYPE, R.layout.layout_word_spell)
        addItemType(SUMMARY_TYPE, WordReciteEndLayout.layoutId)
    }

    val spelledWords = HashMap<String, String>()

    var readingSettings: BookReadSwitchLambda? = null

    override fun convert(helper: BaseViewHolder, item: WordStudy?) {
        if (item == null) return
        when (helper.itemViewType) {
            WORD_TYPE -> {
                convertCard(helper, item as? WordTranslation)
            }
            SUMMARY_TYPE -> {
                convertSummary(helper)
            }
            else -> {
                // Nothing to do
            }
        }
    }

    private fun convertCard(helper: BaseViewHolder, item: WordTranslation?) {
        val translation = item ?: return
        val data = translation.info ?: return
        val wordEntity = data.youdao ?: return

        val word = wordEntity.query.toString()
        val indexVisible = Ref.IntRef()
        val length: Int = word.length
        val spelledWordBuilder = Ref.ObjectRef<StringBuffer>()
        spelledWordBuilder.element = StringBuffer()

        val spellVisible = Ref.BooleanRef()
        val layoutChanged = Ref.BooleanRef()

        val infoBtn = helper.getView<ImageView>(R.id.mInfoBtn)
        val eyeBtn = helper.getView<ImageView>(R.id.mEyeBtn)
        val hintBtn = helper.getView<ImageView>(R.id.mHintBtn)
        val yesBtn = helper.getView<ImageView>(R.id.mMasteredBtn)
        val audioSwitchBtn = helper.getView<TextView>(R.id.mAudioSwitchBtn)
        val audioBtnLayout = helper.getView<View>(R.id.mAudioBtn)
        val audioIv = helper.getView<ImageView>(R.id.mAudioIv)
        val translateList = helper.getView<RecyclerView>(R.id.mTranslateList)
        val translateLayout = helper.getView<LinearLayout>(R.id.mTranslateLayout)
        val originCardColor = Color.parseColor(if (PaxDeviceHelper.isDarkTheme()) "#12ffffff" else "#12000000")
        val cardLayout = helper.getView<CardView>(R.id.mWordBgView)
        cardLayout.setCardBackgroundColor(originCardColor)
        val phoneticsLL = helper.getView<View>(R.id.mPhoneticsLL)
        val eyeHintTv = helper.getView<TextView>(R.id.mEyeHintTv)
        val spellRv = helper.getView<RecyclerView>(R.id.mWordSpellRv)

        val charAdapterRef = Ref.ObjectRef<WordSpellCharAdapter>()
        if (spellRv.adapter == null) {
            spellRv.setHasFixedSize(true)
            spellRv.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            spellRv.adapter = WordSpellCharAdapter(R.layout.item_word_spell_char, word.toMutableList()).apply {
                targetWord = word
            }
        } else {
            (spellRv.adapter as? WordSpellCharAdapter)?.run {
                targetWord = word
                setNewData(word.toMutableList())
            }
        }
        charAdapterRef.element = spellRv.adapter as WordSpellCharAdapter

        infoBtn.setOnClickListener(ClickDispatcher(25, this))

        val refreshSpell = WordSpellRefreshAction(
            this@WordSpellPagerAdapter, word, spelledWordBuilder, length, indexVisible,
            charAdapterRef, cardLayout, originCardColor, spellRv, eyeBtn, hintBtn, audioSwitchBtn,
            eyeHintTv, translateLayout, spellVisible, translateList, phoneticsLL, wordEntity,
            translation
        )
        refreshSpell.invoke()

        val pageAction = SpellPageAction(
            this@WordSpellPagerAdapter, word, spellVisible,
            layoutChanged, indexVisible, refreshSpell, helper
        )
        val enKeyboard = helper.getView<PaxEnKeyboardView>(R.id.mEnKeyboard)
        enKeyboard.run {
            mInputCallback = (
                WordSpellCharInputListener(
                    indexVisible,
                    length,
                    word,
                    layoutChanged,
                    spelledWordBuilder,
                    charAdapterRef,
                    this@WordSpellPagerAdapter,
                    refreshSpell,
                    pageAction
                )
            )
            mBackspaceCallback = (
                ReadTaskRunnable(
                    indexVisible,
                    spelledWordBuilder,
                    charAdapterRef,
                    this@WordSpellPagerAdapter,
                    word,
                    refreshSpell
                )
            )
            mBackspaceLongClickCallback = (
                WordSpellMaskAction(
                    indexVisible,
                    spelledWordBuilder,
                    length,
                    this@WordSpellPagerAdapter,
                    word,
                    charAdapterRef,
                    refreshSpell
                )
            )
        }

        val indexTv = helper.getView<TextView>(R.id.mIndexTv)
        indexTv.text = if (mData.last().itemType == SUMMARY_TYPE) {
            "${helper.adapterPosition + 1}/${mData.size - 1}"
        } else {
            "${helper.adapterPosition + 1}/${mData.size}"
        }

        eyeBtn.setOnClickListener(
            WordSpellEyeClickListener(
                this@WordSpellPagerAdapter,
                word,
                layoutChanged,
                spellVisible,
                eyeBtn,
                charAdapterRef,
                translateLayout,
                translateList,
                phoneticsLL,
                eyeHintTv
            )
        )
        hintBtn.setOnClickListener(
            WordSpellHintClickListener(
                indexVisible,
                length,
                this@WordSpellPagerAdapter,
                word,
                layoutChanged,
                spelledWordBuilder,
                charAdapterRef,
                hintBtn,
                refreshSpell,
                pageAction
            )
        )
        val masteredConfirm =
            SpellPageAction(yesBtn, this@WordSpellPagerAdapter, word, refreshSpell, pageAction, translation, wordEntity)
        val task = CollectionTask(yesBtn, this@WordSpellPagerAdapter, translation, wordEntity, 9)
        mContext.getContextScope().launch(Dispatchers.IO) {
            var mastered = WordRepository.isMastered(translation.word)
            withContext(Dispatchers.Main) {
                // Toggles between marking the word as mastered and undoing it
                yesBtn.setOnClickListener {
                    if (mastered) task.invoke() else masteredConfirm.invoke()
                    mastered = !mastered
                }
            }
        }
        audioSwitchBtn.setOnClickListener(
            DialogActionListener(
                audioSwitchBtn,
                audioBtnLayout,
                translateList,
                wordEntity,
                21
            )
        )
        audioBtnLayout.setOnClickListener(
            WordSpeakClickListener(
                wordEntity, audioIv, 1
            )
        )
    }

    fun updateSpellState(
        word: String,
        spelledWordBuilder: Ref.ObjectRef<StringBuffer>,
        length: Int,
        indexVisible: Ref.IntRef,
        charAdapterRef: Ref.ObjectRef<WordSpellCharAdapter>,
        cardLayout: CardView,
        originCardColor: Int,
        spellRv: RecyclerView,
        eyeBtn: ImageView,
        hintBtn: ImageView,
        audioSwitchBtn: TextView,
        eyeHintTv: TextView,
        translateLayout: LinearLayout,
        spellVisible: Ref.BooleanRef,
        translateList: RecyclerView,
        phoneticsLL: View,
        wordEntity: WordEntity,
        translation: WordTranslation
    ) {
        val current = spelledWords[word]
        if (current.isNullOrBlank()) {
            spelledWordBuilder.element = StringBuffer().apply {
                for (i in 0 until length) {
                    append("$")
                }
            }
            spelledWords[word] = spelledWordBuilder.element.toString()
        } else {
            spelledWordBuilder.element = StringBuffer(spelledWords[word]!!)
            val pIndex = spelledWords[word]!!.indexOfFirst { "$" == it.toString() }
            indexVisible.element = pIndex
            if (indexVisible.element < 0) {
                indexVisible.element = length
            }
        }

        val adapter = charAdapterRef.element
        adapter.isSpellMode = spellVisible.element
        adapter.notifyDataSetChanged()
        adapter.setNewData(spelledWords[word].toString().toMutableList())
        if (!adapter.getWordText().contains("$") && adapter.getWordText() == word) {
            adapter.highlightColor = Color.parseColor("#3DB874")
            adapter.notifyDataSetChanged()
            cardLayout.setCardBackgroundColor(Color.parseColor("#223DB874"))
        } else {
            adapter.highlightColor = mContext.getThemeColor(R.attr.mainTextColor)
            adapter.notifyDataSetChanged()
            cardLayout.setCardBackgroundColor(originCardColor)
        }
        val index = spelledWordBuilder.element.indexOfFirst { "$" == it.toString() }
        adapter.updateBlinkPosition(index, Color.parseColor("#eb3471"))
        val highlightIndexList = spelledWordBuilder.element.toString().let { value ->
            if (value.isNullOrBlank() || word.isBlank() || value.length != word.length) {
                null
            } else {
                ArrayList<Int>().also { list ->
                    value.forEachIndexed { index, ch ->
                        if (ch.toString() != "$" && ch.toString() != word[index].toString()) {
                            list.add(index)
                        }
                    }
                }
            }
        }
        adapter.setHighlightPositions(Color.parseColor("#eb5757"), highlightIndexList)

        runCatching { spellRv.smoothScrollToPosition(index) }

        eyeBtn.tag = spellVisible.element
        eyeBtn.setImageResource(if (spellVisible.element) R.drawable.ic_eye1 else R.drawable.ic_eye_close1)
        hintBtn.setImageResource(
            if (!adapter.getWordText().contains("$")) {
                R.drawable.ic_hint_half_gray
            } else {
                if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_hint_white else R.drawable.ic_hint
            }
        )
        hintBtn.setImageResource(
            if (!adapter.getWordText().contains("$")) {
                R.drawable.ic_hint_half_gray
            } else {
                if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_hint_white else R.drawable.ic_hint
            }
        )
        audioSwitchBtn.text = if (AppFlags.isPronunciationAmerican) {
            "美"
        } else {
            "英"
        }

        if (spellVisible.element) {
            eyeHintTv.hide()
        } else {
            eyeHintTv.setVisible()
        }
        eyeHintTv.text =
            com.mobile.shannon.pax.util.LanguageUtils.pick("请按照提示完成拼写", "Please follow the prompts to complete the spelling ")

        translateLayout.setVisible(spellVisible.element)
        translateList.setVisible(!spellVisible.element)
        phoneticsLL.setVisible(spellVisible.element)

        DictionaryDialogFactory.addExplainViews(mContext, translateLayout, wordEntity)

        if (translateList.adapter == null) {
            translateList.itemAnimator = null
            translateList.setHasFixedSize(true)
            translateList.layoutManager = LinearLayoutManager(mContext)
            DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL).apply {
                mContext.getDrawable(R.drawable.shape_divider_transparent_8dp)?.let {
                    setDrawable(it)
                }
            }.let { decoration -> translateList.addItemDecoration(decoration) }
            translateList.adapter = TranslationAdapter(mutableListOf()).apply {
                disableSelect = true
                onItemClick = LoginViewAction(audioSwitchBtn, 1)
                DictionaryDialogFactory.loadWordTranslations(mContext as? CoroutineScope, translation.info, this)
            }
        } else {
            DictionaryDialogFactory.loadWordTranslations(
                mContext as? CoroutineScope,
                translation.info,
                translateList.adapter as? TranslationAdapter
            )
        }
        translateList.scrollToPosition(0)
    }

    fun addMastered(
        yesBtn: ImageView,
        word: String,
        refreshSpell: WordSpellRefreshAction,
        masteredConfirm: SpellPageAction,
        wordTranslation: WordTranslation,
        wordEntity: WordEntity
    ): Job {
        yesBtn.setImageResource(R.drawable.ic_yes_white)
        yesBtn.background =
            ContextCompat.getDrawable(mContext, R.drawable.shape_light_stroke_green_corner_25)
        (mContext as? PaxBaseActivity)?.launch {
            addMasteredWordCoroutine(wordTranslation)
        }
        spelledWords[word] = word
        refreshSpell.invoke()
        masteredConfirm.invoke()
        return GlobalScope.launch {
            masteredEventCoroutine(wordEntity)
        }
    }

    fun removeMastered(yesBtn: ImageView, wordTranslation: WordTranslation, wordEntity: WordEntity): Job {
        yesBtn.setImageResource(if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_yes_white else R.drawable.ic_yes)
        yesBtn.background =
            ContextCompat.getDrawable(mContext, R.drawable.selector_round_common_btn_with_stroke)
        (mContext as? PaxBaseActivity)?.launch {
            removeMasteredWordCoroutine(wordTranslation)
        }
        return GlobalScope.launch {
            cancelMasteredEventCoroutine(wordEntity)
        }
    }

    fun onBackspace(
        indexVisible: Ref.IntRef,
        spelledWordBuilder: Ref.ObjectRef<StringBuffer>,
        charAdapterRef: Ref.ObjectRef<WordSpellCharAdapter>,
        word: String,
        refreshSpell: WordSpellRefreshAction
    ) {
        if (indexVisible.element > 0) {
            spelledWordBuilder.element.replace(--indexVisible.element, indexVisible.element + 1, "$")
            charAdapterRef.element.setNewData(spelledWordBuilder.element.toString().toMutableList())
            spelledWords[word] = spelledWordBuilder.element.toString()
            if (!charAdapterRef.element.getWordText().contains("$") &&
                charAdapterRef.element.getWordText().equals(word)
            ) {
                charAdapterRef.element.highlightColor = Color.parseColor("#3DB874")
                charAdapterRef.element.notifyDataSetChanged()
            } else {
                charAdapterRef.element.highlightColor = mContext.getThemeColor(R.attr.mainTextColor)
                charAdapterRef.element.notifyDataSetChanged()
            }
            refreshSpell.invoke()
        }
    }

    fun showRules() {
        DialogHelper.showConfirmDialog(
            mContext,
            com.mobile.shannon.pax.util.LanguageUtils.pick("规则提示", "Rules"),
            com.mobile.shannon.pax.util.LanguageUtils.pick(
                "不经提示地一口气拼对单词，复习就算完成啦！",
                "Spell the words in one shot without prompting, and the review is complete!"
            )
        )
    }

    fun checkSpellingHint(
        word: String,
        spellVisible: Ref.BooleanRef,
        layoutChanged: Ref.BooleanRef,
        indexVisible: Ref.IntRef,
        refreshSpell: WordSpellRefreshAction,
        helper: BaseViewHolder
    ) {
        if (spelledWords[word] == word) {
            mContext.getContextScope().launch {
                delay(2000)
                spellVisible.element = true
                layoutChanged.element = false
                indexVisible.element = word.length + 1
                refreshSpell.invoke()
                if (!isAllSpelled) {
                    recyclerView?.postDelayed({
                        recyclerView?.smoothScrollToPosition(helper.adapterPosition + 1)
                    }, 500)
                }
            }
        }
    }

    val isAllSpelled: Boolean
        get() {
            var completed = spelledWords.size == mData.count { it.itemType == WORD_TYPE }
            if (completed && spelledWords.isNotEmpty()) {
                spelledWords.forEach {
                    if (it.key != it.value) {
                        completed = false
                        return@forEach
                    }
                }
            }
            if (completed) {
                (mContext as? WordReciteBaseActivity)?.showSummary()
            }
            return completed
        }

    companion object {
        /** The screen hosting [adapter]. */
        fun getHostContext(adapter: WordSpellPagerAdapter): android.content.Context = adapter.mContext

        private const val WORD_TYPE = 0
        private const val SUMMARY_TYPE = 1

        /** The spell page's "I know it" tap: [addMastered]. */
        @JvmStatic
        fun markCorrect(yesBtn: ImageView, adapter: WordSpellPagerAdapter, word: String, refreshSpell: WordSpellRefreshAction,
                        masteredConfirm: SpellPageAction, wordTranslation: WordTranslation, wordEntity: WordEntity) =
            adapter.addMastered(yesBtn, word, refreshSpell, masteredConfirm, wordTranslation, wordEntity)

        @JvmStatic
        fun checkSpellingHint(adapter: WordSpellPagerAdapter, word: String, spellVisible: Ref.BooleanRef, layoutChanged: Ref.BooleanRef,
                              indexVisible: Ref.IntRef, refreshSpell: WordSpellRefreshAction, helper: BaseViewHolder) =
            adapter.checkSpellingHint(word, spellVisible, layoutChanged, indexVisible, refreshSpell, helper)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onBackspace(cursorIndex: Ref.IntRef, spellBuffer: Ref.ObjectRef<*>, charAdapterRef: Ref.ObjectRef<*>, adapter: WordSpellPagerAdapter, word: String, refreshAction: WordSpellRefreshAction) =
            adapter.onBackspace(cursorIndex, spellBuffer as Ref.ObjectRef<StringBuffer>, charAdapterRef as Ref.ObjectRef<WordSpellCharAdapter>, word, refreshAction)
    }
}
