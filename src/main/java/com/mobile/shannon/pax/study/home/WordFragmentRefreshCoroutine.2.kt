/*
 * Refreshes the simple word list and then requests board items and word items with a true flag.
 * Each callback re-notifies the exam, word and card adapters on the main thread and resizes their
 * lists. Finally it asks the main activity to update its study board.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun WordFragment.wordFragmentRefreshCoroutine(scope: CoroutineScope) {
    refreshSimpleWordList()
    StudyDataController.fetchStudyBoardItems(true) {
        scope.launch(Dispatchers.Main) {
            examHolderListAdapter.data = examHolderListAdapter.data
            examHolderListAdapter.notifyDataSetChanged()

            // Each height update is posted so it runs after its list has laid out the refreshed
            // rows.
            rv_exam.post {
                updateExamHeight()
            }
        }
    }
    StudyDataController.fetchStudyBoardWordItems(true) {
        launch(Dispatchers.Main) {
            wordHolderListAdapter.data = wordHolderListAdapter.data
            cardListAdapter.data = cardListAdapter.data
            wordHolderListAdapter.notifyDataSetChanged()
            cardListAdapter.notifyDataSetChanged()

            rv_word.post {
                updateWordHeight()
            }
            rv_card.post {
                updateCardHeight()
            }
        }
    }
    launch {
        (activity as? MainActivity)?.updateStudyBoard()
    }
}
