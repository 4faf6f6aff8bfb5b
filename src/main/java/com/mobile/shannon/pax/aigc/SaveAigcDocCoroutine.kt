/*
 * Saves AI-generated text as a new document in the WORK folder. The document is named after the
 * matching template and the current time. saveAigcDoc shows the loading dialog, then hands the
 * document to DocSyncManager with an AIGenerateActivityCallback. ResultTextTask exposes the same
 * save as a suspend block that takes a CoroutineScope.
 */
package com.mobile.shannon.pax.aigc

import com.blankj.utilcode.util.TimeUtils
import com.mobile.pitaya.appwriter.AppWriterSupplier
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.util.dialog.DialogHelper

suspend fun AIGenerateActivity.saveAigcDoc(text: String) {
    DialogHelper.showLoading(this)

    val parentId = PaxFolderType.WORK.id
    val typeKey = this.typeKey
    // Falls back to a fixed default name when no template's template field equals typeKey.
    val name0 = AIGenerateTemplates.TEMPLATES.find { it.template == typeKey }?.name ?: "AIGC生成"
    val timeString =
        TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
    // The name is the template name, an underscore, then the time formatted as yyyy-MM-dd
    // HH:mm:ss.
    val name = "${name0}_${timeString}"
    val content = text.toString()
    DocSyncManager.createDocWithPath(parentId, name, content, AIGenerateActivityCallback(this, 2), AppWriterSupplier(10))
}

/** [saveAigcDoc] of a result text as a launch block, for the Java result buttons. */
class ResultTextTask(
    private val activity: AIGenerateActivity,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the save runs in whichever coroutine invokes this block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.saveAigcDoc(text)
}
