/*
 * Checks a folder name typed into a dialog and, when it is not blank, constructs a
 * FolderDocLoadLambda inside a coroutine launched on the context. The Boolean result tells the
 * caller whether the input was accepted.
 */
package com.mobile.shannon.pax.file

import android.content.Context
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.FolderChooseInvoker
import com.mobile.shannon.pax.PaxApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreateFolderAction(
    val context: Context,
    val parentFolderId: Long,
    val folderId: Long,
    val targetCollection: FolderChooseInvoker
) : Function1<String, Boolean> {
    override fun invoke(folderName: String): Boolean {
        if (folderName.isBlank()) {
            PrefUtils.showToast(PaxApplication.instance.getString(R.string.folder_name_must_not_empty))
            return false
        } else {
            (context as? CoroutineScope)?.launch {
                FolderDocLoadLambda(folderName, parentFolderId, folderId, targetCollection)
            }
            return true
        }
    }
}
