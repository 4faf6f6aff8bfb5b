/*
 * Binds ReadMark thoughts into list rows. The public flags hide the icon, name or interaction bar,
 * and a non-blank keyword highlights matching text. Each button acts on the row's item. Like flips
 * the item's count and flag at once, then launches a coroutine. Reply either opens an input dialog
 * or the detail screen. Delete and the more button appear only for marks whose uid is the current
 * user's. The background work runs in coroutines on ResourceUtils.scopeOf(mContext), and the
 * companion methods launch on the same scope through context.
 */
package com.mobile.shannon.pax.user.userpage

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.navigation.AppNavigator
import app.router.UserNavigator
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.ViewUtils

class UserThoughtsAdapter(dataSet: List<ReadMark>) : BaseQuickAdapter<ReadMark, BaseViewHolder>(R.layout.item_user_open_thought, dataSet) {

    var hideUserName: Boolean = false

    var hideUserIcon: Boolean = false

    var hideInteraction: Boolean = false

    var keyword: String? = null

    /** Set by the lists of the user's own thoughts. */
    var isMine: Boolean = false

    var isEditable: Boolean = false

    var showSource: Boolean = false

    /**
     * Exposes the adapter's mContext so the companion methods can reach a coroutine scope from
     * just the adapter.
     */
    val context: android.content.Context get() = mContext

