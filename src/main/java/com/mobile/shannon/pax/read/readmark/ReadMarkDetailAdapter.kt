/*
 * Binds the list on a read mark's detail screen, which holds three row types: type 1 is the mark
 * itself, type 2 is a reply and type 3 is an empty-state prompt. convert picks what to bind from
 * the row's view type and points each clickable view at a static helper in the companion object.
 * Java code can call the same helpers by passing the adapter in. The helpers use the adapter's
 * mContext to show dialogs, open user pages, or launch coroutines on the context's lifecycle scope
 * or on a hosting PaxBaseActivity. A reply's like state is changed in place on its ReadMarkReply
 * object, and then the whole list is redrawn.
 */
package com.mobile.shannon.pax.read.readmark

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.read.ReadMarkDetail
import com.mobile.shannon.pax.entity.read.ReadMarkReply
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import utils.ResourceUtils
import image.CoverImageTarget
import kotlinx.coroutines.launch
import app.router.UserNavigator
import viewutil.ViewUtils

/**
 * 张贴详情页中的回复列表的适配器
 */
class ReadMarkDetailAdapter(dataList: MutableList<MultiItemWrapper>) : BaseMultiItemQuickAdapter<MultiItemWrapper, BaseViewHolder>(dataList) {

    /**
     * A public read-only view of the base adapter's mContext, so callers outside the adapter can
     * reach the host context.
     */
    val context: Context get() = mContext

