/*
 * Shows the detail page of one read mark. initView launches ReadMarkDetailLoader for this
 * activity, and initData wires the click handlers and the list's layout. The loader and handlers
 * share readMarkDetail and detailAdapter through public fields. refreshLikeState redraws the like
 * icon and count from readMarkDetail, and refreshReplyList highlights and scrolls to the reply
 * named by the intent. ReadMarkListUpdateEvent messages, handled on the main thread, keep the
 * shown mark in step with edits and close the page on delete.
 */
package com.mobile.shannon.pax.read.readmark

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityReadmarkDetailBinding
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.read.ReadMarkDetail
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReadMarkDetailActivity : PaxBaseActivity() {

    @JvmField
    var readMarkDetail: ReadMarkDetail? = null
    var detailAdapter: ReadMarkDetailAdapter? = null

    // 阅读标记 id，由打开本页的 intent 传入
    val id = lazy { intent.getIntExtra("read_mark_id", -1) }

    val detailPageName = "想法详情页"

    override fun getPageName() = detailPageName

    override fun getViewBinding(): ViewBinding = binding

    val binding: ActivityReadmarkDetailBinding by lazy {
        ActivityReadmarkDetailBinding.inflate(layoutInflater)
    }
    
    override fun initView() {
        launch { ReadMarkDetailLoader(this@ReadMarkDetailActivity).load() }
    }

    override fun initData() {
        // Every listener gets this activity and an index that tells the shared handler which view
        // was clicked.
        binding.b.setOnClickListener(ReadMarkDetailClickListener(this@ReadMarkDetailActivity, 0))
        binding.i.setOnClickListener(ReadMarkDetailClickListener(this@ReadMarkDetailActivity, 1))

        binding.g.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ReadMarkDetailActivity)
        }

        binding.c.setOnClickListener(ReadMarkDetailClickListener(this@ReadMarkDetailActivity, 2))
        binding.e.setOnClickListener(ReadMarkDetailClickListener(this@ReadMarkDetailActivity, 3))
        binding.j.setOnClickListener(ReadMarkDetailClickListener(this@ReadMarkDetailActivity, 4))

    }

    /** Highlights the reply this page was opened for ("reply_id") and scrolls to it. */
    fun refreshReplyList() {
        val replyId = intent.getIntExtra("reply_id", -1)
        // Returns early when there is no adapter yet or no reply_id extra. An id missing from the
        // list still sets the highlight and redraws, but skips the scroll.
        val adapter = detailAdapter ?: return
        if (replyId == -1) return
        adapter.highlightCommentId = replyId
        // Matches only rows whose data is a ReadMarkReply with that commentId; if none match, the
        // result is -1.
        val position = adapter.data.indexOfFirst { (it.data as? com.mobile.shannon.pax.entity.read.ReadMarkReply)?.commentId == replyId }
        adapter.notifyDataSetChanged()
        if (position >= 0) binding.g.scrollToPosition(position)
    }

    fun refreshLikeView() = refreshLikeState()

    // 刷新点赞图标与点赞数。
    fun refreshLikeState() {
        // Does nothing until readMarkDetail is loaded; a like_count of 0 shows the like label
        // instead of a number.
        readMarkDetail?.let { detail ->
            if (detail.is_like) {
                binding.d.setImageResource(R.drawable.ic_like_fill)
            } else {
                binding.d.setImageResource(R.drawable.ic_like)
            }
            binding.f.text = if (detail.like_count > 0) {
                "${detail.like_count}"
            } else {
                getString(R.string.like)
            }
        }
    }

    // 同步公开状态和文本内容变化。
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        // Any "delete" event finishes the page, whatever readMarkId it carries. "create" is
        // ignored, and "modify" applies only to the mark shown here.
        when (event.type) {
            "create" -> {}
            "delete" -> finish()
            "modify" -> {
                if (event.readMarkId == readMarkDetail?.id) {
                    event.isOpen?.let { isOpen -> readMarkDetail?.is_open = isOpen }
                    // The text is replaced only when it is non-blank and different, so a modify
                    // event with blank text keeps the current text; a null isOpen also leaves
                    // is_open unchanged.
                    if (!event.markContent.isNullOrBlank() && event.markContent != readMarkDetail?.mark_content) {
                        event.markContent?.let { content -> readMarkDetail?.mark_content = content }
                    }
                    // Redraws only row 0 of the list.
                    detailAdapter?.notifyItemChanged(0)
                }
            }
        }
    }
    
    companion object {
        /**
         * All three constants in this companion equal 0.
         */
        const val DEFAULT_FLAG = 0

        /** The same default under the names the Java notification handlers read. */
        const val defaultCode = DEFAULT_FLAG
        const val DEFAULT_VALUE = DEFAULT_FLAG

        /** Opens the detail of a question or answer: its mark, and its reply when it is one. */
        fun start(context: android.content.Context, item: com.mobile.shannon.pax.entity.read.QALike) =
            app.navigation.AppNavigator.openReadMarkDetail(context, item.readMarkId(), item.replyId())
    }
}
