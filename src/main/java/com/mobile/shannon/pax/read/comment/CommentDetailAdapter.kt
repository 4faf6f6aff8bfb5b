/*
 * Binds the rows of a comment-detail list: a root comment with an optional card for the content it
 * was posted on, a second comment layout, a reply-count row and reply rows. Each row type reads
 * its entity from CommentDetailItem.data and fills its views. Its like, delete, reply and profile
 * clicks change the entity in place and then launch coroutine work on the context's scope. Code
 * outside the adapter sets the origin fields and firstComment/parentComment before binding; they
 * decide whether the origin card shows and whether comment text gets a quoted "//@name: text"
 * suffix. The companion lets outside code reach the context and start the reply and origin-source
 * launches.
 */
package com.mobile.shannon.pax.read.comment

import app.router.UserNavigator
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.user.userpage.UserActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import utils.getCoroutineScope
import viewutil.loadImage
import viewutil.setGone
import viewutil.setVisible

/**
 * The row layout is chosen by holder.itemViewType (1 to 4), and each branch casts item.data to the
 * entity it expects; a row whose data has another type is left unbound, except the count row.
 */
class CommentDetailAdapter(data: MutableList<CommentDetailItem>?) :
    BaseMultiItemQuickAdapter<CommentDetailItem, BaseViewHolder>(data) {

    /**
     * These describe the content the comments belong to; the title and author here decide whether
     * a type 1 row shows its origin-content card.
     */
    var originContentSource: String? = null
    var originContentMode: Int = 0
    var originContentAuthor: String? = null
    var originContentTitle: String? = null
    var originContentCover: String? = null
    var originContentLink: String? = null

    /**
     * Compared by id in type 2 rows: a quote of firstComment is appended only when both are set
     * and their ids differ.
     */
    var firstComment: CommentEntity? = null
    var parentComment: CommentEntity? = null

    /** The root comment, whose reply count the count row shows. */
    val appComment: CommentEntity? get() = parentComment

    /**
     * Recycled holders keep old listeners and visibility, so every branch resets the icon, text,
     * listeners and delete-button visibility on each bind.
     */
    override fun convert(holder: BaseViewHolder, item: CommentDetailItem) {
        when (holder.itemViewType) {
            1 -> {
                (item.data as? CommentEntity)?.also {
                    val mUserIconIv = holder.getView<ImageView>(R.id.mLzUserIconIv)
                    val mUserNameTv = holder.getView<TextView>(R.id.mLzUserNameTv)
                    val mCommentTv = holder.getView<TextView>(R.id.mLzCommentTv)
                    val mTimeTv = holder.getView<TextView>(R.id.mLzTimeTv)
                    val mLikeIv = holder.getView<ImageView>(R.id.mLzLikeIv)
                    val mLikeCountTv = holder.getView<TextView>(R.id.mLzLikeCountTv)
                    val mDeleteBtn = holder.getView<TextView>(R.id.mLzDeleteBtn)

                    val mOriginContentImageIv = holder.getView<ImageView>(R.id.mOriginContentImageIv)
                    val mOriginContentTitleTv = holder.getView<TextView>(R.id.mOriginContentTitleTv)
                    val mOriginContentAuthorTv = holder.getView<TextView>(R.id.mOriginContentAuthorTv)
                    val mOriginContentContainer = holder.getView<ViewGroup>(R.id.mOriginContentContainer)

                    // Filled once the origin content is loaded; deleting waits for it.
                    val originContentRef = Ref.ObjectRef<com.mobile.shannon.pax.entity.file.common.PaxFileMetadata?>()
                    // The card is hidden, and nothing is loaded, when either the title or the
                    // author is null or blank. In that case originContentRef stays null, so the
                    // delete button below only shows the loading toast.
                    if (originContentTitle.isNullOrBlank() || originContentAuthor.isNullOrBlank()) {
                        mOriginContentContainer.setGone(true)
                    } else {
                        mOriginContentContainer.setVisible(true)
                        // The launch gets the views and the ref so the loader can fill the card
                        // and set ref.element once the metadata is there.
                        mContext.getCoroutineScope().launch {
                            this@CommentDetailAdapter.loadOriginContent(originContentRef, mOriginContentImageIv, mOriginContentTitleTv, mOriginContentAuthorTv, mOriginContentContainer)
                        }
                    }

                    mUserIconIv.loadImage(R.drawable.ic_default_head_icon, it.figureUrl)
                    mUserNameTv.text = it.username
                    mCommentTv.text = it.content
                    // createTime is taken as seconds; multiplying by 1000 gives the milliseconds
                    // TimeUtils.millis2String expects.
                    mTimeTv.text = TimeUtils.millis2String(it.createTime * 1000, "yyyy-MM-dd HH:mm")
                    mLikeIv.setImageResource(if (it.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray)
                    // The toggle is applied locally first, then sent. For example, isLike false
                    // with likeCount 0 becomes isLike true with likeCount 1 and shows "1"; tapping
                    // again returns to 0 and shows the like label.
                    mLikeIv.setOnClickListener { _ ->
                        if (it.isLike) it.likeCount -= 1 else it.likeCount += 1
                        it.isLike = !it.isLike
                        mLikeIv.setImageResource(if (it.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray)
                        // A count of zero or less shows the like label instead of a number.
                        mLikeCountTv.text = if (it.likeCount > 0) it.likeCount.toString() else PaxApplication.appContext.getString(R.string.like)
                        mContext.getCoroutineScope().launch {
                            likeRootComment(it)
                        }
                    }
                    mLikeCountTv.text = if (it.likeCount > 0) it.likeCount.toString() else PaxApplication.appContext.getString(R.string.like)

                    val currentUser = UserRepository.currentUser
                    // The delete button appears only on the signed-in user's own comment; with no
                    // current user it is always hidden.
                    if (currentUser != null && it.uid == currentUser.id) {
                        mDeleteBtn.setVisible(true)
                        mDeleteBtn.setOnClickListener { _ ->
                            if (originContentRef.element == null) {
                                PrefUtils.showToast(mContext.getString(R.string.data_loading_hint))
                                return@setOnClickListener
                            }
                            val title = PaxApplication.appContext.getString(R.string.confirm_delete)
                            DialogHelper.showConfirmDialog(
                                mContext,
                                title,
                                "${PaxApplication.appContext.getString(R.string.confirm_delete)}\uff1a\u300c${it.content}\u300d?",
                                PaxApplication.appContext.getString(R.string.confirm)
                            ) {
                                // Runs only after the user confirms; it gets the ref that is known
                                // to be filled at this point.
                                mContext.getCoroutineScope().launch {
                                    this@CommentDetailAdapter.loadOriginSource(originContentRef)
                                }
                            }
                        }
                    } else {
                        mDeleteBtn.setGone(true)
                    }
                }
            }

            2 -> {
                (item.data as? CommentEntity)?.also {
                    val mReplyArea = holder.getView<ViewGroup>(R.id.mReplyArea)

                    val mUserIconIv = holder.getView<ImageView>(R.id.mUserIconIv)
                    val mUserNameTv = holder.getView<TextView>(R.id.mUserNameTv)
                    val mCommentTv = holder.getView<TextView>(R.id.mCommentTv)
                    val mTimeTv = holder.getView<TextView>(R.id.mTimeTv)
                    val mLikeIv = holder.getView<ImageView>(R.id.mLikeIv)
                    val mLikeCountTv = holder.getView<TextView>(R.id.mLikeCountTv)
                    val mDeleteBtn = holder.getView<TextView>(R.id.mDeleteBtn)

                    mUserIconIv.loadImage(R.drawable.ic_default_head_icon, it.figureUrl)
                    mUserNameTv.text = it.username
                    // For example, firstComment id 7 and parentComment id 3 give true, so the text
                    // becomes "content  //@name: firstContent"; equal ids or a null side keep the
                    // plain content.
                    val existReplyToReply = firstComment != null && parentComment != null && firstComment!!.id != parentComment!!.id
                    mCommentTv.text = if (existReplyToReply) {
                        "${it.content}  //@${firstComment!!.username}: ${firstComment!!.content}"
                    } else {
                        it.content
                    }
                    mTimeTv.text = TimeUtils.millis2String(it.createTime * 1000, "yyyy-MM-dd HH:mm")
                    mLikeIv.setImageResource(if (it.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray)
                    // This is the same optimistic toggle as in type 1 rows, but it launches
                    // likeReplyComment.
                    mLikeIv.setOnClickListener { _ ->
                        if (it.isLike) it.likeCount -= 1 else it.likeCount += 1
                        it.isLike = !it.isLike
                        mLikeIv.setImageResource(if (it.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray)
                        mLikeCountTv.text = if (it.likeCount > 0) it.likeCount.toString() else PaxApplication.appContext.getString(R.string.like)
                        mContext.getCoroutineScope().launch {
                            likeReplyComment(it)
                        }
                    }
                    mLikeCountTv.text = if (it.likeCount > 0) it.likeCount.toString() else PaxApplication.appContext.getString(R.string.like)

                    val currentUser = UserRepository.currentUser
                    if (currentUser != null && it.uid == currentUser.id) {
                        mDeleteBtn.setVisible(true)
                        mDeleteBtn.setOnClickListener { _ ->
                            val title = PaxApplication.appContext.getString(R.string.confirm_delete)
                            DialogHelper.showConfirmDialog(
                                mContext,
                                title,
                                "${PaxApplication.appContext.getString(R.string.confirm_delete_comment)}\uff1a\u300c${it.content}\u300d?",
                                PaxApplication.appContext.getString(R.string.confirm)
                            ) {
                                // The entity and this row's reply area are passed to the launched
                                // job once the user confirms.
                                mContext.getCoroutineScope().launch {
                                    replyAreaLoadJob(it, mReplyArea)
                                }
                            }
                        }
                    } else {
                        mDeleteBtn.setGone(true)
                    }
                }
            }

            3 -> {
                // The count comes from item.data as an Int; for example, data 5 shows the
                // all-replies label followed by "(5)".
                holder.getView<TextView>(R.id.mReplyCountTv).text = "${mContext.getString(R.string.all_replies)}(${item.data as? Int})"
            }

            4 -> {
                (item.data as? CommentReplyEntity)?.let {
                    val mUserIconIv = holder.getView<ImageView>(R.id.mUserIconIv)
                    // Here null is passed instead of the default head icon that type 1 and type 2
                    // rows use.
                    mUserIconIv.loadImage(null, it.figureUrl)
                    // The avatar and the name both open the replier's page for its uid.
                    mUserIconIv.setOnClickListener { _ ->
                        UserNavigator.startUserActivity(mContext, it.uid)
                    }
                    val mUserNameTv = holder.getView<TextView>(R.id.mUserNameTv)
                    mUserNameTv.text = it.username
                    mUserNameTv.setOnClickListener { _ ->
                        UserNavigator.startUserActivity(mContext, it.uid)
                    }
                    holder.setText(
                        R.id.mCommentTv,
                        if (it.parentComment != null) {
                            if (parentComment != null && it.parentComment?.id == parentComment?.id) {
                                it.content
                            } else {
                                "${it.content}  //@${it.parentComment?.username}: ${it.parentComment?.content}"
                            }
                        } else {
                            it.content
                        }
                    )
                    holder.setText(R.id.mLikeCountTv, if (it.likeCount > 0) it.likeCount.toString() else PaxApplication.appContext.getString(R.string.like))
                    val mLikeIv = holder.getView<ImageView>(R.id.mLikeIv)
                    mLikeIv.setImageResource(if (it.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray)
                    mLikeIv.setOnClickListener { _ ->
                        if (it.isLike) it.likeCount -= 1 else it.likeCount += 1
                        it.isLike = !it.isLike
                        // Unlike types 1 and 2, no views are set directly; a full rebind redraws
                        // this row's icon and count from the changed entity.
                        notifyDataSetChanged()
                        mContext.getCoroutineScope().launch {
                            replyDeleteJob(it)
                        }
                    }
                    holder.setText(R.id.mTimeTv, TimeUtils.millis2String(it.createTime * 1000, "yyyy-MM-dd HH:mm"))
                    val mReplyTv = holder.getView<TextView>(R.id.mReplyTv)
                    mReplyTv.text = PaxApplication.appContext.getString(R.string.reply)
                    mReplyTv.setOnClickListener { _ ->
                        ReadDialogHelper.showInputDialog(0, mContext, it.content ?: "", null, { replyContent: String ->
                            mContext.getCoroutineScope().launch {
                                replySendJob(it, replyContent, this@CommentDetailAdapter)
                            }
                        }, false)
                    }

                    val mDeleteBtn = holder.getView<TextView>(R.id.mDeleteBtn)
                    val currentUser = UserRepository.currentUser
                    if (currentUser != null && it.uid == currentUser.id) {
                        mDeleteBtn.setVisible(true)
                        mDeleteBtn.setOnClickListener { _ ->
                            val activity = mContext as AppCompatActivity
                            val title = PaxApplication.appContext.getString(R.string.confirm_delete)
                            DialogHelper.showConfirmDialog(
                                activity,
                                title,
                                "${PaxApplication.appContext.getString(R.string.confirm_delete_comment)}\uff1a\u300c${it.content}\u300d?",
                                PaxApplication.appContext.getString(R.string.confirm)
                            ) {
                                // Gets the holder as well as the entity and adapter, so the
                                // launched job can act on this row.
                                mContext.getCoroutineScope().launch { replyHelperLoadJob(it, this@CommentDetailAdapter, holder) }
                            }
                        }
                    } else {
                        mDeleteBtn.setGone(true)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Lets code outside the adapter reach its protected mContext.
         */
        fun getAdapterContext(adapter: CommentDetailAdapter): android.content.Context = adapter.mContext

        /**
         * Starts the same launch that a type 4 row's reply dialog starts, for callers that already
         * have the reply text.
         */
        fun sendReply(adapter: CommentDetailAdapter, item: CommentReplyEntity, replyContent: String) {
            adapter.mContext.getCoroutineScope().launch { replySendJob(item, replyContent, adapter) }
        }

        // The delete confirm action of the root comment (PaxDispatchAction 16): the same request as the delete button's.
        fun loadOriginContent(adapter: CommentDetailAdapter, ref: Ref.ObjectRef<*>) {
            // The cast is not checked at run time; a ref that holds something other than
            // PaxFileMetadata only fails when its element is read as metadata.
            @Suppress("UNCHECKED_CAST")
            val source = ref as Ref.ObjectRef<com.mobile.shannon.pax.entity.file.common.PaxFileMetadata?>
            adapter.mContext.getCoroutineScope().launch { adapter.loadOriginSource(source) }
        }
    }
}
