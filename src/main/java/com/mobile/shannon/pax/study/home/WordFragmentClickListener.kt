/*
 * Routes clicks on WordFragment's buttons using the action index given at construction. Action 0
 * opens WordBookSelectActivity, 1 replays a click on the add-word-book button, 2 navigates to the
 * words explosion URL and 3 opens the recite ranking. Any other value opens WordListActivity and
 * reports an analytics event.
 */
package com.mobile.shannon.pax.study.home

import android.content.Intent
import android.view.View
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.study.word.wordbook.WordListActivity
import com.mobile.shannon.pax.study.word.wordrecite.WordBookSelectActivity
import com.mobile.shannon.pax.study.word.wordrecite.ranking.WordReciteRankingActivity
import app.router.UserNavigator

class WordFragmentClickListener(private val fragment: WordFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (this.action) {
            0 -> {
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), WordBookSelectActivity::class.java))
            }

            1 -> {
                // Delegates to the add button's own listener, so both views behave the same way.
                fragment.binding!!.mAddWordBookBtn.performClick()
            }

            2 -> {
                UserNavigator.jumpTo(fragment.requireActivity(), ServerUrls.wordsExplosionUrl)
            }

            3 -> {
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), WordReciteRankingActivity::class.java))
            }

            else -> {
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), WordListActivity::class.java))
                // Only this default branch reports analytics, and it sends the event after the
                // activity start is requested.
                AnalyticsReporter.reportEvent(AnalysisCategory.STUDY, AnalysisEvent.MY_WORDBOOK_BUTTON_CLICK)
            }
        }
    }
}
