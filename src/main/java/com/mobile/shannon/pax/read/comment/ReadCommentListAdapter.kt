/*
 * Binds CommentEntity rows into the comment list and holds the static handlers that the rows'
 * click listeners call back into: liking, confirmed deletion, opening a user page and replying.
 * Handlers change the entity locally, send the request through CommentController in a coroutine
 * scope taken from the adapter's context, and redraw the list or the one row. onCommentClick
 * either opens a reply input dialog or builds a bottom sheet that repeats the comment above a
 * paged reply list. In that sheet the dialog, the reply adapter and the page number live in Ref
 * holders, so listeners and ReadTaskRunnable built before those values exist still see them once
 * set.
 */
package com.mobile.shannon.pax.read.comment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ListCallbackDispatcher as ReplyLoadMoreListener
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ActionClickListener
import com.mobile.shannon.pax.aigc.DialogActionListener
import com.mobile.shannon.pax.aigc.PendingAction
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.dictionary.sentence.MultiActionClickListener
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity
import com.mobile.shannon.pax.entity.user.UserInfo
import com.mobile.shannon.pax.file.CallbackDispatcher
import com.mobile.shannon.pax.read.CommentUserClickListener
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.read.ReadTaskRunnable
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import app.ui.widget.ItemLoadMoreView
import app.router.UserNavigator
import utils.ResourceUtils
import viewutil.ViewUtils
import kotlin.jvm.internal.Ref
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Comment list adapter
 */
class ReadCommentListAdapter(dataSet: CopyOnWriteArrayList<Any?>) :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_read_comment, dataSet) {
    /**
     * Callback on a comment; action reads and writes this same field.
     */
    var parentState: ((CommentEntity) -> Unit)? = null

    /** The book comment list dialog's name for [parentState]. */
    var action: ((CommentEntity) -> Unit)?
        get() = parentState
        set(value) { parentState = value }

