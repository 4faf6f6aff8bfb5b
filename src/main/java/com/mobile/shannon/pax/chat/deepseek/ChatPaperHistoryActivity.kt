/*
 * Lists past chat conversations page by page, with a search box and a detail panel that previews a
 * conversation's messages through a ChatPaperAdapter. Loading goes through getPaperHistory. A
 * fresh load resets cursor and histories, then the work passes to paperHistoryFetch in a
 * coroutine. Results are appended by buildHistoryList and shown by didUpdateHistory. The
 * conversation adapter is built over the histories list itself, so appending to that list and
 * notifying is enough to update the rows. conversationAdapter and chatAdapter exist only after
 * initData has run.
 */
package com.mobile.shannon.pax.chat.deepseek

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityChatPaperHistoryBinding
import com.mobile.shannon.pax.entity.algo.ChatConversation
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import viewutil.ListenerHolder
import viewutil.gone
import viewutil.inVisible
import viewutil.visible
import kotlinx.coroutines.launch
import app.ui.widget.ItemLoadMoreView
import utils.getThemeColor

class ChatPaperHistoryActivity : PaxBaseActivity() {

    var pageIndex = DEFAULT_VALUE

    /**
     * Backing list of the conversation adapter; BaseQuickAdapter keeps this same list instance, so
     * changes here show up after a notify.
     */
    val histories = ArrayList<ChatConversation>()

    var conversationAdapter: ChatConversationAdapter? = null

    lateinit var chatAdapter: ChatPaperAdapter

    var searchKeyword: String? = null

    @JvmField
    var selectedConversation: ChatConversation? = null

    val pageSize = 20

    /** The last loaded conversation id; the next page starts after it. */
    var cursor: String? = null

    /**
     * Throws if read before initData has created the adapter.
     */
    val historyAdapter: ChatConversationAdapter get() = conversationAdapter!!

    /**
     * The activity is itself a CoroutineScope; this only exposes it typed as one.
     */
    val activityScope: kotlinx.coroutines.CoroutineScope get() = this

    /** The footer shown once the last page is loaded. */
    val noMoreView: View by lazy { HistoryViewProvider(this, 0).invoke() as View }

    /** A fresh load starts again from the first page. */
    fun getPaperHistory(loadMore: Boolean) {
        // A fresh load drops the cursor and the old rows. loadMore keeps both, so the next page is
        // appended after the last loaded id.
        if (!loadMore) {
            cursor = null
            histories.clear()
        }
        // The fetch runs in a coroutine, so this call returns at once.
        launch { paperHistoryFetch(this@ChatPaperHistoryActivity) }
    }

    fun didInit() = updateEmptyView("empty")

    fun buildHistoryList(items: List<ChatConversation>) {
        // Appends without notifying; didUpdateHistory must follow for the new rows to appear.
        histories.addAll(items)
    }

    fun didUpdateHistory() {
        conversationAdapter?.notifyDataSetChanged()
    }

    override fun getPageName() = "chat会话历史页"

    val binding by lazy {
        ActivityChatPaperHistoryBinding.inflate(layoutInflater)
    }

    val emptyViewLazy = lazy {
        // Inflated with no parent; it is attached only when handed to the adapter as its empty
        // view.
        layoutInflater.inflate(R.layout.empty_view_common_with_progress, null)
    }

    val loadingViewLazy = lazy {
        layoutInflater.inflate(R.layout.empty_view_common_with_progress, null)
    }

    fun hideConversationDetail() {
        binding.mChatConversationDetailView.gone()
    }

