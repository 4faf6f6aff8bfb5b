/*
 * Binds QALike items into a two-type list: type 0 is a header with the signed-in user's avatar and
 * an ask-question button, and type 1 is a question card. A card's look cycles with its adapter
 * position. A colour pair is picked by position modulo 6, alignment alternates by parity, and a
 * three-step pattern picks which question-mark decorations show. Text, source excerpt, source
 * title, reply count and up to three reply avatars come from the item's accessors. Avatar taps
 * open profiles, and a source-title tap shows a loading dialog and then launches handleLikeClick.
 * Companion functions forward to these private actions as static calls.
 */
package com.mobile.shannon.pax.discover.qa

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.read.QALike
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import app.router.UserNavigator
import utils.getAttrColor
import utils.getCoroutineScope
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import viewutil.setGlideImageView

class QAListAdapter(list: List<QALike>?) :
    BaseMultiItemQuickAdapter<QALike, BaseViewHolder>(list) {

    /**
     * The adapter picks each row's layout from the item type its QALike reports, so items must
     * report 0 or 1 to get a layout.
     */
    init {
        addItemType(0, R.layout.item_qa_header)
        addItemType(1, R.layout.item_qa_default)
    }

    /**
     * A null item returns at once, so the recycled row keeps whatever it showed from its previous
     * bind.
     */
    override fun convert(holder: BaseViewHolder, item: QALike?) {
        val like = item ?: return

        // Any item type other than 0 or 1 falls through both branches and leaves the row
        // untouched.
        when (holder.itemViewType) {
            0 -> {
                // The header avatar opens the signed-in user's profile, and the question button
                // opens the ask-question screen.
                holder.getView<ImageView>(R.id.mUserIconIv).let {
                    it.setGlideImageView(
                        R.drawable.ic_default_head_icon,
                        UserRepository.currentUser?.figureUrl,
                    )
                    it.setOnClickListener { openCurrentUserProfile() }
                }
                holder.getView<View>(R.id.mQuestionBtn).setOnClickListener { startAskQuestion() }
            }
            1 -> {
                val contentContainer = holder.getView<LinearLayout>(R.id.mContentContainer)
                val cardContainer = holder.getView<ViewGroup>(R.id.mCardContainer)
                val markContentTv = holder.getView<TextView>(R.id.mCommentTv)
                val replyListLayout = holder.getView<View>(R.id.mReplyLayout)
                // The scheme is indexed by position modulo 6, so position 7 uses index 1. Any
                // Throwable from the lookup falls back to the theme's content background and main
                // text colours. In both cases first is the card background and second is the text
                // colour.
                val colorScheme = try {
                    DiscoverColorSchemes.colorSchemes[holder.layoutPosition % 6]
                } catch (e: Throwable) {
                    Pair(mContext.getAttrColor(R.attr.contentBackgroundColor), mContext.getAttrColor(R.attr.mainTextColor))
                }

                // 设置颜色
                holder.getView<CardView>(R.id.mCardContainer).setCardBackgroundColor(colorScheme.first)

                // Both avatar slots load the same figureUrl; the parity step below decides which
                // slot is visible.
                holder.getView<ImageView>(R.id.mUserIconIvLeft).let { iv ->
                    iv.setGlideImageView(
                        R.drawable.ic_default_head_icon,
                        like.figureUrl(),
                    )
                    iv.setOnClickListener { openLikerProfile(like) }
                }

                holder.getView<ImageView>(R.id.mUserIconIvRight).let { iv ->
                    iv.setGlideImageView(
                        R.drawable.ic_default_head_icon,
                        like.figureUrl(),
                    )
                    iv.setOnClickListener { openAuthorProfile(like) }
                }

                // The question text takes the scheme's text colour, so it reads against the card
                // background chosen above.
                markContentTv.setTextColor(colorScheme.second)
                markContentTv.text = like.markContent()

                val sourceLayout = holder.getView<View>(R.id.mSourceLayout)
                // Source layout and text are hidden when originContent is null or blank. INVISIBLE
                // keeps their space, unlike GONE.
                sourceLayout.isInvisible = like.originContent().isNullOrBlank()

                val sourceTv = holder.getView<TextView>(R.id.mSourceTv)
                sourceTv.isInvisible = like.originContent().isNullOrBlank()
                sourceTv.setTextColor(colorScheme.second)
                sourceTv.text = like.originContent()

                val sourceDiscoverTitleTv = holder.getView<TextView>(R.id.mSourceDiscoverTitleTv)
                sourceDiscoverTitleTv.isInvisible = like.originTitle().isNullOrBlank()
                sourceDiscoverTitleTv.setTextColor(colorScheme.second)
                // The title is wrapped in book-title marks and hidden when originTitle is null or
                // blank.
                sourceDiscoverTitleTv.text = "《" + like.originTitle() + "》"

                // Tapping the source title runs the like flow, passing this title view as the view
                // argument.
                sourceDiscoverTitleTv.setOnClickListener { onLikeClick(like, sourceDiscoverTitleTv) }

                // Replies show only when the count is positive and the list is non-empty. A null
                // count becomes -1 and hides them, and a count of 3 with an empty list also hides
                // them.
                replyListLayout.isInvisible = (like.replyCount() ?: -1) <= 0 || like.replyList().isNullOrEmpty()

                val replyCountTv = holder.getView<TextView>(R.id.mReplyCountTv)
                replyCountTv.setTextColor(colorScheme.second)
                // In English a space separates the number from the word, as in "· 3 answers".
                // Other languages join the number and string resource directly.
                replyCountTv.text = "· ${like.replyCount()}${if (LanguageUtils.isEnglish()) " " else ""}${mContext.getString(R.string.answers)}"

                val reply0 = holder.getView<ImageView>(R.id.mReplyIv0)
                // Each avatar slot is filled only if the reply exists; a null list or an index
                // past its end throws and the slot is hidden. A filled slot is made visible again,
                // since a recycled view may carry a slot hidden from an earlier bind.
                try {
                    reply0.setGlideImageView(
                        null,
                        like.replyList()!![0].figureUrl,
                    )
                    reply0.isInvisible = false
                } catch (e: Throwable) {
                    reply0.isInvisible = true
                }
                val reply1 = holder.getView<ImageView>(R.id.mReplyIv1)
                try {
                    reply1.setGlideImageView(
                        null,
                        like.replyList()!![1].figureUrl,
                    )
                    reply1.isInvisible = false
                } catch (e: Throwable) {
                    reply1.isInvisible = true
                }
                val reply2 = holder.getView<ImageView>(R.id.mReplyIv2)
                try {
                    reply2.setGlideImageView(
                        null,
                        like.replyList()!![2].figureUrl,
                    )
                    reply2.isInvisible = false
                } catch (e: Throwable) {
                    reply2.isInvisible = true
                }

                // Even positions align content left with 32dp start padding and show the left
                // avatar. Odd positions mirror this to the right with end padding. Both branches
                // set both avatar layouts because rows are recycled across positions.
                when (holder.layoutPosition % 2) {
                    0 -> {
                        contentContainer.gravity = Gravity.LEFT
                        contentContainer.setPadding(SizeUtils.dp2px(32.0f), 0, 0, 0)
                        holder.getView<View>(R.id.mUserIconLayoutLeft).isVisible = true
                        holder.getView<View>(R.id.mUserIconLayoutRight).isInvisible = true

                    }
                    1 -> {
                        contentContainer.gravity = Gravity.RIGHT
                        contentContainer.setPadding(0, 0, SizeUtils.dp2px(32.0f), 0)
                        holder.getView<View>(R.id.mUserIconLayoutLeft).isInvisible = true
                        holder.getView<View>(R.id.mUserIconLayoutRight).isVisible = true
                    }
                }
                // Position modulo 3 picks the decorations: 0 shows set 0, 1 shows set 2, and 2
                // shows sets 1 and 2. Position 4 gives 1, so only set 2 shows. Every branch sets
                // all six views so a recycled row drops its old pattern.
                when (holder.layoutPosition % 3) {
                    0 -> {
                        holder.getView<View>(R.id.mQuestionMark0Left).isVisible = true
                        holder.getView<View>(R.id.mQuestionMark0Right).isVisible = true
                        holder.getView<View>(R.id.mQuestionMark1Left).isInvisible = true
                        holder.getView<View>(R.id.mQuestionMark1Right).isInvisible = true
                        holder.getView<View>(R.id.mQuestionMark2Left).isInvisible = true
                        holder.getView<View>(R.id.mQuestionMark2Right).isInvisible = true
                    }
                    1 -> {
                        holder.getView<View>(R.id.mQuestionMark0Left).isInvisible = true
                        holder.getView<View>(R.id.mQuestionMark0Right).isInvisible = true
                        holder.getView<View>(R.id.mQuestionMark1Left).isInvisible = true
                        holder.getView<View>(R.id.mQuestionMark1Right).isInvisible = true
                        holder.getView<View>(R.id.mQuestionMark2Left).isVisible = true
                        holder.getView<View>(R.id.mQuestionMark2Right).isVisible = true
                    }
                    2 -> {
                        holder.getView<View>(R.id.mQuestionMark0Left).isInvisible = true
                        holder.getView<View>(R.id.mQuestionMark0Right).isInvisible = true
                        holder.getView<View>(R.id.mQuestionMark1Left).isVisible = true
                        holder.getView<View>(R.id.mQuestionMark1Right).isVisible = true
                        holder.getView<View>(R.id.mQuestionMark2Left).isVisible = true
                        holder.getView<View>(R.id.mQuestionMark2Right).isVisible = true
                    }
                }
                // With a source excerpt, the question text and card stretch to full width. Without
                // one, both wrap their content, so a short question gives a narrow card.
                // Reassigning layoutParams is what makes the new width take effect.
                if (!like.originContent().isNullOrBlank()) {
                    markContentTv.let {
                        val layoutParam = it.layoutParams
                        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.layoutParams = layoutParam
                    }
                    cardContainer.let {
                        val layoutParam = it.layoutParams
                        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.layoutParams = layoutParam
                    }
                } else {
                    markContentTv.let {
                        val layoutParam = it.layoutParams
                        layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        it.layoutParams = layoutParam
                    }
                    cardContainer.let {
                        val layoutParam = it.layoutParams
                        layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        it.layoutParams = layoutParam
                    }
                }

                // Posting defers the layout request to a later message-loop turn, after this bind
                // has applied all the visibility and width changes above.
                replyListLayout.post {
                    replyListLayout.requestLayout()
                }

            }
        }
    }

    /**
     * Opens the profile of whoever UserRepository reports as the current user, not the item's
     * user.
     */
    private fun openCurrentUserProfile() {
        UserNavigator.startUserActivity(mContext, UserRepository.getUserId())
    }

    private fun startAskQuestion() = AppNavigator.openAskQuestionDefault(mContext)

    /**
     * Left and right avatars both open the profile for like.uid(), so either side reaches the same
     * user.
     */
    private fun openLikerProfile(like: QALike) = UserNavigator.startUserActivity(mContext, like.uid())

    private fun openAuthorProfile(like: QALike) = UserNavigator.startUserActivity(mContext, like.uid())

    /**
     * The loading dialog is shown before the coroutine starts. handleLikeClick runs in the
     * coroutine scope obtained from the adapter's context and receives this adapter and the tapped
     * view.
     */
    private fun onLikeClick(like: QALike, likeIcon: TextView) {
        DialogHelper.showLoading(mContext)
        mContext.getCoroutineScope().launch {
            handleLikeClick(like, this@QAListAdapter, likeIcon)
        }
    }

    /**
     * Static entry points that forward to the private actions, so callers holding only an adapter
     * reference can trigger them.
     */
    companion object {
        /**
         * Exposes the adapter's protected mContext to code outside the adapter.
         */
        @JvmStatic
        fun getAdapterContext(adapter: QAListAdapter): android.content.Context = adapter.mContext

        /** The like button of a question. */
        @JvmStatic
        fun onLikeClick(adapter: QAListAdapter, like: QALike, likeIcon: TextView) = adapter.onLikeClick(like, likeIcon)

        @JvmStatic
        fun openLikerProfile(adapter: QAListAdapter, like: QALike) = adapter.openLikerProfile(like)

        @JvmStatic
        fun openAuthorProfile(adapter: QAListAdapter, like: QALike) = adapter.openAuthorProfile(like)

        @JvmStatic
        fun openCurrentUserProfile(adapter: QAListAdapter) = adapter.openCurrentUserProfile()

        @JvmStatic
        fun startAskQuestion(adapter: QAListAdapter) = adapter.startAskQuestion()
    }
}
