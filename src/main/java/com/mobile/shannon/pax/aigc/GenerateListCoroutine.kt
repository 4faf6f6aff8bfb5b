/*
 * Sends the adapter's topic and every outline of its type-10 item to the controller's list
 * generation, with 3 as the second argument. Blank lines are dropped, and outlines left empty are
 * skipped. The response value is ignored: success only calls onSuccess, and failure only calls
 * onFail.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AIGenerateController
import utils.ResourceUtils

internal suspend fun AIGenerateAdapter.generateList(onSuccess: () -> Unit, onFail: () -> Unit) {
  val topic = getOptionValue(ResourceUtils.getString(R.string.describe_your_topic))
  // One list of non-blank lines per outline of the item of type 10; empty outlines are skipped
  val outlineList: ArrayList<List<String?>> = ArrayList<List<String?>>().apply {
    (data.find { it.itemType == 10 }?.data as? ArrayList<OutlineEntity>)?.forEach { outlineEntity ->
      ArrayList<String?>().apply {
        outlineEntity.data?.forEach { outline ->
          if (!outline.isNullOrBlank()) {
            add(outline)
          }
        }
      }.takeIf { it.isNotEmpty() }?.let { list ->
        add(list)
      }
    }
  }
  // Unlike generate, this sends all outlines rather than only the selected one.
  AIGenerateController.generateList(
          topic,
          3,
          outlineList,
          "zh-cn",
          "zh-cn",
          { _: Any? ->
            onSuccess()
          },
          { _: String?, _: String ->
            onFail()
          }
  )
}
