/*
 * Binds brief and goodreads items to pager pages and wires the like, collect, share and dictionary
 * actions of each page. convert picks a layout branch by item type and fills text, fonts,
 * background and counters from the BriefDetail. It attaches listeners that call the companion
 * helpers. Like and collect requests run in the activity's coroutine scope and hand the result to
 * BriefActionCallback, which updates the same BriefDetail and views. The adapter itself holds only
 * the back and next hooks and the padding and colour settings, which its owner sets before
 * binding.
 */
package com.mobile.shannon.pax.read.briefread

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.DiscoverController
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.dictionary.DictionaryDialogFactory
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.read.BriefDetail
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.ColorUtils
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView

import com.mobile.shannon.pax.PaxApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import viewutil.gone
import viewutil.invisible
import viewutil.visible

/**
 * Adapter for the Brief and Goodreads flow in Discover feed.
 */
class BriefFlowPagerAdapter(data: MutableList<BriefDetail>) :
    BaseMultiItemQuickAdapter<BriefDetail, BaseViewHolder>(data) {

    /**
     * The hosting activity sets these hooks. They are invoked through safe calls, so a tap does
     * nothing while a hook is null.
     */
    var onBackClick: (() -> Unit)? = null
    var onNextClick: (() -> Unit)? = null
    
    /**
     * Both values are applied on every bind: topPadding is the root container's top padding in
     * pixels, and colorOffset shifts the palette index for each page.
     */
    var topPadding: Int = 44
    var colorOffset: Int = 0

    init {
        // Items of type -1 inflate a fallback layout, and convert has no branch for them, so their
        // views are left as inflated.
        addItemType(-1, R.layout.item_unknown)
        addItemType(0, R.layout.item_discover_brief_page)
        addItemType(1, R.layout.item_discover_goodreads_page)
    }

    /**
     * Rows are recycled, so every branch resets visibility, icons and listeners on each bind.
     * Otherwise a page could keep state or listeners from the item it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: BriefDetail?) {
        // A null item binds nothing and leaves the recycled row unchanged.
        val detail = item ?: return
        when (holder.itemViewType) {
            0 -> {
                // BRIEF PAGE
                val mRootContainerBrief: ViewGroup = holder.getView(R.id.mRootContainer)
                mRootContainerBrief.setPadding(0, topPadding, 0, 0)
                if (PaxDeviceHelper.isDarkTheme()) {
                    mRootContainerBrief.setBackgroundColor(ContextCompat.getColor(PaxApplication.instance, R.color.contentBackgroundDarkMode))
                } else {
                    // In the light theme, the colour follows position plus offset: page 2 with
                    // offset 3 asks for palette entry 5.
                    mRootContainerBrief.setBackgroundColor(ColorUtils.getPaletteColor(holder.adapterPosition + colorOffset))
                }

                holder.getView<ImageView>(R.id.mBackBtn).setOnClickListener {
                    onBackClick?.invoke()
                }
                holder.getView<ImageView>(R.id.mNextArrowIv).setOnClickListener {
                    onNextClick?.invoke()
                }

                val mTitleTvBrief: GetWordTextView = holder.getView(R.id.mTitleTv)
                // A null or blank title hides the title view entirely, and a non-blank title
                // re-shows it in case a recycled row had hidden it.
                if (detail.title.isNullOrBlank().not()) {
                    mTitleTvBrief.visible(true)
                    mTitleTvBrief.text = detail.title
                    ReadFontUtils.applyNormalFont(mTitleTvBrief)
                    // Tapping words in the title opens the word dialog, and the bundle carries the
                    // item's id and type.
                    WordDialogManager.showWordDialog(
                        mTitleTvBrief, mContext as? PaxBaseActivity, bundle = Bundle().apply {
                            putString("readId", detail.id)
                            putString("readType", detail.type)
                            putString("readTitle", detail.author)
                        })
                } else {
                    mTitleTvBrief.gone(true)
                }

                val mAuthorTvBrief: TextView = holder.getView(R.id.mAuthorTv)
                if (detail.author.isNullOrBlank().not()) {
                    mAuthorTvBrief.visible(true)
                    // The author text is the source_from string followed directly by the author,
                    // with no separator added here.
                    mAuthorTvBrief.text = "${mContext.getString(R.string.source_from)}${detail.author}"
                    ReadFontUtils.applyNormalFont(mAuthorTvBrief)
                } else {
                    mAuthorTvBrief.gone(true)
                }

                val mContentTvBrief: GetWordTextView = holder.getView(R.id.mContentTv)
                mContentTvBrief.text = detail.content
                ReadFontUtils.applyNormalFont(mContentTvBrief)
                // The body text gets the same word-dialog binding and bundle as the title.
                WordDialogManager.showWordDialog(
                    mContentTvBrief, mContext as? PaxBaseActivity, bundle = Bundle().apply {
                        putString("readId", detail.id)
                        putString("readType", detail.type)
                        putString("readTitle", detail.author)
                    })

                holder.setText(R.id.mLikeCountTv, detail.likeCount.toString())
                holder.setText(R.id.mCollectCountTv, detail.collectCount.toString())
                holder.setText(R.id.mShareCountTv, detail.shareCount.toString())

                val mLikeBtn: ImageView = holder.getView(R.id.mLikeBtn)
                val mLikeCountTv: TextView = holder.getView(R.id.mLikeCountTv)
                if (detail.isLike) mLikeBtn.setImageResource(R.drawable.ic_like_fill)
                else mLikeBtn.setImageResource(R.drawable.ic_like)

                // The tap only starts the request and changes nothing on screen yet. The icon and
                // count change when BriefActionCallback receives the response.
                mLikeBtn.setOnClickListener {
                    launchLikeRequest(this, detail, mLikeBtn, mLikeCountTv)
                }

                val mCollectBtnBrief: ImageView = holder.getView(R.id.mCollectBtn)
                val mCollectCountTvBrief: TextView = holder.getView(R.id.mCollectCountTv)
                // Collect uses a shared helper so that both page types apply the same
                // filled-or-empty rule and the same click handling.
                bindCollectButton(mCollectBtnBrief, detail, mCollectCountTvBrief)

                val mShareBtn: ImageView = holder.getView(R.id.mShareBtn)
                mShareBtn.setOnClickListener {
                    shareDetail(this, detail)
                }
            }
            1 -> {
                // GOODREADS PAGE
                if (detail.id != "-1") {
                    // An item whose id is "-1" loses its like, collect and share counters and its
                    // next arrow. Real items keep their counters but hide the arrow with
                    // invisible, so it still takes up its space.
                    holder.getView<View>(R.id.mLikeLayout).visible(true)
                    holder.getView<View>(R.id.mCollectLayout).visible(true)
                    holder.getView<View>(R.id.mShareCountTv).visible(true)
                    holder.getView<View>(R.id.mNextArrowIv).invisible(true)
                } else {
                    holder.getView<View>(R.id.mLikeLayout).gone(true)
                    holder.getView<View>(R.id.mCollectLayout).gone(true)
                    holder.getView<View>(R.id.mShareCountTv).gone(true)
                    holder.getView<View>(R.id.mNextArrowIv).gone(true)
                }

                val mRootContainerRead: ViewGroup = holder.getView(R.id.mRootContainer)
                mRootContainerRead.setPadding(0, topPadding, 0, 0)
                if (PaxDeviceHelper.isDarkTheme()) {
                    mRootContainerRead.setBackgroundColor(ContextCompat.getColor(PaxApplication.instance, R.color.contentBackgroundDarkMode))
                } else {
                    mRootContainerRead.setBackgroundColor(ColorUtils.getPaletteColor(holder.adapterPosition + colorOffset))
                }

                // Tapping the page background opens the dictionary dialog for the whole content.
                // That lookup casts the context strictly, so this path needs a PaxBaseActivity
                // context.
                mRootContainerRead.setOnClickListener {
                    showDetailContent(this, detail)
                }

                holder.getView<ImageView>(R.id.mBackBtn).setOnClickListener {
                    onBackClick?.invoke()
                }
                holder.getView<ImageView>(R.id.mNextArrowIv).setOnClickListener {
                    onNextClick?.invoke()
                }

                val mAuthorTvRead: TextView = holder.getView(R.id.mAuthorTv)
                if (detail.author.isNullOrBlank().not()) {
                    mAuthorTvRead.visible(true)
                    // Goodreads pages show the author after a dash rather than after the
                    // source_from prefix used on brief pages.
                    mAuthorTvRead.text = "— ${detail.author}"
                    ReadFontUtils.applyNormalFont(mAuthorTvRead)
                } else {
                    mAuthorTvRead.gone(true)
                }

                val mContentTvRead: GetWordTextView = holder.getView(R.id.mContentTv)
                mContentTvRead.text = detail.content
                ReadFontUtils.applyNormalFont(mContentTvRead)
                WordDialogManager.showWordDialog(
                    mContentTvRead, mContext as? PaxBaseActivity, bundle = Bundle().apply {
                        putString("readId", detail.id)
                        putString("readType", detail.type)
                        putString("readTitle", detail.author)
                    })

                holder.setText(R.id.mLikeCountTv, detail.likeCount.toString())
                holder.setText(R.id.mCollectCountTv, detail.collectCount.toString())
                holder.setText(R.id.mShareCountTv, detail.shareCount.toString())

                val mLikeBtnRead: ImageView = holder.getView(R.id.mLikeBtn)
                val mLikeCountTvRead: TextView = holder.getView(R.id.mLikeCountTv)
                if (detail.isLike) mLikeBtnRead.setImageResource(R.drawable.ic_like_fill)
                else mLikeBtnRead.setImageResource(R.drawable.ic_like)

                mLikeBtnRead.setOnClickListener {
                    launchLikeRequest(this, detail, mLikeBtnRead, mLikeCountTvRead)
                }

                val mCollectBtnRead: ImageView = holder.getView(R.id.mCollectBtn)
                val mCollectCountTvRead: TextView = holder.getView(R.id.mCollectCountTv)
                bindCollectButton(mCollectBtnRead, detail, mCollectCountTvRead)

                val mShareBtnRead: ImageView = holder.getView(R.id.mShareBtn)
                mShareBtnRead.setOnClickListener {
                    shareDetail(this, detail)
                }
            }
        }
    }

    fun bindCollectButton(collectBtn: ImageView, detail: BriefDetail, collectCountTv: TextView) {
        // collectId 0 is the only value treated as not collected. Any other value, including the
        // -999 fallback, draws the filled icon.
        if (detail.collectId != 0L) collectBtn.setImageResource(R.drawable.ic_collect_fill)
        else collectBtn.setImageResource(R.drawable.ic_collect)

        collectBtn.setOnClickListener {
            collectDetail(this, detail, collectBtn, collectCountTv)
        }
    }

    companion object {
        // The like/collect and open/share actions under the names the Java click listeners use.
        @JvmStatic
        fun handleIconClick(adapter: BriefFlowPagerAdapter, detail: BriefDetail, icon: ImageView, countTv: TextView) =
            launchLikeRequest(adapter, detail, icon, countTv)

        @JvmStatic
        fun handleIconToggleClick(adapter: BriefFlowPagerAdapter, detail: BriefDetail, icon: ImageView, countTv: TextView) =
            collectDetail(adapter, detail, icon, countTv)

        @JvmStatic
        fun handleDetailClick(adapter: BriefFlowPagerAdapter, detail: BriefDetail) = showDetailContent(adapter, detail)

        @JvmStatic
        fun handleDetailMenuClick(adapter: BriefFlowPagerAdapter, detail: BriefDetail) = shareDetail(adapter, detail)

        /**
         * Sends a collect request only for items not yet collected, and otherwise shows a toast.
         * The icon and count are updated later by BriefActionCallback.
         */
        fun collectDetail(adapter: BriefFlowPagerAdapter, detail: BriefDetail, collectBtn: ImageView, collectCountTv: TextView) {
            // PaxBaseActivity must be a CoroutineScope for this assignment to compile. Any other
            // context falls back to GlobalScope, whose work is not tied to a screen's lifetime.
            val scope: CoroutineScope = (adapter.mContext as? PaxBaseActivity) ?: GlobalScope
            if (detail.collectId == 0L) {
                scope.launch {
                    // A null type is sent as an empty string. The callback receives the created
                    // document's response and stores its id in collectId.
                    DocSyncManager.createDocRemote(
                        detail.type.orEmpty(),
                        detail.id,
                        detail.content,
                        BriefActionCallback(collectBtn, detail, collectCountTv)
                    )
                }
            } else {
                PrefUtils.showToast(PaxApplication.instance.getString(R.string.already_in_collection))
            }
        }

        fun shareDetail(adapter: BriefFlowPagerAdapter, detail: BriefDetail) {
            val bundle = Bundle().apply {
                putString("readId", detail.id)
                putString("readType", detail.type)
            }
            // Null content or author are passed as empty strings. The bundle carries the same id
            // and type keys as the word dialog, but not readTitle.
            ShareHelper.startCommonShareCard(adapter.mContext, detail.content ?: "", detail.author ?: "", "", 0, bundle)
        }

        /**
         * Every tap launches one request and leaves liked or unliked to the server. The callback
         * sets isLike and the count from the message it gets back.
         */
        fun launchLikeRequest(adapter: BriefFlowPagerAdapter, detail: BriefDetail, likeBtn: ImageView, likeCountTv: TextView) {
            val scope: CoroutineScope = (adapter.mContext as? PaxBaseActivity) ?: GlobalScope
            scope.launch {
                DiscoverController.like(
                    detail.type.orEmpty(),
                    detail.id,
                    BriefActionCallback(detail, likeBtn, likeCountTv)
                )
            }
        }

        fun showDetailContent(adapter: BriefFlowPagerAdapter, detail: BriefDetail) {
            // This cast is strict, unlike the soft casts elsewhere in the adapter, so a context
            // that is not a PaxBaseActivity throws here.
            DictionaryDialogFactory.show(adapter.mContext as PaxBaseActivity, detail.content ?: "")
        }
    }
}
