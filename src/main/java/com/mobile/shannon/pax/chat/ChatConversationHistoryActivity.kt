/*
 * Shows a paged, searchable list of past chat conversations, plus a slide-in panel with the
 * messages of the one tapped. Pages come from ChatRobotController.getConversationList through
 * initData, which the load-more listener, the search button and every search text change call. A
 * text change first resets currentPage and clears the rows. Tapping a row stores it in
 * selectedConversation and loads its messages into the detail list. Rename and delete, whether
 * started from the panel buttons or from a row's long-press buttons, act on selectedConversation,
 * and they update the list on screen before the server call.
 */
package com.mobile.shannon.pax.chat

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ChatRobotController
import com.mobile.shannon.pax.entity.algo.ChatConversation
import app.ui.widget.ItemLoadMoreView
import androidx.core.widget.addTextChangedListener
import viewutil.animateGone
import viewutil.gone
import viewutil.visible
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import utils.getAttrColor

class ChatConversationHistoryActivity : PaxBaseActivity() {

    private val pageName = "chat会话历史页"

    /* Views of activity_chat_conversation_history */
    internal val mBackBtn: View get() = findViewById(R.id.mBackBtn)
    /**
     * Each of these getters calls findViewById on every access rather than caching the view.
     */
    internal val mChatConversationDetailView: View get() = findViewById(R.id.mChatConversationDetailView)
    internal val mRv: RecyclerView get() = findViewById(R.id.mRv)
    internal val mSearchBtn: View get() = findViewById(R.id.mSearchBtn)
    internal val mSearchEtClearBtn: View get() = findViewById(R.id.mSearchEtClearBtn)
    internal val mSearchEt: EditText get() = findViewById(R.id.mSearchEt)
    internal val mChatConversationDetailRv: RecyclerView get() = findViewById(R.id.mChatConversationDetailRv)
    internal val mChatConversationRenameBtn: View get() = findViewById(R.id.mChatConversationRenameBtn)
    internal val mChatConversationDeleteBtn: View get() = findViewById(R.id.mChatConversationDeleteBtn)

    /*
     * Data
     */
    private val emptyView by lazy { View.inflate(this, R.layout.view_empty, null) }
    /**
     * Replaces any footer under the list once the last page is reached; it is inflated on first
     * use.
     */
    private val footerView by lazy { View.inflate(this, R.layout.item_no_more, null) }
    private val conversations = arrayListOf<ChatConversation>()
    /**
     * Zero-based page to request next; it is raised only after a page arrives while the adapter
     * exists, and reset to 0 on every keyword change.
     */
    private var currentPage = 0
    /**
     * Null means no filter; it holds the search field text while that text is non-empty.
     */
    private var searchKeyword: String? = null
    private var conversationAdapter: ChatConversationAdapter? = null
    private var detailAdapter: ChatAdapter? = null
    /**
     * Conversation that rename, delete and the detail panel act on; it is set by tapping or
     * long-pressing a row, or by that row's edit and delete buttons.
     */
    private var selectedConversation: ChatConversation? = null

    /*
     * Base
     */
    override fun getLayoutId() = R.layout.activity_chat_conversation_history

