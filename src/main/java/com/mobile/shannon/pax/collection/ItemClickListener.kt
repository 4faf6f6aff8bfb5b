package com.mobile.shannon.pax.collection

import android.content.Context
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.ImportHtmlDocument
import com.mobile.shannon.pax.entity.doc.PaxDocType
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Input callback of the collection folder [folderId]; kind 0 imports the entered url as a web page
 * document, kind 1 imports the picked image paths as image documents.
 */
class ItemClickListener(private val context: Context, private val folderId: Long, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        if (kind == 1) {
            utils.scopeOf(context).launch {
                DialogHelper.showLoading(context)
                for (path in (input as? List<*>).orEmpty()) {
                    if (path is String) DocSyncManager.importFileDoc(File(path), PaxDocType.IMAGE, folderId, null, null)
                }
                DialogHelper.dismissLoading()
                EventBus.getDefault().post(PaxFileChangedEvent("ACTION_FILE_ADD", "BIZ_TYPE_COLLECTION"))
            }
            return
        }
        if (kind != 0) return
        val url = input as String
        utils.scopeOf(context).launch {
            DialogHelper.showLoading(context)
            val result = executeWithRetry { ImportHtmlDocument(folderId, url) }
            DialogHelper.dismissLoading()
            if (result is SuccessResult) {
                EventBus.getDefault().post(PaxFileChangedEvent("ACTION_FILE_ADD", "BIZ_TYPE_COLLECTION"))
            }
        }
    }
}
