/*
 * Binds each CommentEntity to a brief comment row with avatar, name, text and a like toggle.
 * Avatar and name both open the author's user page by uid, and a like tap edits the entity in the
 * backing list in place before redrawing the list.
 */
package com.mobile.shannon.pax.read.comment

import app.router.UserNavigator
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.user.userpage.UserActivity
import java.util.concurrent.CopyOnWriteArrayList
import com.mobile.shannon.pax.PaxApplication
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.ViewUtils
import app.ui.widget.ItemLoadMoreView

class BookCommentListAdapter(data: CopyOnWriteArrayList<CommentEntity>) : BaseQuickAdapter<CommentEntity, BaseViewHolder>(R.layout.item_book_brief_comment, data) {
    init {
        setLoadMoreView(ItemLoadMoreView(1))
    }

    override fun convert(holder: BaseViewHolder, item: CommentEntity?) {
        // A null row item is skipped, leaving the recycled row's views as they were.
        item ?: return

        val userIconIv = holder.getView<ImageView>(R.id.mUserIconIv)
        ViewUtils.loadImage(userIconIv, R.drawable.ic_default_head_icon, item.figureUrl)
        userIconIv.setOnClickListener {
            UserNavigator.startUserActivity(mContext, item.uid)
        }

        val userNameTv = holder.getView<TextView>(R.id.mUserNameTv)
        userNameTv.text = item.username
        userNameTv.setOnClickListener {
            UserNavigator.startUserActivity(mContext, item.uid)
        }

        holder.setText(R.id.mCommentTv, item.content)
        // A positive count shows as a number, so 3 shows "3"; zero or less shows the localized
        // like label instead.
        holder.setText(R.id.mLikeCountTv, if (item.likeCount > 0) "${item.likeCount}" else PaxApplication.instance.getString(R.string.like))
        val likeIv = holder.getView<ImageView>(R.id.mLikeIv)
        likeIv.setImageResource(if (item.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray)
        likeIv.setOnClickListener {
            // The count moves with the flag: liked with 5 becomes unliked with 4, and unliked with
            // 5 becomes liked with 6.
            if (item.isLike) {
                item.likeCount--
            } else {
                item.likeCount++
            }
            item.isLike = !item.isLike
            ResourceUtils.getScope(mContext).launch { }
            // Rebinding every row is what repaints this row's icon and count from the updated
            // entity.
            notifyDataSetChanged()
        }
    }
}
