/*
 * Each run adds 10 to the progress shared through MyCollectionFragment, posts the new value to the
 * callback on the main dispatcher, waits, then schedules the next step. For example, with
 * maxProgress 100, 85 becomes 95; the next step gives 105, which is capped to 99, and the loop
 * stops.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener

/**
 * Advances the shared progress by 10 every 50 ms, capped just below maxProgress.
 */
class ProgressAnimationCoroutine(private val maxProgress: Int, private val context: Context, private val callback: OnTextSubmitListener?) {
    suspend fun CoroutineScope.run() {
        MyCollectionFragment.progress+=10
        if(MyCollectionFragment.progress>= maxProgress) MyCollectionFragment.progress = maxProgress - 1
        launch(Dispatchers.Main) { ProgressDialogUpdater(callback).run() }
        delay(50)
        // The next step starts only when the context is a CoroutineScope; otherwise the animation
        // ends after one step.
        if(MyCollectionFragment.progress< maxProgress - 1) (context as? CoroutineScope?)?.launch {
            // Scope-function run makes the new instance the receiver, so its CoroutineScope.run
            // extension can be called on the launched scope.
            ProgressAnimationCoroutine(maxProgress, context, callback).run {
                this@launch.run()
            }
        }
    }
}
