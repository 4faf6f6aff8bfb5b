/*
 * Hosts a two-page chat screen: a ViewPager2 holds one ChatFragment per model, and two tag cards
 * above it mark which page is selected. The saved model from ChatSettings picks the starting page.
 * Every later page change writes the matching model back and repaints the tags through
 * handleTagUI. EventBus events can switch the page when a stored conversation is entered, or
 * refresh the VIP badge. Child views are looked up once through findCachedView, and the cache is
 * dropped when the view is destroyed.
 */
package com.mobile.shannon.pax.chat

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ChatSettings
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.ChatConversationEnterEvent
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.widget.PaxStateFragmentAdapter
import viewutil.setTextBold
import viewutil.setTextNormal
import viewutil.setVisible
import utils.localized
import utils.themeColor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatMainFragment : PaxBaseFragment() {

    /**
     * Maps view ids to views found under this fragment's view. It must be cleared whenever the
     * view hierarchy goes away, or lookups would return views from a destroyed layout.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private val tag = "ChatMainFragment"

    companion object {
        const val defaultIndex = 0
    }

    private val fragments by lazy {
        // List order is page order: index 0 carries model "GPT-3.5" and index 1 carries "GPT-4.0".
        // This matches the positions used in onPageSelected, the conversation event and
        // TagClickListener.
        mutableListOf(createChatFragmentInstance("GPT-3.5"), createChatFragmentInstance("GPT-4.0"))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_main
    }

    override fun onInitData() {
        // no-op
    }

    override fun initView() {
        val chatModel = ChatSettings.getChatModel()
        // Any saved value other than "GPT-4.0", including null, starts on page 0.
        val useAdvancedModel = chatModel == "GPT-4.0"

        findCachedView<AppCompatImageView>(R.id.mTagVipIv)!!.setVisible(UserRepository.isVip())
        findCachedView<CardView>(R.id.mTag0)!!.setOnClickListener(ChatMainClickListener(this, 0))
        findCachedView<CardView>(R.id.mTag1)!!.setOnClickListener(ChatMainClickListener(this, 1))
        findCachedView<AppCompatImageView>(R.id.mMenuBtn)!!.setOnClickListener(ChatMainClickListener(this, 2))

        findCachedView<ViewPager2>(R.id.mViewPager)!!.run {
            // A limit above the page count keeps both chat pages created while switching between
            // them.
            offscreenPageLimit = 10
            adapter = PaxStateFragmentAdapter(requireActivity(), fragments)
            // The start page is set before the change callback is registered, so this jump does
            // not rewrite the setting. The tags are painted directly at the end of initView
            // instead.
            setCurrentItem(if (useAdvancedModel) 1 else 0, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Positions other than 0 and 1 leave the setting and tags untouched.
                    when (position) {
                        0 -> {
                            ChatSettings.setChatModel("GPT-3.5")
                            handleTagUI(0)
                        }

                        1 -> {
                            ChatSettings.setChatModel("GPT-4.0")
                            handleTagUI(1)
                        }
                    }
                }
            })
        }

        handleTagUI(if (useAdvancedModel) 1 else 0)
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getLogTag(): String {
        return tag
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the cache here forces views to be looked up again once the view is recreated.
        clearViewCache()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChatConversationEnterEvent(event: ChatConversationEnterEvent) {
        // A null conversation or any model other than "GPT-4.0" selects page 0. The animated page
        // change then runs onPageSelected, which saves the model and repaints the tags.
        if (event.conversation?.target_model == "GPT-4.0") {
            findCachedView<ViewPager2>(R.id.mViewPager)!!.setCurrentItem(1)
        } else {
            findCachedView<ViewPager2>(R.id.mViewPager)!!.setCurrentItem(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNeedUpdateUserInfo(event: UserInfoUpdateEvent) {
        findCachedView<AppCompatImageView>(R.id.mTagVipIv)!!.setVisible(UserRepository.isVip())
    }

    /* Child Views */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(@IdRes id: Int): T? {
        // A cache hit returns without a lookup. The cast is unchecked, so asking for the wrong
        // type fails where the caller uses the result.
        viewCache[id]?.let { return it as T }
        // Before the view exists or after it is gone, this returns null and caches nothing.
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found as T
    }

    private fun createChatFragmentInstance(chatModel: String): ChatFragment {
        return ChatFragment().apply {
            @Suppress("SpellCheckingInspection")
            arguments = Bundle().apply {
                putString("model", chatModel)
            }
        }
    }

    /**
     * Resets both tags to the unselected look (normal text and a transparent card), then
     * highlights only the tag at index. Any other index leaves both unselected.
     */
    private fun handleTagUI(index: Int): Unit = findCachedView<CardView>(R.id.mTagContainer)!!.run {
        setCardBackgroundColor(themeColor("#E3E7E9", "#444444"))
        findCachedView<TextView>(R.id.mTagTv0)!!.run {
            setTextNormal()
            text = localized("小果", "Guoguo")
        }
        findCachedView<TextView>(R.id.mTagTv1)!!.run {
            setTextNormal()
            text = localized("小果 Pro", "Guoguo Pro")
        }
        findCachedView<CardView>(R.id.mTag0)!!.setCardBackgroundColor(Color.TRANSPARENT)
        findCachedView<CardView>(R.id.mTag1)!!.setCardBackgroundColor(Color.TRANSPARENT)
        when (index) {
            0 -> {
                findCachedView<CardView>(R.id.mTag0)!!.setCardBackgroundColor(themeColor("#ffffff", "#666666"))
                findCachedView<TextView>(R.id.mTagTv0)!!.setTextBold()
            }

            1 -> {
                findCachedView<CardView>(R.id.mTag1)!!.setCardBackgroundColor(themeColor("#ffffff", "#666666"))
                findCachedView<TextView>(R.id.mTagTv1)!!.setTextBold()
            }
        }
    }

    inner class TagClickListener : (Int, String?) -> Unit {

        override fun invoke(index: Int, code: String?) {
            when (index) {
                0 -> {
                    // Starts a new conversation in whichever model's page is showing, relying on
                    // fragments being in pager order.
                    ChatFragment.startNewConversation(fragments[findCachedView<ViewPager2>(R.id.mViewPager)!!.currentItem])
                }

                1 -> {
                    requireActivity().startActivity(Intent(requireActivity(), ChatConversationHistoryActivity::class.java))
                }
            }
        }

    }

}
