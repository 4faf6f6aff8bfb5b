/*
 * Runs a chat screen with a tutor: it loads earlier messages into a RecyclerView, then sends
 * questions typed into the input box or picked from a fixed list of preset prompts. initView wires
 * the message list, the rotating prompt banner and the expandable prompt list. initData loads the
 * history and then posts any question passed in the arguments. Every question goes through
 * postQuestion, which adds the user's message and a loading placeholder to the shared messages
 * list and sends the question through ChatRobotController; its callbacks hand the result to a
 * renderer. The adapter and layout manager exist only after initView, and postQuestion skips its
 * list updates while the adapter is null.
 */
package com.mobile.shannon.pax.chat

import utils.getThemeColor
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ChatRobotController
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.algo.ChatRobotMessage
import com.mobile.shannon.pax.widget.SmoothSlowScrollLinearLayoutManager
import viewutil.setGone
import viewutil.setVisible
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.superluo.textbannerlibrary.TextBannerView
import com.wang.avi.AVLoadingIndicatorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * tutor.id is sent with every history load and every question.
 */
class ChatRobotFragment(val tutor: ChatTutor) : PaxBaseFragment() {

    /**
     * Created in initView; null before that, so each scroll call goes through ?.run and does
     * nothing until then.
     */
    private var layoutManager: SmoothSlowScrollLinearLayoutManager? = null

    private var adapter: ChatRobotAdapter? = null

    /**
     * Never changed here, so loadHistory always receives 0.
     */
    private var conversationId = 0

    /**
     * Set true when a history load or question starts and false when its callback arrives.
     */
    private var isLoading = false

    private val tag = "Chat聊天Fragment"

