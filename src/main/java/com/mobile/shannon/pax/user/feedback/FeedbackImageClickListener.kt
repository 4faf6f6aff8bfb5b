/*
 * Handles taps and long presses on the feedback image grid. Tapping the ADD_IMAGE_BUTTON tile
 * requests image read permission, opens the gallery and inserts the picked paths at the front, so
 * the add tile stays last. Tapping a picture opens all pictures in PhotoBrowseActivity, and
 * long-pressing a picture asks whether to remove it. Items are read from the listener's own
 * adapter field rather than from the adapter passed to each callback.
 */
package com.mobile.shannon.pax.user.feedback

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.PhotoBrowseActivity
import com.mobile.shannon.pax.entity.resource.PhotoBrowseEvent
import com.mobile.shannon.pax.entity.resource.PhotoInfo
import com.mobile.shannon.pax.util.dialog.DialogHelper
import permission.PermissionInterceptor

class FeedbackImageClickListener(private val adapter: FeedbackImageAdapter, private val activity: FeedBackActivity) :
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (this.adapter.data[position]) {
            "ADD_IMAGE_BUTTON" -> {
                // Inside the permission callback, adapter is the onItemClick parameter, so the cap
                // 5 - itemCount + 1 counts the add tile. With only the add tile, itemCount is 1
                // and five may be picked; with three pictures and the add tile, itemCount is 4 and
                // two may be picked, keeping the total at five pictures or fewer.
                XXPermissions.with(activity)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .interceptor(
                        PermissionInterceptor(
                            description = activity.getString(R.string.picture_feedback_request_desc)
                        )
                    )
                    .request(
                        OnPermissionCallback { _, _ ->
                            PictureSelector.create(activity)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(5 - adapter.itemCount + 1)
                                .setMinSelectNum(1) // 最小选择数量
                                .setImageSpanCount(4) // 每行显示个数
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                    // A null result adds nothing, and a null media entry becomes a
                                    // blank string in the list.
                                    override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                                        result ?: return
                                        this@FeedbackImageClickListener.adapter.addData(
                                            0,
                                            result.map { media -> media?.realPath ?: " " })
                                    }

                                    override fun onCancel() {
                                    }
                                })
                        })
            }
            else -> {
                // The add tile is left out of the preview. Because it is always last, each
                // picture's adapter position equals its index here, so startIndex opens the tapped
                // picture.
                val previewEntities = ArrayList<PhotoInfo>()
                this.adapter.data.forEach { imgPath ->
                    if (imgPath != "ADD_IMAGE_BUTTON") {
                        previewEntities.add(PhotoInfo(path = imgPath))
                    }
                }
                if (previewEntities.isNotEmpty()) {
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        PhotoBrowseEvent(
                            photos = previewEntities,
                            startIndex = position
                        )
                    )
                    activity.startActivity(Intent(activity, PhotoBrowseActivity::class.java))
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // The add tile cannot be removed; a picture is removed from the adapter only after the
        // user confirms.
        if (this.adapter.data[position] != "ADD_IMAGE_BUTTON") {
            DialogHelper.showConfirmDialog(
                context = activity,
                title = activity.getString(R.string.remove),
                message = activity.getString(R.string.confirm_remove_picture),
                confirmText = activity.getString(R.string.confirm),
                onConfirm = { this.adapter.remove(position) }
            )
        }
        // The long press is always reported as handled, including on the add tile.
        return true
    }
}
