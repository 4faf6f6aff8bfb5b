/*
 * Builds the dialogs for choosing a destination folder and for creating a folder or changing its
 * cover. The cover dialog inflates one layout and picks the work or collection cover views by
 * bizType. Its current choice lives in the local mSelectedCoverInfo, which the grid, the
 * custom-cover picker, the delete button and the confirm button all update through the selectCover
 * closure. Confirming launches a coroutine that shows a loading dialog and calls DocSyncManager;
 * its completion callback closes both the loading dialog and the sheet. MyPdfChooseAdapter draws
 * PDF rows and highlights the ones whose paxId is in its selection set.
 */
package com.mobile.shannon.pax.collection

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.ResourceCatalog
import com.mobile.shannon.pax.entity.file.common.Folder
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PdfFile
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import com.mobile.shannon.pax.util.dialog.DialogHelper
import utils.chooseLocalized
import utils.getResString
import utils.scopeOf
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import viewutil.loadImage
import viewutil.setVisible

object MyCollectionDialogHelper {
    fun showChooseFolderDialog(activity: AppCompatActivity, folderId: Long, doc: PaxDoc? = null, docs: ArrayList<PaxDoc>? = null, callback: (() -> Unit)? = null) {
        // The fragment reads the starting folder from its arguments under "folder_id"; the other
        // values are set as plain fields before show.
        val dialog = FolderChooseDialogFragment()
        val args = Bundle()
        args.putLong("folder_id", folderId)
        dialog.arguments = args
        dialog.selectedDoc = doc
        // Only the paxIds are kept, so docs with paxIds 5 and 9 give folders [5, 9], and a null
        // docs leaves folders null.
        dialog.folders = docs?.mapTo(ArrayList()) { it.paxId }
        dialog.onConfirm = callback
        dialog.show(activity.supportFragmentManager, "CollectionChooseFolderDialogFragment")
    }

