package com.mobile.shannon.pax.user.questionnaire

import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent
import q7.d_2

/**
 * One change event is posted for each of the four exercise list kinds, so every listening list
 * refreshes.
 */
fun notifyExerciseListChanged() {
    d_2.b().e(ExerciseListChangeEvent("word"))
    d_2.b().e(ExerciseListChangeEvent("exam"))
    d_2.b().e(ExerciseListChangeEvent("listen_exercise"))
    d_2.b().e(ExerciseListChangeEvent("textbook"))
}