    /* Views of fragment_chat_robot */
    private val mSwipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.mSwipeRefreshLayout)
    /**
     * Each of these getters runs findViewById on every access, and requireView throws if the
     * fragment has no view at that moment.
     */
    private val mLoadingProgressIv: AVLoadingIndicatorView get() = requireView().findViewById(R.id.mLoadingProgressIv)
    private val mListRv: RecyclerView get() = requireView().findViewById(R.id.mListRv)
    private val mCommandTextBanner: TextBannerView get() = requireView().findViewById(R.id.mCommandTextBanner)
    private val mCommandLayout: View get() = requireView().findViewById(R.id.mCommandLayout)
    private val mCommandContainer: View get() = requireView().findViewById(R.id.mCommandContainer)
    private val mArrowHintTv: View get() = requireView().findViewById(R.id.mArrowHintTv)
    private val mCommandNumTv: TextView get() = requireView().findViewById(R.id.mCommandNumTv)
    private val mCommandBannerLayout: View get() = requireView().findViewById(R.id.mCommandBannerLayout)
    private val mExpandIv: View get() = requireView().findViewById(R.id.mExpandIv)
    private val mCommandAllLayout: View get() = requireView().findViewById(R.id.mCommandAllLayout)
    private val mCollapseIv: View get() = requireView().findViewById(R.id.mCollapseIv)
    private val mSendBtn: View get() = requireView().findViewById(R.id.mSendBtn)
    private val mSendEt: EditText get() = requireView().findViewById(R.id.mSendEt)
    private val mFastCommandLayout: LinearLayout get() = requireView().findViewById(R.id.mFastCommandLayout)

    override fun getFragmentTag() = tag

    override fun getLayoutId() = R.layout.fragment_chat_robot

    /**
     * The adapter gets this same list, so items added here or through the adapter show up in both.
     * Iteration works on a snapshot, so adds from a callback do not throw
     * ConcurrentModificationException during the loading-item search.
     */
    private val messages = CopyOnWriteArrayList<ChatRobotMessage>()

    /**
     * Banner click positions and the "+N" count both index into this list, so its order and size
     * drive both.
     */
    private val fastCommands = arrayListOf(
        "用我最近背过的生词，来跟我聊天吧！",
        "考考我生词本中的词，看我能不能答对吧！",
        "从生词本中挑3个词，编个一句话的精彩小故事吧！",
        "请把输入的英文句子的意思和语法细节告诉我！",
        "让我接下来输入的英文句子变得更地道一些吧！"
    )

    /**
     * Read from the arguments on first use only; null when the key is absent, which postQuestion
     * ignores.
     */
    private val initQuestion by lazy { arguments?.getString("init_question") }

    override fun initView() {
        // Pull-to-refresh is turned off, and the refresh spinner is only shown while history
        // loads.
        mSwipeRefreshLayout.isEnabled = false
        PaxApplication.get().getAppConfig()
        mLoadingProgressIv.setIndicatorColor(Color.parseColor("#F8E181"))
        mListRv.run {

            // ...从底部起弹问题
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                // Any layout change, such as the keyboard resizing the list, requests a scroll to
                // position Int.MAX_VALUE, a target past any real item, to head for the newest
                // message.
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    this@ChatRobotFragment.layoutManager?.run {
                        smoothScrollToPosition(mListRv, null, Int.MAX_VALUE)
                    }
                }
            })
            // Returning false lets the RecyclerView still handle the touch and scroll; the
            // listener only pulls focus onto the list.
            setOnTouchListener { _, _ ->
                requestFocus()
                false
            }

            setHasFixedSize(true)
            // Stored in the field so the layout listener and postQuestion can reuse it for
            // scrolling.
            this@ChatRobotFragment.layoutManager = SmoothSlowScrollLinearLayoutManager(requireActivity())
            setLayoutManager(this@ChatRobotFragment.layoutManager)
            this@ChatRobotFragment.adapter = ChatRobotAdapter(messages)
            // The adapter keeps a reference back to this fragment.
            this@ChatRobotFragment.adapter?.chatFragment = this@ChatRobotFragment
            setAdapter(this@ChatRobotFragment.adapter)
        }

        val mTextBanner = mCommandTextBanner
        mTextBanner.setDatas(fastCommands)
        mTextBanner.startViewAnimator()
        // setDatas received fastCommands, so the banner's click position indexes the same list.
        mTextBanner.setItemOnClickListener { _, position ->
            val question = fastCommands[position]
            postQuestion(question)
        }
        // The empty listener still makes the layout clickable, so taps on it are not passed to
        // views beneath.
        mCommandLayout.setOnClickListener {

        }
        mCommandContainer.run {
            setOnTouchListener { _, _ ->
                false
            }
            // Deferred until after layout so the container copies the arrow hint's visibility once
            // the views are measured.
            post {
                setVisible(mArrowHintTv.visibility == View.VISIBLE)
            }
        }
        mCommandNumTv.run {
            // With five prompts and one shown in the banner, this reads "+4".
            text = "+${fastCommands.size - 1}"
            setOnClickListener {
                mCommandBannerLayout.setVisible(true)
            }
        }
        // Expanding hides the banner row and shows the full prompt list; collapsing below reverses
        // this.
        mExpandIv.setOnClickListener {
            mCommandBannerLayout.setGone(true)
            mCommandAllLayout.setVisible(true)
        }
        mCollapseIv.setOnClickListener {
            mCommandBannerLayout.setVisible(true)
            mCommandAllLayout.setGone(true)
        }
        mSendBtn.setOnClickListener {
            postQuestion(mSendEt.text.toString())
        }

        // 加载常用指令
        fastCommands.forEach { command ->
            val itemView = View.inflate(requireActivity(), R.layout.item_fast_command, null).apply {
                findViewById<TextView>(R.id.mTv).run {
                    // Text and card colours depend on night mode; in night mode the text uses the
                    // theme's mainTextColor attribute.
                    setTextColor(if (PaxDeviceHelper.isNightMode()) getThemeColor(requireActivity(), R.attr.mainTextColor) else Color.parseColor("#1B5334"))
                    text = command
                }
                findViewById<CardView>(R.id.mCommandView).run {
                    setCardBackgroundColor(if (PaxDeviceHelper.isNightMode()) Color.parseColor("#383838") else Color.parseColor("#EAFBF2"))
                    setOnClickListener {
                        postQuestion(command)
                    }
                }
            }
            // One inflated card per prompt, added in list order; tapping a card posts that prompt
            // text.
            mFastCommandLayout.addView(itemView)
        }

        PaxApplication.get().getAppConfig()
        mCommandBannerLayout.setVisible(false)
    }

    override fun initData() {
        isLoading = true
        mSwipeRefreshLayout.isRefreshing = true
        launch {
            // The second callback receives the loaded history list and clears the loading state.
            ChatRobotController.loadHistory(conversationId, tutor.id, {
            }, {
                isLoading = false
                mSwipeRefreshLayout.isRefreshing = false
                launch(Dispatchers.Main) {
                    // Polls every 500 ms until the fragment is attached, so requireActivity-based
                    // calls in postQuestion do not run detached.
                    while (!isAdded || activity == null) {
                        delay(500L)
                    }
                    messages.addAll(it)
                    adapter?.notifyDataSetChanged()
                    // Runs after history is shown so a passed-in question lands below the old
                    // messages; a null or blank value returns early.
                    postQuestion(initQuestion)
                }
            })
        }
    }

    private fun postQuestion(question: String?) {
        // Blank input, such as spaces only, sends nothing and leaves the input text unchanged.
        if (question.isNullOrBlank() || !isAdded) {
            return
        }

        // ...发送按钮转圈圈表示在加载

        mSendBtn.run { setGone(true) }
        // The spinner takes the send button's place until a sendQuestion callback restores the
        // button.
        mLoadingProgressIv.run {
            setVisible(true)
            show()
        }

        // This coroutine and the request below run at the same time, so the reply can arrive
        // before the placeholder is added.
        adapter?.let { adapter ->
            launch(Dispatchers.Main) {
                // ...直接添加
                val userId = UserRepository.getUserId()
                // Time is stored in whole seconds: 12_345 ms becomes 12.
                adapter.addData(ChatRobotMessage(user_id = userId, content = question, create_time = System.currentTimeMillis() / 1000, is_self = false))
                layoutManager?.run {
                    smoothScrollToPosition(mListRv, null, Int.MAX_VALUE)
                }

                // The 500 ms pause separates the user's message from the placeholder that follows
                // it.
                delay(500L)

                // ...添加等待AI回复中
                adapter.addData(ChatRobotMessage(create_time = System.currentTimeMillis() / 1000, is_self = true, is_loading = true))
                layoutManager?.run {
                    smoothScrollToPosition(mListRv, null, Int.MAX_VALUE)
                }
            }
        }

        // The input is cleared right away, before any reply, so the user can type the next
        // question.
        isLoading = true
        mSendEt.setText("")

        // Post 请求
        launch {
            // Both callbacks return early once the fragment is detached, which leaves the UI
            // untouched.
            ChatRobotController.sendQuestion(question, tutor.id, { response ->
                if (!isAdded) {
                    return@sendQuestion
                }

                isLoading = false

                // 去除转圈圈表示完成加载
                mSendBtn.run { setVisible(true) }
                mLoadingProgressIv.run {
                    setGone(true)
                    hide()
                }

                // canScrollVertically(1) is true while the list can still scroll down; the value
                // is passed to the renderer.
                val isAtBottom = mListRv.canScrollVertically(1)

                // ...找到 is_loading 的项的位置
                val loadingMessagePosition = run {
                    for (position in messages.indices) {
                        val message = messages[position]
                        if (message.is_loading) {
                            return@run position
                        }
                    }
                    -1
                }

                val animateRenderer = ResponseRenderer(this@ChatRobotFragment, isAtBottom, response)
                // Renders at once only when the placeholder sits past index 0. If the reply beats
                // the 500 ms placeholder delay, the search gives -1 and rendering waits another
                // 500 ms.
                if (loadingMessagePosition > 0) {
                    animateRenderer.invoke()
                } else {
                    launch(Dispatchers.Main) {
                        // 稍后再渲染
                        delay(500L)
                        animateRenderer.invoke()
                    }
                }
            }, {
                if (!isAdded) {
                    return@sendQuestion
                }
                isLoading = false

                // 去除转圈圈表示完成加载
                mSendBtn.run { setVisible(true) }
                mLoadingProgressIv.run {
                    setGone(true)
                    hide()
                }

                val isAtBottom = mListRv.canScrollVertically(1)

                // ...找到 is_loading 的项的位置
                val loadingMessagePosition = messages.indexOfFirst { message -> message.is_loading }

                // This callback hands its value to QuestionRenderer instead of ResponseRenderer,
                // with the same timing rule.
                val animateRenderer = QuestionRenderer(this@ChatRobotFragment, isAtBottom, it)
                if (loadingMessagePosition > 0) {
                    animateRenderer.invoke()
                } else {
                    launch(Dispatchers.Main) {
                        // 稍后再渲染
                        delay(500L)
                        animateRenderer.invoke()
                    }
                }
            })
        }
    }

    companion object {
        internal const val DEFAULT_CODE = 0
    }
}
