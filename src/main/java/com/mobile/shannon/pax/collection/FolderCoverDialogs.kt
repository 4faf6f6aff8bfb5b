/*
 * Builds the folder dialogs: a bottom sheet for creating a folder or changing its cover, and the
 * destination-folder chooser. The bottom sheet picks its work or collection views by bizType and
 * resolves the folder's current cover. Its listeners share the coverItem and dialogRef holders, so
 * a cover chosen later and the dialog created last are both visible to them at click time. The
 * chooser gets folderId through its arguments bundle, and its other inputs through fields.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.pitaya.appwriter.ViewBindingSupplier
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionListener
import com.mobile.shannon.pax.aigc.DismissDialogListener
import com.mobile.shannon.pax.controllers.ResourceCatalog
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.entity.file.common.Folder
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import com.mobile.shannon.pax.file.FileListLoadTask
import kotlin.jvm.internal.Ref
import utils.ResourceUtils
import viewutil.setVisible

object FolderCoverDialogs {

    /**
     * 弹出新建文件夹窗口
     * @param mode String 弹窗模式 create_folder创建文件夹 change_folder_cover 改变文件夹封面
     * @param context Context? 上下文
     * @param folderId Long 该文件夹位于哪个文件夹下
     * @param bizType String 文件夹类型 BIZ_TYPE_WORK BIZ_TYPE_COLLECTION
     * @param folder Folder?
     */
    @JvmStatic
    fun showCreateFolderDialog(mode: String, context: Context?, folderId: Long, bizType: String, folder: Folder?) {
        // With no context, nothing is built or shown.
        if (context == null) {
            return
        }

        val rootView = View.inflate(context, R.layout.dialog_create_folder_with_cover, null)
        // dialogRef stays empty until the dialog is shown at the end; the close, confirm and
        // cover-item listeners hold the Ref and read its element only when clicked.
        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()

        val coverRv = rootView.findViewById<RecyclerView>(R.id.mCoverRv)
        val closeBtn = rootView.findViewById<TextView>(R.id.mCloseBtn)
        val titleTv = rootView.findViewById<TextView>(R.id.mTitleTv)
        val nameEditTv = rootView.findViewById<TextView>(R.id.mNameEditTv)
        val folderNameTv = rootView.findViewById<TextView>(R.id.mFolderNameTv)
        val confirmBtn = rootView.findViewById<TextView>(R.id.mConfirmBtn)
        val workCoverLayout = rootView.findViewById<View>(R.id.mWorkCoverLayout)
        val collectionCoverLayout = rootView.findViewById<View>(R.id.mCollectionCoverLayout)
        // Only the exact string BIZ_TYPE_WORK selects the work views, and any other bizType uses
        // the collection views.
        val upCoverIv = if (bizType == "BIZ_TYPE_WORK") {
            rootView.findViewById<ImageView>(R.id.mWorkCoverIv)
        } else {
            rootView.findViewById<ImageView>(R.id.mCollectionCoverIv)
        }
        val downCoverIv = if (bizType == "BIZ_TYPE_WORK") {
            rootView.findViewById<ImageView>(R.id.mWorkCoverIv1)
        } else {
            rootView.findViewById<ImageView>(R.id.mCollectionCoverIv1)
        }
        val deleteCoverBtn = rootView.findViewById<View>(R.id.mDeleteCoverBtn)
        val selectCustomCoverBtn = rootView.findViewById<TextView>(R.id.mSelectCustomCoverBtn)

        val coverLayout = if (bizType == "BIZ_TYPE_WORK") workCoverLayout else collectionCoverLayout
        // Exactly one of the two cover layouts is visible.
        workCoverLayout.setVisible(bizType == "BIZ_TYPE_WORK")
        collectionCoverLayout.setVisible(bizType != "BIZ_TYPE_WORK")

        // 依次在各封面列表中查找文件夹当前的封面，找不到时使用默认封面
        val coverItem = Ref.ObjectRef<FolderCoverInfo>()
        val coverId = folder?.coverId
        // The four catalogs are searched in order: notebook, collection, custom notebook, then
        // custom collection. The first match wins.
        coverItem.element =
            ResourceCatalog.notebookCovers.firstOrNull { it.id == coverId }
            ?: ResourceCatalog.collectionCovers.firstOrNull { it.id == coverId }
            ?: ResourceCatalog.customNotebookCovers.firstOrNull { it.id == coverId }
            ?: ResourceCatalog.customCollectionCovers.firstOrNull { it.id == coverId }
                    ?: if (bizType == "BIZ_TYPE_WORK") {
                        ResourceCatalog.notebookCovers.first { it.id == 1 }
                    } else {
                        ResourceCatalog.collectionCovers.first { it.id == 26 }
                    }
        ResourceController.loadFolderCover(upCoverIv, coverItem.element?.id, coverItem.element?.thumbnail, bizType)

        // An unknown mode, or create_folder with a bizType other than the two named ones, leaves
        // the title empty.
        val title = when (mode) {
            "create_folder" -> {
                when (bizType) {
                    "BIZ_TYPE_WORK" -> ResourceUtils.getString(R.string.create_work_collection)
                    "BIZ_TYPE_COLLECTION" -> ResourceUtils.getString(R.string.create_new_folder)
                    else -> ""
                }
            }
            "change_folder_cover" -> {
                com.mobile.shannon.pax.util.LanguageUtils.pick("更换封面", "Change cover")
            }
            else -> {
                ""
            }
        }
        titleTv.text = title

        closeBtn.setOnClickListener(DismissDialogListener(dialogRef, 3))

        // The confirm listener gets the coverItem Ref, so it sees covers picked after this point.
        // It also gets nameEditTv for the name and folderId as the parent.
        confirmBtn.setOnClickListener(
            FolderDialogClickListener(mode, context, coverItem, dialogRef, nameEditTv, folderId, bizType)
        )

        // The name field is shown only in create_folder mode; its default text depends on bizType.
        nameEditTv.setVisible(mode == "create_folder")
        nameEditTv.text = if (bizType == "BIZ_TYPE_WORK") {
            context.getString(R.string.my_work_collection)
        } else {
            context.getString(R.string.my_folder)
        }
        nameEditTv.setOnClickListener(DialogActionListener(nameEditTv, bizType, context, folderNameTv, 3))
        folderNameTv.apply {
            // A missing colorString falls back to white, and Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            val tagName = folder?.colorString ?: "#FFFFFF"
            val customColor = Color.parseColor(tagName)
            setTextColor(customColor)
        }
        // A null or blank folder name shows the default label for the bizType.
        folderNameTv.text = if (folder?.name.isNullOrBlank()) {
            if (bizType == "BIZ_TYPE_WORK") {
                context.getString(R.string.my_work_collection)
            } else {
                context.getString(R.string.my_folder)
            }
        } else {
            folder?.name
        }
        folderNameTv.setOnClickListener(com.google.android.material.snackbar.SharedClickListener(6, mode, nameEditTv))

        // This handler shares coverItem, the preview, the name view and the delete button. It is
        // passed to the cover-item listener, the delete listener and the custom-cover action, so
        // all three act on the same state.
        val cover = CollectionActionHandler(coverItem, coverRv, folderNameTv, upCoverIv, bizType, deleteCoverBtn, 0)
        val coverSupplier = ViewBindingSupplier(7, bizType)
        val action = LaunchCollectionAction(
            context, coverLayout, downCoverIv, upCoverIv, coverRv, coverSupplier, cover, bizType)

        selectCustomCoverBtn.text = com.mobile.shannon.pax.util.LanguageUtils.pick("自定义封面", "Custom cover")
        selectCustomCoverBtn.setOnClickListener(com.google.android.material.snackbar.SharedClickListener(7, context, action))

        coverRv.layoutManager = GridLayoutManager(context, 5)
        val coverListAdapter = FolderCoversAdapter(R.layout.item_folder_cover,
            coverSupplier.invoke() as List<FolderCoverInfo>)
        coverListAdapter.selectedCoverId = -1
        // The current cover is highlighted, and -1 marks no selection.
        coverListAdapter.selectedCoverId = coverItem.element?.id ?: -1
        coverListAdapter.setOnItemClickListener(CoverItemClickListener(coverListAdapter, context, cover, dialogRef, 0))
        coverRv.adapter = coverListAdapter

        // The delete button appears only when ResourceController.hasFolderCover reports true for
        // the current cover id.
        deleteCoverBtn.setVisible(ResourceController.hasFolderCover(coverItem.element?.id))
        deleteCoverBtn.setOnClickListener(DialogActionListener(context, coverItem, coverRv, cover, 2))

        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogWithEdit)
        dialog.setContentView(rootView)
        // The sheet container is made transparent so the layout's own background shows, and
        // peekHeight is set to the full app screen height.
        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        dialog.behavior.peekHeight = ScreenUtils.getAppScreenHeight()
        dialog.show()

        // Only from here on can listeners that hold dialogRef reach the dialog.
        dialogRef.element = dialog
    }

    /**
     * folderId goes into the arguments bundle under folder_id, while selectedDoc, folders and
     * onConfirm are set as fields. onConfirm wraps the task so its return value is discarded, and
     * a null task leaves onConfirm null.
     */
    @JvmStatic
    fun showFolderChooseDialog(
        activity: AppCompatActivity, folderId: Long,
        selectedDoc: PaxDoc? = null, folders: ArrayList<Long>? = null,
        onConfirm: FileListLoadTask? = null
    ) {
        val dialog = FolderChooseDialogFragment()
        val args = Bundle()
        args.putLong("folder_id", folderId)
        dialog.arguments = args
        dialog.selectedDoc = selectedDoc
        dialog.folders = folders
        dialog.onConfirm = onConfirm?.let { task -> { task.invoke(); Unit } }
        dialog.show(activity.supportFragmentManager, "CollectionChooseFolderDialogFragment")
    }
}
