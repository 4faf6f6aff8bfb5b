/*
 * Hosts a chat screen: a RecyclerView of messages fed by ChatPaperAdapter, a text input with send,
 * stop and new-conversation buttons, and a swipe-refresh view used only as a loading indicator.
 * The fragment and its adapter carry the same conversationId. Every path that changes it,
 * resetConversation and entering a conversation through an EventBus event, writes both.
 * isScrollLocked links the touch and scroll listeners to scrollToBottom: a touch freezes
 * auto-scrolling until the list reaches its end again. binding exists only between inflateBinding
 * and onDestroyView, so the many binding!! calls need a live view.
 */
package com.mobile.shannon.pax.chat.deepseek

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.databinding.FragmentChatPaperBinding
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.mobile.shannon.pax.entity.event.ChatConversationEnterEvent
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.widget.SmoothSlowScrollLinearLayoutManager
import org.greenrobot.eventbus.Subscribe
import viewutil.ListenerHolder
import viewutil.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID

class ChatPaperFragment : PaxBaseFragment() {

    /**
     * Set in inflateBinding and cleared in onDestroyView; every binding!! below assumes it runs
     * while the view exists.
     */
    var binding: FragmentChatPaperBinding? = null

    var layoutManager: SmoothSlowScrollLinearLayoutManager? = null

    var adapter: ChatPaperAdapter? = null

    override fun getLogTag(): String
        = "Chat聊天Fragment"

    /**
     * Starts as a fresh random id; resetConversation and onReceiveChatConversationEnterEvent
     * replace it and copy it into the adapter.
     */
    var conversationId: String = UUID.randomUUID().toString()

    /**
     * True after the user touches the list; while it is set, scrollToBottom does nothing.
     */
    var isScrollLocked = false

    /** Set when the user stops the reply; a new send clears it. */
    var isStopped = false

    /** Set while an entered conversation's history loads. */
    var isLoading = false

    companion object {

        /**
         * Builds a new one-item list holding only the header placeholder, with its timestamp in
         * seconds, so each load starts from its own list.
         */
        fun headerMessages(): ArrayList<ChatMessage> {
            return arrayListOf(
                ChatMessage(0L, "header", "", System.currentTimeMillis() / 1000)
            )
        }

        /**
         * A new random id goes to both the fragment and the adapter, the list falls back to the
         * header alone, and the bottom bar shows the send layout again.
         */
        fun resetConversation(fragment: ChatPaperFragment) {
            val newConversationId = UUID.randomUUID().toString()
            fragment.conversationId = newConversationId
            fragment.adapter?.conversationId = newConversationId
            fragment.adapter?.setNewData(headerMessages())
            fragment.updateBottomButtons(false)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentChatPaperBinding.inflate(layoutInflater, container, false).also { binding = it }
    }

    override fun loadData() {
    }

    override fun initView() {
        // Keep the root above the keyboard and navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { view, insets ->
            val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars())
            // Only the bottom padding changes, taken from the combined keyboard and navigation-bar
            // insets; the insets are returned unconsumed so children still receive them.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInsets.bottom)
            insets
        }
        // User pulls are disabled; the spinner is driven only from code.
        binding!!.mSwipeRefreshLayout.isEnabled = false
        binding!!.mMenuBtn.setOnClickListener(ChatPaperActionListener(this, 0))

        binding!!.mChatRv.addOnLayoutChangeListener { v, _, _, _, bottom, _, _, _, oldBottom ->
            val keyboardHeight = oldBottom - bottom
            // oldBottom - bottom is how much the list shrank. For example, a keyboard moving the
            // bottom from 1800 to 1100 scrolls the content up by 700 so the last rows stay in
            // view, and closing it gives a negative value that scrolls back.
            if (keyboardHeight != 0) {
                v.scrollBy(0, keyboardHeight)
            }
        }

