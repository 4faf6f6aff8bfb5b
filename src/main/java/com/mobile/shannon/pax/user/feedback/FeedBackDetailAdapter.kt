/*
 * Binds a feedback conversation: each message shows its creation time, an optional text bubble and
 * an optional image. Both message view types go through the same binding, so the two sides differ
 * only in the layout chosen by view type. Tapping an image posts a sticky PhotoBrowseEvent holding
 * just that image and then opens PhotoBrowseActivity; openImagePreview does the same for a given
 * adapter and message.
 */
package com.mobile.shannon.pax.user.feedback

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.PhotoBrowseActivity
import com.mobile.shannon.pax.entity.resource.PhotoBrowseEvent
import com.mobile.shannon.pax.entity.resource.PhotoInfo
import com.mobile.shannon.pax.entity.user.FeedbackHistoryMessage
import viewutil.gone
import viewutil.loadImage
import viewutil.setSize
import viewutil.visible

class FeedBackDetailAdapter(data: MutableList<FeedbackHistoryMessage>?) : BaseMultiItemQuickAdapter<FeedbackHistoryMessage, BaseViewHolder>(data) {

    override fun convert(holder: BaseViewHolder, item: FeedbackHistoryMessage?) {
        // A null item leaves the holder as it is, and a view type other than the two below is also
        // left unbound.
        item ?: return
        when (holder.itemViewType) {
            MESSAGE_ITEM_ME -> bindItem(holder, item)
            MESSAGE_ITEM_FROM -> bindItem(holder, item)
        }
    }

    private fun bindItem(holder: BaseViewHolder, feedbackHistoryMessage: FeedbackHistoryMessage) {
        holder.getView<TextView>(R.id.mCreateTimeTv).text = feedbackHistoryMessage.createTime

        // Process text.
        val mTextTv = holder.getView<TextView>(R.id.mTextTv)
        // Text bubbles are capped at 66% of the width from ScreenUtils.getScreenWidth(); if that is 1080, this gives
        // 712.
        mTextTv.maxWidth = (ScreenUtils.getScreenWidth() * 0.66f).toInt()
        // Blank or null content hides the bubble and non-blank content shows it again, so a
        // recycled holder never shows an earlier message's bubble.
        if (feedbackHistoryMessage.content.isNullOrBlank()) {
            mTextTv.gone(true)
        } else {
            mTextTv.visible(true)
            mTextTv.text = feedbackHistoryMessage.content
        }

        // Process image.
        val imageIv = holder.getView<ImageView>(R.id.mImageIv)
        // The image is half the screen width wide, and its height is left to the loaded picture.
        imageIv.setSize(ScreenUtils.getScreenWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The view is hidden when there is no image and shown again when there is one, so a
        // recycled holder matches the current item.
        if (feedbackHistoryMessage.image.isNullOrBlank()) {
            imageIv.gone(true)
        } else {
            imageIv.visible(true)
            imageIv.loadImage(feedbackHistoryMessage.image)
            imageIv.setOnClickListener {
                // The event is posted sticky, so EventBus keeps holding it and PhotoBrowseActivity
                // can still receive it after it registers, even though that activity starts after
                // the post.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(PhotoBrowseEvent(listOf(PhotoInfo(url = feedbackHistoryMessage.image))))
                mContext.startActivity(android.content.Intent(mContext, PhotoBrowseActivity::class.java))
            }
        }
    }

    companion object {
        const val MESSAGE_ITEM_FROM = 0
        const val MESSAGE_ITEM_ME = 1

        @JvmStatic
        fun openImagePreview(adapter: FeedBackDetailAdapter, message: FeedbackHistoryMessage) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(PhotoBrowseEvent(listOf(PhotoInfo(url = message.image))))
            adapter.mContext.startActivity(android.content.Intent(adapter.mContext, PhotoBrowseActivity::class.java))
        }
    }
}
