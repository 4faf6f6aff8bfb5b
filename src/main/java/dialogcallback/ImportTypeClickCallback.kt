package dialogcallback

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.ItemClickListener
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.util.dialog.DialogHelper
import app.navigation.AppNavigator

/**
 * Click handler of the import chooser (files, album, URL); everything goes into the collection
 * folder of the top activity. [kind] names the chooser: 2 is the discover page's.
 */
class ImportTypeClickCallback(val kind: Int) : (Int, String) -> Unit {
    override fun invoke(position: Int, title: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        val folderId = PaxFolderType.COLLECTION.id
        when (position) {
            0 -> AppNavigator.showImportOptions(activity, folderId)
            1 -> AppNavigator.openAlbum(activity, folderId)
            else -> DialogHelper.showInputDialog(
                activity,
                PaxApplication.instance.getString(R.string.import_from_url),
                "",
                PaxApplication.instance.getString(R.string.please_input_import_url),
                ItemClickListener(activity, folderId, 0)
            )
        }
    }
}
