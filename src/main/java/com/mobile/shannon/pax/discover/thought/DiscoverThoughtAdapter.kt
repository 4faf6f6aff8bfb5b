/*
 * Binds each ReadMark (a quoted thought with its author, source and counts) into a colored card
 * row and sends the row's taps to static companion functions. convert picks a color pair by
 * position, applies it to every text and icon, and wires the avatar, name, source, like and reply
 * areas to those functions. A like changes the item first and redraws the row at once, while the
 * server call runs in a coroutine from the context's scope. The other actions open the user page,
 * load the source behind a loading dialog, or open a reply dialog or the detail page.
 */
package com.mobile.shannon.pax.discover.thought

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.controllers.ServiceController
import com.mobile.shannon.pax.controllers.tts.ResultCallback
import com.mobile.shannon.pax.discover.qa.DiscoverColorSchemes
import com.mobile.shannon.pax.dictionary.sentence.ReadMarkUpdateCallback
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper
import app.router.UserNavigator
import app.navigation.AppNavigator
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.ViewUtils

class DiscoverThoughtAdapter(layoutResId: Int, data: List<ReadMark>?) :
    BaseQuickAdapter<ReadMark, BaseViewHolder>(layoutResId, data) {

    /**
     * Runs on every bind of a row. The click lambdas capture this item and holder, and each rebind
     * replaces the listeners the recycled views had before.
     */
    override fun convert(helper: BaseViewHolder, item: ReadMark?) {
        // A null item returns before any view is touched, so a recycled row keeps showing what it
        // was last bound to.
        if (item == null) return
        // Card colors rotate by position; falls back to the theme colors.
        val colors = try {
            // Position 7 uses scheme 7 % 6 = 1. If the lookup throws for any reason, such as a
            // list shorter than the index, the theme colors below are used instead. first is the
            // card background and second is the color for text and icons.
            DiscoverColorSchemes.colorSchemes[helper.layoutPosition % 6]
        } catch (e: Throwable) {
            Pair(
                ResourceUtils.getAttrColor(mContext, R.attr.contentBackgroundColor),
                ResourceUtils.getAttrColor(mContext, R.attr.mainTextColor)
            )
        }
        helper.getView<View>(R.id.mContentBg).setBackgroundColor(colors.first)
        helper.getView<ImageView>(R.id.mSourceArrowTv).setColorFilter(colors.second)
        // The bubble arrow takes the background color, not the text color, so it reads as part of
        // the card.
        helper.getView<ImageView>(R.id.mBubbleArrowIv).setColorFilter(colors.first)
        val coverIv = helper.getView<ImageView>(R.id.mSourceDiscoverCoverIv)
        ViewUtils.loadImage(coverIv, null, item.cover_url)
        val userIconIv = helper.getView<ImageView>(R.id.mUserIconIv)
        ViewUtils.loadAvatar(userIconIv, R.drawable.ic_default_head_icon, item.figureUrl)
        userIconIv.setOnClickListener { onUserIconClick(this, item) }
        val userNameTv = helper.getView<TextView>(R.id.mUserNameTv)
        userNameTv.setTextColor(colors.second)
        userNameTv.alpha = 0.72f
        userNameTv.text = item.username
        userNameTv.setOnClickListener { onUserNameClick(this, item) }
        helper.getView<View>(R.id.mSourceLayout).setOnClickListener { onSourceClick(this, item) }
        val commentTv = helper.getView<TextView>(R.id.mCommentTv)
        commentTv.setTextColor(colors.second)
        // The quote icons are sized to a square one text line high so they sit inline with the
        // text.
        val lineHeight = commentTv.lineHeight
        // The leading and trailing '#' are replaced by quote icons.
        val content = "# ${item.markContent} #"
        // For markContent "hi" the text is "# hi #", with length 6. The two spans then cover [0,1)
        // and [5,6), and each replaces exactly one '#'.
        val builder = SpannableStringBuilder(content)
        ContextCompat.getDrawable(mContext, R.drawable.ic_quote)?.let {
            it.setBounds(0, 0, lineHeight, lineHeight)
            it.setTint(colors.second)
            // Drawable alpha runs from 0 to 255, so 80 makes the quote marks faint.
            it.alpha = 80
            builder.setSpan(ImageSpan(it), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        ContextCompat.getDrawable(mContext, R.drawable.ic_quote1)?.let {
            it.setBounds(0, 0, lineHeight, lineHeight)
            it.setTint(colors.second)
            it.alpha = 80
            builder.setSpan(ImageSpan(it), content.length - 1, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        commentTv.text = builder
        val sourceTitleTv = helper.getView<TextView>(R.id.mSourceTitleTv)
        // Title and description are hidden when they are null or blank, so the card shrinks
        // instead of showing an empty line.
        ViewUtils.setGone(sourceTitleTv, item.title.isNullOrBlank())
        sourceTitleTv.setTextColor(colors.second)
        sourceTitleTv.text = item.title
        val sourceDescTv = helper.getView<TextView>(R.id.mSourceDescTv)
        ViewUtils.setGone(sourceDescTv, item.read_desc.isNullOrBlank())
        sourceDescTv.setTextColor(colors.second)
        sourceDescTv.text = item.read_desc
        val likeCountTv = helper.getView<TextView>(R.id.mLikeCountTv)
        likeCountTv.setTextColor(colors.second)
        likeCountTv.alpha = 0.72f
        likeCountTv.text = item.likeCount.toString()
        helper.getView<ViewGroup>(R.id.mLikeLayout).setOnClickListener { onLikeClick(this, item, helper) }
        val likeIv = helper.getView<ImageView>(R.id.mLikeIv)
        likeIv.setColorFilter(colors.second)
        likeIv.alpha = 0.72f
        // The icon is chosen from isLike on every bind. This is how the notifyItemChanged in
        // onLikeClick shows the toggled state.
        likeIv.setImageResource(if (item.isLike) R.drawable.ic_like_fill else R.drawable.ic_like)
        val replyTv = helper.getView<TextView>(R.id.mReplyTv)
        replyTv.setTextColor(colors.second)
        replyTv.alpha = 0.72f
        replyTv.text = item.replyCount.toString()
        helper.getView<ViewGroup>(R.id.mReplyLayout).setOnClickListener { onReplyClick(this, item, helper) }
        val commentIv = helper.getView<ImageView>(R.id.mCommentIv)
        commentIv.setColorFilter(colors.second)
        commentIv.alpha = 0.72f
    }

    companion object {

        /**
         * Exposes the adapter's mContext to callers outside the class.
         */
        @JvmStatic
        fun contextOf(adapter: DiscoverThoughtAdapter) = adapter.mContext

        // The row actions under the names the Java click listeners use.
        @JvmStatic
        fun openUserPage(adapter: DiscoverThoughtAdapter, item: ReadMark) = onUserIconClick(adapter, item)

        @JvmStatic
        fun handleMarkClick(adapter: DiscoverThoughtAdapter, item: ReadMark) = onUserNameClick(adapter, item)

        @JvmStatic
        fun loadReadMarkDetail(adapter: DiscoverThoughtAdapter, item: ReadMark) = onSourceClick(adapter, item)

        @JvmStatic
        fun toggleLike(adapter: DiscoverThoughtAdapter, item: ReadMark, holder: BaseViewHolder) = onLikeClick(adapter, item, holder)

        @JvmStatic
        fun openThoughtDetail(adapter: DiscoverThoughtAdapter, item: ReadMark, holder: BaseViewHolder) = onReplyClick(adapter, item, holder)

        @JvmStatic
        fun onUserIconClick(adapter: DiscoverThoughtAdapter, item: ReadMark) {
            UserNavigator.startUserActivity(adapter.mContext, item.uid)
        }

        @JvmStatic
        fun onSourceClick(adapter: DiscoverThoughtAdapter, item: ReadMark) {
            // The loading dialog is shown before the request starts. The result is handed to an
            // ActivityCallback built with this adapter.
            DialogHelper.showLoading(adapter.mContext)
            ResourceUtils.scopeOf(adapter.mContext).launch {
                ServiceController.requestWithCallback(item.readId, item.readType, ResultCallback(4), ActivityCallback(10, adapter)::invoke)
            }
        }

        /** [onReplySubmit] under the name the Java reply callback uses. */
        @JvmStatic
        fun postComment(adapter: DiscoverThoughtAdapter, item: ReadMark, holder: BaseViewHolder, text: String) = onReplySubmit(adapter, item, holder, text)

        @JvmStatic
        fun onReplySubmit(adapter: DiscoverThoughtAdapter, item: ReadMark, holder: BaseViewHolder, text: String) {
            // Posts the reply text under the item's commentId. The outcome goes to a
            // ThoughtReplyCallback built from the item, adapter and holder.
            ResourceUtils.scopeOf(adapter.mContext).launch {
                CommentController.replyToComment(
                        item.commentId,
                        text,
                        ThoughtReplyCallback(item, adapter, holder)::invoke
                )
            }
        }

        @JvmStatic
        fun onLikeClick(adapter: DiscoverThoughtAdapter, item: ReadMark, holder: BaseViewHolder) {
            // This is an optimistic toggle. The count moves before the flag flips because the
            // branch reads the old isLike: an unliked mark with 3 likes becomes liked with 4. The
            // server call then runs in the background, and the row is redrawn without waiting for
            // it.
            if (item.isLike) {
                --item.likeCount
            } else {
                ++item.likeCount
            }
            item.isLike = !item.isLike
            ResourceUtils.scopeOf(adapter.mContext).launch { CommentController.likeCommentCallback(item.commentId, ReadMarkUpdateCallback(item, 2)::invoke) }
            // Redraws only this row, at its current position, so convert runs again with the
            // changed fields.
            adapter.notifyItemChanged(holder.layoutPosition)
        }

        @JvmStatic
        fun onUserNameClick(adapter: DiscoverThoughtAdapter, item: ReadMark) {
            UserNavigator.startUserActivity(adapter.mContext, item.uid)
        }

        // Without replies a reply dialog opens; otherwise the detail page.
        @JvmStatic
        fun onReplyClick(adapter: DiscoverThoughtAdapter, item: ReadMark, holder: BaseViewHolder) {
            // A negative count also takes this branch. The dialog is seeded with the mark text, or
            // with an empty string when it is null. Otherwise the detail page is opened by markId.
            if (item.replyCount <= 0) {
                ReadDialogHelper.showCommentDialog(adapter.mContext, item.markContent
                        ?: "", null, ThoughtReplyCallback(adapter, item, holder), false)
                return
            }
            AppNavigator.openReadMarkDetail(adapter.mContext, item.markId, null)
        }
    }
}
