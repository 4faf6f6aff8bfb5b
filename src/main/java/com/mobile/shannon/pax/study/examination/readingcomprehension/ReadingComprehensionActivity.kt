/*
 * Screen for a reading-comprehension exam: a passage with multiple-choice questions paged beneath
 * it. The ExamBaseActivity hooks are answered from the view binding, so the base class drives
 * navigation, the drawer, sharing and the pager. Reader appearance settings (background, typeface,
 * font size) come from ReadFontUtils, and they are reapplied whenever the matching EventBus event
 * arrives. When a question choice is selected, the indicator types are copied from each question
 * fragment's adapter into mIndicatorInfoList and the dot list is redrawn. Outside review mode,
 * every question's current answer is then saved through AppFlags. The state shared by this
 * activity, the click listener, the page callback and the pager adapter is questionPagerAdapter,
 * mIndicatorInfoList and mIndicatorListAdapter. The two lateinit fields must be set before any
 * event or page change touches them.
 */
package com.mobile.shannon.pax.study.examination.readingcomprehension

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityReadingComprehensionBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.exam.ExamInputData
import com.mobile.shannon.pax.entity.exam.QuestionChoiceSelectedEvent
import com.mobile.shannon.pax.entity.exam.QuestionIndicatorInfo
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda
import com.mobile.shannon.pax.study.examination.multiplechoice.MultipleChoiceQuestionFragment
import com.mobile.shannon.pax.util.dialog.DialogHelper
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils

class ReadingComprehensionActivity : ExamBaseActivity() {

    override fun getPageName(): String = "阅读理解页"

    /**
     * Lazily created on first access, so the first getter to run, whether a base-class hook or
     * getViewBinding, inflates the binding.
     */
    val binding: ActivityReadingComprehensionBinding by lazy { ViewBindingLambda(5, this).invoke() as ActivityReadingComprehensionBinding }

    override fun getNavigationView(): NavigationView = binding.v

    override fun getPrevView(): View = binding.b.previousBtn

    override fun getNextView(): View = binding.b.nextBtn

    override fun getDrawerLayout(): DrawerLayout = binding.t

    override fun getLeftButton(): ImageView = binding.p

    override fun getRightButton(): ImageView = binding.u

    override fun getBadgeView(): TextView = binding.q

    override fun getShareView(): View = binding.b.rootContainer

    override fun getViewPager(): ViewPager = binding.c.pager

    override fun getIndicator(): MagicIndicator = binding.c.indicator


    /**
     * Set during loading; reading it before loadData assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mReadingComprehensionEntity: ReadingComprehensionEntity

    /**
     * Stays null until questions are loaded, so the style refreshes and answer saving are skipped
     * safely until then.
     */
    var questionPagerAdapter: ReadingComprehensionQuestionPagerAdapter? = null

    /**
     * Indexed by question position; the pager adapter writes into it by fragment key, so it must
     * hold at least one entry per question.
     */
    lateinit var mIndicatorInfoList: ArrayList<QuestionIndicatorInfo>
    lateinit var mIndicatorListAdapter: QuestionIndicatorAdapter

    override fun getViewBinding() = binding

    override fun initView() {
        super.initView()
        // Starts loadData as a coroutine, so initView returns before the data is in place.
        launch { loadData() }
    }

    override fun initData() {
        super.initData()
        DialogHelper.showLoading(this)
        applyReadBackground()
        binding.e.setOnClickListener(ReadingComprehensionClickListener(this, 0))
        bindCompletedIcon(binding.f)
        setupShareBtn(binding.r)
    }

    private fun applyReadBackground() {
        val isDark = PaxDeviceHelper.isDarkTheme()
        // In dark theme the views keep their themed backgrounds, and the system bar colours are
        // left unchanged.
        if (isDark) {
            return
        }
        // light mode: apply reading background
        val readBgColor = ReadFontUtils.readBackgroundColor
        binding.m.setBackgroundColor(readBgColor)
        binding.g.setBackgroundColor(readBgColor)
        applySystemBarColors()
    }

    fun applyReadTypeface() {
        val readTypeface = ReadFontUtils.getTypeface(null)

        // The title view gets the reading typeface plus a fake-bold paint, so it still looks bold
        // with fonts that lack a bold face.
        binding.w.apply {
            typeface = readTypeface
            paint.isFakeBoldText = true
        }
        binding.h.typeface = readTypeface
        binding.k.typeface = readTypeface

        questionPagerAdapter?.refreshTextStyle()
    }

    fun applyReadFontSize() {
        val readFontSize = ReadFontUtils.readFontSize
        binding.w.apply {
            // The title stays 3 units larger than the body; with a font size of 16 it gets 19.
            textSize = readFontSize.toFloat() + 3
            ViewUtils.applyTextStyle(this)
        }
        binding.h.textSize = readFontSize.toFloat()
        // The secondary text is 2 units smaller, but never zero or below: a size of 16 gives 14,
        // while a size of 2 gives 0, which fails the check and falls back to 2.
        binding.k.textSize = (readFontSize.toFloat() - 2).takeIf { it > 0 } ?: readFontSize.toFloat()

        questionPagerAdapter?.refreshTextStyle()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onReceiveQuestionChoiceSelectedEvent(event: QuestionChoiceSelectedEvent) {
        // Copies each fragment adapter's questionState into the matching indicator entry, so the
        // dots reflect the choice just made.
        questionPagerAdapter?.syncIndicatorTypes(mIndicatorInfoList)

        mIndicatorListAdapter.notifyDataSetChanged()

        // In review mode, choices are shown but never written back to the saved exam input.
        if (isReviewEnabled()) {
            return
        }

        AppFlags.saveExamInputData(examInfo.tag,
            examInfo.id,
            ExamInputData(
                examTag = examInfo.tag,
                examId = examInfo.id,
                inputData = questionPagerAdapter?.let {
                    // Builds one string per question fragment, in the SparseArray's ascending key
                    // order; an unanswered question is stored as an empty string. If the pager
                    // adapter is still null, inputData is null.
                    arrayListOf<String>().apply {
                        val fragments = it.fragments
                        repeat(fragments.size()) { index ->
                            fragments.keyAt(index)
                            val fragment = fragments.valueAt(index) as MultipleChoiceQuestionFragment
                            add(fragment.getAdapter().userAnswer ?: "")
                        }
                    }
                }
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        applyReadBackground()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontSizeChangeEvent(event: ReadFontSizeChangeEvent) {
        applyReadFontSize()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontTypeChangeEvent(event: ReadFontTypeChangeEvent) {
        applyReadTypeface()
    }

    override fun onResume() {
        super.onResume()

        AnalyticsReporter.report(
            category = AnalysisCategory.DISCOVER,
            event = AnalysisEvent.DISCOVER_COMPREHENSION_ACTIVITY_EXPOSE
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
