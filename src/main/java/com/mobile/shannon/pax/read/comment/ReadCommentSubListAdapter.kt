/*
 * Binds each CommentReplyEntity row in a reply list under one comment. The avatar and name open
 * the author's profile, and the text quotes the parent reply. The like, reply and delete controls
 * act on that one reply. Each network call runs in a coroutine from ResourceUtils.lifecycleScope
 * of the adapter's mContext and goes through CommentController. A like changes the entity and
 * redraws before its request is sent. currentComment should be set before binding so that the
 * list's own comment is not quoted in each row.
 */
package com.mobile.shannon.pax.read.comment

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.PendingAction
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import app.router.UserNavigator
import utils.ResourceUtils
import viewutil.ViewUtils

/**
 * layoutResId must inflate a row holding every view id that convert looks up. data is passed
 * straight to BaseQuickAdapter.
 */
class ReadCommentSubListAdapter(layoutResId: Int, data: List<CommentReplyEntity>?) :
    BaseQuickAdapter<CommentReplyEntity, BaseViewHolder>(layoutResId, data) {
    /**
     * The comment whose replies are listed. While it is null, every reply that has a parentComment
     * shows the quote.
     */
    var currentComment: CommentEntity? = null

    @JvmField var replyChangeAction: PendingAction? = null

    var targetId: (() -> Any?)? = null

    companion object {
        // Sends [text] as a reply to [reply], as the reply row's input dialog does (ReplyDeleteCallback type 0).
        @JvmStatic
        fun handleReplyInput(adapter: ReadCommentSubListAdapter, reply: CommentReplyEntity, text: String) {
            ResourceUtils.lifecycleScope(adapter.mContext).launch {
                // The reply targets reply.id, the row's own id, not currentComment.
                CommentController.replyComment(reply.id, text, ActivityFunctionWrapper(1, adapter))
            }
        }
    }

    /**
     * A null item returns before any view is touched.
     */
    override fun convert(helper: BaseViewHolder, item: CommentReplyEntity?) {
        val reply = item ?: return
        helper.getView<ImageView>(R.id.mUserIconIv).apply {
            ViewUtils.loadImage(this, null, reply.figureUrl)
            setOnClickListener {
                UserNavigator.startUserActivity(mContext, reply.uid)
            }
        }
        helper.getView<TextView>(R.id.mUserNameTv).apply {
            this.setText(reply.username)
            setOnClickListener {
                UserNavigator.startUserActivity(mContext, reply.uid)
            }
        }
        // Quote the parent reply unless it is the comment this list belongs to.
        helper.setText(
            R.id.mCommentTv,
            reply.parentComment?.let {
                // This copies the mutable property to a local, so one value is both null-checked
                // and compared.
                val current = currentComment
                // Example: a reply "ok" whose parent is "hi" by u1, with an id that differs from
                // currentComment's, shows "ok  //@u1: hi". A matching id shows just "ok".
                if (current == null || it.id != current.id) {
                    "${reply.content}  //@${it.username}: ${it.content}"
                } else {
                    reply.content
                }
            } ?: reply.content
        )
        // A positive count shows the number. Zero or below shows the localized like label.
        helper.setText(R.id.mLikeCountTv, if (reply.likeCount > 0) reply.likeCount.toString() else PaxApplication.instance.getString(R.string.like))
        helper.getView<ImageView>(R.id.mLikeIv).apply {
            this.setImageResource(if (reply.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray)
            setOnClickListener {
                // isLike is read before it flips, so the count moves the right way. A liked row
                // with 5 becomes unliked with 4, and an unliked row with 5 becomes liked with 6.
                if (reply.isLike) {
                    reply.likeCount = reply.likeCount - 1
                } else {
                    reply.likeCount = reply.likeCount + 1
                }
                reply.isLike = !reply.isLike
                // This redraws every row, so the new icon and count appear at once.
                notifyDataSetChanged()
                ResourceUtils.lifecycleScope(mContext).launch {
                    // The same likeComment call is sent for both like and unlike.
                    CommentController.likeComment(reply.id)
                }
            }
        }
        // createTime is treated as seconds and scaled to milliseconds for millis2String. For
        // example, 1500 becomes 1500000.
        helper.setText(R.id.mTimeTv, TimeUtils.millis2String(reply.createTime * 1000, "yyyy-MM-dd HH:mm"))
        helper.getView<TextView>(R.id.mReplyTv).apply {
            this.setText(PaxApplication.instance.getString(R.string.reply))
            setOnClickListener {
                // A null reply content is passed on as an empty string. The text callback posts
                // the same reply request as handleReplyInput.
                ReadDialogHelper.showInputDialog(
                    28,
                    mContext,
                    reply.content ?: "",
                    null,
                    { text: String ->
                        ResourceUtils.lifecycleScope(mContext).launch {
                            CommentController.replyComment(
                                reply.id,
                                text,
                                ActivityFunctionWrapper(1, this@ReadCommentSubListAdapter),
                            )
                        }
                    },
                    false,
                )
            }
        }
        helper.getView<TextView>(R.id.mDeleteBtn).apply {
            val user = UserRepository.currentUser
            // The delete button appears only when UserRepository.currentUser is non-null and its
            // id equals reply.uid.
            if (user != null && reply.uid == user.id) {
                ViewUtils.show(this, true)
                setOnClickListener {
                    // mContext must be an AppCompatActivity. Any other context throws
                    // ClassCastException on click.
                    val activity = mContext as AppCompatActivity
                    val title = PaxApplication.instance.getString(R.string.confirm_delete)
                    DialogHelper.showConfirmDialog(
                        activity,
                        title,
                        "${PaxApplication.instance.getString(R.string.confirm_delete_comment)}\uff1a\u300c${reply.content}\u300d?",
                        PaxApplication.instance.getString(R.string.confirm),
                        null,
                        null,
                        {
                            ResourceUtils.lifecycleScope(mContext).launch {
                                // The request is sent only after the dialog's confirm action runs.
                                // It passes this adapter, the reply and type 1 to
                                // ReplyDeleteCallback.
                                CommentController.deleteComment(
                                    reply.id,
                                    ReplyDeleteCallback(this@ReadCommentSubListAdapter, reply, 1),
                                )
                            }
                        },
                    )
                }
            } else {
                // The button is hidden explicitly because a recycled row may have shown it for
                // another user's reply.
                ViewUtils.hide(this, true)
            }
        }
    }
}
