/*
 * Runs the passage correction exam screen on top of ExamBaseActivity. It hands the base class its
 * drawer, pager, indicator and buttons through the overrides. initData shows a loading dialog. The
 * coroutine started in initView runs submitPassageCorrections, then sets the title from mEntity
 * and hides that dialog. EventBus subscribers re-apply the reader's font type, font size and
 * background color, then rebind the adapter so its rows pick up the same settings.
 * submitCorrections saves the adapter's current user corrections, and the adapter calls it after
 * every edit or reset.
 */
package com.mobile.shannon.pax.study.examination.passagecorrect

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityPassageCorrectionBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.exam.ExamInputData
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils

class PassageCorrectionActivity : ExamBaseActivity() {

    /**
     * lateinit, so it must be assigned before the title line in initView runs and before
     * PassageCorrectionClickListener reads it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mEntity: PassageCorrectionEntity
    /**
     * Nullable, and every use goes through a safe call, so font events or saves that arrive before
     * it is set leave the list untouched.
     */
    var adapter: PassageCorrectionAdapter? = null
    private val title = "短文改错页"
    val binding by lazy { ActivityPassageCorrectionBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ViewBinding =
        binding

    override fun getPageName(): String {
        return title
    }

    override fun getNavigationView(): NavigationView = binding.r

    override fun getShareView(): View = binding.b.rootContainer

    override fun getPrevView(): View = binding.b.previousBtn

    override fun getNextView(): View = binding.b.nextBtn

    override fun getLeftButton(): ImageView {
        return binding.l
    }

    override fun getBadgeView(): TextView {
        return binding.m
    }

    override fun getDrawerLayout(): DrawerLayout = binding.p

    override fun getRightButton(): ImageView {
        return binding.q
    }

    override fun getViewPager(): ViewPager = binding.c.pager

    override fun getIndicator(): MagicIndicator = binding.c.indicator

    override fun initView() {
        super.initView()
        launch {
            // The title line and hideLoading run only after this call returns within the same
            // coroutine, so mEntity is read after it.
            submitPassageCorrections()
            binding.s.text = mEntity.getTitle()
            DialogHelper.hideLoading()
        }
    }

    override fun initData() {
        super.initData()

        DialogHelper.showLoading(this)

        // In dark theme the reader background color is not applied and the system bar colors are
        // left as they are. The same rule is repeated in onReceiveReadBgColorChangeEvent.
        if (!PaxDeviceHelper.isDarkTheme()) {
            binding.j.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            applySystemBarColors()
        }
        // Type 0 of PassageCorrectionClickListener finishes this activity.
        binding.e.setOnClickListener(PassageCorrectionClickListener(this, 0))
        bindCompletedIcon(binding.f)
        setupShareBtn(binding.n)

    }

    override fun onResume() {
        super.onResume()

        // Reported on every resume, so coming back from another screen counts as a new exposure.
        AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_CORRECTION_ACTIVITY_EXPOSE, listOf(titleText, subtitle))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontTypeChangeEvent(event: ReadFontTypeChangeEvent) {
        val typeface = ReadFontUtils.getTypeface(null)
        binding.s.apply {
            setTypeface(typeface)
            // The title gets fake bold on top of the new typeface. Content rows get the typeface
            // again when notifyDataSetChanged rebinds them, because convert reads ReadFontUtils.
            paint.isFakeBoldText = true
        }
        binding.h.apply {
            setTypeface(typeface)
        }
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontSizeChangeEvent(event: ReadFontSizeChangeEvent) {
        val textSize = ReadFontUtils.readFontSize.toFloat()
        binding.s.apply {
            // The title is three units above the reading size: a reading size of 16 gives 19.
            setTextSize(3 + textSize)
            ViewUtils.applyTitleStyle(this)
        }
        // content text is two points smaller, unless that would not stay positive
        val contentSize = textSize - 2
        // Worked numbers: a size of 16 gives 14, while a size of 2 gives contentSize 0, which is
        // not above 0, so it stays at 2.
        binding.h.setTextSize(if (contentSize > 0f) contentSize else textSize)
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        if (!PaxDeviceHelper.isDarkTheme()) {
            binding.j.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            applySystemBarColors()
        }
    }

    fun submitCorrections() {
        // In review mode nothing is saved.
        if (isReviewEnabled()) return
        AppFlags.saveExamInputData(
            examInfo.tag,
            examInfo.id,
            ExamInputData(examInfo.tag, examInfo.id, adapter?.data?.mapTo(ArrayList()) { it.userCorrection ?: "" })
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
