/*
 * Handles clicks on the statistics screen's header views, with actionId choosing the action: 0
 * closes the screen, 1 opens the share card, 2 opens a period picker, 3 steps back one period and
 * any other id steps forward. Each branch that changes the period writes offset, period and
 * granularity on the activity, then calls initView before refreshHeader. That order matters
 * because the header's date title reads the currentRange that initView recomputes.
 */
package com.mobile.shannon.pax.study.statistics

import androidx.core.view.drawToBitmap
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.share.StudyStatisticsShareCardActivity
import java.io.ByteArrayOutputStream

class StudyStatisticsClickListener(
    private val activity: StudyStatisticsActivity,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // Three on-screen views are captured, JPEG-compressed at quality 100 and passed as
                // byte arrays under the keys bitmap_0 to bitmap_2. drawToBitmap throws if a view
                // has not been laid out yet.
                activity.startActivity(Intent(activity, StudyStatisticsShareCardActivity::class.java).apply {
                    val firstHeaderBitmap = activity.binding.firstRow.drawToBitmap()
                    val firstHeaderStream = ByteArrayOutputStream()
                    firstHeaderBitmap.compress(Bitmap.CompressFormat.JPEG, 100, firstHeaderStream)
                    putExtra("bitmap_0", firstHeaderStream.toByteArray())

                    val headerBitmap = activity.binding.fourteenthText.drawToBitmap()
                    val headerStream = ByteArrayOutputStream()
                    headerBitmap.compress(Bitmap.CompressFormat.JPEG, 100, headerStream)
                    putExtra("bitmap_1", headerStream.toByteArray())

                    val secondHeaderBitmap = activity.binding.secondRow.drawToBitmap()
                    val secondHeaderStream = ByteArrayOutputStream()
                    secondHeaderBitmap.compress(Bitmap.CompressFormat.JPEG, 100, secondHeaderStream)
                    putExtra("bitmap_2", secondHeaderStream.toByteArray())
                })
            }
            2 -> {
                // The choices are listed in the order week, month, year, ever, which is the order
                // of pos below.
                DiscoverTypeDialogHelper.showSimpleTypeDialog(
                    activity,
                    activity.getString(R.string.please_choose),
                    listOf<String>(
                    activity.getString(R.string.data_of_week),
                    activity.getString(R.string.data_of_month),
                    activity.getString(R.string.data_of_year),
                    activity.getString(R.string.data_of_ever_since)
                ), null, onItemClick = { pos, _ ->
                    when (pos) {
                        0 -> {
                            activity.offset = 0
                            activity.period = "week"
                            activity.granularity = "day"
                            activity.initView()
                            activity.refreshHeader()
                        }
                        1 -> {
                            activity.offset = 0
                            activity.period = "month"
                            activity.granularity = "day"
                            activity.initView()
                            activity.refreshHeader()
                        }
                        2 -> {
                            activity.offset = 0
                            activity.period = "year"
                            // A year is split by month rather than by day.
                            activity.granularity = "month"
                            activity.initView()
                            activity.refreshHeader()
                        }
                        3 -> {
                            // "ever" uses offset -1, so refreshHeader takes its -1 branch and both
                            // arrows stay gray.
                            activity.offset = -1
                            activity.period = "ever"
                            activity.granularity = "year"
                            activity.initView()
                            activity.refreshHeader()
                        }
                        else -> {
                        }
                    }
                })
            }
            3 -> {
                // This is the same condition that grays the left arrow, so tapping a gray arrow
                // does nothing.
                if (activity.isPeriodAfterRegistration() && activity.period != "ever") {
                    activity.offset -= 1
                    activity.initView()
                    activity.refreshHeader()
                }
            }
            else -> {
                // Moves toward the present only while behind it: -2 goes to -1, then to 0, and
                // further taps do nothing.
                if (activity.period != "ever" && activity.offset < 0) {
                    activity.offset += 1
                    activity.initView()
                    activity.refreshHeader()
                }
            }
        }
    }
}
