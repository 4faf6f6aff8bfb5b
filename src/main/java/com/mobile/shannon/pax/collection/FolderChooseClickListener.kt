/*
 * Routes clicks on the folder-choose dialog's controls, with each listener tied to one control by
 * index: 0 closes the dialog, 1 starts folder creation inside the current folder, 2 climbs one
 * level, and any other index moves the selected docs. Navigation state lives in the fragment's
 * folderId and its paired folderIdStack and folderStack.
 */
package com.mobile.shannon.pax.collection

import android.view.View
import android.widget.TextView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import navigator.ActivityNavigator

class FolderChooseClickListener(
        val fragment: FolderChooseDialogFragment,
        val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.dismiss()
            1 -> {
                // Work dialogs create work folders and all others create collection folders; the
                // FolderChooseInvoker with index 1 reloads the folder list when it is invoked.
                ActivityNavigator.createFolder(fragment.requireActivity(),
                        if (fragment.bizType == "BIZ_TYPE_WORK") PaxFolderType.WORK.id else PaxFolderType.COLLECTION.id,
                        fragment.folderId, FolderChooseInvoker(fragment, 1))
            }
            2 -> {
                if (fragment.folderStack.isEmpty()) {
                    PrefUtils.showToast(fragment.getString(R.string.already_in_top_folder))
                } else {
                    // The id and title stacks are popped together, so the restored folderId and
                    // the title shown stay paired.
                    fragment.folderId = fragment.folderIdStack.pop()
                    fragment.rootView.findViewById<TextView>(R.id.mTitleTv).text = fragment.folderStack.pop()
                    fragment.reloadFolders()
                }
            }
            else -> {
                // The loading dialog stays up while moveSelectedDocs runs in the activity's
                // coroutine scope.
                DialogHelper.showLoading(fragment.requireActivity())
                val activity = fragment.requireActivity() as PaxBaseActivity
                activity.launch { fragment.moveSelectedDocs() }
            }
        }
    }
}
