/*
 * Binds each ReadMarkReply as a row with an avatar, a name, the content, the like state, the time,
 * a reply action, and a delete button shown only to the reply's author. The avatar and name open
 * the author's user page, and the reply action opens the write dialog prefilled with the reply
 * text; sendReply then launches replyComment with what was typed. Likes flip the in-memory reply
 * first, then launch likeReply and rebind the whole list. Deletion runs confirmDeleteReply, then
 * fetchReplyDetail, which starts ReplyCommentFetchAction only inside a PaxBaseActivity; the
 * companion exposes these private handlers to Java callers.
 */
package com.mobile.shannon.pax.read.readmark

import app.router.UserNavigator
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.read.ReadMarkReply
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.user.userpage.UserActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.load
import viewutil.setGone
import viewutil.setVisible
import app.ui.widget.ItemLoadMoreView

public class OpenThoughtReplyAdapter : BaseQuickAdapter<ReadMarkReply, BaseViewHolder> {
    var replyUpdateCallback: ((Any?) -> Any?)? = null

    var highlightCommentId: Int = -1

    /**
     * The list starts with dataSet, which OpenThoughtListAdapter passes as at most two replies
     * until the thought is expanded.
     */
    constructor(dataSet: List<ReadMarkReply>) : super(R.layout.item_open_thought_reply, dataSet) {
        // Gives this list an ItemLoadMoreView as its load-more footer.
        setLoadMoreView(ItemLoadMoreView(1))
    }

    // 装载回复的具体内容到各个子视图
    public override fun convert(helper: BaseViewHolder, readMarkReply: ReadMarkReply?) {
        // A null item skips binding entirely.
        val reply = readMarkReply ?: return

        // 头像+点击打开作者页
        helper.getView<ImageView>(R.id.mUserIconIv).apply {
            load(R.drawable.ic_default_head_icon, reply.figureUrl)
            setOnClickListener { openReplyUserPage(reply) }
        }

        // 用户名(逻辑同上)
        helper.getView<TextView>(R.id.mUserNameTv).apply {
            text = reply.username
            setOnClickListener { openReplyAuthorPage(reply) }

        }

        // 评论内容
        helper.setText(R.id.mCommentTv, reply.content)

        // 展示总点赞数
        helper.setText(R.id.mLikeCountTv,
            if (reply.likeCount > 0) {
                reply.likeCount.toString()
            } else {
                PaxApplication.instance.getString(R.string.like)
            }
        )

        // 展示是否已点赞
        helper.getView<ImageView>(R.id.mLikeIv).apply {
            // Pink marks a liked reply; the count above shows a number only when positive and
            // otherwise shows the like label.
            setImageResource(if (reply.isLike) { R.drawable.ic_like_pink } else { R.drawable.ic_like_gray })
            setOnClickListener { toggleReplyLike(reply) }
        }

        // 展示回复时间
        helper.setText(R.id.mTimeTv, TimeUtils.millis2String(reply.createTime * 1000, "yyyy-MM-dd HH:mm"))

        // 填入答复+点击弹出
        helper.getView<TextView>(R.id.mReplyTv).apply {
            text = PaxApplication.instance.getString(R.string.reply)
            setOnClickListener { showCommentDialog(reply) }
        }

        // 审核是否有删除权
        helper.getView<TextView>(R.id.mDeleteBtn).apply {
            // The return inside let leaves convert entirely, so setGone below runs only when there
            // is no current user or the ids differ.
            UserRepository.currentUser?.let {
                if (reply.uid == it.id) {
                    setVisible(true)
                    setOnClickListener { confirmDeleteReply(reply) }
                    return
                }
            }
            setGone(true)
        }
    }

    /**
     * Prefills the dialog with this reply's content, or an empty string when it is null, and sends
     * the typed text through sendReply.
     */
    private fun showCommentDialog(reply: ReadMarkReply) {
        ReadDialogHelper.showWriteThoughtDialogByFlags(
            flags = 28,
            context = this@OpenThoughtReplyAdapter.mContext,
            content = reply.content ?: "",
            initialAITasks = null,
            callback = { sendReply(reply, it) },
            desc = false
        )
    }

