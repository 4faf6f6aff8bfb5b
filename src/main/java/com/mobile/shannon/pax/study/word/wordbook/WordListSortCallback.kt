/*
 * One function object serves three callers, picked by the action number. Action 0 applies a filter
 * or sort key chosen in the settings sheet. Action 1 opens the review mode menu for a word list.
 * Any other action ends a vocabulary reload by stopping the spinners and refilling the three tab
 * adapters. The argument is cast unchecked for each action, so a caller passing the wrong type
 * gets a ClassCastException.
 */
package com.mobile.shannon.pax.study.word.wordbook

import android.content.Context
import android.content.SharedPreferences
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.study.word.wordrecite.WordReciteDialogs

class WordListSortCallback(private val activity: WordListActivity, private val action: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // Filter keys change only activity state, while sort keys are also persisted; a
                // key in neither group is ignored. A key equal to the current one does nothing,
                // which avoids a needless refresh.
                when (val sort = p1 as String) {
                    "not_mastered", "all", "mastered" -> {
                        if (activity.currentFilter != sort) {
                            activity.currentFilter = sort
                            activity.refreshAdapters()
                        }
                        return
                    }
                    "time_asc", "alphabet_asc", "time_desc", "alphabet_desc" -> {
                        if (AppFlags.wordListSort != sort) {
                            AppFlags.wordListSort = sort
                            // Switch the active preferences to "pax_user" before saving
                            if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                                val sharedPreferences: SharedPreferences =
                                    AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
                                com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                                com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                                com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
                            }
                            // This runs after the switch above, so the write goes through the
                            // pax_user preferences.
                            PrefUtils.putPref(sort, "WordListSort")
                            activity.refreshAdapters()
                        }
                    }
                }
            }

            1 -> {
                val wordList = p1 as List<String>
                // An empty list opens no menu.
                if (wordList.isNotEmpty()) {
                    WordReciteDialogs.showReviewModeMenu(activity, 0, -1, wordList, false)
                }
            }

            else -> {
                // Every spinner started by refreshWordList is stopped here, including on tabs not
                // shown.
                activity.refreshLayouts.forEach { layout ->
                    layout.isRefreshing = false
                }
                activity.updateCounts()
                // 更新适配器数据
                activity.getAdapters()[0].setNewData(WordRepository.getSortedWordList())
                activity.getAdapters()[1].setNewData(WordListActivity.getToBeReviewedWords())
                activity.getAdapters()[2].setNewData(WordListActivity.getMasteredWords())
            }
        }
    }
}
