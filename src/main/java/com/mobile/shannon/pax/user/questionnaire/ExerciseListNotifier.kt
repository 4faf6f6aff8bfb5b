/*
 * Posts one ExerciseListChangeEvent on the default EventBus for each of four list kinds, in a
 * fixed order, so subscribers for any of those kinds learn the list changed.
 */
package com.mobile.shannon.pax.user.questionnaire

import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent
import org.greenrobot.eventbus.EventBus
fun notifyExerciseListChanged() {
    EventBus.getDefault().post(ExerciseListChangeEvent("word"))
    EventBus.getDefault().post(ExerciseListChangeEvent("exam"))
    EventBus.getDefault().post(ExerciseListChangeEvent("listen_exercise"))
    EventBus.getDefault().post(ExerciseListChangeEvent("textbook"))
}
