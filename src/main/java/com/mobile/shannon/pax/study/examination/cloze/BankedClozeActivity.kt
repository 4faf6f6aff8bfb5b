/*
 * Runs a banked cloze paper: the passage with tappable blanks, the list of choices, a hint and an
 * analysis, all on one view binding that is built on first use. A tap on a blank reaches
 * showWordChoiceDialog, and the picked word goes through ClozeAnswerCallback, which edits
 * mCurrentContent and mMyAnswers and then calls saveUserInput to store the answers under the
 * exam's tag and id. loadUserInput reads those answers back and writes each one into its blank of
 * the content view. Subclasses change the type string, the choices for each blank, the choices
 * text and the answer dialog. Appearance events from EventBus restyle the views on the main
 * thread, and review mode skips both saving and restoring.
 */
package com.mobile.shannon.pax.study.examination.cloze

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityBankedClozeBinding
import com.mobile.shannon.pax.dictionary.DialogDismissListener
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.exam.ClozeEntity
import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.exam.ExamInputData
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper
import com.mobile.shannon.pax.read.guide.ReadGuideActivity
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import viewutil.ViewUtils

open class BankedClozeActivity : ExamBaseActivity() {
    /**
     * The loaded paper. applyMistakeFilter changes its content, choices1, answers and analysis in
     * place, so after that call indexes no longer match the full paper.
     */
    lateinit var mClozeEntity: ClozeEntity

    /**
     * The passage as shown, with each answer wrapped in "__". ClozeAnswerCallback replaces the
     * range st..ed in this string, so those offsets must refer to this same text.
     */
    lateinit var mCurrentContent: String

    var pendingInput: String? = null

    /**
     * One entry per blank, indexed by blank position. The answer callback writes
     * mMyAnswers[position], so the list must already have an entry at that index, or ArrayList.set
     * throws.
     */
    lateinit var mMyAnswers: ArrayList<String>

    var answerChanged = false

    var clozeEntity: ClozeEntity
        get() = mClozeEntity
        set(value) { mClozeEntity = value }

    val myAnswers: ArrayList<String> get() = mMyAnswers

    val currentContent: String get() = mCurrentContent

    /** The cloze text with the right answers filled in, while the answers are shown. */
    var mRightContent: String = ""

    /** The exam info handed back with the loaded paper. */
    var score: ExamInfo? = null

    /**
     * Saved answers that do not hold one entry per blank of the loaded paper are cleared, so
     * loadUserInput never restores a list shorter than the blanks the answer callback writes to.
     */
    fun resetIfTestPaperFilled() {
        // Returns when nothing is saved for this exam's tag and id.
        val saved = AppFlags.getExamInputData(getExamInfo().tag, getExamInfo().id)?.inputData ?: return
        // For example, 10 saved answers against 12 answers in the entity call recordExamAccess. If
        // the entity's answers are null, the sizes are never equal, so any saved list calls it.
        if (saved.size != mClozeEntity.answers?.size) recordExamAccess()
    }

    /** Builds the screen from the loaded entity (same steps as the wrapper's cloze kinds). */
    fun showClozeItems() {
        ActivityFunctionWrapper(5, this).invoke(mClozeEntity)
    }

    /** Closes the loading dialog and tells why the paper could not be loaded. */
    fun showErrorView(message: String) {
        DialogHelper.dismissLoading()
        PrefUtils.showToast(message)
    }

    /**
     * These overrides give the base class the views of this screen. Each one goes through
     * getBinding, so the first call creates the binding.
     */
    override fun getNavigationView(): NavigationView {
        return getBinding().mSlideNavigationView
    }

    override fun getShareView(): View? {
        return getBinding().includeExamPreviousNext.rootContainer
    }

    override fun getPrevView(): View? {
        return getBinding().includeExamPreviousNext.previousBtn
    }

    override fun getNextView(): View? {
        return getBinding().includeExamPreviousNext.nextBtn
    }

    override fun getLeftButton(): ImageView? {
        return getBinding().mReviewWordsBtn
    }

    override fun getBadgeView(): TextView? {
        return getBinding().mReviewWordsCountTv
    }

    override fun getDrawerLayout(): DrawerLayout? {
        return getBinding().mSlideDrawerLayout
    }

    override fun getRightButton(): ImageView? {
        return getBinding().mSlideMenuBtn
    }

    override fun getViewPager(): ViewPager? {
        return getBinding().includeSlideDrawer.pager
    }

    override fun getIndicator(): MagicIndicator? {
        return getBinding().includeSlideDrawer.indicator
    }

    override fun getViewBinding(): ViewBinding {
        return getBinding()
    }

