/*
 * Binds a dictionary lookup result into a RecyclerView, with one row layout per item type: word
 * header, Chinese explanations, phrases, example sentences, sentence translation, source sentence
 * and related word info. convert reads the row's TranslationItem, casts its dataObj to the shape
 * that type expects, and fills the views, returning early when the shape or content does not fit.
 * The host sets the mutable flags (card style, header mode, auto-expand, disableSelect), and every
 * later bind reads them. The companion's static functions give click listeners a way back into the
 * adapter: reading its context, launching translation and word-book coroutines, redrawing the
 * add-to-word-book button and opening bottom sheets with the full phrase or example lists. After
 * each bind, onBindViewHolder can strip word lookups from the whole row.
 */
package com.mobile.shannon.pax.dictionary.translation

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ActionClickListener
import com.mobile.shannon.pax.aigc.DismissDialogListener
import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.dictionary.DictionaryDialogFactory
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.dictionary.WordExampleSentenceListAdapter
import com.mobile.shannon.pax.dictionary.WordPhraseListAdapter
import com.mobile.shannon.pax.dictionary.sentence.MultiActionClickListener
import com.mobile.shannon.pax.dictionary.sentence.SentenceActionCallback
import com.mobile.shannon.pax.entity.dictionary.SentenceTranslation
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.word.TranslationItem
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import com.mobile.shannon.pax.util.LanguageUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.widget.BookMarkDrawableSpan
import utils.ResourceUtils
import viewutil.gone
import viewutil.setDividerVisible
import viewutil.visible

/**
 * Multi-type adapter whose rows are TranslationItem objects; the row's item type picks both the
 * layout and the convert branch that fills it.
 */