    // 切换点赞状态
    private fun toggleReplyLike(reply: ReadMarkReply) {
        // The count and flag flip before likeReply runs, so an unliked reply with 0 becomes liked
        // with 1, and the launched request sees the updated reply.
        if (reply.isLike) {
            reply.likeCount -= 1
        } else {
            reply.likeCount += 1
        }
        reply.isLike = !reply.isLike

        ResourceUtils.scopeOf(mContext).launch { reply.likeReply() }

        // Rebinds all rows so the icon and the count redraw from the changed reply.
        notifyDataSetChanged()
    }


    // 确认删除回复后执行
    private fun fetchReplyDetail(reply: ReadMarkReply) {
        // Outside a PaxBaseActivity nothing is launched, so the confirmed delete has no effect.
        when (val activity = this@OpenThoughtReplyAdapter.mContext) {
            is PaxBaseActivity ->{
                activity.launch { ReplyCommentFetchAction(reply, this@OpenThoughtReplyAdapter).fetch() }
            }
        }
    }

    // 显示删除回复的确认框
    private fun confirmDeleteReply(reply: ReadMarkReply) {
        DialogHelper.showConfirmDialog(
            context = this@OpenThoughtReplyAdapter.mContext,
            title = this@OpenThoughtReplyAdapter.mContext.getString(R.string.thought),
            content = this@OpenThoughtReplyAdapter.mContext.getString(R.string.confirm_delete_reply),
            ch1 = this@OpenThoughtReplyAdapter.mContext.getString(R.string.confirm),
            action = { fetchReplyDetail(reply) }
        )
    }

    // 发送回复给指定评论
    private fun sendReply(reply: ReadMarkReply, it: String) {
        // sendReply returns at once, and replyComment runs in the coroutine from the context's
        // scope.
        ResourceUtils.scopeOf(mContext).launch { replyComment(reply, it) }
    }

    /**
     * Same result as openReplyUserPage: both open the user page for the reply's uid.
     */
    private fun openReplyAuthorPage(reply: ReadMarkReply) {
        UserNavigator.startUserActivity(mContext, reply.uid)
    }

    private fun openReplyUserPage(reply: ReadMarkReply) {
        UserNavigator.startUserActivity(mContext, reply.uid)
    }

    companion object {
        /**
         * Returned as non-null, unlike getContext in OpenThoughtListAdapter.
         */
        @JvmStatic
        fun contextOf(adapter: OpenThoughtReplyAdapter): android.content.Context = adapter.mContext

        @JvmStatic
        fun submitReply(adapter: OpenThoughtReplyAdapter, reply: ReadMarkReply, content: String) = adapter.sendReply(reply, content)

        /** Opens the reply dialog for [reply]. */
        @JvmStatic
        fun handleReply(reply: ReadMarkReply, adapter: OpenThoughtReplyAdapter) = adapter.showCommentDialog(reply)

        // The row's click targets in the order convert binds them, under the Java listener's names.
        @JvmStatic
        fun onUserClick(reply: ReadMarkReply, adapter: OpenThoughtReplyAdapter) = adapter.openReplyUserPage(reply)

        @JvmStatic
        fun onReplyClick(reply: ReadMarkReply, adapter: OpenThoughtReplyAdapter) = adapter.openReplyAuthorPage(reply)

        @JvmStatic
        fun onLikeClick(reply: ReadMarkReply, adapter: OpenThoughtReplyAdapter) = adapter.toggleReplyLike(reply)

        /**
         * Opens the reply dialog, the same as handleReply, and not the delete confirm that
         * onDeleteClick shows.
         */
        @JvmStatic
        fun onMoreClick(reply: ReadMarkReply, adapter: OpenThoughtReplyAdapter) = adapter.showCommentDialog(reply)

        @JvmStatic
        fun onDeleteClick(reply: ReadMarkReply, adapter: OpenThoughtReplyAdapter) = adapter.confirmDeleteReply(reply)
    }
}