    override fun convert(helper: BaseViewHolder, item: ReadMark?) {
        // Null items are skipped, and the row keeps whatever views it had before.
        if (item == null) return
        helper.run {
            // User info
            getView<ImageView>(R.id.mUserIconIv).run {
                val iconUrl = item.figureUrl
                // The icon is hidden when the flag is set or the URL is null or blank. The click
                // to the user page is attached only when the icon is shown.
                if (hideUserIcon || iconUrl.isNullOrBlank()) {
                    ViewUtils.gone(this, true)
                } else {
                    ViewUtils.gone(this, false)
                    ViewUtils.loadImage(this, R.drawable.ic_default_head_icon, item.figureUrl)
                    setOnClickListener { UserNavigator.startUserActivity(mContext, item.uid) }
                }
            }
            getView<TextView>(R.id.mUserNameTv).run {
                ViewUtils.gone(this, hideUserName || item.username.isNullOrBlank())
                text = item.username
                setOnClickListener { UserNavigator.startUserActivity(mContext, item.uid) }
            }
            getView<ImageView>(R.id.mMoreBtn).run {
                // Uses invisible instead of gone, so the button keeps its space in rows of other
                // users.
                ViewUtils.invisible(this, item.uid != UserRepository.instance.userId)
                setOnClickListener { ReadHelper.showReadMarkMenu(mContext, item) }
            }

            getView<TextView>(R.id.mCommentTv).run {
                text = item.markContent
                // The text is set before highlighting. A null or blank keyword leaves the text as
                // it is. The same pattern repeats for the source and title views.
                keyword?.let {
                    if (!it.isBlank()) {
                        TimeTextUtils.highlightKeywords(this, arrayOf(keyword ?: ""), true)
                    }
                }
            }
            getView<TextView>(R.id.mSourceTv).run {
                ViewUtils.gone(this, item.originContent.isNullOrBlank())
                text = item.originContent
                keyword?.let {
                    if (!it.isBlank()) {
                        TimeTextUtils.highlightKeywords(this, arrayOf(keyword ?: ""), true)
                    }
                }
            }
            getView<TextView>(R.id.mSourceDiscoverTitleTv).run {
                ViewUtils.gone(this, item.title.isNullOrBlank())
                // The title is always wrapped in 《》 brackets. It is also assigned when the view is
                // gone because the title is blank.
                text = "《${item.title}》"
                keyword?.let {
                    if (!it.isBlank()) {
                        TimeTextUtils.highlightKeywords(this, arrayOf(keyword ?: ""), true)
                    }
                }
                // Does nothing when the context is not a PaxBaseActivity, because the coroutine is
                // launched on that activity.
                setOnClickListener {
                    (mContext as? PaxBaseActivity)?.launch(block = OpenThoughtSourceCoroutine(item, this@UserThoughtsAdapter))
                }
            }
            getView<TextView>(R.id.mTimeTv).run {
                // createTime is taken as seconds and turned into milliseconds before formatting.
                // For example, 60 becomes 60000 ms.
                text = TimeUtils.millis2String(item.createTime.toLong() * 1000L, "yyyy-MM-dd HH:mm")
            }


            // Private bg
            getView<View>(R.id.mPrivateLayout).run {
                // Shown only when isOpen is exactly false, so a null isOpen counts as public, and
                // only for the owner's own marks.
                val show = item.isOpen == false && item.uid == UserRepository.instance.userId
                ViewUtils.visible(this, show)
            }

            // Interactions
            getView<View>(R.id.mInteractionLayout).run {
                ViewUtils.gone(this, hideInteraction)

                // Like
                getView<TextView>(R.id.mLikeCountTv).text = if (item.likeCount > 0) item.likeCount.toString()
                else PaxApplication.instance.getString(R.string.like)
                // Optimistic update: with likeCount 3 and isLike true, the row becomes 2 and false
                // before the coroutine runs. Then notifyItemChanged redraws the row from the
                // changed item.
                getView<ViewGroup>(R.id.mLikeLayout).setOnClickListener {
                    if (item.isLike) {
                        item.likeCount = item.likeCount - 1
                    } else {
                        item.likeCount = item.likeCount + 1
                    }
                    item.isLike = !item.isLike
                    ResourceUtils.scopeOf(mContext).launch(block = LikeThoughtCoroutine(item))
                    notifyItemChanged(helper.layoutPosition)
                }
                // The icon follows isLike. Because the click handler calls notifyItemChanged, a
                // rebind picks up the flipped flag.
                getView<ImageView>(R.id.mLikeIv).setImageResource(if (item.isLike) R.drawable.ic_like_fill else R.drawable.ic_like)

                // Reply
                getView<TextView>(R.id.mReplyTv).text = if (item.replyCount > 0) item.replyCount.toString()
                else PaxApplication.instance.getString(R.string.comments)

                getView<ViewGroup>(R.id.mReplyLayout).setOnClickListener {
                    // With zero (or negative) replies, an input dialog opens and the entered text
                    // goes to ReplyThoughtCoroutine with this row's holder. Otherwise the detail
                    // screen lists the existing replies.
                    if (item.replyCount <= 0) {
                        ReadDialogHelper.showInputDialog(28, mContext, item.markContent ?: "", null, { content ->
                            ResourceUtils.scopeOf(mContext).launch(
                                    block = ReplyThoughtCoroutine(item, content, this@UserThoughtsAdapter, helper))
                        }, false)
                    } else {
                        AppNavigator.openReadMarkDetail(mContext, item.markId, null)
                    }
                }

                // Share
                getView<ViewGroup>(R.id.mShareLayout).setOnClickListener {
                    // Prefers originContent and falls back to markContent, then to an empty
                    // string. With origin "a" and mark "b", content is "a".
                    val content = if (!item.originContent.isNullOrBlank()) item.originContent
                    else if (!item.markContent.isNullOrBlank()) item.markContent else ""
                    // The thought is set only when both texts are present. With origin "a" and
                    // mark "b" it is "b". With a blank origin it is empty, because markContent is
                    // already the content.
                    val thought = if (!item.originContent.isNullOrBlank() && !item.markContent.isNullOrBlank()) item.markContent else ""
                    ShareHelper.startCommonShareCard(mContext, content, "", thought, 0, null)
                }
            }

            getView<TextView>(R.id.mDeleteBtn).run {
                val user = UserRepository.instance.currentUser
                // Requires a logged-in user whose id equals the mark's uid. For everyone else,
                // including logged-out users, the button is gone.
                if (user != null && item.uid == user.id) {
                    ViewUtils.visible(this, true)
                    setOnClickListener {
                        DialogHelper.showConfirmDialog(
                                mContext,
                                mContext.getString(R.string.thought),
                                mContext.getString(R.string.confirm_remove_note),
                                mContext.getString(R.string.confirm)
                        ) {
                            // The loading dialog opens before the delete coroutine starts. It is
                            // left to that coroutine's side to dismiss.
                            DialogHelper.showLoading(mContext)
                            ResourceUtils.scopeOf(mContext).launch(block = DeleteThoughtCoroutine(item, this@UserThoughtsAdapter))
                        }
                    }
                } else {
                    ViewUtils.gone(this, true)
                }
            }
        }
    }

    companion object {
        /** The delete confirm step: removes the thought, whose result ThoughtDeleteAction mode 1 applies to the list. */
        @JvmStatic
        fun onDeleteConfirmed(item: ReadMark, adapter: UserThoughtsAdapter) {
            // Scoped to the adapter's context, the same scope the row buttons use.
            ResourceUtils.scopeOf(adapter.context).launch { adapter.removeThoughtMark(item) }
        }

        /** The reply text entered for [item]: sends it; ThoughtReplyCallback mode 1 then updates the row. */
        @JvmStatic
        fun onReplyTextEntered(adapter: UserThoughtsAdapter, item: ReadMark, holder: BaseViewHolder, text: String) {
            ResourceUtils.scopeOf(adapter.context).launch { CommentSendTask(item, text, adapter, holder) }
        }
    }
}
