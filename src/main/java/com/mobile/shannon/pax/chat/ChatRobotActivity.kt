/*
 * Shows a robot chat screen in which each ChatTutor has one ChatRobotFragment page in a ViewPager2
 * that the user cannot swipe, plus an overlay list for picking a tutor. Page selection is driven
 * only by code: the saved robot language picks the first page, and the overlay list jumps by tutor
 * code. Every page change saves the new code and updates the title and icon. The page-change
 * handler indexes languageList by pager position, so languageList and fragmentList must stay in
 * the same order and length. Back presses collapse open command panels first, then the overlay,
 * before leaving.
 */
package com.mobile.shannon.pax.chat

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ConsumeTouchListener
import com.mobile.shannon.pax.controllers.ChatSettings
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.widget.PaxStateFragmentAdapter
import com.mobile.shannon.pax.widget.QuickSandFontTextView
import viewutil.setShown
import viewutil.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatRobotActivity : PaxBaseActivity() {

    private val viewCache = mutableMapOf<Int, View>()

    private val tag = "ChatRobotActivity"

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Read once from the launching intent; null or blank means no question is forwarded.
     */
    private val initialQuestion by lazy { intent.getStringExtra("init_question") }

    private val defaultLanguage by lazy {
        ChatTutor(
            R.mipmap.ic_chat_ai_headicon1,
            "",
            R.mipmap.ic_chat_ai_headicon1,
            getString(R.string.chinese),
            this.getString(R.string.ai_intelligent_chat),
            getString(R.string.ai_intelligent_chat)
        )
    }
    /**
     * Currently holds only the default tutor, built after prepareChatData has run.
     */
    private val languageList: List<ChatTutor> by lazy {
        PaxApplication.instance.prepareChatData()
        mutableListOf(defaultLanguage)
    }
    /**
     * Must list tutors in the same order as languageList, since pager positions index into both.
     */
    private val fragmentList: List<ChatRobotFragment> by lazy {
        PaxApplication.instance.prepareChatData()
        PaxApplication.instance.prepareFragmentData()
        mutableListOf(ChatRobotFragment(defaultLanguage))
    }

    /**
     * Read at construction and kept in step with the selected page by onPageSelected.
     */
    private var currentModel = ChatSettings.getRobotLanguage()

    override fun getLayoutId(): Int {
        return R.layout.activity_chat_robot
    }

    override fun initData() {
        // Forwards the question by replacing the arguments of the fragment whose tutor code
        // matches the saved one. If none matches, the question is dropped.
        if (!initialQuestion.isNullOrBlank()) {
            launch(Dispatchers.Main) {
                fragmentList.find { it.tutor.code == currentModel }?.arguments = Bundle().apply {
                    putString("init_question", initialQuestion)
                }
            }
        }
    }

    override fun initView() {
        findCachedView<ImageView>(R.id.mBackBtn)!!.setOnClickListener(ChatRobotClickListener(this, 0))

        // If no tutor matches, defaultTutor is null, so the button gets icon resource 0 and the
        // title is cleared.
        val defaultTutor = languageList.find { it.code == ChatSettings.getRobotLanguage() }
        findCachedView<ImageView>(R.id.mLanguageBtn)!!.run {
            PaxApplication.instance.prepareChatData()
            setVisible(false)
            setImageResource(defaultTutor?.icon ?: 0)
            setOnClickListener(ChatRobotClickListener(this@ChatRobotActivity, 1))
        }
        findCachedView<QuickSandFontTextView>(R.id.mTitleTv)!!.run {
            text = defaultTutor?.title
        }
        findCachedView<ImageView>(R.id.mLanguageCloseBtn)!!.setOnClickListener(ChatRobotClickListener(this, 2))
        findCachedView<FrameLayout>(R.id.mLanguageContainer)!!.run {
            setBackgroundColor(
                if (PaxDeviceHelper.isDarkMode()) {
                    Color.parseColor("#B8130F0D")
                } else {
                    Color.parseColor("#B8ECF0F2")
                }
            )

            setOnTouchListener(ConsumeTouchListener(1))
        }
        findCachedView<RecyclerView>(R.id.mLanguageRv)!!.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ChatRobotActivity)
            adapter = ChatLanguageAdapter(languageList).apply {
                setOnItemClickListener { _, _, position ->
                    val item = languageList[position]
                    // indexOfFirst yields -1 if no page has this code.
                    val fragmentPosition = fragmentList.indexOfFirst { it.tutor.code == item.code }
                    findCachedView<ViewPager2>(R.id.mViewPager)!!.currentItem = fragmentPosition
                    // Triggers the language button's click handler, the same path a tap on it
                    // takes.
                    findCachedView<ImageView>(R.id.mLanguageBtn)!!.performClick()
                    findCachedView<QuickSandFontTextView>(R.id.mTitleTv)!!.text = item.title
                    findCachedView<ImageView>(R.id.mLanguageBtn)!!.setImageResource(item.icon)
                }
            }
        }

        findCachedView<ViewPager2>(R.id.mViewPager)!!.run {
            // With swiping off, pages change only through setCurrentItem calls from this activity.
            isUserInputEnabled = false
            adapter = PaxStateFragmentAdapter(this@ChatRobotActivity, fragmentList)
            // Set before the callback is registered, so the initial page does not save the setting
            // again or update the title; those come from defaultTutor above.
            setCurrentItem(fragmentList.indexOfFirst { it.tutor.code == currentModel }, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // position indexes languageList even though the pages come from fragmentList,
                    // which is why both lists must align.
                    currentModel = languageList[position].code
                    ChatSettings.setRobotLanguage(languageList[position].code)
                    findCachedView<QuickSandFontTextView>(R.id.mTitleTv)!!.text = languageList[position].title
                    findCachedView<ImageView>(R.id.mLanguageBtn)!!.setImageResource(languageList[position].icon)
                }
            })
        }
    }

    override fun getPageName(): String {
        return tag
    }

    /* Child Views */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(@IdRes id: Int): T? {
        // Unlike the fragment's cache, this one is never cleared, so entries live as long as the
        // activity.
        viewCache[id]?.let { return it as T }
        val found = findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found as T
    }

    /* Event Handlers */
    override fun onBackPressed() {
        var isCommandVisible = false
        // Every fragment is checked rather than stopping at the first, so all open command panels
        // close in one back press.
        fragmentList.forEach {
            val handled = try {
                if (it.findViewCached<ConstraintLayout>(R.id.mCommandContainer)?.visibility == View.VISIBLE) {
                    it.findViewCached<ConstraintLayout>(R.id.mCommandContainer)!!.setShown(false)
                    it.findViewCached<LinearLayoutCompat>(R.id.mCommandBannerLayout)!!.setShown(true)
                    true
                } else {
                    false
                }
            } catch (e: Throwable) {
                false
            }
            if (handled) isCommandVisible = true
        }
        // An open command panel consumes the back press without touching the language overlay.
        if (isCommandVisible) return

        // Second priority: a visible language overlay is hidden instead of leaving the activity.
        if (findCachedView<FrameLayout>(R.id.mLanguageContainer)!!.visibility == View.VISIBLE) {
            findCachedView<FrameLayout>(R.id.mLanguageContainer)!!.setShown(false)
        } else {
            super.onBackPressed()
        }
    }

}
