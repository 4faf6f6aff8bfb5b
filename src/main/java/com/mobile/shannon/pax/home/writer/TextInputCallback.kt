/*
 * One callback type serves TextInputActivity both as a text watcher and as the completion handler
 * for document creation, switched by kind. importDocFile uses kinds 1 and 2, and saveTextDoc uses
 * kind 3. Each creation branch casts p1 to the response type its caller produces, so the kind must
 * match the call that gets this callback.
 */
package com.mobile.shannon.pax.home.writer

import android.text.Editable

import com.mobile.shannon.pax.entity.doc.CreateDocResponse
import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper

import viewutil.visible

// kind 0 follows the input text; the other kinds open the created document and close the activity
class TextInputCallback(val activity: TextInputActivity, val kind: Int) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val editable = p1 as Editable
        // Whether the text is blank goes to visible on view e, so "   " counts as empty just like
        // "".
        activity.binding.e.visible(editable.toString().isBlank())
      }
      1 -> {
        val response = p1 as CreatePaxDocResponse
        DialogHelper.dismissLoading()
        // With a null paxId the loading dialog is still dismissed, but no document opens and the
        // activity stays open.
        if (response.paxId != null) {
          activity.apply {
            ShareHelper.startWritingWeb(this, response.paxId!!, PaxFolderType.WORK.id, getCategoryKey())
            finish()
          }
        }
      }
      2 -> {
        val response = p1 as CreatePaxDocResponse
        DialogHelper.dismissLoading()
        if (response.paxId != null) {
          activity.apply {
            ShareHelper.startWritingWeb(this, response.paxId!!, PaxFolderType.WORK.id, getCategoryKey())
            finish()
          }
        }
      }
      else -> {
        // Kind 3, and any other kind, expect a CreateDocResponse and open its pax_id with no null
        // check, then always finish the activity.
        val response = p1 as CreateDocResponse
        DialogHelper.dismissLoading()
        ShareHelper.startWritingWeb(activity, response.pax_id, PaxFolderType.WORK.id, activity.getCategoryKey())
        activity.finish()
      }
    }
  }
}
