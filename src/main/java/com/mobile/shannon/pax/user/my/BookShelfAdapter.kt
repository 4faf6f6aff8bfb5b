/*
 * Binds each Book into a shelf card whose width comes from BottomSheetHelper.getItemWidth() and
 * whose height is 1.41 times that width. An item whose id() is "check_all" is drawn as a flat
 * "more" tile instead of a book. That tile gets a dashed border, a centred icon, 16dp of right
 * padding, and a hidden title and progress label. Every other item gets its cover loaded from
 * appImgUrl, its title, and a visible progress label.
 */
package com.mobile.shannon.pax.user.my

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.widget.QuickSandFontTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewutil.ViewUtils

class BookShelfAdapter(layoutRes: Int, data: List<Book>) : BaseQuickAdapter<Book, BaseViewHolder>(layoutRes, data) {

    /**
     * Exposes the context held by the base adapter to callers outside the class.
     */
    fun getAdapterContext(): android.content.Context = mContext

    override fun convert(holder: BaseViewHolder, item: Book?) {
        // A null item is skipped, so the recycled view keeps whatever it showed before.
        if (item == null) {
            return
        }
        // UI
        val cv = holder.getView<CardView>(R.id.mRootContainer)
        val tv = holder.getView<QuickSandFontTextView>(R.id.mProgressTv)
        val cvParams = cv.layoutParams
        cvParams.width = BottomSheetHelper.getItemWidth()
        // The height keeps a fixed cover ratio; for example, a width of 200px gives (200 *
        // 1.41).toInt() = 282px.
        cvParams.height = (cvParams.width * 1.41).toInt()
        cv.layoutParams = cvParams
        // Holders are recycled, so every branch below sets both states explicitly; otherwise a
        // book card could inherit the tile's look.
        cv.cardElevation = if (item.id() == "check_all") 0f else 2f
        holder.getView<ViewGroup>(R.id.mMainContainer).setPadding(0, 0, if (item.id() == "check_all") SizeUtils.dp2px(16f) else 0, 0)

        val iv = holder.getView<ImageView>(R.id.mBooksCoverIv)
        if (item.id() == "check_all") {
            iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
            iv.background = ContextCompat.getDrawable(mContext, R.drawable.shape_dash_gray_stroke_corner_2dp)
            iv.setImageResource(R.drawable.ic_more_hollow)
        } else {
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            // Clears the dashed border a recycled holder may still carry from the "check_all"
            // tile.
            iv.background = null

            ViewUtils.loadImage(iv, R.mipmap.ic_book_cover, item.appImgUrl)
        }

        val nameTv = holder.getView<TextView>(R.id.mNameTv)
        nameTv.run {
            // The title text is still set for the tile, but the view stays hidden.
            ViewUtils.setGone(this, item.id() == "check_all")
            text = item.title()
        }

        if (item.id() == "check_all") {
            // Inside this branch the condition is always true, so the progress label is hidden and
            // binding stops here.
            ViewUtils.setGone(tv, item.id() == "check_all")
            return
        }

        // Shows the label again because a recycled holder may have hidden it for the tile.
        ViewUtils.setGone(tv, false)
        (mContext as? CoroutineScope)?.launch {
        }
    }

}