        // Touching the list stops auto-scrolling to the bottom
        binding!!.mChatRv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                isScrollLocked = true
            }
            // Returning false leaves the event to RecyclerView's own scrolling.
            false
        }

        binding!!.mChatRv.setHasFixedSize(true)
        layoutManager = SmoothSlowScrollLinearLayoutManager(requireActivity())
        binding!!.mChatRv.layoutManager = layoutManager
        val chatAdapter = ChatPaperAdapter(headerMessages())
        adapter = chatAdapter
        chatAdapter.fragment = this
        chatAdapter.conversationId = conversationId
        binding!!.mChatRv.adapter = chatAdapter

        binding!!.mChatRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list is at its end, which releases the
                // lock set by a touch.
                if (!binding!!.mChatRv.canScrollVertically(1)) {
                    isScrollLocked = false
                }
            }
        })

        val textWatcher = ListenerHolder()
        // Each text change calls InputAlphaListener with the new text and zero start, before and
        // count.
        textWatcher.onTextChanged = { s -> InputAlphaListener(this)(s, 0, 0, 0) }
        binding!!.mSendEt.addTextChangedListener(CategoryTextWatcher(2, textWatcher))

        binding!!.mSendBtn.setOnClickListener(ChatPaperActionListener(this, 1))
        binding!!.mStopBtn.setOnClickListener(ChatPaperActionListener(this, 2))
        binding!!.mNewConversationBtn.setOnClickListener(ChatPaperActionListener(this, 3))
    }

    fun scrollToBottom(smooth: Boolean) {
        if (!isScrollLocked) {
            if (smooth) {
                layoutManager?.smoothScrollToPosition(binding!!.mChatRv, null, Int.MAX_VALUE)
            } else {
                // The layout manager clamps a scroll of Int.MAX_VALUE to the remaining content, so
                // this lands at the bottom.
                binding!!.mChatRv.scrollBy(0, Int.MAX_VALUE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChatConversationEnterEvent(event: ChatConversationEnterEvent) {
        // An event without a conversation id does nothing and never turns the spinner on.
        val cid = event.conversation?.conversationId ?: return
        binding!!.mSwipeRefreshLayout.isRefreshing = true
        launch {
            // The list is cut back to the header before the id changes, so rows from the old
            // conversation are gone while the new one loads.
            adapter?.setNewData(headerMessages())

            conversationId = cid
            // The adapter gets the same id as the fragment before any messages are added.
            adapter?.conversationId = conversationId

            val messageList = globalTextDeepPaperVM().getChatMessages(conversationId)
            adapter?.addData(messageList)
            // A marker message is appended after the loaded history, so it is always the last row.
            adapter?.addData(ChatMessage(msg = "RA返回_FINISH_SIGNAL"))

            binding!!.mSwipeRefreshLayout.isRefreshing = false
            binding!!.mStopBtn.isVisible = true

            // Waits 2000 ms before jumping to the end; scrollToBottom still skips the jump if the
            // user touched the list in the meantime.
            delay(2000)
            scrollToBottom(false)
        }
    }

    fun updateBottomButtons(isNewConversationVisible: Boolean) {
        // The two controls swap: true shows the new-conversation button and hides the send layout,
        // and false does the reverse.
        binding!!.mNewConversationBtn.visible(isNewConversationVisible)
        binding!!.mSendLayout.visible(!isNewConversationVisible)
    }

    /** Bottom bar while a question is sent: the send layout shows unless [newConversationVisible]. */
    fun setSending(newConversationVisible: Boolean) = updateBottomButtons(newConversationVisible)

    /** A conversation over its limit takes no more questions: only the new-conversation button shows. */
    fun updateOverLimitState(isOverLimit: Boolean) = updateBottomButtons(isOverLimit)

    /** The pull-to-refresh indicator, shown while a conversation loads. */
    fun showLoading(show: Boolean) {
        binding?.mSwipeRefreshLayout?.isRefreshing = show
    }

    /** Menu entry [position]: 0 starts a new conversation, 1 opens the history. */
    fun onConversationMenuClick(position: Int) {
        app.dispatch.SwitchLambda(2, this).invoke(position, "")
    }

    /** Drops the shown conversation and starts a new one. */
    fun clearChat() = resetConversation(this)

    /** Redraws one row, e.g. after its reasoning part was folded or unfolded. */
    fun triggerNotifyItem(position: Int) {
        // Rebinds only that row rather than the whole list.
        adapter?.notifyItemChanged(position)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNeedUpdateUserInfo(event: UserInfoUpdateEvent) {
    }
}