    /**
     * ClozeActivity and GrammarClozeActivity override this without calling super, so they start
     * their own loader and do not run ExamBaseActivity.initView.
     */
    override fun initView() {
        super.initView()
        launch { loadBankedCloze() }
    }

    override fun initData() {
        super.initData()
        // The loading dialog stays open until other code closes it; showErrorView closes it when
        // loading fails.
        DialogHelper.showLoading(this)

        // In dark theme the read background color is not applied, and the theme's own background
        // stays.
        if (!PaxDeviceHelper.isDarkTheme()) {
            getBinding().mMainContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            applySystemBarColors()
        }

        getBinding().mBackBtn.setOnClickListener(BankedClozeClickListener(this, 0))
        bindCompletedIcon(getBinding().mCompletedBtn)
        setupShareBtn(getBinding().mShareBtn)
    }

    override fun getPageName(): String {
        return "选词填空页"
    }

    /**
     * Lazy, so the binding is built by BankedClozeViewFactory and cast only when getBinding is
     * first called.
     */
    @JvmField
    val binding: Lazy<ActivityBankedClozeBinding> = lazy { BankedClozeViewFactory(this, 0).invoke() as ActivityBankedClozeBinding }

    fun getBinding(): ActivityBankedClozeBinding {
        return binding.value
    }

    /**
     * Numbers the shared choices from 1 under a header. For example, choices ["apple", "run"] give
     * "⊙ <all_choices>\n1. apple\n2. run\n". The -1 passed in is ignored by this class's
     * getBlankChoices.
     */
    open fun buildChoicesText(): String {
        val str: String = "⊙ " + getString(R.string.all_choices) + "\n"
        val choicesStr = StringBuffer("")
        var i = 1
        for (string in getBlankChoices(-1)) {
            val item = i.toString() + ". " + string + "\n"
            choicesStr.append(item)
            i++
        }

        return str + choicesStr.toString()
    }

    /**
     * Works only in review mode with a nonempty mistake list, which getWordList gives as blank
     * indexes. Each blank that is not a mistake gets its answer written into the content, and the
     * entity's lists are then cut down to the mistakes. escapeCount counts the mistakes passed so
     * far, which is the number of blanks still left in front of the current one. For example, with
     * 3 blanks and mistakes [1], blank 0 fills match 0. Blank 1 raises escapeCount to 1. Blank 2
     * then fills match 1, which is now the third blank.
     */
    fun applyMistakeFilter() {
        if (isReviewEnabled()) {
            val mistakes = getWordList()
            if (mistakes != null && !mistakes.isEmpty()) {
                val answers = mClozeEntity.answers
                if (answers != null) {
                    // Answers outside the mistake list are filled in; mistakes stay as blanks
                    var escapeCount = 0
                    for ((index, _) in answers.withIndex()) {
                        val wordList = getWordList()
                        if (wordList == null || !wordList.contains(index)) {
                            // The matcher is rebuilt on each pass because the previous replacement
                            // changed the content. A null content throws here.
                            val matcher = getBinding().mContentTv.mClozePattern.matcher(mClozeEntity.content!!)
                            var k = -1
                            var matchFound = false

                            while (matcher.find()) {
                                k++
                                if (k == escapeCount) {
                                    matchFound = true
                                    break
                                }
                            }
                            if (matchFound) {
                                val entity = mClozeEntity
                                val content = mClozeEntity.content
                                // The answer goes in as plain text, without the "__" wrapper that
                                // user answers get.
                                entity.content = content?.replaceRange(
                                    matcher.start(),
                                    matcher.end(),
                                    mClozeEntity.answers!![index]
                                )?.toString()
                            }
                        } else {
                            escapeCount++
                        }
                    }
                }
                val entity = mClozeEntity

                val choices = ArrayList<List<String>>()
                val answersList = ArrayList<String>()
                val analysisList = ArrayList<String>()

                // Each lookup is caught on its own. An index missing from one list, or a null
                // list, is skipped only for that list, so the three new lists can differ in size.
                getWordList()?.forEach { aIndex ->
                    try {
                        choices.add(entity.choices1!![aIndex])
                    } catch (_: Throwable) {
                    }
                    try {
                        answersList.add(entity.answers!![aIndex])
                    } catch (_: Throwable) {
                    }
                    try {
                        analysisList.add(entity.analysis!![aIndex])
                    } catch (_: Throwable) {
                    }
                }

                // After this, entry i of each list belongs to the i-th mistake and not to blank i.
                // ClozeActivity.buildChoicesText maps it back through getWordList.
                entity.choices1 = choices
                entity.answers = answersList
                entity.analysis = analysisList
            }
        }
    }

