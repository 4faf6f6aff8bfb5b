/*
 * Binds recent discover items into one of two card layouts, chosen by the holder's view type. Type
 * 1 is a wide card with a title, a description, a continue button and a cover. Type 2 is a
 * cover-only tile with an optional title overlay. Within each layout, the data's type picks one of
 * three cover styles: delta documents draw a text cover, wordbooks are resolved through
 * WordListCache, and any other type loads res_image. Holders are recycled, so each bind first
 * resets the card background, elevation, cover padding and placeholder image that later branches
 * change, and then shows or hides the cover text views it uses.
 */
package com.mobile.shannon.pax.discover

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.entity.discover.DiscoverRecentItem
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.util.ImageBitmapLoader
import com.mobile.shannon.pax.util.ImageOnlyBitmapLoader
import utils.ResourceUtils
import viewutil.ViewUtils

class DiscoverRecentAdapter(data: List<DiscoverRecentItem>?) :
    BaseMultiItemQuickAdapter<DiscoverRecentItem, BaseViewHolder>(data) {

    override fun convert(holder: BaseViewHolder, item: DiscoverRecentItem?) {
        // A null item returns at once and leaves the holder as it was last bound.
        item ?: return

        when (holder.itemViewType) {
            1 -> {
                val data = item.data

                val titleTv = holder.getView<TextView>(R.id.mTitleTv)
                val descTv = holder.getView<TextView>(R.id.mDescTv)
                val continueBtn = holder.getView<TextView>(R.id.mContinueBtn)
                val imageContainer = holder.getView<CardView>(R.id.mImageContainer)
                // Restore the themed background and 2dp elevation, because the custom-wordbook
                // branch below makes the card transparent and flat, and a recycled holder would
                // otherwise keep that look.
                imageContainer.setCardBackgroundColor(ResourceUtils.getAttrColor(mContext, R.attr.contentBackgroundColor))

                imageContainer.cardElevation = SizeUtils.dp2px(2f).toFloat()
                val imageIv = holder.getView<ImageView>(R.id.mImageIv)
                // Clear padding and put back the placeholder cover, because the locked delta
                // branch adds padding and a lock icon to this same view.
                imageIv.setPadding(0, 0, 0, 0)
                imageIv.setImageResource(R.mipmap.ic_book_cover)

                val lockIv = holder.getView<View>(R.id.mLockIv)
                ViewUtils.setVisible(lockIv, data.is_lock)

                titleTv.text = data.res_title

                // Delta descriptions get 4 lines truncated at the start; every other type gets 3
                // lines truncated at the end.
                descTv.ellipsize = if (data.type == PaxFileType.DELTA.requestType) {
                    TextUtils.TruncateAt.START
                } else {
                    TextUtils.TruncateAt.END
                }
                descTv.maxLines = if (data.type == PaxFileType.DELTA.requestType) {
                    4
                } else {
                    3
                }
                descTv.text = data.desc
                if (data.type == PaxFileType.DELTA.requestType) {
                    descTv.post {
                        // TruncateAt.START is ignored on multi-line text, so keep only the tail that fits
                        val layout = descTv.layout ?: return@post
                        val desc = data.desc ?: return@post
                        if (data.is_lock || layout.lineCount <= descTv.maxLines) return@post
                        val start = layout.getLineStart(layout.lineCount - descTv.maxLines) + 1
                        descTv.text = "…" + desc.substring(start.coerceAtMost(desc.length))
                    }
                }
                // This runs before the posted block, and that block returns early on is_lock, so
                // the locked message is not replaced.
                if (data.is_lock) {
                    descTv.text = mContext.getString(R.string.doc_is_locked)
                }
                continueBtn.text = data.button

                when (data.type) {
                    PaxFileType.DELTA.requestType -> {
                        // Delta cards use a fixed gradient background and a text cover: the image
                        // resource is cleared to 0 unless the item is locked, in which case a lock
                        // icon sits inside 36dp of padding.
                        holder.getView<ViewGroup>(R.id.mBgContainer).background = ContextCompat.getDrawable(mContext, R.drawable.shape_gradient_dark_green_bg)

                        val imageIvDelta = holder.getView<ImageView>(R.id.mImageIv)
                        val imageIvPadding = if (data.is_lock) SizeUtils.dp2px(36f) else 0
                        imageIvDelta.setPadding(imageIvPadding, imageIvPadding, imageIvPadding, imageIvPadding)
                        imageIvDelta.setImageResource(if (data.is_lock) R.drawable.ic_lock else 0)

                        ViewUtils.setGone(holder.getView<View>(R.id.mCoverSubtitleTv), true)

                        val coverTitleTv = holder.getView<TextView>(R.id.mCoverTitleTv)

                        ViewUtils.setVisible(coverTitleTv, true)
                        coverTitleTv.setTextColor(ResourceUtils.getAttrColor(mContext, R.attr.mainTextColor))

                        // Small 9sp left-aligned cover title with 12dp side padding, drawn in the
                        // theme's main text colour.
                        coverTitleTv.textSize = 9f
                        coverTitleTv.gravity = Gravity.LEFT

                        coverTitleTv.setPadding(SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f), 0)
                        coverTitleTv.text = data.res_title

                        val coverDescTv = holder.getView<TextView>(R.id.mCoverDescTv)
                        // The cover description is hidden for locked documents and shown
                        // otherwise.
                        ViewUtils.setGone(coverDescTv, data.is_lock)
                        coverDescTv.text = data.res_desc
                    }
                    PaxFileType.WORDBOOK.requestType -> {
                        // A missing or non-numeric res_id becomes -9999 for the cache lookup. When
                        // no word list is found, nothing in this branch runs, so the card keeps
                        // res_title and the placeholder cover set above.
                        val wordbookId = data.res_id?.toIntOrNull() ?: -9999
                        val wordbook = WordListCache.findWordListById(wordbookId)
                        if (wordbook != null) {
                            holder.setText(R.id.mTitleTv, wordbook.showName)

                            // The cover resource id is loaded as a bitmap through Glide into
                            // ImageOnlyBitmapLoader, which also receives the background container.
                            Glide.with(mContext).asBitmap()
                                .load(wordbook.coverResId)
                                .into(ImageOnlyBitmapLoader(holder.getView(R.id.mImageIv), mContext, holder.getView<ViewGroup>(R.id.mBgContainer)))

                            // Custom word lists draw their name and description as white text on a
                            // transparent, flat card. Other lists hide all three cover text views
                            // and show only their cover image.
                            if (WordListCache.isCustomWordListId(wordbook.id)) {
                                val imageContainer = holder.getView<CardView>(R.id.mImageContainer)
                                imageContainer.setCardBackgroundColor(Color.TRANSPARENT)
                                imageContainer.cardElevation = 0f

                                val coverTitleTv = holder.getView<TextView>(R.id.mCoverTitleTv)

                                ViewUtils.setVisible(coverTitleTv, true)
                                coverTitleTv.setTextColor(Color.WHITE)

                                coverTitleTv.textSize = 13f
                                coverTitleTv.gravity = Gravity.CENTER

                                // Uneven padding: 24dp left, 4dp top, 14dp right.
                                coverTitleTv.setPadding(SizeUtils.dp2px(24f), SizeUtils.dp2px(4f), SizeUtils.dp2px(14f), 0)
                                coverTitleTv.text = wordbook.showName

                                ViewUtils.setGone(holder.getView<View>(R.id.mCoverDescTv), true)

                                val coverDescTv = holder.getView<TextView>(R.id.mCoverSubtitleTv)

                                ViewUtils.setVisible(coverDescTv, true)
                                coverDescTv.text = wordbook.showDesc
                            } else {
                                ViewUtils.setGone(holder.getView<View>(R.id.mCoverTitleTv), true)
                                ViewUtils.setGone(holder.getView<View>(R.id.mCoverDescTv), true)
                                ViewUtils.setGone(holder.getView<View>(R.id.mCoverSubtitleTv), true)
                            }
                        }
                    }
                    else -> {
                        // Any other type loads res_image through Glide. ImageBitmapLoader gets the
                        // title, description and button views as well as the background container.
                        Glide.with(mContext).asBitmap()
                            .load(data.res_image)
                            .into(ImageBitmapLoader(
                                holder.getView(R.id.mImageIv),
                                mContext,
                                holder.getView<ViewGroup>(R.id.mBgContainer),
                                arrayListOf(titleTv, descTv, continueBtn)
                            ))
                        ViewUtils.setGone(holder.getView<View>(R.id.mCoverTitleTv), true)
                        ViewUtils.setGone(holder.getView<View>(R.id.mCoverDescTv), true)
                        ViewUtils.setGone(holder.getView<View>(R.id.mCoverSubtitleTv), true)
                    }
                }
            }
            2 -> {
                val data = item.data

                // Same card and cover reset as type 1. The cover subtitle and description start
                // hidden, so only the branches below can reveal them.
                val imageContainer = holder.getView<CardView>(R.id.mImageContainer)
                imageContainer.setCardBackgroundColor(ResourceUtils.getAttrColor(mContext, R.attr.contentBackgroundColor))
                imageContainer.cardElevation = SizeUtils.dp2px(2f).toFloat()

                val shadowTv = holder.getView<TextView>(R.id.mShadowTv)
                // The shadow title is visible only when the type is one of the two listed strings.
                ViewUtils.setVisible(shadowTv, data.type == "book" || data.type == "transcript")
                shadowTv.text = data.res_title

                val coverIv = holder.getView<ImageView>(R.id.mImageIv)
                coverIv.setPadding(0, 0, 0, 0)
                coverIv.setImageResource(R.mipmap.ic_book_cover)

                ViewUtils.setGone(holder.getView<View>(R.id.mCoverSubtitleTv), true)

                val coverDescTv = holder.getView<TextView>(R.id.mCoverDescTv)
                ViewUtils.setGone(coverDescTv, true)

                when (data.type) {
                    PaxFileType.DELTA.requestType -> {
                        val imageIvDelta = holder.getView<ImageView>(R.id.mImageIv)
                        // Locked deltas pad the lock icon by 48dp here, against 36dp on the wide
                        // card. Unlocked deltas clear the image to resource 0.
                        val imageIvPadding = if (data.is_lock) SizeUtils.dp2px(48f) else 0
                        imageIvDelta.setPadding(imageIvPadding, imageIvPadding, imageIvPadding, imageIvPadding)
                        imageIvDelta.setImageResource(if (data.is_lock) R.drawable.ic_lock else 0)

                        val coverTitleTv = holder.getView<TextView>(R.id.mCoverTitleTv)

                        ViewUtils.setVisible(coverTitleTv, true)
                        coverTitleTv.setTextColor(ResourceUtils.getAttrColor(mContext, R.attr.mainTextColor))

                        // A larger 11sp left-aligned cover title with 10dp side padding.
                        coverTitleTv.textSize = 11f
                        coverTitleTv.gravity = Gravity.LEFT

                        coverTitleTv.setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0)
                        coverTitleTv.text = data.res_title

                        val coverDescTv = holder.getView<TextView>(R.id.mCoverDescTv)
                        ViewUtils.setGone(coverDescTv, data.is_lock)
                        coverDescTv.text = data.res_desc
                    }
                    PaxFileType.WORDBOOK.requestType -> {
                        // Same -9999 fallback as in type 1. When no list is found, the tile keeps
                        // the placeholder cover.
                        val wordbookId = data.res_id?.toIntOrNull() ?: -9999
                        val wordbook = WordListCache.findWordListById(wordbookId)
                        if (wordbook != null) {
                            if (WordListCache.isCustomWordListId(wordbook.id)) {
                                val imageContainer = holder.getView<CardView>(R.id.mImageContainer)
                                imageContainer.setCardBackgroundColor(Color.TRANSPARENT)
                                imageContainer.cardElevation = 0f

                                val coverIv = holder.getView<ImageView>(R.id.mImageIv)
                                // Here the cover resource is set directly on the image view, not
                                // loaded through Glide.
                                coverIv.setImageResource(wordbook.coverResId)

                                val coverTitleTv = holder.getView<TextView>(R.id.mCoverTitleTv)

                                ViewUtils.setVisible(coverTitleTv, true)
                                coverTitleTv.setTextColor(Color.WHITE)

                                coverTitleTv.textSize = 13f
                                coverTitleTv.gravity = Gravity.CENTER

                                // Uneven padding: 18dp left, 2dp top, 10dp right.
                                coverTitleTv.setPadding(SizeUtils.dp2px(18f), SizeUtils.dp2px(2f), SizeUtils.dp2px(10f), 0)
                                coverTitleTv.text = wordbook.showName

                                ViewUtils.setGone(holder.getView<View>(R.id.mCoverDescTv), true)

                                val coverDescTv = holder.getView<TextView>(R.id.mCoverSubtitleTv)

                                ViewUtils.setVisible(coverDescTv, true)
                                coverDescTv.text = wordbook.showDesc
                            } else {
                                val coverIv = holder.getView<ImageView>(R.id.mImageIv)
                                coverIv.setImageResource(wordbook.coverResId)

                                ViewUtils.setGone(holder.getView<View>(R.id.mCoverTitleTv), true)
                                ViewUtils.setGone(holder.getView<View>(R.id.mCoverDescTv), true)
                                ViewUtils.setGone(holder.getView<View>(R.id.mCoverSubtitleTv), true)
                            }
                        }
                    }
                    else -> {
                        // Loads res_image into the cover through ViewUtils.loadImage, passing null
                        // as the second argument.
                        ViewUtils.loadImage(holder.getView<ImageView>(R.id.mImageIv), null, data.res_image)

                        ViewUtils.setGone(holder.getView<View>(R.id.mCoverTitleTv), true)
                        ViewUtils.setGone(holder.getView<View>(R.id.mCoverDescTv), true)
                        ViewUtils.setGone(holder.getView<View>(R.id.mCoverSubtitleTv), true)
                    }
                }
            }
        }
    }
}
