/*
 * Shows a popup over a highlighted point of the study charts. It posts a QueryStudyDataEvent
 * carrying the entry's x index and a callback, and StudyStatisticsActivity answers with the
 * StudyData at that index, or null when there is none. The popup is then placed centered above the
 * point.
 */
package com.mobile.shannon.pax.study.statistics

import android.annotation.SuppressLint
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.event.QueryStudyDataEvent
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper
import org.greenrobot.eventbus.EventBus
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class StudyChartMarkerView(context: StudyStatisticsActivity, viewResourceId: Int) : MarkerView(context, viewResourceId) {

    val titleText: TextView = findViewById(R.id.tv0)

    val valueText: TextView = findViewById(R.id.tv1)

    /**
     * The x value is truncated to an Int, so an entry at x 3.0 asks for item 3 of the activity's
     * list.
     */
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The activity answers with the study data at this index through the callback
        EventBus.getDefault().post(QueryStudyDataEvent(e.x.toInt(), ActivityFunctionWrapper(12, this)::invoke))

        // When posting from the main thread, EventBus runs a MAIN-mode subscriber before post
        // returns, so the reply is handled before the superclass measures and lays out the marker.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts left by half the width and up by the full height. A 200×80 marker gets offset
        // (-100, -80), so its bottom center sits on the point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
