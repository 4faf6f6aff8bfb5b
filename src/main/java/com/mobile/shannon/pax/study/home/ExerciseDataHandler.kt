/*
 * Works as a single callback whose action code picks how the exercise fragment reacts to a
 * finished data load. Codes 0 to 7 only refresh the completed or listening sections, and codes 2,
 * 6 and 7 first dismiss the loading dialog. Code 8 filters a board list into the completed
 * section, and code 9 rebuilds the listening row from StudyDataController state. Codes 8 and 9
 * each create their adapter on the first call and reuse it later. Any other code treats its
 * argument as an exam entity and shows that entity's actions.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.entity.exam.StudyBoardItem
import com.mobile.shannon.pax.study.exercise.CompletedExerciseAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper
import viewutil.visibilityGone
import viewutil.visibilityVisible

class ExerciseDataHandler(
    val fragment: ExerciseFragment,
    val action: Int
) : Function1<Any?, Unit> {
    /**
     * The argument is read only by action 8, which expects a List of StudyBoardItem, and by the
     * else branch, which expects an ExamTypeEntity. Actions 0 to 7 and 9 ignore it.
     */
    override fun invoke(p1: Any?): Unit {
        when (action) {
            0 -> {
                fragment.refreshCompleted()
            }
            1 -> {
                fragment.refreshListening()
            }
            2 -> {
                DialogHelper.dismissLoading()
                fragment.refreshCompleted()
            }
            3 -> {
                fragment.refreshCompleted()
            }
            4 -> {
                fragment.refreshListening()
            }
            5 -> {
                fragment.refreshCompleted()
            }
            6 -> {
                DialogHelper.dismissLoading()
                fragment.refreshCompleted()
            }
            7 -> {
                DialogHelper.dismissLoading()
                fragment.refreshListening()
            }
            8 -> {
                // Only items with module 3 are kept, so a list with no such items hides the
                // completed layout.
                val tmpCollection = (p1 as List<StudyBoardItem>).filter { it.module == 3 }.toCollection(ArrayList())
                if (tmpCollection.isEmpty()) {
                    fragment.binding?.mCompletedLayout?.visibilityGone(true)
                } else {
                    fragment.binding?.mCompletedLayout?.visibilityVisible(true)
                    // With 3 kept items, the label reads as the already_completed string followed
                    // by "（3）".
                    fragment.binding?.mCompletedCountTv?.text = fragment.getString(R.string.already_completed) + "（${tmpCollection.size}）"
                    val adapter = fragment.completedAdapter
                    // The adapter and its listeners are built once, and later calls only swap in
                    // the new list through setNewData.
                    if (adapter == null) {
                        fragment.completedAdapter = CompletedExerciseAdapter(tmpCollection, 1).apply {
                            setOnItemClickListener(
                                ExerciseItemClickListener(fragment, this)
                            )
                            setOnItemLongClickListener(
                                ExerciseItemClickListener(fragment, this)
                            )
                        }
                        fragment.binding?.mCompletedList?.adapter = fragment.completedAdapter
                    } else {
                        adapter.setNewData(tmpCollection)
                    }
                }
            }
            9 -> {
                val tmpCollectionExam = mutableListOf<ExamTypeEntity>()
                // The list is built from the controller's current state, not from the argument. If
                // either collection is null, it stays empty and the add layout is shown.
                StudyDataController.studyBoardItems?.forEach { data ->
                    if (data.module == 3) {
                        // For each module-3 board item, only the first listen entry with the same
                        // tag is added. Two board items with the same tag add that entity twice.
                        StudyDataController.exerciseCollection?.listen?.find { it.tag == data.tag }?.let { tmpCollectionExam.add(it) }
                    }
                }
                if (tmpCollectionExam.isEmpty()) {
                    fragment.binding?.mListeningListRv?.visibilityGone(true)
                    fragment.binding?.mAddListeningLayout?.visibilityVisible(true)
                } else {
                    fragment.binding?.mListeningListRv?.visibilityVisible(true)
                    fragment.binding?.mAddListeningLayout?.visibilityGone(true)
                    // The add_frame entry goes after the matched entries, so the adapter in this
                    // branch always receives at least two items.
                    tmpCollectionExam.add(ExamTypeEntity(id="add_frame"))
                    val adapter = fragment.listeningAdapter
                    if (adapter == null) {
                        fragment.listeningAdapter = ListeningResourceHorizontalAdapter(R.layout.item_listening_res_horizontal_list, tmpCollectionExam).apply {
                            // Code 10 is not a case in the when, so the adapter's callback reaches
                            // the else branch and calls showExamActions with its argument cast to
                            // ExamTypeEntity.
                            callback = ExerciseDataHandler(fragment,10)
                            setOnItemClickListener(
                                ListeningResourceItemClickListener(this, fragment)
                            )
                            setOnItemLongClickListener(
                                ListeningResourceItemClickListener(fragment, this)
                            )
                        }
                        fragment.binding?.mListeningListRv?.adapter = fragment.listeningAdapter
                    } else {
                        adapter.setNewData(tmpCollectionExam)
                    }
                }
            }
            else -> {
                // This cast throws a ClassCastException if the argument is not an ExamTypeEntity,
                // and a null argument also throws.
                fragment.showExamActions(p1 as ExamTypeEntity)
            }
        }

    }
}
