/*
 * Hosts a translation exam on top of ExamBaseActivity, which reaches its views through the
 * overridden getters. initView starts loading the exam. initData shows a loading dialog, applies
 * the reading font and background, and wires the close action. While open, the activity listens on
 * EventBus on the main thread for reading background, font size and font type changes, and
 * reapplies them to the heading views, the adapter rows and every text view under l.
 */
package com.mobile.shannon.pax.study.examination.translate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityTranslateExamBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.exam.TranslateExamEntity
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.ThreadMode

class TranslateExamActivity : ExamBaseActivity() {

    companion object {
        const val DEFAULT_ACTION_CODE = 0
    }

    /**
     * The binding is inflated on first access, so every getter and listener shares the one
     * instance.
     */
    val binding by lazy { ActivityTranslateExamBinding.inflate(layoutInflater) }

    lateinit var mEntity: TranslateExamEntity

    /**
     * This stays null until it is assigned, and every use goes through ?. so calls made before
     * then change nothing.
     */
    var adapter: TranslateExamAdapter? = null

    override fun getPageName(): String {
        return "真题翻译页"
    }

    override fun getNavigationView(): NavigationView {
        return binding.t
    }

    override fun getShareView(): View {
        return binding.b.rootContainer
    }

    override fun getPrevView(): View {
        return binding.b.previousBtn
    }

    override fun getNextView(): View {
        return binding.b.nextBtn
    }

    override fun getLeftButton(): ImageView {
        return binding.n
    }

    override fun getBadgeView(): TextView {
        return binding.o
    }

    override fun getDrawerLayout(): DrawerLayout {
        return binding.r
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        super.initView()
        // Runs in the activity's coroutine scope, so the fetch is tied to this screen; the 10 is
        // passed to ActivityFunctionWrapper as given.
        launch {
            StudyDataController.fetchTranslateExam(subtitle, examInfo, ActivityFunctionWrapper(10, this@TranslateExamActivity))
        }
    }

    override fun initData() {
        super.initData()
        DialogHelper.showLoading(this)
        // 设置字体
        updateFontStyle()
        updateFontStyle()
        //设置测试作答区背景色
        if (!PaxDeviceHelper.isDarkTheme()) {
            binding.k.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            //设置状态栏
            applySystemBarColors()
        }
        // Code 0 makes the listener finish the activity.
        binding.e.setOnClickListener(ExamActionListener(this, DEFAULT_ACTION_CODE))
        bindCompletedIcon(binding.f)
        setupShareBtn(binding.p)
    }

    override fun getRightButton(): ImageView {
        return binding.s
    }

    override fun getViewPager(): ViewPager {
        return binding.c.pager
    }

    override fun getIndicator(): MagicIndicator {
        return binding.c.indicator
    }

    /**
     * Only typefaces are set here, not sizes, for u and i. Rows pick up the new font when the
     * adapter rebinds them, and the text views in l get both font and size through
     * applyFontToViews.
     */
    fun updateFontStyle() {
        //设置字体
        val f = ReadFontUtils.getTypeface(null)
        binding.u.apply {
            //设置题目类型字体
            typeface = f
            paint.isFakeBoldText = true
        }
        binding.i.apply {
            typeface = f
        }
        adapter?.notifyDataSetChanged()
        binding.l.applyFontToViews()

    }

    //阅读界面背景颜色改变事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        // This matches initData: dark theme keeps its own colors, so the event is ignored.
        if (PaxDeviceHelper.isDarkTheme()) {
            return
        }
        binding.k.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        //设置状态栏
        applySystemBarColors()
    }

    //阅读界面字号放大缩小事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontSizeChangeEvent(event: ReadFontSizeChangeEvent) {
        // u gets the reading size plus 3 and i gets it minus 2, falling back to the plain size
        // when the result is not positive. Size 16 gives 19 and 14; size 2 gives 5 and 2.
        val fontSize = ReadFontUtils.readFontSize.toFloat()
        binding.u.apply {
            //设置题目类型字体
            textSize = fontSize + 3
            paint.isFakeBoldText = true
        }
        binding.i.apply {
            //设置每一小题字号
            val fontTextSize = fontSize - 2
            textSize = if (fontTextSize > 0) fontTextSize else fontSize
        }
        adapter?.notifyDataSetChanged()
        binding.l.applyFontToViews()
    }

    //阅读界面字体改变事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontTypeChangeEvent(event: ReadFontTypeChangeEvent) {
        updateFontStyle()
    }

    override fun onResume() {
        super.onResume()
        // The exposure event is reported on every resume, not only on the first display.
        AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_CORRECTION_ACTIVITY_EXPOSE)
    }

    /**递归改变View中的字体设置
     *
     */
    fun ViewGroup?.applyFontToViews() {
        // A null group is skipped, so callers can pass l without checking it.
        this ?: return
        // The walk is depth-first over direct children. Text views, including subclasses such as
        // buttons, get the reading typeface and size; nested groups recurse; other views are left
        // alone.
        this.children.forEach { child ->
            when (child) {
                is TextView -> {
                    child.typeface = ReadFontUtils.getTypeface(null)
                    child.textSize = ReadFontUtils.readFontSize.toFloat()
                }

                is ViewGroup -> child.applyFontToViews() // 递归处理嵌套布局
            }
        }
    }
}
