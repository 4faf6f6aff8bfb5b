/*
 * Suspends on the controller's generation for type 3, returning nothing.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.controllers.AIGenerateController

internal suspend fun controllerCoroutine() {
    AIGenerateController.generateByType(3)
}
