/*
 * Shows a comment notification in detail from the CommentDetail serialized in the intent under
 * "comment_data". The list starts with the root comment as type 1 and may add the reply as type 2.
 * The adapter maps types 1 to 4 to layouts and receives the source fields. Reply loading starts at
 * INITIAL_PAGE and runs in a coroutine only when a root comment exists.
 */
package com.mobile.shannon.pax.read.comment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityCommentDetailBinding
import com.mobile.shannon.pax.entity.notification.CommentDetail
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import app.ui.widget.ItemLoadMoreView

class CommentDetailActivity : PaxBaseActivity() {

    companion object {
        const val INITIAL_PAGE = 0

        const val defaultCode = 0
    }

    override fun getPageName(): String = "评论详情页"

    internal val binding by lazy { ActivityCommentDetailBinding.inflate(layoutInflater) }
    /**
     * Reads as null when the extra is missing or is not a CommentDetail.
     */
    val detail by lazy { intent.getSerializableExtra("comment_data") as? CommentDetail }

    /**
     * Shared with the adapter as its data, so items added here are the rows it shows.
     */
    internal val items = CopyOnWriteArrayList<CommentDetailItem>()
    internal var adapter: CommentDetailAdapter? = null
    /**
     * Reset to INITIAL_PAGE in initView before each load.
     */
    internal var pageIndex = INITIAL_PAGE
    var currentItem: CommentDetailItem? = null

    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
        pageIndex = INITIAL_PAGE
        loadComments()
    }

    override fun initData() {
        if (detail == null) {
            finish()
        }
        binding.mBackBtn.setOnClickListener {
            finish()
        }
        items.add(CommentDetailItem(detail?.rootComment, 1))
        // For a "like" notification only the root comment row is listed; any other notifyType,
        // null included, adds the reply row too.
        if (detail?.notifyType != "like") {
            items.add(CommentDetailItem(detail?.replyComment, 2))
        }
        adapter = CommentDetailAdapter(items).apply {
            setLoadMoreView(ItemLoadMoreView(1))
            addItemType(1, R.layout.item_comment_lz_area)
            addItemType(2, R.layout.item_comment_reply_area)
            addItemType(3, R.layout.item_comment_reply_count)
            addItemType(4, R.layout.item_read_sub_comment)
            originContentSource = detail?.sourceType
            // Falls back to -1 when detail or its sourceId is null.
            originContentMode = detail?.sourceId ?: -1
            originContentAuthor = detail?.discoverType
            originContentTitle = detail?.discoverId
            originContentCover = detail?.imageUrl
            originContentLink = detail?.title
            firstComment = detail?.parentComment
            parentComment = detail?.rootComment
        }
        binding.mList.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // If the drawable can't be resolved, the decoration keeps its default divider.
                    ContextCompat.getDrawable(context, R.drawable.shape_divider_light_gray)?.also {
                        setDrawable(it)
                    }
                }
            )
            adapter = this@CommentDetailActivity.adapter
        }
    }

    fun loadComments() {
        // Without a root comment there is nothing to load replies for, so no coroutine starts.
        detail?.rootComment ?: return
        launch {
            loadRootCommentReplies()
        }
    }
}
