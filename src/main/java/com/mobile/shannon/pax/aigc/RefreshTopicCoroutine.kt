/*
 * Requests a topic refresh from the controller with arguments 3 and null.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.controllers.AIGenerateController

internal suspend fun AIGenerateAdapter.refreshTopic() {
  AIGenerateController.refreshTopics(3, null)
}