    companion object {
        @JvmStatic
        fun onCommentClick(
            comment: CommentEntity, adapter: ReadCommentListAdapter, helper: BaseViewHolder
        ) {
            // A comment without replies skips the sheet and opens an input dialog built with its
            // content (empty if null) and a CommentReplyCallback holding the row's holder.
            if (comment.replyCount <= 0) {
                val replyCallback = CommentReplyCallback(adapter, comment, helper)
                ReadDialogHelper.showInputDialog(
                    28, adapter.mContext, comment.content ?: "", null, replyCallback, false
                )
                return
            }
            // Without a context no sheet is built.
            val activity: Context? = adapter.mContext
            if (activity != null && comment.replyCount > 0) {
                // Each holder starts empty (the page at 0): the dialog is stored only after show
                // and the reply adapter once built, and every listener created in between shares
                // these holders.
                val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
                val adapterRef = Ref.ObjectRef<ReadCommentSubListAdapter>()
                val pageRef = Ref.IntRef()
                val contentView: View = View.inflate(activity, R.layout.dialog_comment_replys, null)
                val replyList: RecyclerView = contentView.findViewById(R.id.mReplyList)
                val replyCountTv = contentView.findViewById<TextView>(R.id.mReplyCountTv)
                val replyCountLayout = contentView.findViewById<ViewGroup>(R.id.mReplyCountLayout)
                // Gets the page holder, the comment, the reply adapter holder and the count views;
                // it loads the first page below and serves later pages through load-more.
                val readTaskRef = ReadTaskRunnable(
                    activity,
                    pageRef,
                    comment,
                    adapterRef,
                    replyCountLayout,
                    replyCountTv
                )
                val userIconIv = contentView.findViewById<ImageView>(R.id.mUserIconIv)
                ViewUtils.loadImage(userIconIv, null, comment.figureUrl)
                userIconIv.setOnClickListener(CommentUserClickListener(activity, comment, 0))
                val userNameTv = contentView.findViewById<TextView>(R.id.mUserNameTv)
                userNameTv.text = comment.username
                userNameTv.setOnClickListener(CommentUserClickListener(activity, comment, 1))
                contentView.findViewById<TextView>(R.id.mCommentTv).text = comment.content
                val likeCountTv = contentView.findViewById<TextView>(R.id.mLikeCountTv)
                // With 3 likes the label reads "3"; with 0 it shows the like string.
                likeCountTv.text = if (comment.likeCount > 0) {
                    comment.likeCount.toString()
                } else {
                    PaxApplication.appContext.getString(R.string.like)
                }
                val likeIv = contentView.findViewById<ImageView>(R.id.mLikeIv)
                likeIv.setImageResource(if (comment.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray)
                likeIv.setOnClickListener(DialogActionListener(comment, likeCountTv, likeIv, activity, 10))
                contentView.findViewById<TextView>(R.id.mTimeTv).text =
                    TimeUtils.millis2String(comment.createTime.times(1000L), "yyyy-MM-dd HH:mm")
                val replyTv = contentView.findViewById<TextView>(R.id.mReplyTv)
                replyTv.text = PaxApplication.appContext.getString(R.string.reply)
                replyTv.setOnClickListener(MultiActionClickListener(activity, comment, pageRef, adapterRef, readTaskRef, 3))
                val deleteBtn: View = contentView.findViewById<TextView>(R.id.mDeleteBtn)
                val currentUser: UserInfo? = UserRepository.currentUser
                // Only the comment's author sees delete; with no current user it stays hidden.
                if (currentUser != null && comment.uid == currentUser.id) {
                    ViewUtils.show(deleteBtn, true)
                    deleteBtn.setOnClickListener(ActionClickListener(activity, comment, dialogRef, 20))
                } else {
                    ViewUtils.hide(deleteBtn, true)
                }
                replyList.layoutManager = LinearLayoutManager(activity)
                val divider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(activity, R.drawable.shape_divider_light_gray)?.let(divider::setDrawable)
                replyList.addItemDecoration(divider)
                // Starts with an empty list; rows arrive through readTaskRef.
                val adapter1 =
                    ReadCommentSubListAdapter(R.layout.item_read_sub_comment, mutableListOf<CommentReplyEntity>())
                adapter1.setLoadMoreView(ItemLoadMoreView(1))
                adapter1.currentComment = comment
                // Must be stored before readTaskRef.invoke below, which works through this holder.
                adapterRef.element = adapter1
                adapter1.setOnItemLongClickListener(CallbackDispatcher(11, activity, adapter1))
                adapter1.targetId = PendingAction(pageRef, adapterRef, readTaskRef, 5)
                adapter1.replyChangeAction = PendingAction(replyCountTv, comment, replyCountLayout, 6)
                adapter1.setOnLoadMoreListener(ReplyLoadMoreListener(23, readTaskRef), replyList)
                replyList.adapter = adapter1
                // Requests the first reply page before the sheet is shown.
                readTaskRef.invoke()
                val dialog = BottomSheetDialog(activity)
                dialog.setContentView(contentView)
                // Clears the sheet container's background so the inflated layout supplies its own.
                dialog.window?.findViewById<View>(MaterialR.id.design_bottom_sheet)
                    ?.setBackgroundResource(android.R.color.transparent)
                BottomSheetHelper.setSheetPeekHeight(contentView)
                dialog.show()
                // Stored only after show, so the delete listener's holder stays empty until the
                // sheet is visible.
                dialogRef.element = dialog
            }
        }

        @JvmStatic
        fun confirmDeleteComment(comment: CommentEntity, adapter: ReadCommentListAdapter) {
            // Requires the adapter's context to be an AppCompatActivity; any other context throws
            // here.
            val activity = adapter.mContext as AppCompatActivity
            val title = PaxApplication.appContext.getString(R.string.confirm_delete)
            DialogHelper.showConfirmDialog(
                activity,
                title,
                PaxApplication.appContext.getString(R.string.confirm_delete_comment) + "：「" + comment.content + "」?",
                PaxApplication.appContext.getString(R.string.confirm)
            ) {
                // Deletion runs only when the dialog is confirmed.
                deleteComment(comment, adapter)
            }
        }

        @JvmStatic
        fun openUserPage(comment: CommentEntity, adapter: ReadCommentListAdapter) {
            // Opens the page of the comment's author by uid, as openAuthorPage does.
            UserNavigator.startUserActivity(adapter.mContext, comment.uid)
        }

        @JvmStatic
        fun sendReply(adapter: ReadCommentListAdapter, comment: CommentEntity, helper: BaseViewHolder, content: String) {
            // Runs in the coroutine scope tied to the adapter's context.
            ResourceUtils.scopeOf(adapter.mContext).launch {
                val reply = CommentController.replyComment(comment.id, content)
                // A null reply leaves the count and label alone; otherwise a comment with 2
                // replies shows "3 " plus the reply string, written straight into this row's
                // holder without notifying the adapter.
                if (reply != null) {
                    comment.replyCount++
                    helper.setText(
                        R.id.mReplyTv,
                        "${comment.replyCount} " + PaxApplication.appContext.getString(R.string.reply)
                    )
                }
            }
        }

        @JvmStatic
        fun openAuthorPage(comment: CommentEntity, adapter: ReadCommentListAdapter) {
            UserNavigator.startUserActivity(adapter.mContext, comment.uid)
        }

        @JvmStatic
        fun toggleLike(comment: CommentEntity, adapter: ReadCommentListAdapter) {
            // Count and flag change before the request: a liked comment with 5 likes becomes 4 and
            // unliked, and likeComment receives the new flag.
            if (comment.isLike) {
                comment.likeCount = comment.likeCount - 1
            } else {
                comment.likeCount = comment.likeCount + 1
            }
            comment.isLike = !comment.isLike
            ResourceUtils.scopeOf(adapter.mContext).launch {
                CommentController.likeComment(comment.id, comment.isLike)
            }
            // Redraws every row, not only the changed one.
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun deleteComment(comment: CommentEntity, adapter: ReadCommentListAdapter) {
            ResourceUtils.scopeOf(adapter.mContext).launch {
                CommentController.deleteComment(comment.id)
                // The row is removed from the shared data once deleteComment returns, then the
                // list is redrawn.
                adapter.data.remove(comment)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // Items are cast to CommentEntity; a null item returns without binding anything.
        val comment = item as CommentEntity?
        if (comment == null) {
            return
        } else {
            val userIconIv = helper.getView<ImageView>(R.id.mUserIconIv)
            ViewUtils.loadImage(userIconIv, R.drawable.ic_default_head_icon, comment.figureUrl)
            // Row listeners are ReadCommentClickListener instances that carry this adapter, the
            // comment and a number, and the like button uses a separate constructor.
            userIconIv.setOnClickListener(ReadCommentClickListener(this, comment, 0))
            val userNameTv = helper.getView<TextView>(R.id.mUserNameTv)
            userNameTv.text = comment.username
            userNameTv.setOnClickListener(ReadCommentClickListener(this, comment, 1))
            helper.setText(R.id.mCommentTv, comment.content)
            val likeCount: Int = comment.likeCount
            helper.setText(
                R.id.mLikeCountTv,
                if (likeCount > 0) {
                    likeCount.toString()
                } else {
                    PaxApplication.appContext.getString(R.string.like)
                }
            )
            val likeIv = helper.getView<ImageView>(R.id.mLikeIv)
            likeIv.setImageResource(if (comment.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray)
            likeIv.setOnClickListener(ReadCommentClickListener(comment, this))
            helper.setText(
                R.id.mTimeTv,
                TimeUtils.millis2String(comment.createTime.times(1000L), "yyyy-MM-dd HH:mm")
            )
            val replyTv = helper.getView<TextView>(R.id.mReplyTv)
            // With 3 replies the label is "3 " plus the reply string; with 0 it is the reply
            // string alone.
            val replyCountPrefix: String =
                if (comment.replyCount > 0) {
                    "${comment.replyCount} "
                } else {
                    ""
                }
            replyTv.text = replyCountPrefix + PaxApplication.appContext.getString(R.string.reply)
            replyTv.setOnClickListener(ActionClickListener(comment, this, helper, 26))
            val deleteBtn: View = helper.getView<TextView>(R.id.mDeleteBtn)
            val currentUser: UserInfo? = UserRepository.currentUser
            if (currentUser != null && comment.uid == currentUser.id) {
                ViewUtils.show(deleteBtn, true)
                deleteBtn.setOnClickListener(ReadCommentClickListener(this, comment, 3))
                // Returns early so the hide below runs only for rows the current user did not
                // write.
                return
            }
            ViewUtils.hide(deleteBtn, true)
        }
    }

    init {
        // Every list using this adapter gets the same load-more footer view.
        this.setLoadMoreView(ItemLoadMoreView(1))
    }
}
