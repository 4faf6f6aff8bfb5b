/*
 * Starts loading the activity's option list for its current template and stage, and shows the
 * "load" empty state only at stage 1.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.controllers.AIGenerateController
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LoadOptionCoroutine(activity: AIGenerateActivity) {
    if (activity.stage == 1) {
        activity.showEmptyState("load")
    }
    val typeKey = activity.typeKey
    // The first template whose template equals typeKey supplies the request type; an unmatched key
    // or a null requestType falls back to an empty one. Results come back through
    // CallbackDispatcher kind 1, which holds the activity and this scope.
    AIGenerateController.loadList(
        AIGenerateTemplates.TEMPLATES.firstOrNull { it.template == typeKey }?.requestType.orEmpty(),
        activity.stage,
        CallbackDispatcher(1, activity, this)
    )
}
