/*
 * Shows PhotoInfo items as cards in a photo strip, choosing each card's image source and
 * optionally showing a remove button. convert tries a local file path first, then an in-memory
 * bitmap, then a remote url. Decoding a file overwrites the item's bitmap, so sizing and later
 * binds use that bitmap. Tapping a card opens PhotoBrowseActivity over the whole data list at that
 * card's position. Items with no url start LoadPhotoUrlCoroutine on the context's scope.
 */
package com.mobile.shannon.pax.study.photoasking

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.PhotoBrowseActivity
import com.mobile.shannon.pax.entity.resource.PhotoInfo
import utils.contextScope
import kotlinx.coroutines.launch
import viewutil.hide
import viewutil.loadImage
import viewutil.setSize
import viewutil.setVisible

class PhotoAskingImageAdapter(data: ArrayList<PhotoInfo>?) :
    BaseQuickAdapter<PhotoInfo, BaseViewHolder>(
        R.layout.item_photo_horizontal,
        data
    ) {
    /**
     * When true, convert sets itemHeight from each bitmap it binds. itemHeight is shared by the
     * whole adapter, so an item without a bitmap keeps whatever height the last bound item set.
     */
    var autoHeight = false

    var removable = false

    /**
     * itemWidth and itemHeight default to 200 each and are passed to setSize for every card.
     */
    var itemWidth = 200

    var itemHeight = 200

    private fun openPhotoBrowse(helper: BaseViewHolder) {
        PhotoBrowseActivity.start(mContext, data, helper.layoutPosition)
    }

    override fun convert(helper: BaseViewHolder, item: PhotoInfo?) {
        item?.let { photoInfo ->
            val loadingView: View = helper.getView(R.id.mLoadingLayout)
            val image: ImageView = helper.getView(R.id.mIv)
            if (!photoInfo.path.isNullOrBlank()) {
                // The file is decoded again on every bind, not only the first time the item is
                // shown.
                photoInfo.bitmap = BitmapFactory.decodeFile(photoInfo.path)
                image.setImageBitmap(photoInfo.bitmap)
            } else if (photoInfo.bitmap != null) {
                image.setImageBitmap(photoInfo.bitmap)
            } else if (!photoInfo.url.isNullOrBlank()) {
                image.loadImage(R.drawable.ic_image_placeholder, photoInfo.url)
            }
            val imageLayout: CardView = helper.getView(R.id.mImageLayout)
            // Worked example: with itemWidth 400, a 1000x3000 bitmap gives a ratio of 3, which is
            // capped to 2, so the height is 800. A 1000x500 bitmap gives a height of 200.
            if (autoHeight && photoInfo.bitmap != null && photoInfo.bitmap!!.width > 0 && photoInfo.bitmap!!.height > 0) {
                // Height follows the bitmap's aspect ratio, capped at twice the width
                itemHeight =
                    (itemWidth * (photoInfo.bitmap!!.height.toFloat() / photoInfo.bitmap!!.width).coerceAtMost(2f)).toInt()
            }
            imageLayout.setSize(itemWidth, itemHeight)
            imageLayout.setOnClickListener {
                openPhotoBrowse(helper)
            }
            val removeView: View = helper.getView(R.id.mRemoveBtn)
            removeView.setVisible(removable)
            removeView.setOnClickListener {
                try {
                    // layoutPosition is read when the button is clicked, so the card's current
                    // slot is removed. An out-of-range index is caught and only printed.
                    data.removeAt(helper.layoutPosition)
                    setNewData(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Items without a url pass the loading view to LoadPhotoUrlCoroutine, and the view is
            // left visible here. Items that already have a url hide it at once.
            if (photoInfo.url.isNullOrBlank()) {
                mContext.contextScope().launch {
                    LoadPhotoUrlCoroutine(photoInfo, loadingView)
                }
            } else {
                loadingView.hide(true)
            }
        }
    }

}
