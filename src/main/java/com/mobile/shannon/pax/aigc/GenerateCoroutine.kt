/*
 * Gathers the adapter's topic, selected outline, article quality flag and length, then sends them
 * to the controller's article generation. A successful result goes through generateResponseHandler
 * with the reset flag and onSuccess, while a failure only calls onFail and drops both error
 * arguments.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AIGenerateController
import com.mobile.shannon.pax.controllers.AppFlags
import utils.ResourceUtils

internal suspend fun AIGenerateAdapter.generate(isReset: Boolean, onSuccess: (Any?) -> Unit, onFail: () -> Unit) {
  val topic = getOptionValue(ResourceUtils.getString(R.string.describe_your_topic))
  // Non-blank lines of the selected outline from the item of type 10
  val outlineList = ArrayList<String>()
  val outlineItems = data.find { it.itemType == 10 }?.data as? ArrayList<*>
  // Only the first selected outline is used; with none selected the outline list stays empty.
  val selectedOutline = outlineItems?.find { (it as OutlineEntity).isSelected } as OutlineEntity?
  selectedOutline?.data?.forEach { outline ->
    if (!outline.isNullOrBlank()) {
      outlineList.add(outline)
    }
  }
  val quality = AppFlags.articleQuality
  val lengthContent = getOptionValue(ResourceUtils.getString(R.string.generate_length))
  // A length label listed in lengthOptions is sent as its paired value; otherwise the option text
  // itself is sent.
  val length = AIGenerateActivity.lengthOptions.find { it.first == lengthContent }?.second ?: lengthContent.toString()
  AIGenerateController.generateArticle(
          topic,
          quality,
          outlineList,
          "zh-cn",
          "zh-cn",
          length,
          { result: Any? ->
            generateResponseHandler(result, isReset, onSuccess)
          },
          { _: String?, _: String ->
            onFail()
          }
  )
}