class TranslationAdapter(data: MutableList<MultiItemEntity>? = null) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * Looked-up text as set by the host; queryText reads it and yields an empty string while it is
     * null.
     */
    var word: String? = null
    /** The looked-up text, sent as the context of a word added from here. */
    val queryText: String get() = word.orEmpty()
    /**
     * Read in the word row: hides the add-to-word-book button, enlarges the headword to 34sp and
     * stops automatic pronunciation.
     */
    var isHeaderMode: Boolean = false
    /**
     * Read by most branches: true draws the row as a gray-stroked card with 16dp padding on all
     * sides, false instead gives the row's parent 16dp left and right padding. In the word row it
     * also hides the headword block and stops automatic pronunciation.
     */
    var isCardStyle: Boolean = false
    /**
     * When true, each related-info row posts a tap on its English-explanation expand button, so
     * the explanation opens without user action.
     */
    var autoExpand: Boolean = false // 默认展开单词释义
    /**
     * Host callback, posted to the root view at the end of every related-info bind, so it runs
     * after that bind returns rather than inside it.
     */
    var valueSupplier: (() -> Unit)? = null
    var needShowDividerWhenTypeError = false
    var translatePic: String? = null
    /**
     * Maps each item type to its row layout. Type 7 has no branch in convert, so the loading
     * layout stays as inflated.
     */
    init {
        addItemType(7, R.layout.layout_translation_loading)
        addItemType(1, R.layout.layout_word_translation)
        addItemType(2, R.layout.layout_word_zh_translation)
        addItemType(3, R.layout.layout_word_phrase)
        addItemType(4, R.layout.layout_example_sentence)
        addItemType(5, R.layout.layout_sentence_translation)
        addItemType(6, R.layout.layout_word_source_sentence)
        addItemType(8, R.layout.layout_word_relevant_info)
    }

    /**
     * Dispatches on the holder's view type. Each branch casts dataObj with as? and returns when
     * the cast fails or the content is empty, leaving the row's views as they are.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // Smart-casts item for the rest of the method; a non-null item of another class throws
        // ClassCastException here.
        item as TranslationItem?

        when (helper.itemViewType) {
            // 单词释义
            2 -> {
                // Chinese-explanation row; it needs a WordEntity.
                val wordZhEntity = item?.dataObj as? WordEntity ?: return

                helper.getView<TextView>(R.id.mWord).apply {
                    // Loads the typeface from assets on every bind; the word row and the memorize
                    // tips label use the same font file.
                    typeface = Typeface.createFromAsset(mContext.assets, "fonts/Nunito-Black.ttf")
                    text = wordZhEntity.query
                }

                val zhExplainList = helper.getView<ViewGroup>(R.id.mWordZhExplainList)
                // Holders are reused, so the old explanation rows must go first; without this,
                // each rebind would append another copy of the list.
                zhExplainList.removeAllViews()
                wordZhEntity.basic?.explains?.forEachIndexed { index, explain ->
                    val translateLayout = View.inflate(mContext, R.layout.item_translate_zh_explain_list, null)

                    // Numbers start at 1: the first explanation, index 0, is shown as "1".
                    translateLayout.findViewById<TextView>(R.id.mExplainNumTV).text = (index + 1).toString()
                    translateLayout.findViewById<GetWordTextView>(R.id.mExplainTV).apply {
                        // Passes the view to WordDialogManager with the hosting activity; the safe
                        // cast passes null when the context is not a PaxBaseActivity.
                        WordDialogManager.showWordDialog(this, mContext as? PaxBaseActivity)
                        text = explain
                    }

                    zhExplainList.addView(translateLayout)
                }

                // 简明翻译字段
                val simpleTranslationTv = helper.getView<TextView>(R.id.mSimpleTranslationTv)
                // The short translation line appears only as a fallback: when basic or its
                // explains is null or empty, visible(true) shows it; otherwise the numbered list
                // stands alone.
                simpleTranslationTv.visible(wordZhEntity.basic?.explains.isNullOrEmpty())
                // Joins without spaces, e.g. ["a", "b"] becomes "a;b"; a null translation list
                // sets null text.
                simpleTranslationTv.text = wordZhEntity.translation?.joinToString(";")

                // Padding goes on the parent of mRootView, not on mRootView itself, giving 16dp on
                // left and right only.
                val margin = SizeUtils.dp2px(16f)
                (helper.getView<View>(R.id.mRootView).parent as? ViewGroup)?.setPadding(margin, 0, margin, 0)
            }

            // 单词
            1 -> {
                // Main word row: headword, phonetics with audio, add-to-word-book button,
                // explanations, base form and layout flags.
                val wordEntity = item?.dataObj as? WordEntity ?: return
                // Both actions are assigned a few lines below, before first use, and are also
                // handed to click listeners that run them later.
                lateinit var action1: SpellPageAction
                lateinit var action2: SentenceActionCallback

                helper.getView<TextView>(R.id.mWord).apply {
                    typeface = Typeface.createFromAsset(
                        mContext.assets,
                        "fonts/Nunito-Black.ttf"
                    )
                    text = wordEntity.query
                }

                // 音标
                val wordBasic = wordEntity.basic
                // UK phonetic wrapped in brackets, e.g. "abc" becomes "[abc]"; a blank value gives
                // "" and a missing basic or phonetic gives null, which the constructor call below
                // turns into "".
                val phonetic: String? = wordBasic?.ukPhonetic?.let {
                    if (it.isNotBlank()) "[$it]" else ""
                }
                // Same rule for the US phonetic, which SpellPageAction receives as its web
                // phonetic.
                val webPhonetic: String? = wordBasic?.usPhonetic?.let {
                    if (it.isNotBlank()) "[$it]" else ""
                }

                val phoneticAudioIv = helper.getView<ImageView>(R.id.mPhoneticAudioIv)
                val phoneticSwitchBtn = helper.getView<TextView>(R.id.mPhoneticSwitchBtn)
                val phoneticTv = helper.getView<TextView>(R.id.mPhonetic)
                // A mutable box shared by reference, so SpellPageAction and this bind hold the
                // same speech value, starting with the UK speech URL.
                val speech = Ref.ObjectRef<String?>()
                speech.element = wordBasic?.ukSpeech
                action1 = SpellPageAction(phoneticTv, webPhonetic ?: "", phoneticSwitchBtn, speech, wordEntity, phonetic ?: "", phoneticAudioIv)
                // Runs once at bind time so the phonetic views are drawn before any tap on the
                // switch button, which reruns the same action instance.
                action1.invoke()
                phoneticSwitchBtn.setOnClickListener(
                    ActionClickListener(
                        action1,
                        phoneticAudioIv,
                        this@TranslationAdapter,
                        7
                    )
                )

                // 收藏操作
                val addWordBookBtn = helper.getView<View>(R.id.mAddWordBookBtn)
                val addWordBookIv = helper.getView<ImageView>(R.id.mAddWordBookIv)
                val addWordTv = helper.getView<TextView>(R.id.mAddWordBookTv)
                action2 = SentenceActionCallback(
                    wordEntity,
                    addWordBookBtn,
                    addWordBookIv,
                    addWordTv,
                    this@TranslationAdapter
                )
                // Draws the add-button state once at bind time; the button's listener receives the
                // same callback to run later.
                action2.invoke()
                addWordBookBtn.setOnClickListener(
                    ActionClickListener(
                        this@TranslationAdapter,
                        wordEntity,
                        action2,
                        8
                    )
                )

                // zh释义
                DictionaryDialogFactory.addExplainViews(
                    mContext,
                    helper.getView<LinearLayout>(R.id.mWordTranslationContainer),
                    wordEntity
                )

                // 原型
                helper.getView<View>(R.id.mWordPrototypeLayout).gone(wordEntity.origin.isNullOrBlank())
                // The base form is a lookup text view whose font comes from ReadFontUtils; the
                // whole block above it is gone when origin is null or blank.
                helper.getView<GetWordTextView>(R.id.mWordPrototypeTv).apply {
                    WordDialogManager.showWordDialog(this, mContext as? PaxBaseActivity)
                    text = wordEntity.origin ?: ""

                    ReadFontUtils.applyFont(this, true)
                }

                // 单词自动发音
                if (AppFlags.isAutoPronounce && !isCardStyle && !isHeaderMode) {
                    // Simulates a tap on the audio icon, so pronunciation goes through whatever
                    // click listener the icon holds. Card and header modes skip it, so only a
                    // plain word row auto-plays, and only when AppFlags.isAutoPronounce is on.
                    phoneticAudioIv.performClick()
                }

                // Card mode hides the headword block and pads the root itself; the else branch
                // pads the parent instead, so the two modes put their 16dp on different views.
                if (isCardStyle) {
                    helper.getView<View>(R.id.mWordLayout).gone(true)

                    helper.getView<View>(R.id.mRootView).apply {
                        setBackgroundResource(R.drawable.shape_gray_stroke_bg_radius_161)

                        val padding = SizeUtils.dp2px(16f)
                        setPadding(padding, padding, padding, padding)
                    }
                } else {
                    val margin = SizeUtils.dp2px(16f)
                    (helper.getView<View>(R.id.mRootView).parent as? ViewGroup)?.setPadding(margin, 0, margin, 0)
                }

                // Checked after the card branch, so a card in header mode gets both changes.
                // textSize is set in sp, so 34f is 34sp.
                if (isHeaderMode) {
                    helper.getView<View>(R.id.mAddWordBookBtn).gone(true)
                    helper.getView<TextView>(R.id.mWord).textSize = 34f
                }
            }

            // 普通词组
            3 -> {
                // Generics are erased, so this checks only that dataObj is a Pair; the list's
                // element types are not checked until they are read as strings below.
                val phraseEntity = item?.dataObj as? Pair<String, List<Pair<String, String>>> ?: return
                val phraseList = phraseEntity.second
                if (phraseList.isNullOrEmpty()) return
                // The query word, highlighted inside each phrase text.
                val word = phraseEntity.first

                val showMoreBtn = helper.getView<TextView>(R.id.mSeeMorePhraseTv)
                showMoreBtn.setOnClickListener(
                    com.google.android.material.snackbar.SharedClickListener(
                        9,
                        this@TranslationAdapter,
                        phraseList
                    )
                )
                // At most three phrases are shown inline, so the "see more" button is needed only
                // for four or more. Its visibility is set again on every bind of the holder.
                showMoreBtn.gone(phraseList.size <= 3)

                // Cleared on each bind for the same reuse reason as the explanation list.
                helper.getView<ViewGroup>(R.id.mPhraseList).apply {
                    removeAllViews()

                    for ((index, phrase) in phraseList.withIndex()) {
                        // Stops after index 2, so at most three phrases are inlined; the dialog
                        // behind the "see more" button shows the full list.
                        if (index > 2) {
                            break
                        }

                        val phraseLayout = View.inflate(mContext, R.layout.item_phrase_list, null)
                        // No divider above the first phrase; every later row gets one, so the
                        // dividers separate rows without a leading line.
                        phraseLayout.findViewById<View>(R.id.mTv).setDividerVisible(index != 0)
                        phraseLayout.findViewById<TextView>(R.id.mPhraseNum).text = "${index + 1}."
                        // The text is set first, inside apply, and then the query word is
                        // highlighted in it; reversing the order would wipe the highlight.
                        TimeTextUtils.highlightKeywords(
                            phraseLayout.findViewById<TextView>(R.id.mPhraseWord).apply {
                                text = phrase.first
                            },
                            arrayOf(word),
                            true,
                            false
                        )
                        phraseLayout.findViewById<TextView>(R.id.mPhraseTranslation).text = phrase.second

                        addView(phraseLayout)
                    }
                }

                if (isCardStyle) {
                    helper.getView<View>(R.id.mRootView).apply {
                        setBackgroundResource(R.drawable.shape_gray_stroke_bg_radius_161)

                        val padding = SizeUtils.dp2px(16f)
                        setPadding(padding, padding, padding, padding)
                    }
                } else {
                    val margin = SizeUtils.dp2px(16f)
                    (helper.getView<View>(R.id.mRootView).parent as? ViewGroup)?.setPadding(margin, 0, margin, 0)
                }
            }

            // 例句（多个）
            4 -> {
                // Example row; dataObj pairs the query word with its sentence translations.
                val sentenceList = item?.dataObj as? Pair<String, List<SentenceTranslation>> ?: return
                val sentences = sentenceList.second
                if (sentences.isNullOrEmpty()) return
                val word = sentenceList.first

                helper.getView<LinearLayoutCompat>(R.id.mExampleSentenceLayout).apply {
                    removeAllViews()

                    // Always tries indexes 0, 1 and 2. runCatching absorbs the out-of-range error
                    // for a shorter list, and addView is the last step, so a failed index adds no
                    // row. With two sentences, rows 1 and 2 are added and index 2 is skipped.
                    for (i in 0..2) {
                        kotlin.runCatching {
                            val sentenceLayout = View.inflate(mContext, R.layout.item_example_sentence_list, null)
                            sentenceLayout.findViewById<View>(R.id.mTv).setDividerVisible(i != 0)
                            sentenceLayout.findViewById<TextView>(R.id.mSentenceNumTv).text = "${i + 1}."
                            sentenceLayout.findViewById<GetWordTextView>(R.id.mSentenceContentTv).apply {
                                // Trimmed sentence text; a null sentence gives null text. The
                                // highlight is applied after the text is set.
                                text = sentences[i].sentence?.trim()
                                TimeTextUtils.highlightKeywords(this, arrayOf(word), true, true)
                                WordDialogManager.showWordDialog(this, mContext as? PaxBaseActivity)
                                ReadFontUtils.applyNormalFont(this)
                            }
                            sentenceLayout.findViewById<GetWordTextView>(R.id.mSentenceTranslationTv).apply {
                                text = sentences[i].translation?.trim()
                                WordDialogManager.showWordDialog(this, mContext as? PaxBaseActivity)
                                ReadFontUtils.applyNormalFont(this)
                            }

                            addView(sentenceLayout)
                        }
                    }
                }
                // The "see more" button is hidden for three or fewer sentences, matching the three
                // inline rows. Its listener is set again on each bind, so it always carries the
                // current sentence list.
                val showMoreBtn = helper.getView<TextView>(R.id.mSeeMoreSentenceTv)
                showMoreBtn.setOnClickListener(
                    ActionClickListener(
                        this@TranslationAdapter,
                        word,
                        sentences,
                        10
                    )
                )
                showMoreBtn.gone(sentences.size <= 3)

                if (isCardStyle) {
                    helper.getView<View>(R.id.mRootView).apply {
                        setBackgroundResource(R.drawable.shape_gray_stroke_bg_radius_161)

                        val padding = SizeUtils.dp2px(16f)
                        setPadding(padding, padding, padding, padding)
                    }
                } else {
                    val margin = SizeUtils.dp2px(16f)
                    (helper.getView<View>(R.id.mRootView).parent as? ViewGroup)?.setPadding(margin, 0, margin, 0)
                }
            }

            // 句子翻译
            5 -> {
                // Sentence translation row; dataObj pairs the sentence with a flag that picks
                // between a tap-to-translate link and translating right away.
                val sentenceEntity = item?.dataObj as? Pair<String, Boolean> ?: return
                val sentence = sentenceEntity.first
                // The row needs a non-blank sentence; this early return also makes the sentence
                // check in the launch condition below always true.
                if (sentence.isBlank()) return
                val translating = sentenceEntity.second

                helper.getView<GetWordTextView>(R.id.mSentenceTv).apply {
                    text = sentence
                    WordDialogManager.showWordDialog(this, mContext as? PaxBaseActivity)
                }
                val loadingLayout = helper.getView<ViewGroup>(R.id.mLoadingLayout)
                val translateTv = helper.getView<TextView>(R.id.mTranslationTv)
                // Icon chosen by theme and given fixed bounds of 90 by 45 pixels, i.e. twice as
                // wide as tall. The span built from it goes to both the link label and the
                // translation coroutine.
                val proIconDrawable = ContextCompat.getDrawable(mContext, if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_vip_plus_dark else R.drawable.ic_vip_plus_light)!!.apply {
                    setBounds(0, 0, 90, 45)
                }
                val span = BookMarkDrawableSpan(proIconDrawable)
                // Flag true: hide the loading layout and show an underlined pink link that starts
                // the translation when tapped.
                if (translating) {
                    loadingLayout.gone(true)
                    translateTv.visible(true)
                    translateTv.apply {
                        // Assigning, not or-ing, makes underline the only paint flag;
                        // loadPhraseTranslation later resets the flags to 0 when the link is used.
                        paint.flags = Paint.UNDERLINE_TEXT_FLAG
                        // VIP users get the plain label. Other users get "#" plus the label, with
                        // the icon span over the first character, so the "#" (length 1, span 0 to
                        // 1) is drawn as the icon.
                        val label: CharSequence = if (UserRepository.isVip()) {
                            mContext.getString(R.string.check_translation)
                        } else {
                            SpannableString("#${mContext.getString(R.string.check_translation)}").apply {
                                setSpan(span, 0, "#".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }

                        text = label
                        setTextColor(ContextCompat.getColor(mContext, R.color.pitaya_pink))
                    }
                    // The same text view is passed twice, once as the link and once as the
                    // translation target, so the translation replaces the link text in place.
                    val listener = MultiActionClickListener(translateTv, loadingLayout, this@TranslationAdapter, sentence, translateTv)
                    translateTv.setOnClickListener(listener)
                }

                // Flag false: translation starts at once on the activity, with no link. Nothing is
                // launched when the context is not a PaxBaseActivity.
                if (!sentence.isBlank() && !translating) {
                    (mContext as? PaxBaseActivity)?.launch(
                        block = { this@TranslationAdapter.sentenceImageTranslateCoroutine(sentence, loadingLayout, translateTv, span) }
                    )
                }

                // Unlike the other rows, this one ignores isCardStyle and always pads its parent.
                val margin = SizeUtils.dp2px(16f)
                (helper.getView<View>(R.id.mRootView).parent as? ViewGroup)?.setPadding(margin, 0, margin, 0)
            }

            // 原始语句
            6 -> {
                // Source sentence row; dataObj pairs the query with the sentence it came from, and
                // both must be non-blank before anything is bound.
                val sentenceData = item?.dataObj as? Pair<String?, String?>
                val query = sentenceData?.first
                val sentence = sentenceData?.second
                if (query.isNullOrBlank() || sentence.isNullOrBlank()) {
                    return
                }

                helper.getView<GetWordTextView>(R.id.mSentenceContentTv).apply {
                    text = sentence
                    // Highlights the query inside the sentence so the looked-up word stands out in
                    // context.
                    TimeTextUtils.highlightKeywords(this, arrayOf(query), true, true)
                    WordDialogManager.showWordDialog(this, mContext as? PaxBaseActivity)
                    ReadFontUtils.applyNormalFont(this)
                }

                if (isCardStyle) {
                    helper.getView<View>(R.id.mRootView).apply {
                        setBackgroundResource(R.drawable.shape_gray_stroke_bg_radius_161)

                        val padding = SizeUtils.dp2px(16f)
                        setPadding(padding, padding, padding, padding)
                    }
                } else {
                    val margin = SizeUtils.dp2px(16f)
                    (helper.getView<View>(R.id.mRootView).parent as? ViewGroup)?.setPadding(
                        margin,
                        0,
                        margin,
                        0
                    )
                }
            }

            // 单词相关信息
            8 -> {
                // Related-info row: memorize tip, roots and affixes, English explanation, word
                // forms, synonyms and antonyms, each hidden when its data is missing.
                val translationEntity = item?.dataObj as? WordEntity ?: return
                val root = helper.getView<ViewGroup>(R.id.mRootView)

                val wordRootContainer = helper.getView<View>(R.id.mWordRootLL)
                val wordRootTv = helper.getView<TextView>(R.id.mWordRootTv)

                val memorizeLayout = helper.getView<View>(R.id.mMemorizeLayout)
                val memorizeTv = helper.getView<TextView>(R.id.mMemorizeTv)
                val memorizeTipsTv = helper.getView<TextView>(R.id.mMemorizeTipsTv)
                // The memorize block is gone when the tip is null or blank, but the text is set in
                // every case.
                memorizeLayout.gone(translationEntity.memorize_method.isNullOrBlank())

                memorizeTipsTv.apply {
                    typeface = Typeface.createFromAsset(
                        mContext.assets,
                        "fonts/Nunito-Black.ttf"
                    )
                }
                memorizeTv.text = translationEntity.memorize_method

                // 单词词根/词缀
                wordRootContainer.gone(translationEntity.root_and_affixes.isNullOrEmpty())
                // All root formatting runs inside runCatching. If a part fails to map or its
                // result is not a CharSequence, the ClassCastException or other error lands in
                // onFailure and hides the whole root block, not half of it.
                kotlin.runCatching {
                    // Each root entry is mapped by MultiActionLambda and joined with " + "; two
                    // parts give "x + y".
                    wordRootTv.text = translationEntity.root_and_affixes?.joinToString(separator = " + ", transform = { MultiActionLambda(7)(it) as CharSequence })

                    // 颜色高亮
                    val root: Array<String>? = translationEntity.root_and_affixes?.map { pair ->
                        pair[0] ?: ""
                    }?.toTypedArray()
                    TimeTextUtils.highlightKeywords(wordRootTv, root, color = Color.parseColor("#eb3471"))
                    // Second pass over the same text dims every "+" separator with a translucent
                    // color that differs for light and dark themes.
                    TimeTextUtils.highlightKeywords(wordRootTv, arrayOf("+"), color = utils.ResourceUtils.themeColor("#3d000000", "#3dffffff"))
                }.onFailure {
                    // 报错则整个不显示
                    wordRootContainer.gone(true)
                }

                // 单词英英释义
                val expandTv = helper.getView<TextView>(R.id.mEnExplainExpandTv)
                val wordEnExplainTv = helper.getView<GetWordTextView>(R.id.mWordEnExplainTv)
                val wordEnExplainLL = helper.getView<View>(R.id.mWordEnExplainLL)
                // English explanation block, gone when explain is null or blank; its text view
                // gets word lookup and the body font.
                wordEnExplainLL.gone(translationEntity.explain.isNullOrBlank())
                WordDialogManager.showWordDialog(wordEnExplainTv, mContext as? PaxBaseActivity)
                wordEnExplainTv.text = translationEntity.explain ?: ""
                ReadFontUtils.applyFont(wordEnExplainTv, false)

                if (autoExpand) {
                    // Posted so the tap runs after this bind returns and the text is already set;
                    // the expand listener set a few lines below is in place by then.
                    wordEnExplainTv.post { expandTv.performClick() }
                }

                // Picks the Chinese or English label through LanguageUtils.
                expandTv.text = LanguageUtils.pick("展开", "Unfold")
                // Listener gets the label, the explanation view and the entity, so expanding needs
                // nothing more from this bind.
                expandTv.setOnClickListener(ActionClickListener(expandTv, wordEnExplainTv, translationEntity, 9))

                // 词形变化
                val basic = translationEntity.basic
                val wfs = basic?.wfs
                // Word forms joined with " · " after each one is mapped by MultiActionLambda; a
                // null basic or wfs gives a null string.
                val participle = wfs?.joinToString(separator = " · ", transform = { MultiActionLambda(8)(it) as CharSequence })

                val wordParticipleLL = helper.getView<View>(R.id.mWordParticipleLL)
                // Hidden when the joined text is null or blank, which covers both missing data and
                // an empty list.
                wordParticipleLL.gone(participle.isNullOrBlank())

                val participleTv = helper.getView<GetWordTextView>(R.id.mWordParticipleTv)
                WordDialogManager.showWordDialog(participleTv, mContext as? PaxBaseActivity)
                participleTv.text = participle
                ReadFontUtils.applyFont(participleTv, false)

                // 颜色高亮
                val name: Array<String>? = basic?.wfs?.map { it.wf?.name ?: "" }?.toTypedArray()
                TimeTextUtils.highlightKeywords(participleTv, name, color = utils.ResourceUtils.themeColor("#52000000", "#52ffffff"))
                val value: Array<String>? = wfs?.map { it.wf?.value ?: "" }?.toTypedArray()
                TimeTextUtils.highlightKeywords(participleTv, value, highlightStyles = listOf("underline"))
                TimeTextUtils.highlightKeywords(participleTv, arrayOf("·"), color = utils.ResourceUtils.themeColor("#3d000000", "#3dffffff"))

                // 单词同义词
                val wordSynonymsLL = helper.getView<View>(R.id.mWordSynonymsLL)
                // Synonyms are a list, checked for null or empty, while antonyms below are one
                // string, checked for blank.
                wordSynonymsLL.gone(translationEntity.synonyms.isNullOrEmpty())

                val synonymsTv = helper.getView<GetWordTextView>(R.id.mWordSynonymsTv)
                WordDialogManager.showWordDialog(synonymsTv, mContext as? PaxBaseActivity)
                // Joined with " / " after each item passes through MultiActionLambda; then every
                // synonym is underlined and the slashes dimmed.
                synonymsTv.text = translationEntity.synonyms?.joinToString(separator = " / ", transform = { MultiActionLambda(9)(it) as CharSequence })
                ReadFontUtils.applyFont(synonymsTv, false)
                TimeTextUtils.highlightKeywords(
                    synonymsTv,
                    translationEntity.synonyms?.toTypedArray(),
                    highlightStyles = listOf("underline")
                )
                TimeTextUtils.highlightKeywords(synonymsTv, arrayOf("/"), color = utils.ResourceUtils.themeColor("#3d000000", "#3dffffff"))

                // 单词反义词
                val wordAntonymsLL = helper.getView<View>(R.id.mWordAntonymsLL)
                wordAntonymsLL.gone(translationEntity.antonyms.isNullOrBlank())

                val antonymsTv = helper.getView<GetWordTextView>(R.id.mWordAntonymsTv)
                WordDialogManager.showWordDialog(antonymsTv, mContext as? PaxBaseActivity)
                val antonyms = translationEntity.antonyms?.let {
                    // Splits only on comma plus space: "big, large" becomes ["big", "large"] and
                    // is shown as "big / large", while "big,large" stays one item.
                    it.split(", ")
                }
                antonymsTv.text = antonyms?.joinToString(separator = " / ", transform = { MultiActionLambda(10)(it) as CharSequence })
                ReadFontUtils.applyFont(antonymsTv, false)
                TimeTextUtils.highlightKeywords(antonymsTv, antonyms?.toTypedArray(), highlightStyles = listOf("underline"))
                TimeTextUtils.highlightKeywords(antonymsTv, arrayOf("/"), color = utils.ResourceUtils.themeColor("#3d000000", "#3dffffff"))

                // Card mode pads root, the same view as mRootView, while the else branch pads its
                // parent.
                if (isCardStyle) {
                    root.apply {
                        setBackgroundResource(R.drawable.shape_gray_stroke_bg_radius_161)

                        val padding = SizeUtils.dp2px(16f)
                        setPadding(padding, padding, padding, padding)
                    }
                } else {
                    val margin = SizeUtils.dp2px(16f)
                    (helper.getView<View>(R.id.mRootView).parent as? ViewGroup)?.setPadding(margin, 0, margin, 0)
                }

                // Runs the host callback after this row is laid out, not during binding.
                root.post { valueSupplier?.invoke() }
            }
        }
    }

    /**
     * Static entry points, callable from Java, that click listeners use to reach back into an
     * adapter instance.
     */
    companion object {
        /**
         * Returns the adapter's context to code outside the adapter; getAdapterContext returns the
         * same value.
         */
        @JvmStatic
        fun contextOf(adapter: TranslationAdapter): android.content.Context = adapter.mContext

        /** The tap on the "check translation" link: loads the translation of [sentence] into [translationTv]. */
        @JvmStatic
        fun handleExpandClick(linkTv: TextView, loadingLayout: ViewGroup, adapter: TranslationAdapter, sentence: String, translationTv: TextView) {
            // Rebuilds the VIP icon with the same theme choice and 90 by 45 bounds used in the
            // sentence row, then starts the translation on the activity. Nothing runs when the
            // context is not a PaxBaseActivity.
            val icon = ContextCompat.getDrawable(adapter.mContext, if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_vip_plus_dark else R.drawable.ic_vip_plus_light)!!.apply {
                setBounds(0, 0, 90, 45)
            }
            (adapter.mContext as? PaxBaseActivity)?.launch {
                adapter.sentenceImageTranslateCoroutine(sentence, loadingLayout, translationTv, BookMarkDrawableSpan(icon))
            }
        }

        /**
         * Runs the word-book update on the context if it is a CoroutineScope, then invokes the
         * callback once that step finishes, so the button is redrawn after the word list changes.
         */
        @JvmStatic
        fun updateWordBook(adapter: TranslationAdapter, wordEntity: WordEntity, callback: SentenceActionCallback) {
            (adapter.mContext as? CoroutineScope)?.launch { adapter.addWordBookUpdateCoroutine(wordEntity) { callback() } }
        }

        /** [updateAddWordBookButton] under the name the word-book callback uses. */
        @JvmStatic
        fun updateTranslationViews(wordEntity: WordEntity, btn: View, iconIv: ImageView, tvTextView: TextView, adapter: TranslationAdapter) =
            updateAddWordBookButton(wordEntity, btn, iconIv, tvTextView, adapter)

        /**
         * Draws one of two button states based on whether the query is already in the word list:
         * gray with a check and "already added", or pink with a plus and "add to wordbook". Either
         * way the button ends up visible.
         */
        @JvmStatic
        fun updateAddWordBookButton(wordEntity: WordEntity, btn: View, iconIv: ImageView, tvTextView: TextView, adapter: TranslationAdapter) {
            if (WordRepository.isInWordList(wordEntity.query)) {
                btn.setBackgroundResource(R.drawable.shape_gray_stroke_round_corner1)
                iconIv.setImageResource(R.drawable.ic_yes)
                tvTextView.text = adapter.mContext.getString(R.string.already_added)
                tvTextView.setTextColor(ContextCompat.getColor(adapter.mContext, R.color.gray_bf))
            } else {
                btn.setBackgroundResource(R.drawable.shape_half_pink_round_corner)
                iconIv.setImageResource(R.drawable.ic_plus_black)
                tvTextView.text = adapter.mContext.getString(R.string.add_to_wordbook)
                tvTextView.setTextColor(ContextCompat.getColor(adapter.mContext, R.color.pitaya_pink))
            }
            btn.visible(true)
        }

        @JvmStatic
        fun getAdapterContext(adapter: TranslationAdapter): Context {
            return adapter.mContext
        }

        /** The "see more" tap of the phrase row: [showPhraseListDialog]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onCaptureAreaImageClick(translationAdapter: TranslationAdapter, phrases: List<*>?) =
            showPhraseListDialog(translationAdapter, phrases.orEmpty() as List<Pair<String, String>>)

        /**
         * The context must be an AppCompatActivity; any other context makes this cast throw.
         */
        @JvmStatic
        fun showPhraseListDialog(translationAdapter: TranslationAdapter, phrases: List<Pair<String, String>>) {
            val context = translationAdapter.mContext as AppCompatActivity
            val layout = View.inflate(context, R.layout.dialog_word_phrase_list, null)
            // Empty box created first, so the close listener can be attached before the dialog
            // exists; the box is filled further down, before show(), and the listener reads it
            // when tapped.
            val dialog = Ref.ObjectRef<BottomSheetDialog>()

            layout.findViewById<View>(R.id.mCloseBtn).setOnClickListener(DismissDialogListener(dialog, 4))

            layout.findViewById<RecyclerView>(R.id.mWordPhraseList).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)

                val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                // The divider drawable is optional; when it is missing, the decoration keeps its
                // default divider.
                context.getDrawable(R.drawable.shape_divider_light_gray)?.let { drawable ->
                    dividerItemDecoration.setDrawable(drawable)
                }
                addItemDecoration(dividerItemDecoration)

                adapter = WordPhraseListAdapter(phrases, "")
            }

            dialog.element = BottomSheetDialog(context).apply {
                setContentView(layout)
                // Makes the sheet container transparent so the rounded background of the inflated
                // layout shows through.
                window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
                // Opens the sheet fully expanded before show(), instead of at its partial peek
                // height.
                BottomSheetHelper.expandSheet(this, true)

                show()
            }
        }

        /**
         * Runs when the tap-to-translate link is used: removes the underline, hides the link,
         * shows the loading layout and starts the translation.
         */
        @JvmStatic
        fun loadPhraseTranslation(
            pTv: TextView,
            layout: ViewGroup,
            translationAdapter: TranslationAdapter,
            phrase: String,
            translationTv: TextView
        ) {
            pTv.apply {
                paint.flags = 0
                gone(true)
            }

            layout.visible(true)

            translationAdapter.mContext.apply {
                // Resets the link text to the theme's main text color, replacing the pink link
                // color.
                pTv.setTextColor(ResourceUtils.getThemeColor(this, R.attr.mainTextColor))
            }

            // A blank phrase gets no request, leaving the loading layout visible; a
            // non-PaxBaseActivity context also launches nothing.
            if (!phrase.isBlank()) {
                (translationAdapter.mContext as? PaxBaseActivity)?.launch { sentenceTranslateCoroutine(phrase, layout, translationTv) }
            }
        }

        @JvmStatic
        fun showExampleSentenceDialog(translationAdapter: TranslationAdapter, word: String, sentences: List<SentenceTranslation>) {
            // Same bottom-sheet setup as the phrase dialog, with the same AppCompatActivity
            // requirement and the same late filling of the dialog box.
            val context = translationAdapter.mContext as AppCompatActivity
            val layout: View = View.inflate(context, R.layout.dialog_word_example_sentence_list, null)
            val dialog = Ref.ObjectRef<BottomSheetDialog>()

            layout.findViewById<View>(R.id.mCloseBtn).setOnClickListener(
                DismissDialogListener(dialog, 5)
            )

            layout.findViewById<TextView>(R.id.mTitleTv).apply {
                text = LanguageUtils.pick("更多例句", "Sentences")
            }

            layout.findViewById<RecyclerView>(R.id.mWordExampleSentenceList).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)

                // The word is wrapped in a one-element array, the form
                // WordExampleSentenceListAdapter takes for its highlight keys.
                adapter = WordExampleSentenceListAdapter(arrayOf(word), sentences)
            }

            dialog.element = BottomSheetDialog(context).apply {
                setContentView(layout)
                window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
                BottomSheetHelper.expandSheet(this, true)

                show()
            }
        }
    }

    /** Rows take no word lookups on their texts (the spell page must not give the word away). */
    var disableSelect: Boolean = false

    /** Run after a row is clicked (the recite pages refresh their pronunciation switch). */
    var onItemClick: (() -> Any?)? = null
        set(value) {
            // Each assignment replaces the adapter's item click listener. Setting null still
            // installs a listener, one that does nothing.
            field = value
            setOnItemClickListener { _, _, _ -> value?.invoke() }
        }

    /**
     * Second name for onItemClick; reading or writing it acts on the same field and listener.
     */
    var clickListener: (() -> Any?)?
        get() = onItemClick
        set(value) { onItemClick = value }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // super is where convert binds the row, so clearing afterwards removes any word listener
        // set during this bind. Running it first would let the bind restore them.
        super.onBindViewHolder(holder, position)
        if (disableSelect) clearWordLookups(holder.itemView)
    }

    /**
     * Depth-first walk over the view and all its descendants, setting each GetWordTextView's word
     * click listener to null.
     */
    private fun clearWordLookups(view: android.view.View) {
        if (view is GetWordTextView) view.onWordClickListener = null
        if (view is ViewGroup) for (i in 0 until view.childCount) clearWordLookups(view.getChildAt(i))
    }
}
