/*
 * Draws study statistics results onto a StudyStatisticsActivity. It does this as a callback of
 * type (Any?) -> Unit, and invoke reads its argument according to mode. In mode 0 the argument is
 * cast to an Int day count, split into digits and bound to the record list. In any other mode it
 * is cast to StudyStatistics: each numeric or date field fills a text view or hides its row, and
 * the per-period study times are plotted. The plot copies the response's time list into the
 * activity's studyDataList, then draws a bar chart when the period is "week" or "month" and a line
 * chart otherwise, reusing an existing first data set when one is present.
 */
package com.mobile.shannon.pax.study.statistics

import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import androidx.core.content.ContextCompat

import viewutil.gone
import viewutil.visible

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.study.StudyStatistics
import com.mobile.shannon.pax.util.dialog.DialogHelper

import java.util.Formatter

/**
 * The mode and the argument must match, because invoke casts at once: mode 0 needs an Int and
 * every other mode needs a StudyStatistics, so a mismatch or a null argument fails the cast.
 */
class StudyStatisticsRenderer(
    val activity: StudyStatisticsActivity,
    val mode: Int,   // 0 = study days number, otherwise full statistics
) : (Any?) -> Unit {

    override fun invoke(rawData: Any?) {
        when (mode) {
            0 -> {
                val days = rawData as Int
                val recyclerView = activity.binding.recordList
                recyclerView.visible(true)
                // One list item per digit of the day count
                val nums = days.toString().toCharArray().mapTo(ArrayList()) { it.digitToInt() }
                // Example: 305 days becomes the list [3, 0, 5], so the adapter receives three
                // items in reading order.
                recyclerView.adapter = StudyDaysNumberAdapter(R.layout.item_study_days_num, nums)
            }

            else -> {
                val data = rawData as StudyStatistics
                DialogHelper.dismiss()
                // The second row is shown unconditionally once full statistics arrive, while each
                // later field can hide only its own row or text.
                activity.binding.secondRow.visible(true)

                val totalStudyMinutes = data.total_study_minutes
                // A negative value marks the figure as absent, so its row is hidden; zero still
                // counts as present and is displayed.
                if (totalStudyMinutes >= 0) {
                    val hours = totalStudyMinutes.toFloat() / 60
                    // Under 60 minutes the raw count is shown; from 60 up it becomes hours with
                    // two decimals in the default locale, e.g. 45 gives "45" plus the minutes
                    // string, while 90 gives 90 / 60 = 1.5, shown as "1.50" plus the hours string.
                    val text = if (totalStudyMinutes < 60) "$totalStudyMinutes ${activity.getString(R.string.minutes)}" else
                        "${Formatter().format("%.2f", hours)} ${activity.getString(R.string.hours)}"
                    // The unit after the first space is shown in a smaller size
                    activity.binding.thirteenthText.text = SpannableString(text).also {
                        // Size 11 is in dp because of the true argument; the span covers the space
                        // and the unit word, leaving the number at the view's own size.
                        it.setSpan(AbsoluteSizeSpan(11, true), it.indexOf(" "), it.length, 33)
                    }
                } else {
                    // Hides the whole row that holds the total, not just its text.
                    activity.binding.twelfthRow.gone(true)
                }

                val dailyAverageMinutes = data.daily_average_minutes
                if (dailyAverageMinutes >= 0) {
                    // Same pattern as the total but without the hours conversion, so minutes are
                    // shown as given, however large.
                    activity.binding.firstText.text = SpannableString("$dailyAverageMinutes ${activity.getString(R.string.minutes)}").also {
                        it.setSpan(AbsoluteSizeSpan(11, true), it.indexOf(" "), it.length, 33)
                    }
                } else {
                    activity.binding.thirdRow.gone(true)
                }

                val studyDaysNum = data.study_days_num
                if (studyDaysNum >= 0) {
                    activity.binding.twelfthText.text = SpannableString("$studyDaysNum ${activity.getString(R.string.days)}").also {
                        it.setSpan(AbsoluteSizeSpan(11, true), it.indexOf(" "), it.length, 33)
                    }
                } else {
                    activity.binding.eleventhRow.gone(true)
                }

                val longestContinuousDays = data.longest_continuous_days
                if (longestContinuousDays >= 0) {
                    activity.binding.eighthText.text = SpannableString("$longestContinuousDays ${activity.getString(R.string.days)}").also {
                        it.setSpan(AbsoluteSizeSpan(11, true), it.indexOf(" "), it.length, 33)
                    }
                } else {
                    activity.binding.eighthRow.gone(true)
                }

                val longestStudyMinutes = data.longest_study_minutes
                if (longestStudyMinutes >= 0) {
                    activity.binding.seventhText.text = SpannableString("$longestStudyMinutes ${activity.getString(R.string.minutes)}").also {
                        it.setSpan(AbsoluteSizeSpan(11, true), it.indexOf(" "), it.length, 33)
                    }
                } else {
                    activity.binding.seventhRow.gone(true)
                }

                val longestStudyDate = data.longest_study_date
                // Dates are strings, so absence is tested with isBlank instead of a sign check,
                // and only the date text is hidden while the rest of its row stays visible.
                if (!longestStudyDate.isBlank()) {
                    activity.binding.sixthText.text = longestStudyDate
                } else {
                    activity.binding.sixthText.gone(true)
                }

                val recitedWordsNum = data.recited_words_num
                if (recitedWordsNum >= 0) {
                    // Word-based counts use the words string as their unit, with the same smaller
                    // unit span as the time values.
                    activity.binding.fifteenthText.text = SpannableString("$recitedWordsNum ${activity.getString(R.string.words)}").also {
                        it.setSpan(AbsoluteSizeSpan(11, true), it.indexOf(" "), it.length, 33)
                    }
                } else {
                    activity.binding.thirteenthRow.gone(true)
                }

                val learnedWordsNum = data.learned_words_num
                if (learnedWordsNum >= 0) {
                    activity.binding.ninthText.text = SpannableString("$learnedWordsNum ${activity.getString(R.string.words)}").also {
                        it.setSpan(AbsoluteSizeSpan(11, true), it.indexOf(" "), it.length, 33)
                    }
                } else {
                    activity.binding.ninthRow.gone(true)
                }

                val maxReciteNum = data.max_recite_num
                if (maxReciteNum >= 0) {
                    activity.binding.eleventhText.text = SpannableString("$maxReciteNum ${activity.getString(R.string.words)}").also {
                        it.setSpan(AbsoluteSizeSpan(11, true), it.indexOf(" "), it.length, 33)
                    }
                } else {
                    activity.binding.tenthRow.gone(true)
                }

                val maxReciteDate = data.max_recite_date
                // As with the longest-study date, a blank recite date hides only this text view.
                if (!maxReciteDate.isBlank()) {
                    activity.binding.tenthText.text = maxReciteDate
                } else {
                    activity.binding.tenthText.gone(true)
                }

                val vocabListWordsNum = data.vocab_list_words_num
                if (vocabListWordsNum >= 0) {
                    activity.binding.sixteenthText.text = SpannableString("$vocabListWordsNum ${activity.getString(R.string.words)}").also {
                        it.setSpan(AbsoluteSizeSpan(11, true), it.indexOf(" "), it.length, 33)
                    }
                } else {
                    activity.binding.fourteenthRow.gone(true)
                }

                val examNum = data.exam_num
                if (examNum >= 0) {
                    // The exam count uses the exercises string as its unit.
                    activity.binding.fourthText.text = SpannableString("$examNum ${activity.getString(R.string.exercises)}").also {
                        it.setSpan(AbsoluteSizeSpan(11, true), it.indexOf(" "), it.length, 33)
                    }
                } else {
                    activity.binding.fifthRow.gone(true)
                }

                val examMinutes = data.exam_minutes
                if (examMinutes >= 0) {
                    activity.binding.thirdText.text = SpannableString("$examMinutes ${activity.getString(R.string.minutes)}").also {
                        it.setSpan(AbsoluteSizeSpan(11, true), it.indexOf(" "), it.length, 33)
                    }
                } else {
                    activity.binding.fourthRow.gone(true)
                }

                val studyDataList = activity.studyDataList
                // The activity's list is cleared and refilled in place rather than reassigned, so
                // the list object it holds ends up with exactly this response's points in response
                // order; their indices become the chart's x values.
                studyDataList.clear()
                studyDataList.addAll(data.study_time_list)

                // The period decides the chart type: "week" and "month" get bars, and any other
                // value gets the line chart.
                if (activity.period == "week" || activity.period == "month") {
                    // With no points, neither chart's visibility, data or animation is changed.
                    if (studyDataList.isNotEmpty()) {
                        activity.binding.barChart.visible(true)
                        activity.binding.barChart.xAxis.valueFormatter = ChartValueFormatter(activity, 0)
                        val entries = ArrayList<BarEntry>()
                        // Each point's x is its index and its y is its study minutes, e.g. a
                        // seven-day list yields x = 0 through 6.
                        studyDataList.forEachIndexed { index, studyData ->
                            entries.add(BarEntry(index.toFloat(), studyData.study_minutes.toFloat()))
                        }
                        // When the chart already holds a data set, only its values are swapped,
                        // and the change is signalled from the data set through BarData up to the
                        // chart so ranges are recomputed; colours set at first build are kept.
                        if (activity.binding.barChart.data != null && (activity.binding.barChart.data as BarData).dataSetCount > 0) {
                            ((activity.binding.barChart.data as BarData).getDataSetByIndex(0) as BarDataSet).also {
                                it.values = entries
                                it.notifyDataSetChanged()
                                (activity.binding.barChart.data as BarData).notifyDataChanged()
                                activity.binding.barChart.notifyDataSetChanged()
                            }
                        } else {
                            // First build: a single pink data set with value labels off and a grey
                            // highlight; the one-element colour array is copied into a list for
                            // the colors setter.
                            val dataSet = BarDataSet(entries, "Data Set")
                            val colors = intArrayOf(ContextCompat.getColor(activity, R.color.pitaya_pink))
                            val list = ArrayList<Int>()
                            for (k in colors) {
                                list.add(k)
                            }
                            dataSet.colors = list
                            dataSet.setDrawValues(false)
                            dataSet.highLightColor = ContextCompat.getColor(activity, R.color.half_gray_bf)
                            val sets = ArrayList<BarDataSet>().apply {
                                add(dataSet)
                            }
                            // The 0.85 width set here is replaced just below on every render.
                            activity.binding.barChart.data = BarData(sets).apply {
                                barWidth = 0.85f
                            }
                            activity.binding.barChart.setFitBars(true)
                        }
                        var barData = activity.binding.barChart.data as BarData
                        // Example: a 7-point week gives bar width 0.5 and x granularity 1, while a
                        // 30-point month gives width 0.75 and granularity 5.
                        barData.barWidth = if (studyDataList.size >= 10) 0.75f else 0.5f
                        activity.binding.barChart.xAxis.let {
                            it.granularity = if (studyDataList.size < 10) 1.0f else 5.0f
                            it.isGranularityEnabled = true
                        }
                        // Two animators drive the chart animator's phaseY and phaseX from 0 to 1
                        // over one second each and start together, so bars grow upward while
                        // appearing left to right; each frame posts an invalidate so the chart
                        // redraws.
                        activity.binding.barChart.animator.let {
                            ObjectAnimator.ofFloat(it, "phaseY", 0.0f, 1.0f).apply {
                                interpolator = Easing.EaseInOutQuad
                                duration = 1000L
                                addUpdateListener { activity.binding.barChart.postInvalidate() }
                            }.start()
                        }
                        activity.binding.barChart.animator.let {
                            ObjectAnimator.ofFloat(it, "phaseX", 0.0f, 1.0f).apply {
                                interpolator = Easing.EaseInOutQuad
                                duration = 1000L
                                addUpdateListener { activity.binding.barChart.postInvalidate() }
                            }.start()
                        }
                        // Requests an immediate redraw in addition to the per-frame ones.
                        activity.binding.barChart.invalidate()
                    }
                } else {
                    if (studyDataList.isNotEmpty()) {
                        activity.binding.lineChart.visible(true)
                        // The line chart uses mode 1 of ChartValueFormatter, where the bar chart
                        // uses mode 0.
                        activity.binding.lineChart.xAxis.valueFormatter = ChartValueFormatter(activity, 1)
                        val entries = ArrayList<Entry>()
                        // Entries are built as BarEntry objects, which fit because the list is
                        // typed as Entry; x is again the index.
                        studyDataList.forEachIndexed { index, studyData ->
                            entries.add(BarEntry(index.toFloat(), studyData.study_minutes.toFloat()))
                        }
                        // The reuse path mirrors the bar chart: values are replaced, then the data
                        // set, LineData and chart are notified, and styling from the first build
                        // is kept.
                        if (activity.binding.lineChart.data != null && (activity.binding.lineChart.data as LineData).dataSetCount > 0) {
                            ((activity.binding.lineChart.data as LineData).getDataSetByIndex(0) as LineDataSet).also {
                                it.values = entries
                                it.notifyDataSetChanged()
                                it.notifyDataSetChanged()
                                (activity.binding.lineChart.data as LineData).notifyDataChanged()
                                activity.binding.lineChart.notifyDataSetChanged()
                            }
                        } else {
                            // First-build styling: a pink line of width 2 without value labels,
                            // filled below with a drawable and smoothed as a horizontal Bezier
                            // curve.
                            val dataSet = LineDataSet(entries, "DataSet 1").apply {
                                setDrawIcons(false)
                                val pink = ContextCompat.getColor(activity, R.color.pitaya_pink)
                                // The colors and circleColors lists are created if missing and
                                // then cleared, so each holds exactly one pink entry.
                                if (colors == null) {
                                    colors = ArrayList()
                                }
                                colors.clear()
                                colors.add(pink)
                                val pink2 = ContextCompat.getColor(activity, R.color.pitaya_pink)
                                if (circleColors == null) {
                                    circleColors = ArrayList()
                                }
                                circleColors.clear()
                                circleColors.add(pink2)
                                lineWidth = 2.0f
                                circleRadius = 3.0f
                                setDrawCircles(false)
                                setDrawValues(false)
                                setDrawCircleHole(false)
                                setValueTextSize(10.0f)
                                setDrawFilled(true)
                                fillDrawable = ContextCompat.getDrawable(activity, R.drawable.shape_fade_pitaya_pink)
                                setFormLineWidth(1.0f)
                                setFormSize(15.0f)
                                // This mode is the data set's own drawing mode, resolved through
                                // the apply receiver, not this renderer's mode field.
                                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                            }
                            val sets = ArrayList<LineDataSet>().apply {
                                add(dataSet)
                            }
                            activity.binding.lineChart.data = LineData(sets)
                        }
                        // Same granularity rule as the bar chart, 1 below ten points and 5
                        // otherwise; no bar width applies here.
                        activity.binding.lineChart.xAxis.let {
                            it.granularity = if (studyDataList.size < 10) 1.0f else 5.0f
                            it.isGranularityEnabled = true
                        }
                        // Only phaseX is animated, over half a second, so the line is revealed
                        // left to right without growing vertically.
                        activity.binding.lineChart.animator.let {
                            ObjectAnimator.ofFloat(it, "phaseX", 0.0f, 1.0f).apply {
                                interpolator = Easing.EaseInOutQuad
                                duration = 500L
                                addUpdateListener { activity.binding.lineChart.postInvalidate() }
                            }.start()
                        }
                        activity.binding.lineChart.invalidate()
                    }
                }
            }
        }
    }
}