    /**
     * Fetches the next page for the current keyword and appends it. A keyword change resets the
     * page and clears earlier rows before this runs.
     */
    override fun initData() {
        launch {
            ChatRobotController.getConversationList(currentPage, searchKeyword) {
                // Once any result arrives, the empty view leaves its loading text for the
                // no-histories text, so an empty result shows that message.
                updateEmptyState()
                conversationAdapter?.run {
                    // Example: a first page of 10 rows moves currentPage from 0 to 1 and leaves
                    // load-more open; a next page of 4 rows is appended and then takes the end
                    // branch below.
                    currentPage++
                    addData(it)
                    loadMoreComplete()
                    notifyDataSetChanged()
                    // fewer than a full page means there is nothing more to load
                    if (it.size < 10) {
                        loadMoreEnd(true)
                        // Failures while swapping the footer are swallowed, so the rows still
                        // show.
                        runCatching {
                            removeAllFooterView()
                            addFooterView(footerView)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        setStatusBarColor(getAttrColor(com.mobile.shannon.pax.R.attr.contentBackgroundColor))

        mBackBtn.setOnClickListener { onBackPressed() }

        mChatConversationDetailView.setOnClickListener {
            hideDetailView()
        }

        mRv.layoutManager = LinearLayoutManager(this)
        conversationAdapter = ChatConversationAdapter(conversations)
        runCatching { conversationAdapter?.setEmptyView(emptyView) }
        // The empty view starts in its loading state until the first page callback switches it.
        updateEmptyState("load")
        // Reaching the end of the list requests the next page with the same keyword.
        conversationAdapter?.setOnLoadMoreListener({ initData() }, mRv)
        mRv.adapter = conversationAdapter

        // Fetches the next page for whatever keyword the text watcher last stored, without
        // resetting currentPage.
        mSearchBtn.setOnClickListener {
            initData()
        }

        // Clearing the text fires the watcher below, which drops the keyword.
        mSearchEtClearBtn.setOnClickListener { mSearchEt.setText("") }
        mSearchEt.addTextChangedListener(
            onTextChanged = { s, _, _, _ ->
                s?.run {
                    // Each non-empty edit restarts the search from page 0 with an empty list, so
                    // typing "ab" issues two fetches, first for "a" and then for "ab".
                    if (isNotEmpty()) {
                        searchKeyword = toString()
                        currentPage = 0
                        conversationAdapter?.setNewData(arrayListOf())
                        initData()
                    } else {
                        // An empty field refetches only when a keyword was active, so clearing a
                        // field that is already empty does nothing.
                        if (searchKeyword != null) {
                            searchKeyword = null
                            currentPage = 0
                            conversationAdapter?.setNewData(arrayListOf())
                            initData()
                        }
                    }
                }
            }
        )
        // The search action only closes the keyboard, since results already follow the text
        // watcher; returning true consumes the action.
        mSearchEt.setOnEditorActionListener { v, _, _ ->
            (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(v.windowToken, 0)
            true
        }

        mChatConversationDetailRv.layoutManager = LinearLayoutManager(this)
        val adapter = ChatAdapter(arrayListOf())
        detailAdapter = adapter
        adapter.bubbleMarginDp = 128f
        mChatConversationDetailRv.adapter = adapter

        mChatConversationRenameBtn.setOnClickListener {
            // The new name is written to the selected row and shown before the server call;
            // conversation_id!! throws if nothing is selected.
            val callback: (String) -> Unit = {
                selectedConversation?.name = it
                conversationAdapter?.notifyDataSetChanged()
                hideDetailView()
                launch {
                    ChatRobotController.renameConversation(this@ChatConversationHistoryActivity,
                        selectedConversation?.conversation_id!!, it)
                }
            }
            // With no conversation selected, the dialog gets the literal "NULL" as the current
            // name.
            ChatConversationRenameDialog.renameDialog(this,
                supportFragmentManager,
                selectedConversation?.name ?: "NULL",
                callback)
        }
        mChatConversationDeleteBtn.setOnClickListener {
            val callback: () -> Unit = {
                conversationAdapter?.data?.indexOfFirst {
                    it.conversation_id == selectedConversation?.conversation_id
                }?.let { conversationAdapter?.remove(it) }
                hideDetailView()
                launch {
                    ChatRobotController.deleteConversation(this@ChatConversationHistoryActivity,
                        selectedConversation?.conversation_id!!)
                }
            }
            ChatConversationRemoveDialog.removeDialog(this,
                supportFragmentManager,
                selectedConversation?.name ?: "NULL",
                callback)
        }
    }

    override fun getPageName() = pageName

    /*
     * Business
     */
    private fun hideDetailView() {
        // Called from the panel's own click, the back press, rename and delete.
        mChatConversationDetailView.animateGone()
    }

    /**
     * A type of "load" shows the loading title and the spinner; null or any other value shows the
     * no-histories title and hint and hides the spinner. Every lookup is null-safe, so nothing
     * happens before the adapter and its empty view exist.
     */
    private fun updateEmptyState(type: String? = null) {
        val emptyView = conversationAdapter?.emptyView
        val titleTv = emptyView?.findViewById<TextView>(R.id.mTitleTv)
        val descTv = emptyView?.findViewById<TextView>(R.id.mDescriptionTv)
        val pb = emptyView?.findViewById<ProgressBar>(R.id.mProgressBar)
        if (type == "load") {
            titleTv?.text = getString(R.string.loading)
            descTv?.text = ""
            pb?.visible(true)
        } else {
            titleTv?.text = getString(R.string.no_histories)
            descTv?.text = getString(R.string.no_histories_hint)
            pb?.gone(true)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open detail panel and leaves the activity only when the panel is
        // not visible.
        if (mChatConversationDetailView.visibility == View.VISIBLE) {
            hideDetailView()
        } else {
            super.onBackPressed()
        }
    }

    /*
     * Adapter
     */
    inner class ChatConversationAdapter(list: ArrayList<ChatConversation>) :
        BaseQuickAdapter<ChatConversation, BaseViewHolder>(R.layout.item_chat_conversation, list) {

        init {
            // Supplies the row shown while the next page loads.
            setLoadMoreView(ItemLoadMoreView(1))
        }

        override fun convert(helper: BaseViewHolder, item: ChatConversation?) {
            item?.run {
                helper.apply {
                    val rootView = getView<View>(R.id.mRootView)
                    val contentLayout = getView<View>(R.id.mContentLayout)
                    val editBtn = getView<View>(R.id.mEditBtn)
                    val deleteBtn = getView<View>(R.id.mDeleteBtn)
                    val timeTv = getView<TextView>(R.id.mTimeTv)

                    timeTv.text = time_str

                    // conversations of the same day form one rounded group: newest on top, oldest at the bottom
                    if (data.filter { it.time_str == time_str }.size <= 1) {
                        timeTv.visible(true)
                        rootView.setBackgroundResource(com.mobile.shannon.pax.R.drawable.selector_common_btn_pressed_16dp)
                    } else if (timestamp == data.filter { it.time_str == time_str }.maxOfOrNull { it.timestamp }) {
                        timeTv.visible(true)
                        rootView.setBackgroundResource(com.mobile.shannon.pax.R.drawable.selector_common_btn_pressed_top_16dp)
                    } else if (timestamp == data.filter { it.time_str == time_str }.minOfOrNull { it.timestamp }) {
                        timeTv.gone(true)
                        rootView.setBackgroundResource(com.mobile.shannon.pax.R.drawable.selector_common_btn_pressed_bottom_16dp)
                    } else {
                        timeTv.gone(true)
                        rootView.setBackgroundResource(com.mobile.shannon.pax.R.drawable.selector_common_btn_pressed)
                    }

                    setText(R.id.mTitleTv, this@run.name)
                    setText(R.id.mDescTv, desc)

                    val activity = this@ChatConversationHistoryActivity
                    contentLayout.setOnClickListener {
                        activity.selectedConversation = this@run
                        // Non-null messages replace the detail list, then the panel slides to
                        // translationY 0. The panel is made visible when the animation starts, and
                        // when it ends the list scrolls to the last message, or to 0 if nothing
                        // came back.
                        ChatRobotController.fetchConversationDetail(conversation_id) {
                            it?.run { activity.detailAdapter?.setNewData(it) }
                            ViewCompat.animate(activity.mChatConversationDetailView)
                                .translationY(0f)
                                .setListener(object : ViewPropertyAnimatorListener {
                                    override fun onAnimationStart(view: View) {
                                        view.visible(true)
                                    }

                                    override fun onAnimationEnd(view: View) {
                                        activity.mChatConversationDetailRv.scrollToPosition(it?.lastIndex ?: 0)
                                    }

                                    override fun onAnimationCancel(view: View) {
                                    }
                                })
                                .start()
                        }
                    }

                    // Long-press toggles the row's edit and delete buttons; returning true keeps
                    // the tap handler from also firing.
                    contentLayout.setOnLongClickListener {
                        activity.selectedConversation = this@run
                        if (editBtn.visibility == View.VISIBLE || deleteBtn.visibility == View.VISIBLE) {
                            contentLayout.translationX = 0f
                            editBtn.gone(true)
                            deleteBtn.gone(true)
                        } else {
                            editBtn.visible(true)
                            deleteBtn.visible(true)
                        }
                        true
                    }

                    editBtn.setOnClickListener {
                        contentLayout.translationX = 0f
                        editBtn.gone(true)
                        deleteBtn.gone(true)
                        // Assigns the activity's selectedConversation, then reuses the rename
                        // button's click so the same dialog and callback run.
                        selectedConversation = this@run
                        activity.mChatConversationRenameBtn.performClick()
                    }

                    deleteBtn.setOnClickListener {
                        contentLayout.translationX = 0f
                        editBtn.gone(true)
                        deleteBtn.gone(true)
                        selectedConversation = this@run
                        // Same path as edit, through the delete button's dialog and callback.
                        activity.mChatConversationDeleteBtn.performClick()
                    }
                }
            }
        }
    }
}