    /**
     * st and ed mark the blank's range in mCurrentContent, and position is its blank index. The
     * method opens a bottom sheet of choices in which the adapter marks the current answers. A tag
     * tap sends the choice to ClozeAnswerCallback type 0 and closes the sheet. It returns at once
     * when the blank has no choices.
     */
    open fun showWordChoiceDialog(st: Int, ed: Int, position: Int) {
        if (getBlankChoices(position).isEmpty()) return

        val clozeType = getClozeType()
        val choices = getBlankChoices(position)
        val myAnswers = this.mMyAnswers
        val callback = ClozeAnswerCallback(this, st, ed, position, 0)

        // Step 1: Create Root View
        val viewFactory = BankedClozeViewFactory(this, 1)
        val view: View = View.inflate(this, R.layout.dialog_cloze_word_choose, null)

        // Step 2: Match All Views
        val mRootContainer = view.findViewById<ViewGroup>(R.id.mRootContainer)
        val mWordTagsList = view.findViewById<TagFlowLayout>(R.id.mWordTagsList)


        // Step 3: Set Theme and Functions
        if (!PaxDeviceHelper.isDarkTheme()) {
            mRootContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        }
        val mColorSelectAdapter =
            BankedClozeWordAdapter(choices, this, mWordTagsList).apply {
                mode = clozeType
                selectedWords = myAnswers
                selectedIndex = position
            }
        mWordTagsList.setAdapter(mColorSelectAdapter)

        // Declared before the tag listener, which refers to it. It is assigned before show(), so
        // it is set before any tap can happen.
        lateinit var dialog: BottomSheetDialog

        // Step 4: Set Click Listener
        mWordTagsList.setOnTagClickListener { _, position1, _ ->
            val choice = choices[position1]
            callback(choice)
            dialog.dismiss()
            true
        }

        // Step 5: Set Dialog
        dialog = BottomSheetDialog(this).apply {
            setContentView(view)
            // Clears the Material sheet's own background so that the root container's color shows.
            window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            BottomSheetHelper.expandSheet(this, true)
            setOnDismissListener(DialogDismissListener(1, viewFactory))
            show()
        }
    }

    open fun getClozeType(): String {
        return "banked_cloze"
    }

    /**
     * Every blank shares one list in this class, and a null choices list gives an empty one, so no
     * dialog opens.
     */
    open fun getBlankChoices(index: Int): List<String> {
        return mClozeEntity.choices ?: emptyList()
    }

    /**
     * Returns in review mode, when nothing is saved, or when the saved list is empty; in those
     * cases mMyAnswers is not set here. Otherwise the saved answers are copied, and each non-blank
     * answer replaces the pattern match with its own index in the text. That text already holds
     * the earlier answers. For example, ["", "run"] skips blank 0 and turns match 1 into
     * "__run__".
     */
    fun loadUserInput() {
        if (isReviewEnabled()) return

        val examInputData = AppFlags.getExamInputData(getExamInfo().tag, getExamInfo().id) ?: return
        val inputData = examInputData.inputData
        if (inputData.isNullOrEmpty()) return

        mMyAnswers = ArrayList()
        for (str in inputData) {
            mMyAnswers.add(str)
        }

        // Put each saved answer into its blank of the cloze text
        val textView = getBinding().mContentTv
        val clozeText = textView.mClozeText
        if (clozeText != null && !clozeText.isBlank()) {
            var text: CharSequence = clozeText
            for ((index, answer) in mMyAnswers.withIndex()) {
                if (!answer.isNullOrBlank()) {
                    val matcher = textView.mClozePattern.matcher(text)
                    var count = 0
                    while (matcher.find()) {
                        try {
                            if (index == count && !answer.isBlank()) {
                                text = text.replaceRange(matcher.start(), matcher.end(), "__" + answer + "__")
                                break
                            }
                        } catch (_: Throwable) {
                        }
                        count++
                    }
                }
            }
            // The same text goes to the view's cloze text, to its shown text and to
            // mCurrentContent, so the blank offsets the view reports point into the string that
            // the callback edits.
            textView.mClozeText = SpannableString(text)
            textView.text = textView.mClozeText
            mCurrentContent = text.toString()
        } else {
            mCurrentContent = clozeText.toString()
        }
    }

    /**
     * Saves the whole list at once. In review mode it saves nothing, so a review never overwrites
     * the saved answers.
     */
    fun saveUserInput() {
        if (isReviewEnabled()) return
        AppFlags.saveExamInputData(
            getExamInfo().tag,
            getExamInfo().id,
            ExamInputData(getExamInfo().tag, getExamInfo().id, mMyAnswers)
        )
    }

