/*
 * Handles taps on the feedback detail screen, choosing by the action code given at construction.
 * BACK finishes the activity, SEND sends the typed comment, and any other code asks for image read
 * permission and then sends one picked image. Both sending paths launch coSubmitAction on the
 * activity.
 */
package com.mobile.shannon.pax.user.feedback

import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mobile.shannon.pax.R
import kotlinx.coroutines.launch
import permission.PermissionInterceptor

class FeedBackDetailClickListener(
    private val activity: FeedBackDetailActivity,
    private val action: Int
) : View.OnClickListener {

    companion object {
        const val BACK = 0
        const val SEND = 1
    }

    override fun onClick(v: View?) {
        when (action) {
            BACK -> activity.finish()
            SEND -> {
                // The text is trimmed, so whitespace-only input is not sent. The field is cleared
                // only after the text is captured, so the submission is unaffected and a second
                // tap finds the field empty.
                val content = activity.getBinding().mCommentEt.text.toString().trim()
                if (content.isNotBlank()) {
                    activity.getBinding().mCommentEt.setText("")
                    activity.launch { activity.coSubmitAction(content) }
                }
            }
            else -> XXPermissions.with(activity)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .interceptor(PermissionInterceptor(description = activity.getString(R.string.picture_feedback_request_desc)))
                .request(OnPermissionCallback { _, _ ->
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1) // 图片最大选择数量
                        .setMinSelectNum(1) // 最小选择数量
                        .setImageSpanCount(4) // 每行显示个数
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // Minimum and maximum selection are both 1, so only the first result
                            // is used; it is sent as a file path with no text. A null result sends
                            // nothing.
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                result ?: return
                                activity.launch { activity.coSubmitAction(imgPath = result[0].realPath) }
                            }

                            // Closing the gallery without picking sends nothing.
                            override fun onCancel() {
                            }
                        })
                })
        }
    }
}