    companion object {

        /**
         * Returns the adapter's mContext. contextOf is a second entry point to the same value.
         */
        @JvmStatic
        fun getAdapterContext(adapter: ReadMarkDetailAdapter): Context? {
            return adapter.mContext
        }

        @JvmStatic
        fun contextOf(adapter: ReadMarkDetailAdapter): Context? = getAdapterContext(adapter)

        // The detail and reply rows' click targets in the order convert binds them, under the Java listeners' names.
        @JvmStatic
        fun onDetailUserClick(detail: ReadMarkDetail, adapter: ReadMarkDetailAdapter) = openSourceDiscover(detail, adapter)

        /**
         * Opens the user page of the detail's author through openDetailAuthorPage.
         */
        @JvmStatic
        fun onDetailLikeClick(detail: ReadMarkDetail, adapter: ReadMarkDetailAdapter) = openDetailAuthorPage(detail, adapter)

        /**
         * Asks for confirmation first, and removes the detail only when the user confirms.
         */
        @JvmStatic
        fun onDetailMoreClick(detail: ReadMarkDetail, adapter: ReadMarkDetailAdapter) = confirmDeleteDetail(detail, adapter)

        @JvmStatic
        fun onReplyUserClick(reply: ReadMarkReply, adapter: ReadMarkDetailAdapter) = openReplyAuthorPage(reply, adapter)

        /**
         * Opens the reply author's user page, which is the same target as onReplyUserClick.
         */
        @JvmStatic
        fun onReplyClick(reply: ReadMarkReply, adapter: ReadMarkDetailAdapter) = openReplyUserPage(reply, adapter)

        @JvmStatic
        fun onReplyLikeClick(reply: ReadMarkReply, adapter: ReadMarkDetailAdapter) = toggleReplyLike(reply, adapter)

        /**
         * Opens the write dialog with the reply's text filled in.
         */
        @JvmStatic
        fun onReplyMoreClick(reply: ReadMarkReply, adapter: ReadMarkDetailAdapter) = showReplyContentDialog(reply, adapter)

        @JvmStatic
        fun onReplyDeleteClick(reply: ReadMarkReply, adapter: ReadMarkDetailAdapter) = confirmDeleteReply(reply, adapter)

        /** Deletes the detail's mark on the server (the delete branch below). */
        @JvmStatic
        fun deleteReadMark(detail: ReadMarkDetail, adapter: ReadMarkDetailAdapter) = reportDetail(detail, adapter)

        /**
         * Takes the first wrapper whose itemType is 1 and casts its data. It returns null when
         * there is no such row or when the data is not a ReadMarkDetail.
         */
        @JvmStatic
        fun findDetailItem(adapter: ReadMarkDetailAdapter): ReadMarkDetail? {
            return adapter.data.find { it.itemType == 1 }?.data as? ReadMarkDetail
        }

        @JvmStatic
        fun showReplyContentDialog(reply: ReadMarkReply, adapter: ReadMarkDetailAdapter) {
            // The flag value 28 is passed through unchanged. The lambda gets the text the user
            // submits and passes it, with this reply, to sendReply.
            ReadDialogHelper.showWriteThoughtDialogByFlags(28, adapter.mContext, reply.content ?: "", null, { content: String -> sendReply(adapter, reply, content) }, false)
        }

        /**
         * The coroutine runs only when mContext is a PaxBaseActivity. With any other context,
         * nothing is launched.
         */
        @JvmStatic
        fun reportReply(reply: ReadMarkReply, adapter: ReadMarkDetailAdapter) {
            (adapter.mContext as? PaxBaseActivity)?.launch {
                replyRemoveCoroutine(reply, adapter)
            }
        }

        @JvmStatic
        fun toggleReplyLike(reply: ReadMarkReply, adapter: ReadMarkDetailAdapter) {
            // The count is changed before the flag flips. For example, with isLike true and
            // likeCount 5, the count becomes 4 and isLike becomes false.
            if (reply.isLike) {
                reply.likeCount -= 1
            } else {
                reply.likeCount += 1
            }
            reply.isLike = !reply.isLike

            // This is launched after the local flip, so the coroutine sees the reply's updated
            // isLike and likeCount.
            ResourceUtils.getLifecycleScope(adapter.mContext).launch {
                replyDeleteCoroutine(reply)
            }

            // Redraws every row, not only this one, so the like icon and count are refreshed from
            // the changed reply object.
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun confirmDeleteReply(reply: ReadMarkReply, adapter: ReadMarkDetailAdapter) {
            // Only the confirm action calls reportReply. The dialog attaches no other callback
            // here.
            DialogHelper.showConfirmDialog(
                    adapter.mContext,
                    adapter.mContext.getString(R.string.thought),
                    adapter.mContext.getString(R.string.confirm_delete_reply),
                    confirmText = adapter.mContext.getString(R.string.confirm),
                    onConfirm = { reportReply(reply, adapter) }
            )
        }

        @JvmStatic
        fun openSourceDiscover(detail: ReadMarkDetail, adapter: ReadMarkDetailAdapter) {
            // When the discover id is null or blank, the tap does nothing and no loading dialog
            // appears.
            if (!detail.discover?.id.isNullOrBlank()) {
                // 显示加载框并加载资源
                DialogHelper.showLoading(adapter.mContext)
                ResourceUtils.getLifecycleScope(adapter.mContext).launch {
                    discoverActionCoroutine(detail, adapter)
                }
            }
        }

        @JvmStatic
        fun confirmDeleteDetail(detail: ReadMarkDetail, adapter: ReadMarkDetailAdapter) {
            // A type of "question" gets the question wording. Any other type, including null, gets
            // the note wording.
            val content = if (detail.type == "question") adapter.mContext.getString(R.string.confirm_remove_question) else adapter.mContext.getString(R.string.confirm_remove_note)
            DialogHelper.showConfirmDialog(
                    adapter.mContext,
                    adapter.mContext.getString(R.string.delete),
                    content,
                    onConfirm = { reportDetail(detail, adapter) }
            )
        }

        /**
         * Like reportReply, this launches only when the context is a PaxBaseActivity.
         */
        @JvmStatic
        fun reportDetail(detail: ReadMarkDetail, adapter: ReadMarkDetailAdapter) {
            (adapter.mContext as? PaxBaseActivity)?.launch {
                detailDeleteCoroutine(detail, adapter)
            }
        }

        @JvmStatic
        fun openDetailAuthorPage(detail: ReadMarkDetail, adapter: ReadMarkDetailAdapter) {
            UserNavigator.startUserActivity(adapter.mContext, detail.uid)
        }

        @JvmStatic
        fun openReplyAuthorPage(reply: ReadMarkReply, adapter: ReadMarkDetailAdapter) {
            UserNavigator.startUserActivity(adapter.mContext, reply.uid)
        }

        @JvmStatic
        fun openReplyUserPage(reply: ReadMarkReply, adapter: ReadMarkDetailAdapter) {
            UserNavigator.startUserActivity(adapter.mContext, reply.uid)
        }

        /**
         * Launches on the context's lifecycle scope and passes both the reply being answered and
         * the text typed in the dialog.
         */
        @JvmStatic
        fun sendReply(adapter: ReadMarkDetailAdapter, currentReply: ReadMarkReply, content: String) {
            ResourceUtils.getLifecycleScope(adapter.mContext).launch {
                replyEditCoroutine(currentReply, content, adapter)
            }
        }
    }

    /**
     * When this is null, no reply row is highlighted. When it matches a reply's commentId, that
     * row gets the tinted background.
     */
    @JvmField
    var highlightCommentId: Int? = null

    /** Asks before deleting [reply]; [choice] is the picked menu entry. */
    fun confirmDelete(reply: ReadMarkReply, choice: String) = confirmDeleteReply(reply, this)

    /** The id of the read mark whose detail and replies this list shows. */
    var detailId: Int = -1

    /**
     * Binding is chosen by helper.itemViewType. For types 1 and 2, a row whose data is missing or
     * of the wrong class is left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemWrapper) {
        val itemWrapper = item
        when (helper.itemViewType) {
            1 -> {
                // 设置贴子详情视图内容
                itemWrapper.data?.let { it as? ReadMarkDetail }?.let { detail ->
                    // 设置内容区域的点击事件
                    val pageView = helper.getView<View>(R.id.mContentContainer)
                    // A tap on the content area does the same as openSourceDiscover, so it does
                    // nothing when the detail has no discover id.
                    pageView.setOnClickListener { openSourceDiscover(detail, this) }

                    // 设置用户头像
                    val userIconIv = helper.getView<ImageView>(R.id.mUserIconIv)
                    ViewUtils.loadImage(userIconIv, R.drawable.ic_default_head_icon, detail.figure_url)
                    // 头像点击事件
                    userIconIv.setOnClickListener { openDetailAuthorPage(detail, this) }

                    // 设置用户名
                    helper.setText(R.id.mUserNameTv, detail.username)

                    // 设置评论内容
                    helper.setText(R.id.mCommentTv, detail.mark_content)

                    // 设置资源名称
                    helper.setText(R.id.mSourceTitleTv, detail.discover?.showTitle)

                    // 设置资源作者
                    val sourceAuthorTv = helper.getView<TextView>(R.id.mSourceAuthorTv)
                    ViewUtils.setGone(sourceAuthorTv, detail.discover?.showAuthor.isNullOrBlank())
                    sourceAuthorTv.text = detail.discover?.showAuthor

                    // 设置时间
                    helper.setText(R.id.mTimeTv, TimeUtils.millis2String(detail.created_time * 1000L, "yyyy-MM-dd HH:mm"))

                    // 设置评论数
                    val replyCountTv = helper.getView<TextView>(R.id.mReplyCountTv)
                    // With reply_count 3 and type "question", the label reads the answers string
                    // followed by "（3）". When reply_count is 0 or less, the view is gone and the
                    // label carries no count.
                    ViewUtils.setGone(replyCountTv, detail.reply_count <= 0)
                    var replyText = (if (detail.type == "question") mContext.getString(R.string.answers) else mContext.getString(R.string.reply))
                    if (detail.reply_count > 0) {
                        replyText += "（${detail.reply_count}）"
                    }
                    replyCountTv.text = replyText

                    // 设置资源没找到时的内容，本情况不显示 UI 资源信息
                    val sourceContainer = helper.getView<View>(R.id.mSourceContainer)
                    // The whole source block is hidden only when both the origin text and the
                    // discover id are blank or null. If either one is present, the block stays and
                    // its inner parts hide themselves.
                    ViewUtils.setGone(sourceContainer, detail.origin_content.isNullOrBlank() && detail.discover?.id.isNullOrBlank())
                    val originTv = helper.getView<TextView>(R.id.mSourceTv)
                    ViewUtils.setGone(originTv, detail.origin_content.isNullOrBlank())
                    originTv.text = detail.origin_content

                    // 设置图书封面
                    val sizePx = SizeUtils.dp2px(40.0f)
                    // The 40dp size is converted to pixels for the device and passed to
                    // CoverImageTarget. The placeholder cover shows until the image loads.
                    val coverIv = helper.getView<ImageView>(R.id.mSourceCoverIv)
                    Glide.with(mContext)
                            .load(detail.discover?.image_url)
                            .placeholder(R.mipmap.ic_book_cover)
                            .into(CoverImageTarget(coverIv, sizePx, true))

                    // 设置搜索到资源时的内容
                    val sourceLayout = helper.getView<View>(R.id.mSourceLayout)
                    // Without a discover id, only the matched-resource layout is hidden, so the
                    // origin text can still show on its own.
                    ViewUtils.setGone(sourceLayout, detail.discover?.id.isNullOrBlank())

                    // 设置私密状态
                    val privateLayout = helper.getView<View>(R.id.mPrivateLayout)
                    // The private marker is hidden only when is_open is exactly true. Both null
                    // and false show it.
                    ViewUtils.setGone(privateLayout, detail.is_open == true)

                    // 设置删除按钮
                    val deleteBtn = helper.getView<TextView>(R.id.mDeleteBtn)
                    val currentUser = UserRepository.currentUser
                    // The delete button shows only on the signed-in user's own detail. When no one
                    // is signed in, or the uid differs, the button is gone.
                    if (currentUser != null && detail.uid == currentUser.id) {
                        ViewUtils.setVisible(deleteBtn, true)
                        deleteBtn.setOnClickListener { confirmDeleteDetail(detail, this) }
                    } else {
                        ViewUtils.setGone(deleteBtn, true)
                    }
                }
            }
            2 -> {
                // 设置评论视图内容
                itemWrapper.data?.let { it as? ReadMarkReply }?.let { reply ->
                    // 设置回复内容的背景色
                    val containerView = helper.getView<ViewGroup>(R.id.mContentContainer)
                    // With no highlight id set, every reply uses the main background attribute
                    // color. With an id set, only the matching commentId row gets the 3 percent
                    // black tint.
                    containerView.setBackgroundColor(
                            if (highlightCommentId != null) {
                                if (highlightCommentId == reply.commentId) {
                                    ContextCompat.getColor(mContext, R.color.black_3_percent)
                                } else {
                                    ResourceUtils.getAttrColor(mContext, R.attr.mainBackgroundColor)
                                }
                            } else {
                                ResourceUtils.getAttrColor(mContext, R.attr.mainBackgroundColor)
                            }
                    )

                    val userIconIv = helper.getView<ImageView>(R.id.mUserIconIv)
                    ViewUtils.loadImage(userIconIv, R.drawable.ic_default_head_icon, reply.figureUrl)
                    userIconIv.setOnClickListener { openReplyAuthorPage(reply, this) }

                    val userNameTv = helper.getView<TextView>(R.id.mUserNameTv)
                    userNameTv.text = reply.username
                    userNameTv.setOnClickListener { openReplyUserPage(reply, this) }

                    helper.setText(R.id.mCommentTv, reply.content)

                    // A count of 0 or less shows the "like" string in place of a number. For
                    // example, 0 becomes the like text and 2 becomes "2".
                    helper.setText(R.id.mLikeCountTv, if (reply.likeCount > 0) "${reply.likeCount}" else com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.like))
                    val likeIconIv = helper.getView<ImageView>(R.id.mLikeIv)
                    // The icon is chosen from isLike on each bind, which is why toggleReplyLike
                    // only has to redraw the list.
                    likeIconIv.setImageResource(if (reply.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray)
                    likeIconIv.setOnClickListener { toggleReplyLike(reply, this) }

                    // createTime is in seconds, so it is multiplied by 1000 to get milliseconds.
                    // For example, 60 becomes 60000 ms before formatting.
                    helper.setText(R.id.mTimeTv, TimeUtils.millis2String(reply.createTime * 1000L, "yyyy-MM-dd HH:mm"))

                    val replyTv = helper.getView<TextView>(R.id.mReplyTv)
                    replyTv.text = com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.reply)
                    // The reply link opens the same write dialog as onReplyMoreClick. What the
                    // user submits is sent through sendReply.
                    replyTv.setOnClickListener { showReplyContentDialog(reply, this) }

                    val deleteBtn = helper.getView<TextView>(R.id.mDeleteBtn)
                    val currentUser = UserRepository.currentUser
                    // Same ownership rule as the detail row: delete is offered only when reply.uid
                    // equals the signed-in user's id.
                    if (currentUser != null && reply.uid == currentUser.id) {
                        ViewUtils.setVisible(deleteBtn, true)
                        deleteBtn.setOnClickListener { confirmDeleteReply(reply, this) }
                    } else {
                        ViewUtils.setGone(deleteBtn, true)
                    }
                }
            }
            // An empty-state row. Its data is a String that selects answer wording or reply
            // wording, and the language check picks Chinese or English text.
            3 -> {
                val titleTv = helper.getView<TextView>(R.id.mTitleTv)
                val descriptionTv = helper.getView<TextView>(R.id.mDescriptionTv)

                // When the data is not a String, dataStr is null, so the non-question wording
                // ("replies") is used.
                val dataStr = itemWrapper.data as? String
                titleTv.text = if (LanguageUtils.isChinese()) "虚位以待" else "Submit your ${if (dataStr == "question") "answers" else "replies"}！"
                descriptionTv.text = if (LanguageUtils.isChinese()) "目前还没有人进行${if (dataStr == "question") "回答" else "回复"}" else "No ${if (dataStr == "question") "answers" else "replies"} were found."
            }
        }
    }
}