    /**
     * Gives the title, content, hint and choices views the current read typeface, and draws the
     * title in fake bold.
     */
    fun applyFontTypeface() {
        val typeface = ReadFontUtils.getTypeface(null)
        getBinding().mTitleTv.typeface = typeface
        getBinding().mTitleTv.paint.setFakeBoldText(true)
        getBinding().mContentTv.typeface = typeface
        getBinding().mHintTv.typeface = typeface
        getBinding().mChoicesTv.typeface = typeface
    }

    /**
     * The title is 3 larger than the read size, and the hint and choices are 2 smaller unless that
     * would not be above 0. For example, 16 gives a title of 19, content of 16 and hint of 14,
     * while 2 leaves the hint at 2.
     */
    fun applyFontSize() {
        val originalSize = ReadFontUtils.readFontSize.toFloat()
        getBinding().mTitleTv.textSize = (originalSize + 3)
        ViewUtils.refreshTextView(getBinding().mTitleTv)
        getBinding().mContentTv.textSize = originalSize
        getBinding().mHintTv.textSize = if (originalSize - 2 > 0f) originalSize - 2 else originalSize
        getBinding().mChoicesTv.textSize = if (originalSize - 2 > 0f) originalSize - 2 else originalSize
    }

    /**
     * Shows the read guide when the "CLOZE_FIRST_READ" flag is true and then stores false, so the
     * guide opens once. PrefUtils.init is called before the flag is read and again before it is
     * written.
     */
    fun initViews() {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
        if (PrefUtils.getBooleanPref("CLOZE_FIRST_READ")) {
            startActivity(Intent(this, ReadGuideActivity::class.java))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

            com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
            PrefUtils.putPref(false, "CLOZE_FIRST_READ")
        }

        applyFontSize()
        applyFontTypeface()

        val tvTitle = getBinding().mTitleTv
        tvTitle.text = mClozeEntity.title

        // The title, content and choices views each get word lookup with the same bundle, which
        // tags the source as an exam.
        WordDialogManager.showWordDialogWithDefaults(tvTitle, this, null, Bundle().apply {
            putString("readId", getSubtitle())
            putString("readTitle", getTitleText())
            putString("readType", "exam")
        })

        val readBook = getBinding().mContentTv
        readBook.bankedCloze = true

        // Blank taps go to showWordChoiceDialog, which GrammarClozeActivity replaces with a text
        // input dialog.
        readBook.mClozeClickListener = com.mobile.shannon.pax.widget.getwordtextview.ClozeClickListener { v: View?, st: Int, ed: Int, position: Int ->
            showWordChoiceDialog(st, ed, position)
        }
        readBook.text = mClozeEntity.content

        WordDialogManager.showWordDialogWithDefaults(readBook, this, null, Bundle().apply {
            putString("readId", getSubtitle())
            putString("readTitle", getTitleText())
            putString("readType", "exam")
        })

        mClozeEntity.hint?.let {
            getBinding().mHintTv.text = mClozeEntity.hint
        }

        val tvChoices = getBinding().mChoicesTv
        tvChoices.text = buildChoicesText()

        WordDialogManager.showWordDialogWithDefaults(tvChoices, this, null, Bundle().apply {
            putString("readId", getSubtitle())
            putString("readTitle", getTitleText())
            putString("readType", "exam")
        })

        getBinding().mAppearanceSettingBtn.setOnClickListener(BankedClozeClickListener(this, 1))
        getBinding().mResetBtn.setOnClickListener(BankedClozeClickListener(this, 2))


        // Numbers the analysis by blank position plus one and skips blank entries. For example,
        // ["", "b"] gives "2. b\n". The same buffer goes to the show-answer button's listener.
        val analysisSb = StringBuffer()
        mClozeEntity.analysis?.forEachIndexed { index, str ->
            if (!str.isBlank()) {
                analysisSb.append("${index + 1}. $str\n")
            }
        }
        getBinding().mAnalysisTv.text = analysisSb.toString()
        getBinding().mShowAnswerBtn.setOnClickListener(ActionClickListener(6, this, analysisSb))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        // Background changes are ignored in dark theme, the same way initData ignores them.
        if (PaxDeviceHelper.isDarkTheme()) return

        getBinding().mMainContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        applySystemBarColors()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontSizeChangeEvent(event: ReadFontSizeChangeEvent) {
        applyFontSize()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontTypeChangeEvent(event: ReadFontTypeChangeEvent) {
        applyFontTypeface()
    }

    override fun onResume() {
        super.onResume()
        listOf(getTitleText(), getSubtitle())
        // Reports an exposure event on every resume, not only on the first.
        AnalyticsReporter.reportEvent(
            AnalysisCategory.DISCOVER,
            AnalysisEvent.DISCOVER_BANKED_CLOZE_ACTIVITY_EXPOSE
        )
    }

    companion object {
        const val TYPE_CODE = 0
    }
}
