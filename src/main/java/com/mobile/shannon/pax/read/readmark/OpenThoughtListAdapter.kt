/*
 * Binds each ReadMark as a thought row with an avatar, a name, the content, the like state, the
 * time, a reply action, an owner-only delete button, and a nested reply list that shows at most
 * two replies until expanded. On each bind, convert creates two Ref boxes: one for the nested
 * OpenThoughtReplyAdapter and one for the expand flag. The click lambdas capture these boxes, so
 * showCommentDialog, sendComment and toggleReplies reach the reply adapter that is assigned later
 * in the same bind. Likes change the mark in memory first, then launch the request and rebind
 * every row. Deletion passes through a confirm dialog and then removeMark, and the companion
 * re-exposes the private handlers to Java callers by casting the untyped Ref boxes.
 */
package com.mobile.shannon.pax.read.readmark

import app.router.UserNavigator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.dictionary.sentence.ReadMarkUpdateCallback
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.user.userpage.UserActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.load
import viewutil.setGone
import viewutil.setVisible

/**
 * 想法列表适配器。
 * 负责想法、回复与各类弹窗的交互。
 */
class OpenThoughtListAdapter(layoutResId: Int, data: List<ReadMark>?) :
    BaseQuickAdapter<ReadMark, BaseViewHolder>(layoutResId, data) {

    var countCallback: MultiCaseCallback? = null

    companion object {
        /** The expand link of a thought's replies (MultiActionClickListener 4). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toggleReplies(isExpand: Ref.BooleanRef, expandTv: TextView, adapter: OpenThoughtListAdapter, replyAdapter: Ref.ObjectRef<*>, readMark: ReadMark) =
            adapter.toggleReplies(isExpand, expandTv, replyAdapter as Ref.ObjectRef<OpenThoughtReplyAdapter?>, readMark)

        /**
         * The return type is nullable, so Java callers must handle a null context.
         */
        @JvmStatic
        fun getContext(adapter: OpenThoughtListAdapter): android.content.Context? = adapter.mContext

        /**
         * Removes the mark at once, without the confirm dialog that onMoreClick shows first.
         */
        @JvmStatic
        fun deleteMark(mark: ReadMark, adapter: OpenThoughtListAdapter) = adapter.removeMark(mark)

        // The row's click targets in the order convert binds them, under the Java listener's names.
        @JvmStatic
        fun onAvatarClick(mark: ReadMark, adapter: OpenThoughtListAdapter) = adapter.openUserPage(mark)

        /**
         * Gives the same result as onAvatarClick, because both private handlers open the user page
         * for the mark's uid.
         */
        @JvmStatic
        fun onContentClick(mark: ReadMark, adapter: OpenThoughtListAdapter) = adapter.openAuthorPage(mark)

        @JvmStatic
        fun onLikeClick(mark: ReadMark, adapter: OpenThoughtListAdapter) = adapter.toggleLike(mark)

        /**
         * Only shows the confirm dialog; the mark is removed only if the user confirms.
         */
        @JvmStatic
        fun onMoreClick(mark: ReadMark, adapter: OpenThoughtListAdapter) = adapter.confirmDeleteMark(mark)

        /** A tapped thought opens the comment input for it. */
        @Suppress("UNCHECKED_CAST")
        fun onThoughtClick(adapter: OpenThoughtListAdapter, readMark: ReadMark, replyAdapter: Ref.ObjectRef<*>) =
            adapter.showCommentDialog(readMark, replyAdapter as Ref.ObjectRef<OpenThoughtReplyAdapter?>)

        /**
         * The cast is unchecked, so replyAdapter must hold an OpenThoughtReplyAdapter or null; the
         * content is posted as a reply to readMark in the context's coroutine scope.
         */
        @JvmStatic
        fun sendComment(adapter: OpenThoughtListAdapter, readMark: ReadMark, replyAdapter: Ref.ObjectRef<*>, content: String) {
            @Suppress("UNCHECKED_CAST")
            adapter.sendComment(readMark, replyAdapter as Ref.ObjectRef<OpenThoughtReplyAdapter?>, content)
        }
    }

    // 把想法内容填充到视图。
    public override fun convert(helper: BaseViewHolder, readMark: ReadMark?) {
        // A null item returns before anything is set, so the recycled row keeps whatever it showed
        // before.
        val mark = readMark ?: return
        // Both boxes are fresh on every bind. The lambdas below capture them before the reply
        // adapter exists, and any rebind resets the row to collapsed.
        val replyAdapter = Ref.ObjectRef<OpenThoughtReplyAdapter?>()
        val isExpand = Ref.BooleanRef()

        // 头像
        val mUserIconIv = helper.getView<ImageView>(R.id.mUserIconIv)
        mUserIconIv.load(R.drawable.ic_default_head_icon, mark.figureUrl)
        mUserIconIv.setOnClickListener { openUserPage(mark) }

        // 用户名
        val mUserNameTv = helper.getView<TextView>(R.id.mUserNameTv)
        mUserNameTv.text = mark.username
        mUserNameTv.setOnClickListener { openAuthorPage(mark) }

        // 评论内容
        helper.setText(R.id.mCommentTv, mark.markContent)

        // 评论点赞数
        helper.setText(R.id.mLikeCountTv, if (mark.likeCount > 0) mark.likeCount.toString() else PaxApplication.instance.getString(R.string.like))

        // 评论点赞态
        val mLikeIv = helper.getView<ImageView>(R.id.mLikeIv)
        // The pink icon marks a liked thought. The count text above shows the number only when it
        // is positive: 3 shows "3", and 0 shows the like label.
        mLikeIv.setImageResource(if (mark.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray)
        mLikeIv.setOnClickListener { toggleLike(mark) }

        // 回复时间
        helper.setText(R.id.mTimeTv, TimeUtils.millis2String(mark.createTime * 1000, "yyyy-MM-dd HH:mm"))

        // 回复
        val mReplyTv = helper.getView<TextView>(R.id.mReplyTv)
        mReplyTv.text = PaxApplication.instance.getString(R.string.reply)
        mReplyTv.setOnClickListener { showCommentDialog(mark, replyAdapter) }

        // 删除
        val mDeleteBtn = helper.getView<TextView>(R.id.mDeleteBtn)
        // The delete button is visible only when UserRepository has a current user whose id equals
        // the mark's uid. Otherwise it is hidden, so a recycled row never shows another user's
        // delete button.
        val currentUser = UserRepository.currentUser
        if (currentUser != null && mark.uid == currentUser.id) {
            mDeleteBtn.setVisible(true)
            mDeleteBtn.setOnClickListener { confirmDeleteMark(mark) }
        } else {
            mDeleteBtn.setGone(true)
        }

        // 回复展开：超过 2 条回复时，可点击展开更多回复
        // 展开按钮
        val mExpandTv = helper.getView<TextView>(R.id.mExpandTv)
        // The link appears only with more than two replies, which also ensures that the subList(0,
        // 2) in toggleReplies has two items to take.
        if (mark.replyList.size > 2) {
            mExpandTv.setVisible(true)
            // isExpand was just created as false, so a freshly bound row always shows the expand
            // label.
            mExpandTv.text = if (isExpand.element) mContext.getString(R.string.collapse_replies) else mContext.getString(R.string.expand_more_replies)
            mExpandTv.setOnClickListener { toggleReplies(isExpand, mExpandTv, replyAdapter, mark) }
        } else {
            mExpandTv.setGone(true)
        }

        // 回复
        val mReplyList = helper.getView<RecyclerView>(R.id.mReplyList)
        mReplyList.setHasFixedSize(true)
        mReplyList.layoutManager = LinearLayoutManager(mContext)
        // With five replies, the first view holds replies 0 and 1; a list of two or fewer is shown
        // whole.
        replyAdapter.element = OpenThoughtReplyAdapter(
            if (mark.replyList.size in  0..2) mark.replyList else mark.replyList.subList(0, 2)
        )
        replyAdapter.element?.highlightCommentId = mark.commentId
        replyAdapter.element?.replyUpdateCallback = ReadMarkUpdateCallback(mark, 3)
        mReplyList.adapter = replyAdapter.element
    }

    // 弹出评论弹窗。
    private fun showCommentDialog(readMark: ReadMark, replyAdapter: Ref.ObjectRef<OpenThoughtReplyAdapter?>) {
        // Prefills the dialog with the thought's own text, or an empty string when it has none,
        // and routes the typed text to sendComment.
        ReadDialogHelper.showWriteThoughtDialogByFlags(
            flags = 28,
            context = mContext,
            content = readMark.markContent ?: "",
            initialAITasks = null,
            callback = { sendComment(readMark, replyAdapter, it) },
            desc = false
        )
    }

    // 发送评论
    private fun sendComment(readMark: ReadMark, replyAdapter: Ref.ObjectRef<OpenThoughtReplyAdapter?>, it: String) {
        // launch returns at once, and markReplyCoroutine then runs with this adapter and the reply
        // box in the scope ResourceUtils gives for the context.
        ResourceUtils.scopeOf(mContext).launch { markReplyCoroutine(readMark, it, this@OpenThoughtListAdapter, replyAdapter) }
    }

    // 删除摘录
    private fun confirmDeleteMark(readMark: ReadMark) {
        DialogHelper.showConfirmDialog(
            context = mContext,
            title = mContext.getString(R.string.thought),
            content = mContext.getString(R.string.confirm_remove_note),
            ch1 = mContext.getString(R.string.confirm),
            action = { removeMark(readMark) }
        )
    }

    // 切换点赞状态
    private fun toggleLike(readMark: ReadMark) {
        // Optimistic update: the count and flag flip before the request, so a liked mark with 4
        // becomes unliked with 3, and the coroutine launched below receives the already flipped
        // mark.
        if (readMark.isLike) {
            readMark.likeCount -= 1
        } else {
            readMark.likeCount += 1
        }
        readMark.isLike = !readMark.isLike
        ResourceUtils.scopeOf(mContext).launch { markDeleteCoroutine(readMark) }
        // Rebinds every row, which also collapses any expanded reply list, because convert creates
        // new boxes.
        notifyDataSetChanged()
    }

    // 展开/收起回复列表
    private fun toggleReplies(isExpand: Ref.BooleanRef, mExpandTv: TextView, replyAdapter: Ref.ObjectRef<OpenThoughtReplyAdapter?>, readMark: ReadMark) {
        // The label and the list follow the flipped flag: expanded shows all of replyList, and
        // collapsed shows the first two through subList, which needs at least two replies.
        isExpand.element = !isExpand.element
        mExpandTv.text = if (isExpand.element) mContext.getString(R.string.collapse_replies) else mContext.getString(R.string.expand_more_replies)
        replyAdapter.element?.setNewData(
            if (isExpand.element) readMark.replyList else readMark.replyList.subList(0, 2)
        )
    }

    /**
     * Same target as openAuthorPage: both open the user page for the mark's uid.
     */
    private fun openUserPage(readMark: ReadMark) {
        UserNavigator.startUserActivity(mContext, readMark.uid)
    }

    private fun openAuthorPage(readMark: ReadMark) {
        UserNavigator.startUserActivity(mContext, readMark.uid)
    }

    // 删除摘录
    private fun removeMark(readMark: ReadMark) {
        // Only a PaxBaseActivity context starts the removal; with any other context, the confirmed
        // delete does nothing.
        when (val activity = mContext) {
            is PaxBaseActivity -> {
                activity.launch { markRemoveCoroutine(readMark, this@OpenThoughtListAdapter) }
            }
        }
    }
}
