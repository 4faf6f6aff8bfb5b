package navigator

import android.app.Activity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import utils.scopeOf

/** Screen-level actions started from dialogs. */
object ActivityNavigator {
    /**
     * Asks for a folder name and creates the folder under [parentId]; [folderType] (a
     * [PaxFolderType] id) picks the default name and biz type. [onCreated] runs once it exists.
     */
    fun createFolder(activity: Activity, folderType: Long, parentId: Long, onCreated: () -> Any?) {
        val isWork = folderType == PaxFolderType.WORK.id
        val defaultName = activity.getString(if (isWork) R.string.my_work_collection else R.string.my_folder)
        val hint = activity.getString(if (isWork) R.string.please_input_work_colleciton_name else R.string.please_input_folder_name)
        DialogHelper.showInputDialog(activity, activity.getString(R.string.create_new_folder), defaultName, hint) { name: String ->
            if (!name.isBlank()) {
                scopeOf(activity).launch {
                    DocSyncManager.addWorkDoc(name, parentId, null, if (isWork) "BIZ_TYPE_WORK" else "BIZ_TYPE_COLLECTION") { onCreated() }
                }
            }
        }
    }
}
