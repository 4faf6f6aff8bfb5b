/*
 * Runs the multiple-choice exam screen by handing views from its layout binding to
 * ExamBaseActivity through the get…View overrides. It listens on EventBus, on the main thread, for
 * choice selections and reading-appearance changes. A selection, outside review mode, saves every
 * question's current user answer, read from questionAdapter.itemAdapters, into AppFlags.
 * Appearance events restyle the title and hint and then rebind the question list. initView
 * launches loadExamInfo in the activity's coroutine scope, and initData shows the loading dialog
 * and wires the back, completed and share buttons.
 */
package com.mobile.shannon.pax.study.examination.multiplechoice

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityMultipleChoiceBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.exam.ExamInputData
import com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity
import com.mobile.shannon.pax.entity.exam.QuestionChoiceSelectedEvent
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.setBold

class MultipleChoiceActivity : ExamBaseActivity() {
    // Navigation
    override fun getNavigationView(): NavigationView =
        binding.mSlideNavigationView

    override fun getPageName(): String = "单项选择题页"

    override fun getShareView(): View =
        binding.includeExamPreviousNext.rootContainer

    override fun getPrevView(): View =
        binding.includeExamPreviousNext.previousBtn

    override fun getNextView(): View =
        binding.includeExamPreviousNext.nextBtn

    override fun getLeftButton(): ImageView =
        binding.mReviewWordsBtn

    override fun getBadgeView(): TextView =
        binding.mReviewWordsCountTv

    override fun getDrawerLayout(): DrawerLayout =
        binding.mSlideDrawerLayout

    override fun getRightButton(): ImageView =
        binding.mSlideMenuBtn

    // View pager
    override fun getViewPager(): ViewPager =
        binding.includeSlideDrawer.pager

    override fun getIndicator(): MagicIndicator =
        binding.includeSlideDrawer.indicator

    /**
     * The binding is built only on the first read of binding; each read goes through this lazy
     * holder and is cast to the multiple-choice binding type.
     */
    private val bindingLazy = lazy(ViewBindingLambda(2, this))

    val binding: ActivityMultipleChoiceBinding
        get() = bindingLazy.value as ActivityMultipleChoiceBinding

    // Exam
    var questionAdapter: MultipleChoiceQuestionAdapter? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var multipleChoiceEntity: MultipleChoiceEntity

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveQuestionChoiceSelectedEvent(event: QuestionChoiceSelectedEvent) {
        // In review mode nothing is saved. Otherwise the saved list has one entry per question in
        // questionAdapter.data, in the same order, so index i always refers to question i.
        if (!isReviewEnabled()) {
            // If questionAdapter is null, the saved answer list is null rather than empty.
            AppFlags.saveExamInputData(examInfo.tag, examInfo.id, ExamInputData(examInfo.tag, examInfo.id, questionAdapter?.data?.mapIndexed { index, _ ->
                try {
                    // itemAdapters can be shorter than data, because it is filled as rows are
                    // bound. A missing index throws, and the catch turns it into "". A null
                    // userAnswer also becomes "".
                    questionAdapter?.itemAdapters?.get(index)?.userAnswer ?: ""
                } catch (e: Throwable) {
                    ""
                }
            }))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        // In dark theme the reading background colour is ignored, so the theme's own background
        // stays.
        if (PaxDeviceHelper.isDarkTheme()) {
            return
        }
        binding.mMainContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        applySystemBarColors()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontSizeChangeEvent(event: ReadFontSizeChangeEvent) {
        val fontSize = ReadFontUtils.readFontSize.toFloat()

        binding.mTitleTv.apply {
            // The title is 3 larger than the reading size and the hint is 2 smaller, e.g. 16 gives
            // 19 and 14. If size minus 2 is not positive the hint keeps the reading size, so 2
            // stays 2.
            textSize = fontSize + 3f
            setBold()
        }

        binding.mHintTv.apply {
            textSize = if (fontSize - 2f > 0f) fontSize - 2f else fontSize
        }

        // Question and choice rows read ReadFontUtils each time they are bound, so a full rebind
        // applies the new size to them.
        questionAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontTypeChangeEvent(event: ReadFontTypeChangeEvent) {
        val typeface = ReadFontUtils.getTypeface(null)

        binding.mTitleTv.apply {
            setTypeface(typeface)
            // Fake bold is set again after the new typeface, so the title stays bold in every
            // font.
            paint.isFakeBoldText = true
        }

        binding.mHintTv.apply {
            setTypeface(typeface)
        }

        questionAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only the first, with the title and subtitle as values.
        AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_MULTIPLE_CHOICE_ACTIVITY_EXPOSE, values = listOf(getTitleText(), getSubtitle()))
    }

    override fun getViewBinding() = binding

    override fun initView() {
        super.initView()
        launch {
            loadExamInfo()
        }
    }

    override fun initData() {
        super.initData()
        DialogHelper.showLoading(this)
        // Same rule as onReceiveReadBgColorChangeEvent: in dark theme the reading background is
        // not applied.
        if (!PaxDeviceHelper.isDarkTheme()) {
            binding.mMainContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            applySystemBarColors()
        }
        binding.mBackBtn.setOnClickListener(MultipleChoiceClickListener(this, 0))
        bindCompletedIcon(binding.mCompletedBtn)
        setupShareBtn(binding.mShareBtn)
    }
}
