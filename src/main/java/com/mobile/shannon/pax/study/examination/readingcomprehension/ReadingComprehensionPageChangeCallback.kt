/*
 * Keeps the indicator dots in step with the question pager: on each page change, only the entry at
 * the new position is flagged as selected, and the dot list is redrawn.
 */
package com.mobile.shannon.pax.study.examination.readingcomprehension

import androidx.viewpager2.widget.ViewPager2

class ReadingComprehensionPageChangeCallback(private val activity: ReadingComprehensionActivity) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.run {
            // With n questions, notifyDataSetChanged runs n times per page change, once for every
            // entry visited.
            mIndicatorInfoList.forEachIndexed { index, info ->
                info.isSelected = index == position
                mIndicatorListAdapter.notifyDataSetChanged()
            }
        }
    }
}