    /**
     * Nothing is shown without a context, because every view and string below needs one.
     */
    fun showCreateFolderWithCoverManageDialog(action: String?, context: Context?, paxId: Long, bizType: String?, folder: Folder?) {
        if (context == null) return
        val editView = View.inflate(context, R.layout.dialog_create_folder_with_cover, null)
        // Click handlers close over this before it is assigned; it is set right after show on the
        // main thread, before any click can be handled.
        lateinit var mDialog: BottomSheetDialog

        val mCoverRv = editView.findViewById<RecyclerView>(R.id.mCoverRv)
        val closeBtn = editView.findViewById<TextView>(R.id.mCloseBtn)
        val titleTv = editView.findViewById<TextView>(R.id.mTitleTv)
        val mNameEditTv = editView.findViewById<TextView>(R.id.mNameEditTv)
        val mFolderNameTv = editView.findViewById<TextView>(R.id.mFolderNameTv)
        val confirmBtn = editView.findViewById<TextView>(R.id.mConfirmBtn)

        val mWorkCoverLayout = editView.findViewById<View>(R.id.mWorkCoverLayout)
        val mCollectionCoverLayout = editView.findViewById<View>(R.id.mCollectionCoverLayout)
        val workCoverIv = editView.findViewById<ImageView>(R.id.mWorkCoverIv)
        val collectionCoverIv = editView.findViewById<ImageView>(R.id.mCollectionCoverIv)
        val workCoverIv1 = editView.findViewById<ImageView>(R.id.mWorkCoverIv1)
        val collectionCoverIv1 = editView.findViewById<ImageView>(R.id.mCollectionCoverIv1)

        val mDeleteCoverBtn = editView.findViewById<View>(R.id.mDeleteCoverBtn)
        val selectCustomCoverBtn = editView.findViewById<TextView>(R.id.mSelectCustomCoverBtn)

        // Only "BIZ_TYPE_WORK" selects the work views; any other value, null included, uses the
        // collection views.
        val mCoverLayout = if (bizType == "BIZ_TYPE_WORK") mWorkCoverLayout else mCollectionCoverLayout
        val mCoverIv = if (bizType == "BIZ_TYPE_WORK") workCoverIv else collectionCoverIv
        val mCoverIv1 = if (bizType == "BIZ_TYPE_WORK") workCoverIv1 else collectionCoverIv1

        mWorkCoverLayout.setVisible(bizType == "BIZ_TYPE_WORK")
        // Exactly one of the two cover layouts is visible at a time.
        mCollectionCoverLayout.setVisible(bizType != "BIZ_TYPE_WORK")

        // Look the folder's cover up in every cover list, else fall back to the default cover of the biz type
        var mSelectedCoverInfo: FolderCoverInfo? =
            ResourceCatalog.notebookCovers.firstOrNull { it.id == folder?.coverId }
                ?: ResourceCatalog.collectionCovers.firstOrNull { it.id == folder?.coverId }
                ?: ResourceCatalog.customNotebookCovers.firstOrNull { it.id == folder?.coverId }
                ?: ResourceCatalog.customCollectionCovers.firstOrNull { it.id == folder?.coverId }
                ?: if (bizType == "BIZ_TYPE_WORK") ResourceCatalog.notebookCovers.first { it.id == 1 } else ResourceCatalog.collectionCovers.first { it.id == 26 }
        // With no folder, coverId is null and matches no entry, so the default is used; first
        // throws if that default id is missing from its list.
        ResourceController.loadFolderCover(mCoverIv, mSelectedCoverInfo?.id, mSelectedCoverInfo?.thumbnail, bizType)

        // An unknown action, or "create_folder" with an unexpected bizType, leaves the title
        // empty.
        titleTv.text = when (action) {
            "create_folder" -> when (bizType) {
                "BIZ_TYPE_WORK" -> R.string.create_work_collection.getResString(this)
                "BIZ_TYPE_COLLECTION" -> R.string.create_new_folder.getResString(this)
                else -> ""
            }

            "change_folder_cover" -> chooseLocalized("更换封面", "Change cover")
            else -> ""
        }

        closeBtn.setOnClickListener {
            mDialog.dismiss()
        }
        confirmBtn.setOnClickListener {
            // Actions other than the two below make the confirm button do nothing.
            when (action) {
                "create_folder" -> {
                    scopeOf(context).launch {
                        DialogHelper.showLoading(context)
                        // The name sent is whatever mNameEditTv currently shows, which is the
                        // default name unless the user edited it; the cover id may be null.
                        DocSyncManager.addWorkDoc(mNameEditTv.text.toString(), paxId, mSelectedCoverInfo?.id, bizType) {
                            DialogHelper.dismissAll()
                            mDialog.dismiss()
                        }
                    }
                }

                "change_folder_cover" -> {
                    scopeOf(context).launch {
                        DialogHelper.showLoading(context)
                        // Uses the cover that is selected at the moment confirm is pressed, not
                        // the folder's original cover.
                        DocSyncManager.setDocCategory(paxId, mSelectedCoverInfo!!.id, bizType) {
                            DialogHelper.dismissAll()
                            mDialog.dismiss()
                        }
                    }
                }
            }
        }

        // The name field only matters when creating, but it still gets a default name by bizType.
        mNameEditTv.setVisible(action == "create_folder")
        mNameEditTv.text = if (bizType == "BIZ_TYPE_WORK") context.getString(R.string.my_work_collection) else context.getString(R.string.my_folder)
        mNameEditTv.setOnClickListener {
            // The edit dialog's result updates both the name field and the preview name drawn on
            // the cover.
            AppFunctions.showEditNameDialog(context, bizType, mNameEditTv.text.toString()) { inputStr ->
                mNameEditTv.text = inputStr
                mFolderNameTv.text = inputStr
            }
        }

        // parseColor throws on a malformed colour string; a folder without a colour, or no folder,
        // gets white.
        mFolderNameTv.setTextColor(Color.parseColor(folder?.colorString ?: "#FFFFFF"))
        // A null or blank folder name falls back to the default name for the biz type.
        mFolderNameTv.text = if (folder?.name.isNullOrBlank()) {
            if (bizType == "BIZ_TYPE_WORK") {
                context.getString(R.string.my_work_collection)
            } else {
                context.getString(R.string.my_folder)
            }
        } else {
            folder?.name
        }
        // The name can only be edited while creating a folder
        mFolderNameTv.setOnClickListener {
            if (action == "create_folder") {
                mNameEditTv.performClick()
            }
        }

        // This is the one place that changes the selection, keeping the grid highlight, text
        // colour, cover preview and delete button in step; passing null sets the highlight to -1
        // so no grid item is marked.
        val selectCover: (FolderCoverInfo?) -> Unit = { info ->
            mSelectedCoverInfo = info
            val adapter = mCoverRv.adapter as? FolderCoversAdapter
            if (adapter != null) {
                adapter.selectedCoverId = mSelectedCoverInfo?.id ?: -1
                adapter.notifyDataSetChanged()
            }
            mFolderNameTv.setTextColor(Color.parseColor(mSelectedCoverInfo?.text_color_string ?: "#FFFFFF"))

            ResourceController.loadFolderCover(mCoverIv, mSelectedCoverInfo?.id, mSelectedCoverInfo?.thumbnail, bizType)
            mDeleteCoverBtn.setVisible(ResourceController.hasFolderCover(mSelectedCoverInfo?.id))
        }
        // Builds a new list on each call, with built-in covers first and custom covers after; as
        // an ArrayList it keeps duplicates.
        val getCovers = {
            val hashSetOf = arrayListOf<FolderCoverInfo>()
            when (bizType) {
                "BIZ_TYPE_WORK" -> {
                    hashSetOf.addAll(ResourceCatalog.notebookCovers)
                    hashSetOf.addAll(ResourceCatalog.customNotebookCovers)
                }

                else -> {
                    hashSetOf.addAll(ResourceCatalog.collectionCovers)
                    hashSetOf.addAll(ResourceCatalog.customCollectionCovers)
                }
            }
            hashSetOf
        }
        // getCovers and selectCover are handed on so the custom-cover flow can rebuild the grid
        // and select the new cover.
        val startPictureSelector: () -> Unit = {
            AppFunctions.pickImages(context) { imageUrls ->
                CollectionController.onChooseCustomCover(context, mCoverLayout, mCoverIv1, mCoverIv, mCoverRv, imageUrls, bizType, getCovers, selectCover)
            }
        }
        selectCustomCoverBtn.text = chooseLocalized("自定义封面", "Custom cover")
        selectCustomCoverBtn.setOnClickListener {
            // The action runs as soon as the press animation starts, so the permission check does
            // not wait for it.
            startPressAnimation(context, selectCustomCoverBtn) {
                // Android 13+ needs the media images permission before picking
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 &&
                    !EasyPermissions.hasPermissions(context, Manifest.permission.READ_MEDIA_IMAGES)
                ) {
                    // This branch needs the context to be an Activity, since the cast fails
                    // otherwise; the picker is not opened here after the request.
                    EasyPermissions.requestPermissions(
                        context as Activity,
                        R.string.ensure_permission_hint.getResString(selectCustomCoverBtn),
                        77789,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                } else {
                    // On API 32 and below, or with the permission already granted, the picker
                    // opens directly.
                    startPictureSelector()
                }
            }
        }

        // The grid shows covers five per row.
        mCoverRv.layoutManager = GridLayoutManager(context, 5)
        val folderCoversAdapter = FolderCoversAdapter(R.layout.item_folder_cover, getCovers())
        // Marks the cover found above; -1 marks none.
        folderCoversAdapter.selectedCoverId = mSelectedCoverInfo?.id ?: -1
        // getOrNull and the safe cast ignore positions that no longer map to a cover.
        folderCoversAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data.getOrNull(position) as? FolderCoverInfo
            if (item != null) {
                // Picking a cover from the grid only selects it; the choice is confirmed
                // through the confirm button.
                selectCover(item)
            }
        }
        mCoverRv.adapter = folderCoversAdapter

