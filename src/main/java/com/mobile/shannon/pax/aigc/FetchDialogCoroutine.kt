/*
 * Finds the request type that belongs to the activity's current template key and asks the
 * controller for dialog content, handing the result and the dialog holder to fillAllDialog.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.controllers.AIGenerateController
import kotlin.jvm.internal.Ref

internal suspend fun AIGenerateActivity.fetchDialog(dialog: Ref.ObjectRef<*>) {
  val templateKey = typeKey
  // An unmatched key yields an empty request type.
  val requestType = AIGenerateTemplates.TEMPLATES.find { it.template == templateKey }?.requestType.orEmpty()
  AIGenerateController.fetchDialogContent(requestType) { result: Any? ->
    this@fetchDialog.fillAllDialog(result, dialog)
  }
}
