/*
 * Shows a user's study statistics for a chosen period (week, month, year or ever) and an offset
 * back from the current one, as a bar chart and a line chart under a header. The fields offset,
 * period and granularity are shared state: StudyStatisticsClickListener changes them and then
 * calls initView followed by refreshHeader. initView hides both charts, recomputes currentRange
 * and launches the statistics load while a loading dialog shows. refreshHeader derives the arrow
 * states and the title from the same fields. When a point is highlighted, the chart markers read
 * studyDataList through an EventBus event that onReceiveQueryStudyDataEvent answers.
 */
package com.mobile.shannon.pax.study.statistics

import android.graphics.Color
import com.github.mikephil.charting.components.XAxis
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.TimeUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityStudyStatisticsBinding
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda
import com.mobile.shannon.pax.entity.event.QueryStudyDataEvent
import com.mobile.shannon.pax.entity.study.StudyData
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.util.LanguageUtils
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import utils.ResourceUtils
import viewutil.ViewUtils

class StudyStatisticsActivity : PaxBaseActivity() {

    /**
     * Built on first access. getViewBinding, initView and the click listener all read this same
     * instance.
     */
    val binding: ActivityStudyStatisticsBinding by lazy {
        ViewBindingLambda(9, this).invoke() as ActivityStudyStatisticsBinding
    }

    @JvmField
    val studyDataList = ArrayList<StudyData>()

    /**
     * Counts steps back from the current period: 0 is this one, -1 the previous one, and so on.
     * The click listener keeps it at 0 or below and sets it to -1 for "ever".
     */
    var offset = 0

    /**
     * One of "week", "month", "year" or "ever". Together with offset it picks the time range, the
     * header title and which arrows are gray.
     */
    var period = "week"

    /**
     * Set together with period by the click listener: "day" for week and month, "month" for year,
     * and "year" for ever.
     */
    var granularity = "day"

    /**
     * Start and end of the shown period. refreshHeader multiplies them by 1000 before formatting,
     * so they are read as seconds.
     */
    var currentRange: Pair<Long, Long>? = null