        mDeleteCoverBtn.setVisible(ResourceController.hasFolderCover(mSelectedCoverInfo?.id))
        mDeleteCoverBtn.setOnClickListener {
            // req runs only after the user accepts the confirm dialog.
            val req = {
                val coverId = mSelectedCoverInfo?.id
                val adapter = mCoverRv.adapter as? FolderCoversAdapter
                adapter?.apply {
                    // If no item matches, indexOfFirst returns -1 and nothing is removed.
                    val index = adapter.data.indexOfFirst { coverId == it.id }
                    // coverId was read before selectCover changes mSelectedCoverInfo, so the
                    // removed item and the server call target the cover that was selected.
                    if (index >= 0) adapter.remove(index)
                    // The first remaining cover with a positive id becomes the selection, or null
                    // if none is left.
                    selectCover(adapter.data.firstOrNull { it.id > 0 })
                }
                scopeOf(context).launch {
                    // The server call runs after the grid has already been updated.
                    deleteCover(coverId)
                }
            }
            AppFunctions.showConfirmDialog(context, "确认删除此封面吗？", "Confirm to delete this cover?", req)
        }

        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogWithEdit)
        dialog.setContentView(editView)
        val view = dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The sheet's own container is made transparent so only the inflated layout's background
        // shows.
        view?.setBackgroundResource(android.R.color.transparent)
        // With the peek height set to the full screen height, the sheet opens fully expanded.
        dialog.behavior.peekHeight = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
        dialog.show()
        mDialog = dialog
    }

    /** Runs [action] at once while [view] plays a short press animation. */
    private fun startPressAnimation(context: Context, view: View, action: () -> Unit) {
        // Shrinks to 92% over 80 ms, then grows back over another 80 ms.
        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(80L)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(80L).start() }
            .start()
        action()
    }

    /** Deletes the custom cover [coverId] locally and on the server. */
    private suspend fun deleteCover(coverId: Int?) = ResourceController.notifyFolderCoverChanged(coverId)

    /**
     * Rows are matched to the selection by paxId, not by position.
     */
    class MyPdfChooseAdapter(dataSet: List<PaxDoc>) :
        BaseQuickAdapter<PaxDoc, BaseViewHolder>(R.layout.item_pdf_choose, dataSet) {
        // A linked set ignores duplicate ids and keeps the order in which they were added.
        val selectedIds = linkedSetOf<Long>()

        /** The chosen documents, in list order. */
        val selectedItems: List<PaxDoc> get() = data.filter { it.paxId in selectedIds }

        override fun convert(holder: BaseViewHolder, item: PaxDoc) {
            // Rows whose metadata is not a PdfFile return without being bound.
            val metadata = item.metadata as? PdfFile ?: return
            with(holder) {
                val mImageIv = getView<ImageView>(R.id.mImageIv)
                val subTitleTv = getView<TextView>(R.id.mSubTitleTv)
                val selectedIv = getView<ImageView>(R.id.mSelectedIv)
                val selectedCoverLayout = getView<ViewGroup>(R.id.mSelectedCoverLayout)

                // Selected rows get the pink stroke; null removes it from rows that were recycled
                // from selected ones.
                selectedCoverLayout?.background = if (selectedIds.contains(item.paxId)) {
                    ContextCompat.getDrawable(mContext, R.drawable.shape_pink_stroke_bg)
                } else {
                    null
                }
                selectedIv?.setImageResource(
                    if (selectedIds.contains(item.paxId)) {
                        R.drawable.ic_selected_fill
                    } else {
                        // Resource 0 clears the check mark on unselected rows.
                        0
                    }
                )
                // ic_file_pdf is passed along with the PDF's thumbnail.
                mImageIv.loadImage(R.drawable.ic_file_pdf, metadata.thumbnail)
                subTitleTv?.text = item.metadata?.title()
            }
        }
    }
}
