/*
 * Sends the adapter's requirement description for analysis. reset runs first on both success and
 * failure, and a successful result then goes through generateResponseHandler with an empty success
 * callback.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AIGenerateController
import utils.ResourceUtils

internal suspend fun AIGenerateAdapter.requirement(reset: () -> Unit, isReset: Boolean) {
  val content = getOptionValue(ResourceUtils.getString(R.string.requirement_description))
  AIGenerateController.analyzeRequirement(
          content,
          { result: Any? ->
            reset()
            generateResponseHandler(result, isReset) {}
          },
          {
            reset()
          }
  )
}