    fun updateEmptyView(state: String?) {
        // All three lookups are null-safe, so nothing happens before the adapter and its empty
        // view exist.
        val titleTv = conversationAdapter?.emptyView?.findViewById<TextView>(R.id.mTitleTv)
        val descriptionTv = conversationAdapter?.emptyView?.findViewById<TextView>(R.id.mDescriptionTv)
        val progressBar = conversationAdapter?.emptyView?.findViewById<ProgressBar>(R.id.mProgressBar)
        // Only "load" shows the loading text and the progress bar; any other value, null included,
        // shows the no-histories texts.
        if (state == "load") {
            titleTv?.text = getString(R.string.loading)
            descriptionTv?.text = ""
            progressBar?.visible(true)
        } else {
            titleTv?.text = getString(R.string.no_histories)
            descriptionTv?.text = getString(R.string.no_histories_hint)
            progressBar?.inVisible(true)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open detail panel, and only leaves the screen when no panel is
        // shown.
        if (binding.mChatConversationDetailView.isVisible) {
            hideConversationDetail()
        } else {
            super.onBackPressed()
        }
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        launch {
            getPaperHistory(loadMore = false)
        }
    }

    override fun initData() {
        applyStatusBarColor(getThemeColor(R.attr.contentBackgroundColor))

        binding.mBackBtn.setOnClickListener(HistoryClickListener(this, 0))
        binding.mChatConversationDetailView.setOnClickListener(HistoryClickListener(this, 1))

        binding.mHistoryRv.layoutManager = LinearLayoutManager(this)
        val adapter = ChatConversationAdapter(histories)
        conversationAdapter = adapter
        try {
            adapter.emptyView = emptyViewLazy.value
        } catch (e: Throwable) {
        }
        // Called after the empty view is attached, because updateEmptyView reaches its views
        // through the adapter.
        updateEmptyView("load")
        // Reaching the end of the list asks for the next page, which keeps the cursor and appends.
        adapter.setOnLoadMoreListener({ getPaperHistory(loadMore = true) }, binding.mHistoryRv)
        binding.mHistoryRv.adapter = adapter

        binding.mSearchBtn.setOnClickListener(HistoryClickListener(this, 2))
        binding.mSearchLayout.setOnClickListener(HistoryClickListener(this, 3))
        val textWatcher = ListenerHolder()
        textWatcher.afterTextChanged = HistoryResultCallback(this, 0)
        binding.mSearchEt.addTextChangedListener(CategoryTextWatcher(2, textWatcher))
        binding.mSearchEt.setOnEditorActionListener(SearchEditorActionListener(0, this))

        binding.mChatContentRv.layoutManager = LinearLayoutManager(this@ChatPaperHistoryActivity)
        // Starts empty and fills the detail panel, with maxBubbleWidthDp set to 128.
        chatAdapter = ChatPaperAdapter(ArrayList<ChatMessage>())
        chatAdapter.maxBubbleWidthDp = 128f
        binding.mChatContentRv.adapter = chatAdapter

        binding.mDeleteBtn.setOnClickListener(HistoryClickListener(this, 4))
        binding.mChatBtn.setOnClickListener(HistoryClickListener(this, 5))
    }

    inner class ChatConversationAdapter(list: ArrayList<ChatConversation>) :
        BaseQuickAdapter<ChatConversation, BaseViewHolder>(R.layout.item_chat_conversation, list) {

        init {
            setLoadMoreView(ItemLoadMoreView(1))
        }

        override fun convert(helper: BaseViewHolder, item: ChatConversation?) {
            // A null item binds nothing, so a recycled row keeps whatever it showed before.
            if (item == null) return
            val rootView = helper.getView<View>(R.id.mRootView)
            val contentLayout = helper.getView<View>(R.id.mContentLayout)
            val editBtn = helper.getView<View>(R.id.mEditBtn)
            val deleteBtn = helper.getView<View>(R.id.mDeleteBtn)
            val timeTv = helper.getView<TextView>(R.id.mTimeTv)
            timeTv.text = item.timeStr
            // Conversations sharing the same time label are drawn as one rounded group
            if (data.filter { it.timeStr == item.timeStr }.size <= 1) {
                timeTv.visible(true)
                rootView.setBackgroundResource(R.drawable.selector_common_btn_pressed_16dp)
            } else if (item.timestamp == data.filter { it.timeStr == item.timeStr }.maxOfOrNull { it.timestamp }) {
                timeTv.visible(true)
                rootView.setBackgroundResource(R.drawable.selector_common_btn_pressed_top_16dp)
            } else if (item.timestamp == data.filter { it.timeStr == item.timeStr }.minOfOrNull { it.timestamp }) {
                timeTv.inVisible(true)
                rootView.setBackgroundResource(R.drawable.selector_common_btn_pressed_bottom_16dp)
            } else {
                timeTv.inVisible(true)
                rootView.setBackgroundResource(R.drawable.selector_common_btn_pressed)
            }
            helper.setText(R.id.mTitleTv, item.name)
            helper.setText(R.id.mDescTv, item.desc?.trim())
            val activity = this@ChatPaperHistoryActivity
            // Listeners are set on every bind because rows are recycled and must point at the item
            // now shown.
            contentLayout.setOnClickListener(ChatConversationClickListener(item, activity))
            contentLayout.setOnLongClickListener(ConversationLongClickListener(0, activity, item))
            editBtn.setOnClickListener(ChatConversationClickListener(activity, item, 1))
            deleteBtn.setOnClickListener(ChatConversationClickListener(activity, item, 2))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
