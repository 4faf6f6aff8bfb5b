/*
 * Reacts to expand-state changes on the discover or the study screen, picked by mode. Mode 0 sets
 * the home icon of the hosting MainActivityWriter to one drawable when expanded and another for
 * every other state, and does nothing if the activity is not a MainActivityWriter. Any other mode
 * repaints the study fragment's j view: a themed solid color when expanded, otherwise a day or
 * night gradient chosen by PaxDeviceHelper.isDarkTheme().
 */
package com.mobile.shannon.pax.discover

import androidx.core.content.ContextCompat
import com.mobile.pitaya.appwriter.MainActivityWriter
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.study.StudyMainFragment
import utils.ResourceUtils
import viewutil.ExpandState
import viewutil.StateChangeListener

class DiscoverStateListener(val fragment: PaxBaseFragment, val mode: Int) : StateChangeListener() {

    init {
        // Seeds the inherited state as IDLE before any callback arrives.
        currentState = ExpandState.IDLE
    }

    override fun onStateChanged(state: ExpandState) {
        when (mode) {
            0 -> { // 发现
                // Throws ClassCastException if mode 0 is given a fragment that is not a
                // DiscoverMainFragment.
                val discoverFragment = fragment as DiscoverMainFragment
                when (state) {
                    ExpandState.EXPANDED -> {
                        (discoverFragment.activity as? MainActivityWriter)?.let { (it as MainActivityWriter).updateHomeIcon(R.drawable.ic_discover_up_pink) }
                    }

                    else -> {
                        (discoverFragment.activity as? MainActivityWriter)?.let { (it as MainActivityWriter).updateHomeIcon(R.drawable.ic_home_pink) }
                    }
                }
            }

            else -> { // 学习
                // Non-zero modes need a StudyMainFragment with a non-null binding, or the !! below
                // throws.
                val studyFragment = fragment as StudyMainFragment
                when (state) {
                    ExpandState.EXPANDED -> {
                        studyFragment.binding!!.j.setBackgroundColor(
                            ResourceUtils.getAttrColor(studyFragment.requireActivity(), R.attr.mainBackgroundColor)
                        )
                    }

                    else -> {
                        studyFragment.binding!!.j.background = ContextCompat.getDrawable(
                            studyFragment.requireContext(),
                            if (PaxDeviceHelper.isDarkTheme()) {
                                R.drawable.shape_gradient_study_indicator_night_bg
                            } else {
                                R.drawable.shape_gradient_study_indicator_day_bg
                            }
                        )
                    }
                }
            }
        }
    }
}
