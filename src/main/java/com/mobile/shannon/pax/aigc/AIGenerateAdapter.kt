/*
 * Builds one scrolling form for AI text generation: a header, condition rows (free text, drop-down
 * options, keyword tags), a generate button row, result rows with a closing footer row, an outline
 * editor and language pickers, each bound in convert by its itemType. Rows share adapter-level
 * state: the keywords list, selectedPosition (the row flagged as a missing required field),
 * generateNum, and the isLoading/isGenerating flags that gate every action. A generate tap runs
 * validateInputs, which flags and scrolls to the first empty required row, then startGeneration,
 * which launches one coroutine for the current generateType under a new generateJob. Results are
 * added by appendResults, which rebuilds the result rows and the footer. Language changes cancel
 * generateJob and hand the list to a fresh adapter through startNewGeneration, and the companion
 * object forwards to the private handlers.
 */
package com.mobile.shannon.pax.aigc

import android.graphics.Paint
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.study.word.wordrecite.PickerDialogHelper
import com.mobile.shannon.pax.user.feedback.ReportAIGCActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.web.WebViewActivity
import com.mobile.shannon.pax.widget.CustomHeightBottomSheetDialog
import com.zhy.view.flowlayout.TagFlowLayout
import app.ui.util.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.ListenerHolder
import viewutil.enableAutoScroll
import viewutil.setGone
import viewutil.setVisible

/**
 * The list passed in becomes the adapter's data, which this class edits directly (appendResults
 * adds and removes rows, validateInputs and copyAllResults scan it). Every row's itemType must be
 * one of the ints registered in init.
 */
