/*
 * One click listener serves all the study home buttons, and action picks what it does. A value of
 * 0 opens target settings, 1 and 2 open the target list, 3 signs in, 4 opens the share card with a
 * fade, and any other value opens statistics. Signing in marks the button as selected, plays the
 * one-shot sign animation through GifLoadCallback and launches StudyMainFetchCoroutine in the
 * fragment's scope so the total is refreshed.
 */
package com.mobile.shannon.pax.study

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.share.StudyShareCardActivity
import com.mobile.shannon.pax.study.setting.LearningTargetListActivity
import com.mobile.shannon.pax.study.setting.LearningTargetSettingActivity
import com.mobile.shannon.pax.study.statistics.StudyStatisticsActivity
import kotlinx.coroutines.launch
import viewutil.ViewUtils

class StudyMainClickListener(
    val fragment: StudyMainFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.requireActivity()
                    .startActivity(Intent(fragment.requireActivity(), LearningTargetSettingActivity::class.java))
            }

            1 -> {
                fragment.requireActivity()
                    .startActivity(Intent(fragment.requireActivity(), LearningTargetListActivity::class.java))
            }

            2 -> {
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), LearningTargetListActivity::class.java))
            }

            3 -> {

                // The button is selected before any reply arrives; the source 0 branch of
                // StudyMainCallback updates only the total and does not touch the button.
                ViewUtils.setSelected(fragment.binding.mSignBtn, true)
                ViewUtils.setUnselected(fragment.binding.mSignAnimIv, true)
                val activity = fragment.requireActivity()
                Glide.with(activity).load(R.mipmap.anim_sign).into(GifLoadCallback(fragment))
                fragment.launch {
                    StudyMainFetchCoroutine(fragment)
                }
            }

            4 -> {
                StudyShareCardActivity.DEFAULT_INT
                val activity = fragment.requireActivity()
                if (activity != null) {
                    activity.startActivity(Intent(activity, StudyShareCardActivity::class.java))
                    // Replaces the default activity transition with a fade in and a fade out.
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }

            else -> {
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), StudyStatisticsActivity::class.java))
            }
        }
    }
}
