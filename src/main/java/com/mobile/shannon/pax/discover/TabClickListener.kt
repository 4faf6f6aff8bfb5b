/*
 * Routes a tab click to the screen it belongs to, with kind choosing how target is cast and what
 * happens. Most kinds just move a ViewPager to position, while kind 0 refreshes the current sub
 * fragment when its tab is clicked again. Kinds 5 and 6 switch pages by hand: they hide every
 * page, record the new tab, call updateTabs and show the chosen page. Kind 6 also builds that
 * page's adapter on its first visit. Each instance is bound to one position when created, as
 * DiscoverTabAdapter does for every title view.
 */
package com.mobile.shannon.pax.discover

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.discover.qa.MyQAActivity
import com.mobile.shannon.pax.discover.search.DiscoverSearchActivity
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda
import com.mobile.shannon.pax.read.readmark.ReadMarkClickHandler
import com.mobile.shannon.pax.study.StudyMainFragment
import com.mobile.shannon.pax.study.word.wordbook.WordListActivity
import com.mobile.shannon.pax.study.word.wordbook.WordListAdapter
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListActivity
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListAdapter
import com.mobile.shannon.pax.user.pitayaservice.MyPitayaServiceOrderActivity
import com.mobile.shannon.pax.user.userpage.FansAndSubscribesActivity
import com.mobile.shannon.pax.user.userpage.UserActivity
import viewutil.ViewUtils

/**
 * Tab click handler shared by several screens; [kind] selects which screen [target] is.
 */
class TabClickListener(
    val target: Any?,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    /**
     * Casts target according to kind, so a target of the wrong type throws ClassCastException.
     * Every binding reached through !! must be non-null, or a NullPointerException is thrown.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val target = target as DiscoverMainFragment
                // Clicking the tab already shown (for example position 2 while currentItem is 2)
                // calls refresh on subFragments[2] rather than re-selecting it. That entry must be
                // a DiscoverSubFragment.
                if (target.binding!!.mViewPager.currentItem == position) {
                    (target.subFragments[position] as DiscoverSubFragment).refresh()
                } else {
                    target.binding!!.mViewPager.currentItem = position
                }

            }
            1 -> {
                val target = target as MyQAActivity

                target.binding.mViewPager.currentItem = position
            }

            2 -> {
                val target = target as DiscoverSearchActivity
                target.binding.mViewPager.currentItem = position
            }
            3 -> {
                // Only this kind accepts a null target, and then the click does nothing;
                // DiscoverTabAdapter never passes kinds 3, 5 or 6.
                val target = target as ViewPager?

                if (target != null) {
                    target.currentItem = position
                }
            }
            4 -> {
                val target = target as StudyMainFragment
                target.binding!!.viewPager.currentItem = position
            }

            5 -> {
                val target = target as WordListActivity
                target.exitSelectionMode()

                // All refresh layouts are hidden first and only refreshLayouts[currentTab] is
                // shown after updateTabs, so exactly one page stays visible. position must be a
                // valid index into refreshLayouts.
                for (layout in target.refreshLayouts) {
                    ViewUtils.hide(layout, true)
                }

                target.currentTab = position
                target.updateTabs()
                ViewUtils.show(target.refreshLayouts[target.currentTab], true)
                AppFlags.pitayaPolicyAgreed
                // Point the shared preferences holder at the "pax_user" file before saving
                if (PrefUtils.currentName != "pax_user") {
                    // The preferences and their editor are replaced together so that putPref
                    // writes through an editor of the pax_user file. Setting currentName
                    // afterwards lets later clicks skip this switch.
                    PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
                    PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                    PrefUtils.currentName = "pax_user"
                }
                // Saves the chosen tab under WordBookLastSelectedTab; tapping the third tab, for
                // example, stores 2.
                PrefUtils.putPref(position, "WordBookLastSelectedTab")
            }

            6 -> {
                val target = target as WordGroupListActivity

                // Follows the same hide-all-then-show pattern as kind 5, keyed by tabIndex and
                // recyclerViews.
                for (recyclerView in target.recyclerViews) {
                    ViewUtils.hide(recyclerView, true)
                }

                target.tabIndex = position
                target.updateTabs()

                val recyclerView = target.recyclerViews[position]

                // Adapters are created lazily the first time a tab is shown
                if (recyclerView.adapter == null) {
                    // Positions 0, 2 and 3 get a WordListAdapter over the all, reviewing and
                    // mastered word lists, each with its filter string, and position 1 gets a
                    // WordGroupListAdapter. Any other position gets no adapter. A stored adapter
                    // makes later visits to that tab skip this block.
                    when (position) {
                        0 -> {
                            val adapter = WordListAdapter(target.wordList)
                            adapter.filter = "all"
                            target.setupEmptyViews(adapter)
                            target.allWordsAdapter = adapter
                            recyclerView.adapter = adapter
                        }

                        1 -> {
                            val adapter = WordGroupListAdapter(R.layout.item_word_sub_table, target.wordGroups)
                            adapter.groupType = -1
                            adapter.selectedPosition = -1
                            adapter.recentTextColor = Color.parseColor("#eb3471")
                            target.groupAdapter = adapter
                            val wordListId = target.wordList
                            // These assignments replace the defaults set just above. Without
                            // currentWordListInfo the color falls back to #eb4b80.
                            adapter.groupType = target.wordListId
                            adapter.recentTextColor = target.currentWordListInfo?.domainColor ?: Color.parseColor("#eb4b80")


                            // selectedPosition stays -1 unless totalWordCount is zero or more; for
                            // example, 12 gives 12 and -1 leaves -1.
                            if (target.totalWordCount >= 0) {
                                adapter.selectedPosition = target.totalWordCount
                            }

                            // Item clicks and long clicks both go to ReadMarkClickHandler, with
                            // kinds 5 and 6. The long-click handler wraps a BookReadSwitchLambda
                            // bound to this activity and adapter.
                            val longClickHandler = BookReadSwitchLambda(21, target, adapter)
                            adapter.setOnItemClickListener(ReadMarkClickHandler(5, target))
                            adapter.setOnItemLongClickListener(ReadMarkClickHandler(6, longClickHandler))
                            target.groupAdapter = adapter
                            recyclerView.adapter = adapter
                        }

                        2 -> {
                            val adapter = WordListAdapter(target.reviewingWords)
                            adapter.filter = "to_be_reviewed"
                            target.setupEmptyViews(adapter)
                            target.reviewingAdapter = adapter
                            recyclerView.adapter = adapter
                        }

                        3 -> {
                            val adapter = WordListAdapter(target.masteredWords)
                            adapter.filter = "mastered"
                            target.setupEmptyViews(adapter)
                            target.masteredAdapter = adapter
                            recyclerView.adapter = adapter
                        }
                    }

                }

                // The list is made visible only after any new adapter has been attached.
                ViewUtils.show(recyclerView, true)
            }

            7 -> {
                val target = target as MyPitayaServiceOrderActivity
                target.binding.viewPager.currentItem = position
            }

            8 -> {
                val target = target as FansAndSubscribesActivity
                target.binding.mViewPager.currentItem = position
            }

            else -> {
                // Every unmatched kind, including 9 from DiscoverTabAdapter, is treated as
                // UserActivity.
                val target = target as UserActivity
                target.binding.mViewPager.currentItem = position
            }
        }
    }
}