class AIGenerateAdapter(list: MutableList<AIGenerateMultiItem>) :
    BaseMultiItemQuickAdapter<AIGenerateMultiItem, BaseViewHolder>(list) {

    /**
     * Compared with a fixed set of string values in convert (button label, hidden count picker)
     * and in startGeneration (which coroutine runs). It is also the key for the per-type language
     * preferences in AppFlags.
     */
    @JvmField
    var generateType: String? = null

    /**
     * Coroutine scope for startGeneration and generateOutline. When it is null, those launch calls
     * do nothing. Other handlers reach the host through a cast of mContext instead.
     */
    var activity: AIGenerateActivity? = null

    /**
     * Keywords of the type-8 row, shared with its TagFlowAdapter. validateInputs treats a type-8
     * row as empty when this list is empty, whatever its typed text holds.
     */
    var keywords = ArrayList<String>()

    /**
     * Output count shown in the button row. It starts at 0, and the picker sets it to a value from
     * 1 to 10.
     */
    var generateNum = 0

    /**
     * Adapter position of the condition row shown with a red border and required hint; -1 means
     * none. It starts at 0, so the row at position 0 counts as flagged until validateInputs or a
     * keystroke changes it.
     */
    var selectedPosition = 0

    /**
     * Called with an adapter position: the first missing required row from validateInputs, or the
     * first result or footer row from appendResults.
     */
    var scrollToPositionCallback: ((Int) -> Unit)? = null

    /**
     * Busy flag for a running request. It blocks the generate, generate-more and clear actions and
     * generateOutline. It is cleared by the onCompletion lambda of startGeneration, or by
     * cancelGeneration when the job still has children.
     */
    @JvmField
    var isLoading = false

    /**
     * This class only reads this flag, in enterOutlineMode and startNewGeneration; nothing here
     * assigns it.
     */
    @JvmField
    var isGenerating = false

    /** Set when the user stops a running generation; a new generation clears it. */
    var isGenerateStopped = false

    /** A generation may start once every required condition is filled in. */
    fun canGenerate(): Boolean = validateInputs()

    /**
     * While false, every bind of a type-2 row switches its field to TYPE_NULL and hides the
     * keyboard. enterOutlineMode sets it to false, and nothing here sets it to true.
     */
    var isEditable = false

    /**
     * When true, outline rows hide their title, hint, generate-more button, selection icons and
     * copy buttons, and outline cards that are not selected are collapsed.
     */
    var isReadOnly = false

    /**
     * The generate button of the most recently bound type-4 row, replaced on each bind of that
     * row.
     */
    var generateBtn: View? = null

    /**
     * Parent job of the latest startGeneration call; cancelGeneration cancels it along with its
     * children. generateOutline does not run under it.
     */
    var generateJob: Job? = null

    // One row layout per item type that convert handles.
    init {
        // The ints here are the itemType values matched in convert; a type registered without a
        // matching branch would be inflated but left unbound.
        addItemType(1, R.layout.item_ai_generate_header)
        addItemType(2, R.layout.item_ai_generate_input)
        addItemType(3, R.layout.item_ai_generate_option)
        addItemType(4, R.layout.item_ai_generate_button)
        addItemType(5, R.layout.item_ai_generate_history_title)
        addItemType(6, R.layout.item_ai_generate_result)
        addItemType(7, R.layout.item_ai_generate_guide)
        addItemType(8, R.layout.item_ai_generate_keywords)
        addItemType(9, R.layout.item_ai_generate_result_footer)
        addItemType(10, R.layout.item_ai_generate_outline)
        addItemType(11, R.layout.item_ai_generate_languages)
        addItemType(12, R.layout.item_ai_generate_language)
    }

    /**
     * Views come from recycled holders, so each branch sets texts, visibility and listeners again
     * on every bind. A null item, or an itemType outside 1 to 12, matches no branch and leaves the
     * holder as it was.
     */
    override fun convert(holder: BaseViewHolder, item: AIGenerateMultiItem?) {
        when (item?.itemType) {
            1 -> {
                val data = item.data as? Pair<String, String>
                if (data != null) {
                    holder.getView<TextView>(R.id.mTitleTv).text = data.first
                    holder.getView<TextView>(R.id.mDescTv).text = data.second
                }
                // startNewGeneration only shows a toast while a request is loading or generating,
                // so the clear button has no other effect then.
                holder.getView<View>(R.id.mClearBtn).setOnClickListener {
                    startNewGeneration()
                }
            }

            2 -> {
                // Position captured at bind time. It is compared with selectedPosition now and
                // again later inside the text watcher.
                val pos = holder.layoutPosition

                val titleTv = holder.getView<TextView>(R.id.mTitleTv)
                val requiredTv = holder.getView<TextView>(R.id.mRequiredTv)
                val limitTv = holder.getView<TextView>(R.id.mLimitTv)
                val editText = holder.getView<EditText>(R.id.mEditText)

                val data = item.data as? ConditionData
                if (data != null) {
                    titleTv.text = data.title + if (data.required) {
                        "*"
                    } else {
                        ""
                    }
                    limitTv.setGone(false)
                    // Character counter, for example a result of "hello" with an inputLimit of 200
                    // shows "5/200"; a null result counts as 0.
                    limitTv.text = "${data.result?.length ?: 0}/${data.inputLimit}"

                    requiredTv.setVisible(selectedPosition == pos)

                    // Asks the parent not to intercept touches so the multi-line field can scroll
                    // inside the list. Returning false still lets the EditText handle the touch
                    // itself.
                    editText.setOnTouchListener { v, _ ->
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        false
                    }
                    editText.background =
                        if (selectedPosition == pos) {
                            ContextCompat.getDrawable(mContext, R.drawable.shape_red_stroke_white_bg_radius_8)
                        } else {
                            ContextCompat.getDrawable(mContext, R.drawable.shape_gray_stroke_white_bg_radius_8)
                        }

                    // Limits under 200 start one line tall, and 200 or more start three lines: a
                    // limit of 100 gives 1 line, 500 gives 3.
                    editText.setMinLines(if (data.inputLimit < 200) 1 else 3)
                    editText.hint = data.hint
                    // Set on every bind, because the non-editable branch below may have left
                    // TYPE_NULL on this recycled field.
                    editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

                    editText.enableAutoScroll()

                    (editText.getTag(R.id.mEditText) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
                    // A null or blank result clears the field so no text from a recycled row stays
                    // behind. Otherwise the cursor is placed after the restored text.
                    if (!data.result.isNullOrBlank()) {
                        editText.setText(data.result)
                        editText.setSelection(data.result?.length ?: 0)
                    } else {
                        editText.setText("")
                    }
                    // On each keystroke the text is written back into this row's ConditionData and
                    // the counter is refreshed. The first edit of a flagged row also clears the
                    // flag.
                    val watcher = ListenerHolder()
                    watcher.onTextChanged = { text ->
                        data.result = text?.toString()
                        limitTv.text = "${data.result?.length ?: 0}/${data.inputLimit}"
                        if (selectedPosition == pos) {
                            // The flag is cleared without notifyItemChanged; only this row's hint
                            // and border are updated in place.
                            selectedPosition = -1
                            requiredTv.setVisible(false)
                            editText.background =
                                ContextCompat.getDrawable(mContext, R.drawable.shape_gray_stroke_white_bg_radius_8)
                        }
                    }
                    // A new watcher is added on every bind and the one from the previous bind is
                    // removed before setText. setText above runs before this call, so the new
                    // watcher does not see the restored text.
                    val textWatcher = CategoryTextWatcher(2, watcher)
                    editText.addTextChangedListener(textWatcher)
                    // The watcher is stored under the field's own id so the next bind of this
                    // holder can find and remove it.
                    editText.setTag(R.id.mEditText, textWatcher)

                    // TYPE_NULL stops keyboard input, and focus moves to the parent. Hiding the
                    // keyboard is posted so it runs on a later main-thread turn, after the focus
                    // change.
                    if (!isEditable) {
                        editText.inputType = InputType.TYPE_NULL
                        editText.clearFocus()
                        (editText.parent as? ViewGroup)?.requestFocus()
                        editText.post {
                            KeyboardUtils.hideSoftInput(editText)
                        }
                    }
                }
            }

            3 -> {
                val data = item.data as? ConditionData
                if (data != null) {
                    holder.getView<TextView>(R.id.mTitleTv).text = data.title
                    holder.getView<View>(R.id.mStarTv).setVisible(data.required)
                    holder.getView<TextView>(R.id.mTextTv).text =
                        if (!data.result.isNullOrBlank()) {
                            // A result that is blank or null falls back to defaultChoice for
                            // display only; data.result is left unchanged.
                            data.result
                        } else {
                            data.defaultChoice
                        }

                    holder.getView<View>(R.id.mHintIv).let {
                        // The hint icon is gone when the condition has no hint text.
                        it.setGone(data.hint.isNullOrBlank())
                        it.setOnClickListener {
                            showHintDialog(data)
                        }
                    }

                    holder.getView<View>(R.id.mDropDownLayout).setOnClickListener {
                        // The chosen value is applied by onOptionSelected, which also stores
                        // quality and length preferences.
                        showOptionDialog(data, holder)
                    }
                }
            }

            4 -> {
                holder.getView<TextView>(R.id.mNumTv).text = generateNum.toString()
                val numLayout = holder.getView<View>(R.id.mOutputNumLayout)
                // The count picker is hidden for the listed generation types, so generateNum is
                // only visible and changeable for the others.
                numLayout.setGone(generateType == "单句扩写" || generateType == "超级翻译" || generateType == "摘要生成" || generateType == "降低重复" || generateType == "指令生成" || generateType == "短篇")
                holder.getView<TextView>(R.id.mGenerateBtnTv).text = when (generateType) {
                    "单句扩写" -> ResourceUtils.getString(R.string.inspire)
                    "摘要生成" -> ResourceUtils.getString(R.string.confirm)
                    "降低重复" -> ResourceUtils.getString(R.string.confirm)
                    "超级翻译" -> com.mobile.shannon.pax.util.LanguageUtils.pick("获取翻译", "Obtain translation")
                    else -> ResourceUtils.getString(R.string.inspire)
                }
                holder.getView<View>(R.id.mDropDownLayout).setOnClickListener {
                    showGenerateNumDialog(holder)
                }
                generateBtn = holder.getView<View>(R.id.mGenerateBtn)
                generateBtn?.setOnClickListener {
                    // validateInputs has side effects: on failure it flags the missing row and
                    // scrolls to it. The true flag is passed on to the type-specific coroutine.
                    if (!isLoading && validateInputs()) {
                        startGeneration(holder, true)
                    }
                }
            }

            5 -> {
                // The history dialog needs mContext to be an AIGenerateActivity; otherwise the tap
                // does nothing.
                holder.getView<View>(R.id.mHistoryBtn).setOnClickListener {
                    showGenerateHistoryDialog()
                }
                val hintTv = holder.getView<View>(R.id.mHintTv)
                // the hint is only shown once there are results
                hintTv.setVisible(data.any { it.itemType == 6 })
            }

            6 -> {
                val data = item.data as? String
                if (data != null) {
                    val textTv = holder.getView<TextView>(R.id.mTextTv)
                    // The result text gets the result color, with a night-mode variant, and the
                    // AI-generated mark is appended in its own color. For data "abc", the first
                    // span covers 0 to 3 and the mark span runs from 3 to 3 plus the mark's
                    // length.
                    val spannableBuilder = SpannableStringBuilder(data)
                    val color = if (PaxDeviceHelper.isNightMode()) {
                        ContextCompat.getColor(mContext, R.color.blue_result_color1)
                    } else {
                        ContextCompat.getColor(mContext, R.color.blue_result_color)
                    }
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        data.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val aiGeneratedMark = ResourceUtils.getString(R.string.ai_generated_mark)
                    spannableBuilder.append(aiGeneratedMark)
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext,
                                R.color.ai_generated_mark_text
                            )
                        ),
                        data.length,
                        data.length + aiGeneratedMark.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textTv.text = spannableBuilder

                    holder.getView<View>(R.id.mCopyBtn).setOnClickListener {
                        // Copies only the raw result, without the appended mark.
                        copyText(data)
                    }
                    holder.getView<View>(R.id.mEditBtn).setOnClickListener {
                        // Saves the result through the host activity's saveAigcDoc; blank text is
                        // ignored.
                        generateWithInput(data)
                    }
                }
            }

            7 -> {
                holder.getView<View>(R.id.mGuideLayout).setOnClickListener {
                    openAigcGuide()
                }
            }

            8 -> {
                val pos = holder.layoutPosition
                // Row with a typed input and a tag list. The typed text stays in data.result, and
                // only the added tags count as keywords.
                val tagsList = holder.getView<TagFlowLayout>(R.id.mTagsList)
                val addKeywordBtn = holder.getView<View>(R.id.mAddKeywordBtn)
                val editText = holder.getView<EditText>(R.id.mEditText)
                val addKeywordLayout = holder.getView<View>(R.id.mAddKeywordLayout)
                val requiredTv = holder.getView<TextView>(R.id.mRequiredTv)

                val data = item.data as? ConditionData
                if (data != null) {
                    holder.getView<TextView>(R.id.mTitleTv).text = data.title + if (data.required) {
                        "*"
                    } else {
                        ""
                    }

                    addKeywordLayout.background =
                        if (selectedPosition == pos) {
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.shape_red_stroke_white_bg_radius_8
                            )
                        } else {
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.shape_gray_stroke_white_bg_radius_8
                            )
                        }

                    // An empty field shows the required-field text; a field with text shows the
                    // prompt to press add. Both appear only while this row is flagged.
                    requiredTv.text = if (data.result.isNullOrBlank()) {
                        ResourceUtils.getString(R.string.this_field_is_required)
                    } else {
                        ResourceUtils.getString(R.string.please_click_add_button_to_add_a_keyword)
                    }
                    requiredTv.setVisible(selectedPosition == pos)

                    // A new TagFlowAdapter is created on every bind over the shared keywords list.
                    // A tag tap removes that index from the list and refreshes the tags.
                    tagsList.adapter = TagFlowAdapter(keywords, mContext, tagsList as TagFlowLayout?)
                    tagsList.setOnTagClickListener { _, position, _ ->
                        keywords.removeAt(position)
                        tagsList.adapter.notifyDataChanged()
                        true
                    }

                    editText.setMinLines(1)
                    editText.hint = data.hint
                    editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    editText.enableAutoScroll()

                    if (!data.result.isNullOrBlank()) {
                        editText.setText(data.result)
                        editText.setSelection(data.result?.length ?: 0)
                    } else {
                        editText.setText("")
                    }
                    val watcher = ListenerHolder()
                    watcher.onTextChanged = { text ->
                        data.result = text?.toString()
                    }
                    editText.addTextChangedListener(CategoryTextWatcher(2, watcher))
                    // Enter, comma and space keys are all consumed, so they never reach the field.
                    // The add action fires only on ACTION_UP, so one press adds once.
                    editText.setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_COMMA || keyCode == KeyEvent.KEYCODE_SPACE) {
                            if (event.action == KeyEvent.ACTION_UP) {
                                addKeywordBtn.performClick()
                            }
                            true
                        } else {
                            false
                        }
                    }

                    addKeywordBtn.setOnClickListener {
                        // Splits the typed text into keywords; the same handler backs the key
                        // listener above.
                        addKeywordsFromInput(editText, tagsList, addKeywordLayout, requiredTv, data)
                    }
                }
            }

            9 -> {
                // Copies every result row, separated by blank lines; the marks are not included.
                holder.getView<View>(R.id.mCopyAllBtn).setOnClickListener {
                    copyAllResults()
                }
                holder.getView<View>(R.id.mGenMoreBtn).setOnClickListener {
                    if (!isLoading) {
                        // Passes false, so appendResults keeps the existing result rows and adds
                        // the new ones after them.
                        startGeneration(holder, false)
                    }
                }
                holder.getView<View>(R.id.mGonglueLayout).setOnClickListener {
                    openUserGuide()
                }
                val reportTv = holder.getView<TextView>(R.id.mReportBtn)
                // Assigning flags sets the underline flag in place of the paint's previous flag
                // set.
                reportTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                reportTv.text = com.mobile.shannon.pax.util.LanguageUtils.pick("投诉举报", "Report")
                reportTv.setOnClickListener {
                    reportAigc()
                }
            }

            10 -> {
                // The row data is this row's list of outline entities, shared by reference with
                // enterOutlineMode, which adds to it; a missing or wrong-type value gives an empty
                // list.
                val data = item.data as? ArrayList<OutlineEntity> ?: arrayListOf()

                val titleTv = holder.getView<View>(R.id.mTitleTv)
                val hintTv = holder.getView<View>(R.id.mHintTv)
                val addBtn = holder.getView<View>(R.id.mEnterOutlineBtn)
                val generateBtn = holder.getView<View>(R.id.mGenerateOutlineBtn)
                val generateMoreBtn = holder.getView<View>(R.id.mGenerateMoreOutlineBtn)
                val buttonLayout = holder.getView<View>(R.id.mButtonLayout)
                // An "enter" entity is added by enterOutlineMode when the user chooses to write
                // the outline themselves.
                val hasEnter = data.any { it.type == "enter" }

                // The start buttons show only while there are no outlines. The title, hint and
                // generate-more button need at least one outline, no "enter" entity and a form
                // that is not read-only.
                buttonLayout.setVisible(data.isEmpty())
                titleTv.setVisible(data.isNotEmpty() && !hasEnter && !isReadOnly)
                hintTv.setVisible(data.isNotEmpty() && !hasEnter && !isReadOnly)
                addBtn.setOnClickListener {
                    enterOutlineMode(buttonLayout, data, holder, it)
                }
                generateBtn.setOnClickListener {
                    // This only switches views into the progress state; no request is started from
                    // this listener.
                    showGeneratingState(holder, generateMoreBtn)
                }
                generateMoreBtn.setVisible(data.isNotEmpty() && !hasEnter && !isReadOnly)
                generateMoreBtn.setOnClickListener {
                    generateBtn.performClick()
                }

                var index = 0
                // Each entity keeps its inflated view in f.view, so it is inflated and added to
                // the container once, and later binds only rebind it. The index gives the number
                // in each outline title.
                data.forEach { f ->
                    val itemView = f.view
                    if (itemView == null) {
                        val v =
                            View.inflate(
                                mContext,
                                R.layout.item_article_outline,
                                null
                            )
                        f.view = v
                        bindOutlineItem(v, f, index)
                        holder.getView<ViewGroup>(R.id.mOutlineContainer).addView(v)
                    } else {
                        bindOutlineItem(itemView, f, index)
                    }
                    index++
                }
            }

            11 -> {
                // Each option pairs a stored language code with its label. The label shown is the
                // one whose code matches the saved preference, and an unknown saved code leaves
                // the text empty.
                val source = Pair("AUTO", ResourceUtils.getString(R.string.auto1))
                val en = Pair("en", ResourceUtils.getString(R.string.english2))
                val zh = Pair("zh-cn", ResourceUtils.getString(R.string.chinese2))
                val languageOptions = arrayListOf(source, en, zh)
                val sourceLayout = holder.getView<View>(R.id.mDropDownLayout0)
                val targetLayout = holder.getView<View>(R.id.mDropDownLayout1)
                val sourceTv = holder.getView<TextView>(R.id.mLanguageTv0)
                val targetTv = holder.getView<TextView>(R.id.mLanguageTv1)
                val currentSource =
                    languageOptions.firstOrNull { it.first == AppFlags.getAigcInputLanguage(generateType) }
                sourceTv.text = currentSource?.second
                val currentTarget =
                    languageOptions.firstOrNull { it.first == AppFlags.getAigcOutputLanguage(generateType) }
                targetTv.text = currentTarget?.second

                sourceLayout.setOnClickListener {
                    // A source or target choice cancels any running generation and rebuilds the
                    // form.
                    showSourceLanguageDialog(languageOptions, sourceTv)
                }
                targetLayout.setOnClickListener {
                    showTargetLanguageDialog(languageOptions, targetTv)
                }
            }

            12 -> {
                val textTv = holder.getView<TextView>(R.id.mLanguageTv)
                val option1 = Pair(
                    "中英",
                    com.mobile.shannon.pax.util.LanguageUtils.pick("🇨🇳 中文 -> 🇺🇸 英语", "🇨🇳 Chinese -> 🇺🇸 &#160;&#160;English")
                )
                val option2 = Pair(
                    "英中",
                    com.mobile.shannon.pax.util.LanguageUtils.pick("🇺🇸 英语 -> 🇨🇳 中文", "🇺🇸 English -> 🇨🇳 Chinese")
                )
                val languageOptions = arrayListOf(
                    option1,
                    option2
                )
                val dropDownLayout = holder.getView<View>(R.id.mDropDownLayout)
                // Binding also writes the preferences, so the stored pair always ends up as either
                // en to zh-cn or zh-cn to en. A saved input of "en" keeps English to Chinese, and
                // any other value, including none, is stored as Chinese to English.
                if (AppFlags.getAigcInputLanguage(generateType) == "en") {
                    textTv.text = languageOptions[1].second
                    AppFlags.saveAigcInputLanguage(generateType, "en")
                    AppFlags.saveAigcOutputLanguage(generateType, "zh-cn")
                } else {
                    textTv.text = languageOptions[0].second
                    AppFlags.saveAigcInputLanguage(generateType, "zh-cn")
                    AppFlags.saveAigcOutputLanguage(generateType, "en")
                }

                dropDownLayout.setOnClickListener {
                    // A selection flips the stored pair and rebuilds the form; see
                    // showOptionDialogSimple.
                    showOptionDialogSimple(languageOptions, textTv)
                }
            }
        }
    }

    /**
     * Finds a condition by its displayed title. If two rows share a title, only the first is ever
     * returned.
     */
    private fun findCondition(title: String): ConditionData? {
        return data.firstOrNull { (it.data as? ConditionData)?.title == title }?.data as? ConditionData
    }

    /**
     * The row's current text is passed as the preselected choice, and null choices become an empty
     * list.
     */
    private fun showOptionDialog(data: ConditionData, holder: BaseViewHolder) {
        DiscoverTypeDialogHelper.showTagDialog(
            mContext,
            data.choices ?: emptyList(),
            emptyList(),
            data.title,
            holder.getView<TextView>(R.id.mTextTv).text.toString(),
            null,
            object : DiscoverTypeDialogHelper.OnChoiceSelectedListener {
                override fun onChoiceSelected(pos: Int, choice: String) {
                    onOptionSelected(data, holder, choice)
                }
            }
        )
    }

    /**
     * The special enter-a-style choice opens a text dialog, and its result is stored later in the
     * dialog callback. Any other choice is stored at once. The preference writes below run in both
     * cases and use the tapped choice, not the typed text.
     */
    private fun onOptionSelected(data: ConditionData, holder: BaseViewHolder, choice: String) {
        if (choice != ResourceUtils.getString(R.string.enter_a_style)) {
            data.result = choice
            holder.getView<TextView>(R.id.mTextTv).text = choice
        } else {
            ReadDialogHelper.showInputDialog(
                16,
                mContext,
                "",
                ResourceUtils.getString(R.string.enter_a_style),
                { text ->
                    data.result = text
                    holder.getView<TextView>(R.id.mTextTv).text = text
                },
                true
            )
        }
        val title = data.title
        if (title == ResourceUtils.getString(R.string.generate_quality)) {
            // Options map a displayed label to a stored value; a label not found in toneOptions,
            // such as the enter-a-style choice, stores "economy".
            val value = AIGenerateActivity.toneOptions.firstOrNull { it.first == choice }?.second ?: "economy"
            if (!value.isBlank()) {
                // make sure the shared preferences point at the user store
                if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                    // Mode 0 is Context.MODE_PRIVATE. The editor is replaced together with the
                    // preferences, so putPref writes to the same file it reads.
                    val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                    com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                    com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                    com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
                }
                PrefUtils.putPref(value, "article_quality")
            }
        }
        if (title == ResourceUtils.getString(R.string.generate_length)) {
            // An unmatched label falls back to "medium"; the return below only triggers if the
            // mapped value is blank.
            val value = AIGenerateActivity.lengthOptions.firstOrNull { it.first == choice }?.second ?: "medium"
            if (value.isBlank()) {
                return
            }
            // make sure the shared preferences point at the user store
            if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
            }
            PrefUtils.putPref(value, "article_length")
        }
    }

    private fun showHintDialog(data: ConditionData) {
        // A null title or hint is shown as an empty string, and confirming does nothing further.
        DialogHelper.showMessageDialog(
            mContext,
            data.title ?: "",
            data.hint ?: "",
            mContext.getString(R.string.confirm),
            {}
        )
    }

    private fun showTargetLanguageDialog(
        options: List<Pair<String, String>>,
        textTv: TextView
    ) {
        val choices = options.map { it.second }
        // The label for the saved output code is preselected; none is preselected if the code
        // matches no option.
        val selectedChoice =
            options.firstOrNull { it.first == AppFlags.getAigcOutputLanguage(generateType) }?.second
        val listener = object : DiscoverTypeDialogHelper.OnChoiceSelectedListener {
            override fun onChoiceSelected(pos: Int, choice: String) {
                // Order: cancel the running job, save the new code ("" if the label matches no
                // option), then rebuild. startNewGeneration still only shows a toast if isLoading
                // or isGenerating remains set.
                cancelGeneration()
                textTv.text = choice
                AppFlags.saveAigcOutputLanguage(
                    generateType,
                    options.find { it.second == choice }?.first ?: ""
                )
                startNewGeneration()
            }
        }
        DiscoverTypeDialogHelper.showSimpleTypeDialog(
            mContext,
            ResourceUtils.getString(R.string.please_select),
            choices,
            selectedChoice,
            callback = listener
        )
    }

    private fun showSourceLanguageDialog(
        options: List<Pair<String, String>>,
        textTv: TextView
    ) {
        val choices = options.map { it.second }
        val selectedChoice =
            options.firstOrNull { it.first == AppFlags.getAigcInputLanguage(generateType) }?.second
        val listener = object : DiscoverTypeDialogHelper.OnChoiceSelectedListener {
            override fun onChoiceSelected(pos: Int, choice: String) {
                // Same order as the target dialog, applied to the saved input language.
                cancelGeneration()
                textTv.text = choice
                AppFlags.saveAigcInputLanguage(
                    generateType,
                    options.find { it.second == choice }?.first ?: ""
                )
                startNewGeneration()
            }
        }
        DiscoverTypeDialogHelper.showSimpleTypeDialog(
            mContext,
            ResourceUtils.getString(R.string.please_select),
            choices,
            selectedChoice,
            callback = listener
        )
    }

    /**
     * The tone-of-voice condition falls back to its trimmed defaultChoice when the result is
     * blank; for "  " it returns the default. Other titles return the trimmed result, or null if
     * the title or result is missing.
     */
    fun getOptionValue(title: String): String? {
        if (title == ResourceUtils.getString(R.string.tone_of_voice)) {
            val data = findCondition(ResourceUtils.getString(R.string.tone_of_voice))
            return if (!data?.result.isNullOrBlank()) {
                data?.result?.trim()
            } else {
                data?.defaultChoice?.trim()
            }
        }
        return findCondition(title)?.result?.trim()
    }

    fun showGenerateHistoryDialog() {
        // Requires the host AIGenerateActivity, whose historyAdapter, selectedIndex and
        // isInitialized fields carry the history state between dialog openings.
        val hostActivity = mContext as? AIGenerateActivity ?: return
        val dialogView = View.inflate(hostActivity, R.layout.dialog_generate_history, null)
        // Assigned only after show(); the close and clear buttons read it through their lambdas,
        // which can only run after that point.
        var dialog: CustomHeightBottomSheetDialog? = null

        dialogView.findViewById<View>(R.id.mCloseBtn).setOnClickListener {
            dialog?.dismiss()
        }
        dialogView.findViewById<View>(R.id.mClearBtn).setOnClickListener {
            hostActivity.clearHistory()
            dialog?.dismiss()
        }

        val listRv = dialogView.findViewById<RecyclerView>(R.id.mListRv)

        listRv.layoutManager = LinearLayoutManager(hostActivity)
        // The history adapter is created once and kept on the activity, so paging and loaded items
        // survive reopening the dialog. A failure while adding the empty view or load-more
        // listener is swallowed, and the adapter is kept anyway.
        if (hostActivity.historyAdapter == null) {
            val historyAdapter = hostActivity.GenerateHistoryAdapter()
            try {
                val emptyView = View.inflate(hostActivity, R.layout.view_empty, null)
                emptyView.findViewById<View>(R.id.mRootView)
                    .setPadding(0, SizeUtils.dp2px(60f), 0, SizeUtils.dp2px(120f))
                historyAdapter.setEmptyView(emptyView)
                historyAdapter.setOnLoadMoreListener(
                    { hostActivity.loadHistoryData() },
                    dialogView.findViewById<RecyclerView>(R.id.mListRv)
                )
            } catch (e: Throwable) {
                // the list still works without the empty view and paging
            }
            hostActivity.historyAdapter = historyAdapter
        }
        listRv.adapter = hostActivity.historyAdapter

        // startGeneration resets selectedIndex to -1 and isInitialized to false, so the first
        // opening after a generation loads history again; later openings reuse what was loaded.
        if (hostActivity.selectedIndex == -1 && !hostActivity.isInitialized) {
            hostActivity.isInitialized = true
            hostActivity.launch { hostActivity.loadHistoryData() }
        }

        val bottomSheetDialog = CustomHeightBottomSheetDialog(hostActivity, R.style.BottomSheetDialogWithEdit)
        bottomSheetDialog.setContentView(dialogView)
        // Clears the Material bottom-sheet background so the dialog layout's own background shows.
        bottomSheetDialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        bottomSheetDialog.show()
        dialog = bottomSheetDialog
    }

    /**
     * Rows are checked in order, and only the first required condition that is empty is flagged,
     * notified and scrolled to. Throwing Error leaves forEachIndexed early, and the empty catch
     * swallows it. For example, a required blank input at position 1 and an empty keyword row at 2
     * set selectedPosition to 1 and return false. When all rows pass, selectedPosition keeps its
     * old value.
     */
    fun validateInputs(): Boolean {
        var valid = true
        try {
            data.forEachIndexed { index, it ->
                val e = it.data as? ConditionData
                if (e != null) {
                    // Keyword rows count as empty by the shared keywords list, other conditions by
                    // a blank result.
                    val empty = if (it.itemType == 8) keywords.isEmpty() else e.result.isNullOrBlank()
                    if (e.required && empty) {
                        valid = false
                        selectedPosition = index
                        notifyItemChanged(index)
                        scrollToPositionCallback?.invoke(index)
                        // stops at the first missing required field
                        throw Error()
                    }
                }
            }
        } catch (e: Throwable) {
        }
        return valid
    }

    fun showGenerateNumDialog(holder: BaseViewHolder) {
        // The choices are "1" to "10" with the current count preselected. The pick is parsed with
        // toInt and shown in this row directly, without a rebind.
        PickerDialogHelper.showPickerDialog(
            mContext,
            ResourceUtils.getString(R.string.please_select),
            ResourceUtils.getString(R.string.generate_num_hint),
            arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"),
            generateNum.toString()
        ) { choice ->
            generateNum = choice.toInt()
            holder.getView<TextView>(R.id.mNumTv).text = choice
        }
    }

    private fun showOptionDialogSimple(
        options: List<Pair<String, String>>,
        textTv: TextView
    ) {
        // Whichever label is tapped, the stored pair is swapped according to the stored input
        // language, not according to pos or res. Then the form is rebuilt.
        val choices = options.map { it.second }
        val listener = object : DiscoverTypeDialogHelper.OnChoiceSelectedListener {
            override fun onChoiceSelected(pos: Int, res: String) {
                cancelGeneration()
                textTv.text = res
                if (AppFlags.getAigcInputLanguage(generateType) == "en") {
                    AppFlags.saveAigcInputLanguage(generateType, "zh-cn")
                    AppFlags.saveAigcOutputLanguage(generateType, "en")
                } else {
                    AppFlags.saveAigcInputLanguage(generateType, "en")
                    AppFlags.saveAigcOutputLanguage(generateType, "zh-cn")
                }
                startNewGeneration()
            }
        }
        DiscoverTypeDialogHelper.showSimpleTypeDialog(
            mContext,
            ResourceUtils.getString(R.string.please_select),
            choices,
            callback = listener
        )
    }

    private fun cancelGeneration() {
        // No job means no generation has been started yet.
        val job = generateJob ?: return
        // isLoading is cleared here only while the job still has child coroutines; cancel then
        // stops the job and all its children.
        if (job.children.any()) isLoading = false
        job.cancel()
    }

    private fun openUserGuide() {
        // Opens the same guide URL and title as openAigcGuide.
        WebViewActivity.start(
            mContext,
            ServerUrls.aigcGuideUrl,
            ResourceUtils.getString(R.string.aigc_user_guide)
        )
    }

    private fun openAigcGuide() {
        WebViewActivity.start(
            mContext,
            ServerUrls.aigcGuideUrl,
            ResourceUtils.getString(R.string.aigc_user_guide)
        )
    }

    private fun copyText(str: String) {
        AppFunctions.copyToClipboard(mContext, str)
    }

    private fun copyAllResults() {
        // Each result row is followed by a blank line: results "a" and "b" give "a\n\nb\n\n".
        val sb = StringBuffer("")
        data.forEach {
            if (it.itemType == 6) {
                sb.append(it.data.toString())
                sb.append("\n\n")
            }
        }
        AppFunctions.copyToClipboard(mContext, sb.toString())
    }

    /**
     * The true flag comes from the generate button and the false flag from generate-more; it is
     * forwarded unchanged to the chosen coroutine.
     */
    fun startGeneration(holder: BaseViewHolder, z: Boolean) {
        // Clears the busy flag and rebinds the row that started the request, at its position when
        // the lambda runs.
        val onCompletion = {
            isLoading = false
            notifyItemChanged(holder.layoutPosition)
        }

        isLoading = true
        // One parent job covers the status coroutine and the generation, so changing the language
        // can cancel both through generateJob.
        val job = Job(activity?.coroutineContext?.get(Job))
        generateJob = job
        activity?.launch(Dispatchers.Main + job) { generateButtonStatusCoroutine(this@AIGenerateAdapter) }

        (mContext as? AIGenerateActivity)?.run {
            // Resets the host's history paging so the history dialog reloads after this
            // generation.
            isInitialized = false
            stage = 1
            historyCount = 0
            selectedIndex = -1
            historyAdapter?.setNewData(emptyList())
        }

        // Picks the coroutine for the current generateType. A type not listed here launches
        // nothing apart from the status coroutine above.
        when (generateType) {
            "短篇" -> activity?.launch(job) { titleResetCoroutine(this@AIGenerateAdapter, onCompletion, z) }

            "单句扩写" -> activity?.launch(job) { topicGenerateCoroutine(onCompletion, z) }

            "指令生成" -> activity?.launch(job) { requirement(onCompletion, z) }

            "摘要生成" -> activity?.launch(job) { inputTextResetCoroutine(this@AIGenerateAdapter, onCompletion, z) }

            "超级翻译" -> activity?.launch(job) { originalTextResetCoroutineB(this@AIGenerateAdapter, onCompletion, z) }

            "降低重复" -> activity?.launch(job) { originalTextResetCoroutineA(this@AIGenerateAdapter, onCompletion, z) }

            "风格润色" -> activity?.launch(job) { toneTranslateCoroutine(this@AIGenerateAdapter, onCompletion, z) }

            "小红书标题" -> activity?.launch(job) { descriptionGenerateCoroutine(onCompletion, z) }

            "小红书笔记" -> activity?.launch(job) { productNameGenerateCoroutine(onCompletion, z) }
        }
    }

    /**
     * Splits on ASCII commas, full-width commas and newlines, then trims each piece and drops
     * blank ones. For example, "cat， dog,\n" adds "cat" and "dog". Duplicates are kept.
     */
    private fun addKeywordsFromInput(
        editText: EditText,
        tagsList: TagFlowLayout,
        addKeywordLayout: View,
        requiredTv: TextView,
        data: ConditionData
    ) {
        val inputText = editText.text.toString()
        val splitKeywords = if (!inputText.isBlank()) {
            inputText.split(",", "，", "\n")
        } else {
            emptyList()
        }

        splitKeywords.forEach {
            val keyword = it.trim()
            if (!it.isBlank()) {
                keywords.add(keyword)
            }
        }

        tagsList.adapter.notifyDataChanged()
        // Clearing the field also fires the row's text watcher. data.result is then set to null at
        // the end.
        editText.setText("")
        // Removes the red flag styling from this row only; selectedPosition itself is not changed.
        addKeywordLayout.background =
            ContextCompat.getDrawable(mContext, R.drawable.shape_gray_stroke_white_bg_radius_8)
        requiredTv.setGone(true)
        data.result = null
    }

    /**
     * Guarded by isLoading and sets it to true; generate is expected to report through the two
     * callbacks, and null callbacks become no-ops. It is not tied to generateJob, so
     * cancelGeneration does not stop it.
     */
    fun generateOutline(selection: Boolean, onSuccess: ((Any?) -> Unit)? = null, failed: (() -> Unit)? = null) {
        if (!isLoading) {
            isLoading = true
            activity?.launch { generate(selection, onSuccess ?: {}, failed ?: {}) }
        }
    }

    /**
     * Binds one outline card. A null view is ignored. The topic adapter is created once per entity
     * and kept in f.adapter, and later binds only replace its data. A missing f.data is shown as
     * three empty topics without being stored back into f.
     */
    fun bindOutlineItem(v: View?, f: OutlineEntity, pos: Int) {
        v ?: return
        val data = f.data ?: arrayListOf("", "", "")
        val addBtn = v.findViewById<View>(R.id.mAddBtn)
        val rv = v.findViewById<RecyclerView>(R.id.mListRv)
        val root = v.findViewById<View>(R.id.mOutlineRootView)
        // In read-only mode only the selected outlines stay visible.
        root.setGone(isReadOnly && !f.isSelected)
        var ad = f.adapter
        if (ad == null) {
            rv.setHasFixedSize(true)
            rv.isNestedScrollingEnabled = false
            rv.layoutManager = LinearLayoutManager(mContext)
            val topicAdapter = OutlineTopicAdapter(R.layout.item_outline_topic, data as MutableList<String>)
            ad = topicAdapter
            rv.adapter = topicAdapter
        } else {
            ad.setNewData(data)
        }
        // Appends an empty topic line to the card's list.
        addBtn.setOnClickListener { (rv.adapter as? OutlineTopicAdapter)?.addData("") }
        val selectedIv = v.findViewById<ImageView>(R.id.mSelectedIv)
        val t = f.type
        selectedIv.setVisible(t == "choose" && !isReadOnly)
        selectedIv.setImageResource(
            if (f.isSelected) {
                R.drawable.ic_check_circle_filled
            } else {
                R.drawable.ic_check_circle_empty
            }
        )
        // Toggles selection and the icon in place without rebinding; isSelected is read later by
        // the read-only filter.
        v.findViewById<View>(R.id.mSelectLayout).setOnClickListener {
            f.isSelected = !f.isSelected
            selectedIv.setImageResource(
                if (f.isSelected) {
                    R.drawable.ic_check_circle_filled
                } else {
                    R.drawable.ic_check_circle_empty
                }
            )
        }
        val copyBtn = v.findViewById<View>(R.id.mCopyBtn)
        copyBtn.setVisible(t == "choose" && !isReadOnly)
        copyBtn.setOnClickListener { copyOutline(ad as OutlineTopicAdapter) }
        // Choose-type outlines are numbered from pos + 1, so pos 0 gives "… 1"; an entered outline
        // is titled with an asterisk instead.
        v.findViewById<TextView>(R.id.mTitleTv).text = if (t == "choose") {
            "${ResourceUtils.getString(R.string.outline)} ${pos + 1}"
        } else {
            "${ResourceUtils.getString(R.string.outline)}*"
        }
        f.adapter = ad
    }

    /**
     * Numbering follows list positions and blank topics are skipped: ["a", "", "c"] gives
     * "1.a\n\n3.c\n\n".
     */
    private fun copyOutline(ad: OutlineTopicAdapter) {
        val sb = StringBuffer("")
        ad.data.forEachIndexed { i, s ->
            if (!s.isNullOrBlank()) {
                sb.append("${i + 1}.$s")
                sb.append("\n\n")
            }
        }
        AppFunctions.copyToClipboard(mContext, sb.toString())
    }

    /**
     * Ignored while generating or when a required condition is missing; validateInputs flags that
     * row itself. Otherwise it adds one preselected "enter" outline with three empty topics and
     * rebinds two rows: the first type-2 row, now made non-editable, and this row, which inflates
     * the new card.
     */
    private fun enterOutlineMode(
        buttonLayout: View,
        outlines: ArrayList<OutlineEntity>,
        holder: BaseViewHolder,
        clickedView: View
    ) {
        if (isGenerating || !validateInputs()) {
            return
        }
        isEditable = false
        KeyboardUtils.hideSoftInput(clickedView)
        (mContext as? AIGenerateActivity)?.run {
            binding.e.setVisible(true)
        }
        buttonLayout.setGone(true)
        outlines.add(
            OutlineEntity(
                type = "enter",
                isSelected = true,
                data = arrayListOf("", "", "")
            )
        )
        val titleIndex = data.indexOfFirst { it.itemType == 2 }
        notifyItemChanged(titleIndex)
        notifyItemChanged(holder.layoutPosition)
    }

    private fun reportAigc() {
        ReportAIGCActivity.start(mContext, generateType)
    }

    /**
     * An empty or null list changes nothing. The footer is always removed, and old result rows are
     * removed only for the true flag. The new results are then added with one footer after them.
     * For example, [R1, R2, F] plus [R3] gives [R1, R2, R3, F] with false, scrolling to F, or [R3,
     * F] with true, scrolling to R3.
     */
    fun appendResults(list: List<String>?, z: Boolean) {
        if (list.isNullOrEmpty()) return

        data.removeAll { it.itemType == 9 || (z && it.itemType == 6) }
        for (s in list) {
            data.add(AIGenerateMultiItem(6, s))
        }

        data.add(AIGenerateMultiItem(9, null))
        notifyDataSetChanged()

        scrollToPositionCallback?.invoke(data.indexOfFirst { if (z) it.itemType == 6 else it.itemType == 9 })
    }

    /**
     * Rather than clearing this instance, the host resets its next-step state and installs a fresh
     * adapter from createAdapter.
     */
    private fun startNewGeneration() {
        if (isGenerating || isLoading) {
            PrefUtils.showToast(ResourceUtils.getString(R.string.data_loading_hint))
            return
        }
        (mContext as? AIGenerateActivity)?.run {
            selectedIndex = -1
            binding.mNextBtnTv.text = getString(R.string.next_step)
            binding.e.setGone(true)
            binding.mProgressBar.setGone(true)
            adapter = createAdapter()
            binding.d.adapter = adapter
        }
    }

    /**
     * Saves the text through the host coroutine scope; blank text or a host that is not an
     * AIGenerateActivity is ignored.
     */
    private fun generateWithInput(result: String) {
        val hostActivity = mContext as? AIGenerateActivity
        if (hostActivity != null && !result.isBlank()) {
            hostActivity.launch { hostActivity.saveAigcDoc(result) }
        }
    }

    /**
     * Changes only the views of the outline row and the host; no request is made here.
     */
    private fun showGeneratingState(holder: BaseViewHolder, generateMoreBtn: View) {
        (mContext as? AIGenerateActivity)?.run {
            binding.e.setVisible(true)
        }
        holder.getView<View>(R.id.mProgressBar0).setVisible(true)
        holder.getView<View>(R.id.mProgressBar1).setVisible(true)
        holder.getView<View>(R.id.mButtonLayout).setGone(true)
        generateMoreBtn.setVisible(true)
    }

    /**
     * Every function here forwards to the matching instance member of the given adapter, so
     * callers outside the class can reach the private handlers. The unchecked casts rely on
     * callers passing lists of String pairs or OutlineEntity.
     */
    companion object {
        /** A tapped condition row opens the choice dialog of that condition. */
        fun onEntryClick(adapter: AIGenerateAdapter, entry: ConditionData, holder: BaseViewHolder) =
            adapter.showOptionDialog(entry, holder)

        /**
         * Same splitting and flag clearing as the keyword row's add button.
         */
        fun handleTagInput(adapter: AIGenerateAdapter, editText: EditText, tagsList: TagFlowLayout, addKeywordLayout: View, requiredTv: TextView, data: ConditionData) =
            adapter.addKeywordsFromInput(editText, tagsList, addKeywordLayout, requiredTv, data)

        /**
         * Forwards to onOptionSelected, including its quality and length preference writes.
         */
        fun addQuoteLink(data: ConditionData, holder: BaseViewHolder, adapter: AIGenerateAdapter, choice: String) =
            adapter.onOptionSelected(data, holder, choice)

        @JvmStatic
        fun appendResults(adapter: AIGenerateAdapter, list: List<String>?, z: Boolean) = adapter.appendResults(list, z)

        // Static forms of the result-row and header actions, for the Java click listeners.
        @JvmStatic
        fun copyText(adapter: AIGenerateAdapter, text: String) = adapter.copyText(text)

        @JvmStatic
        fun generateWithInput(adapter: AIGenerateAdapter, text: String) = adapter.generateWithInput(text)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showSourceLanguageDialog(adapter: AIGenerateAdapter, options: List<*>, textTv: TextView) =
            adapter.showSourceLanguageDialog(options as List<Pair<String, String>>, textTv)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showTargetLanguageDialog(adapter: AIGenerateAdapter, options: List<*>, textTv: TextView) =
            adapter.showTargetLanguageDialog(options as List<Pair<String, String>>, textTv)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showOptionDialog(adapter: AIGenerateAdapter, options: List<*>, textTv: TextView) =
            adapter.showOptionDialogSimple(options as List<Pair<String, String>>, textTv)

        @JvmStatic
        fun openAigcGuide(adapter: AIGenerateAdapter) = adapter.openAigcGuide()

        @JvmStatic
        fun startNewGeneration(adapter: AIGenerateAdapter) = adapter.startNewGeneration()

        @JvmStatic
        fun showGenerateHistoryDialog(adapter: AIGenerateAdapter) = adapter.showGenerateHistoryDialog()

        @JvmStatic
        fun copyAllResults(adapter: AIGenerateAdapter) = adapter.copyAllResults()

        @JvmStatic
        fun openUserGuide(adapter: AIGenerateAdapter) = adapter.openUserGuide()

        @JvmStatic
        fun reportAigc(adapter: AIGenerateAdapter) = adapter.reportAigc()

        /**
         * Forwards to enterOutlineMode, which does nothing while generating or when a required
         * field is missing.
         */
        @Suppress("UNCHECKED_CAST")
        fun handleItemClick(adapter: AIGenerateAdapter, buttonLayout: View, outlines: ArrayList<*>, holder: BaseViewHolder, clickedView: View) =
            adapter.enterOutlineMode(buttonLayout, outlines as ArrayList<OutlineEntity>, holder, clickedView)

        fun showGeneratingState(adapter: AIGenerateAdapter, holder: BaseViewHolder, generateMoreBtn: View) =
            adapter.showGeneratingState(holder, generateMoreBtn)

        /** The hint of a generate condition, shown in a message dialog. */
        fun showItemDetailDialog(adapter: AIGenerateAdapter, data: ConditionData) = adapter.showHintDialog(data)

        /** Copies the outline held in [ref] (an [OutlineTopicAdapter]) to the clipboard. */
        fun copyOutline(ref: kotlin.jvm.internal.Ref.ObjectRef<Any>, adapter: AIGenerateAdapter) =
            adapter.copyOutline(ref.element as OutlineTopicAdapter)
    }
}