    override fun getPageName(): String {
        return "学习统计页"
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Runs at startup and again each time offset or period changes. It shows the loading dialog,
     * clears and hides both charts, recomputes currentRange and then loads statistics.
     */
    override fun initView() {
        DialogHelper.showLoading(this)

        binding.lineChart.run {
            clear()
            ViewUtils.setHidden(this, true)
        }
        binding.barChart.run {
            clear()
            ViewUtils.setHidden(this, true)
        }

        // When no range comes back the method returns here, so currentRange keeps its previous
        // value and no load is launched.
        currentRange = TimeTextUtils.getTimeRange(offset, period) ?: return

        // The loading dialog is dismissed only after the load returns.
        launch {
            com.mobile.shannon.pax.study.statistics.loadStatistics(this@StudyStatisticsActivity)
            DialogHelper.dismissLoading()
        }
    }

    /**
     * Wires the header views to one listener class by action id (0 close, 1 share, 2 choose
     * period, 3 back, 4 forward), then sets up both charts once.
     */
    override fun initData() {
        binding.firstImage.setOnClickListener(StudyStatisticsClickListener(this, 0))

        binding.firstRow.background = AppCompatResources.getDrawable(this, R.drawable.ic_pink_page_header_bg)
        binding.fourthImage.setOnClickListener(StudyStatisticsClickListener(this, 1))

        binding.recordList.run {
            layoutManager = LinearLayoutManager(this@StudyStatisticsActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        binding.sixthRow.setOnClickListener(StudyStatisticsClickListener(this, 2))
        binding.thirdImage.setOnClickListener(StudyStatisticsClickListener(this, 3))
        binding.secondImage.setOnClickListener(StudyStatisticsClickListener(this, 4))

        // Draws the arrow states and the title from the starting values, offset 0 and "week".
        refreshHeader()

        // Bar chart settings: drag and pinch scaling on, double-tap zoom off, and no borders,
        // legend or right axis. X labels sit along the bottom with no vertical grid lines.
        binding.barChart.run {
            setBackgroundColor(Color.TRANSPARENT)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setHighlightFullBarEnabled(false)
            setDoubleTapToZoomEnabled(false)
            setDragEnabled(true)
            setScaleXEnabled(true)
            setScaleYEnabled(true)
            setScaleEnabled(true)
            setDrawBorders(false)
            description.isEnabled = false
            xAxis.apply {
                this.position = XAxis.XAxisPosition.BOTTOM
                this.textColor = ResourceUtils.getAttrColor(this@StudyStatisticsActivity, R.attr.mainTextColor)
                this.textSize = 10f
                setDrawAxisLine(true)
                setDrawGridLines(false)
            }
            axisLeft.apply {
                // The axis starts at a fixed minimum of 0.
                this.axisMinimum = 0f
                this.textColor = ResourceUtils.getAttrColor(this@StudyStatisticsActivity, R.attr.mainTextColor)
                this.textSize = 10f
                setDrawAxisLine(true)
                // Dashed horizontal grid lines with 5-unit dashes, 5-unit gaps and phase 0.
                enableGridDashedLine(5f, 5f, 0f)
            }
            axisRight.isEnabled = false
            legend.isEnabled = false
            // Each chart gets its own marker. chartView ties the marker to its chart so the
            // library can keep it inside that chart's bounds.
            marker = StudyChartMarkerView(this@StudyStatisticsActivity, R.layout.view_study_statistic_marker).apply {
                chartView = binding.barChart
            }
        }

        // The line chart uses the same axis styling as the bar chart, without the bar-only
        // settings and the explicit scaling calls.
        binding.lineChart.run {
            setDrawGridBackground(false)
            setBackgroundColor(Color.TRANSPARENT)
            setDrawBorders(false)
            description.isEnabled = false
            setDragEnabled(true)
            setDoubleTapToZoomEnabled(false)
            xAxis.apply {
                this.position = XAxis.XAxisPosition.BOTTOM
                this.textColor = ResourceUtils.getAttrColor(this@StudyStatisticsActivity, R.attr.mainTextColor)
                this.textSize = 10f
                setDrawAxisLine(true)
                setDrawGridLines(false)
            }
            axisLeft.apply {
                this.axisMinimum = 0f
                this.textColor = ResourceUtils.getAttrColor(this@StudyStatisticsActivity, R.attr.mainTextColor)
                this.textSize = 10f
                setDrawAxisLine(true)
                enableGridDashedLine(5f, 5f, 0f)
            }
            axisRight.isEnabled = false
            legend.isEnabled = false
            marker = StudyChartMarkerView(this@StudyStatisticsActivity, R.layout.view_study_statistic_marker).apply {
                chartView = binding.lineChart
            }
        }
    }

    /**
     * Computes the range one step further back (offset - 1) and checks that its end is not before
     * the user's registration time; for this week it checks last week. Both non-null assertions
     * throw if the range or the user info is missing.
     */
    fun isPeriodAfterRegistration(): Boolean {
        val previousPeriodEnd = TimeTextUtils.getTimeRange(offset - 1, period)!!.second
        return previousPeriodEnd >= UserRepository.userInfo!!.registerTime
    }

    /** The loading state of a newly chosen period: charts cleared, range recomputed. */
    fun showLoading() = initView()

    /** Requests the day count and the study times of the current range for the charts. */
    fun loadStatistics() {
        launch { com.mobile.shannon.pax.study.statistics.loadStatistics(this@StudyStatisticsActivity) }
    }

    /**
     * Only updates the images and the title. The click listener checks the same conditions itself
     * before moving.
     */
    fun refreshHeader() {
        // The left arrow is gray when the previous period ends before registration or when the
        // period is "ever".
        val isDisableLeftButton = !isPeriodAfterRegistration() || period == "ever"
        binding.thirdImage.setImageResource(
            if (isDisableLeftButton) {
                R.drawable.ic_double_arrow_left_gray
            } else if (PaxDeviceHelper.isDarkTheme()) {
                R.drawable.ic_double_arrow_left_white
            } else {
                R.drawable.ic_double_arrow_left
            }
        )

        // The right arrow is gray at the current period (offset 0), since offset never goes above
        // 0, and also for "ever".
        val isDisableRightButton = offset == 0 || period == "ever"
        binding.secondImage.setImageResource(
            if (isDisableRightButton) {
                R.drawable.ic_double_arrow_right_gray
            } else if (PaxDeviceHelper.isDarkTheme()) {
                R.drawable.ic_double_arrow_right_white
            } else {
                R.drawable.ic_double_arrow_right
            }
        )

        // Offsets 0 and -1 get relative names in English or Chinese, and "ever" always maps to its
        // ever-since text. That is why the picker's offset -1 for "ever" still reads right. Older
        // offsets show the date span instead.
        val titleText = when (offset) {
            0 -> {
                if (!LanguageUtils.isChinese()) {
                    when (period) {
                        "ever" -> "Ever since"
                        "week" -> "This week"
                        "month" -> "This month"
                        "year" -> "This year"
                        else -> ""
                    }
                } else {
                    when (period) {
                        "ever" -> "有史以来"
                        "week" -> "本周"
                        "month" -> "本月"
                        "year" -> "本年"
                        else -> ""
                    }
                }
            }
            -1 -> {
                if (!LanguageUtils.isChinese()) {
                    when (period) {
                        "ever" -> "Ever since"
                        "week" -> "Last week"
                        "month" -> "Last month"
                        "year" -> "Last year"
                        else -> ""
                    }
                } else {
                    when (period) {
                        "ever" -> "有史以来"
                        "week" -> "上周"
                        "month" -> "上月"
                        "year" -> "去年"
                        else -> ""
                    }
                }
            }
            else -> {
                if (period != "ever") {
                    // currentRange is in seconds, so 86400 becomes 86,400,000 ms before it is
                    // formatted as yyyy.MM.dd. A null range gives empty dates on both sides of the
                    // dash.
                    val startDate = currentRange?.first?.let { TimeUtils.millis2String(it * 1000, "yyyy.MM.dd") } ?: ""
                    val endDate = currentRange?.second?.let { TimeUtils.millis2String(it * 1000, "yyyy.MM.dd") } ?: ""
                    "$startDate - $endDate"
                } else {
                    "Ever since".run {
                        if (LanguageUtils.isChinese()) "有史以来" else this
                    }
                }
            }
        }
        binding.fourteenthText.setText(titleText)
    }

    /**
     * Answers the marker's query on the main thread. getOrNull hands the callback null when the
     * index is outside the list, for instance before any data is in it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveQueryStudyDataEvent(event: QueryStudyDataEvent) {
        event.callback.invoke(studyDataList.getOrNull(event.index))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
