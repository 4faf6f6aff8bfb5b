/*
 * Hosts a vertical flow of brief and goodreads pages in a ViewPager2 that starts empty and is
 * filled by a coroutine loader. Activity-level values are read lazily, once each, through
 * BriefReadFlowFunction selectors. currentPosition follows the selected page so that the jump in
 * initView and the loader's answer agree. Share-success events raise the share count of matching
 * items and redraw their rows.
 */
package com.mobile.shannon.pax.read.briefread

import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.databinding.ActivityBriefReadFlowBinding
import com.mobile.shannon.pax.entity.event.ShareTaskReportSuccessEvent

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Displays brief and goodreads content (Discover feed).
 */
class BriefReadFlowActivity : PaxBaseActivity() {

    override fun getPageName(): String = "佳句/简讯阅读页"

    val binding: ActivityBriefReadFlowBinding by lazy { ActivityBriefReadFlowBinding.inflate(layoutInflater) }

    var currentPosition = 0
    var pagerAdapter: BriefFlowPagerAdapter? = null
    /**
     * Each value is computed on its first read and then cached. The result is cast to the stated
     * type, so a selector that returns another type throws at that first read.
     */
    val fileType by lazy { BriefReadFlowFunction(this, 2).invoke() as String }
    val colorOffset by lazy { BriefReadFlowFunction(this, 5).invoke() as Int }
    val fileId by lazy { BriefReadFlowFunction(this, 1).invoke() as String }
    val docTitle by lazy { BriefReadFlowFunction(this, 3).invoke() as String }
    val docColor by lazy { BriefReadFlowFunction(this, 4).invoke() as String }

    private val mPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // currentPosition is written on the main thread, where initView's jump and the
                // loader's answer also read and move it.
                runOnUiThread { currentPosition = position }
            }
        }
    }

    override fun useCustomInsets() = true

    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
        launch {
            // The adapter starts with no items. The back hook closes the screen, and the next hook
            // moves one page forward.
            pagerAdapter = BriefFlowPagerAdapter(mutableListOf()).apply {
                onBackClick = { finish() }
                onNextClick = { binding.viewPager.currentItem = binding.viewPager.currentItem + 1 }
            }
            binding.viewPager.adapter = pagerAdapter
        }
        launch {
            binding.viewPager.setCurrentItem(currentPosition, false)
            // The stream loads after the jump: its answer (ActivityCallback 26) moves currentPosition
            // on, and it may come back before this coroutine suspends.
            loadBriefFlowCoroutine(this@BriefReadFlowActivity)
        }
    }

    override fun initData() {
        // The callback is attached here, so page changes before initData are not recorded in
        // currentPosition.
        binding.viewPager.registerOnPageChangeCallback(mPageChangeCallback)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onReceiveShareTaskReportSuccessEvent(event: ShareTaskReportSuccessEvent) {
        // A null or blank discover_id leaves everything as is. Every item with a matching id gets
        // one more share and has its own row redrawn.
        val readId = event.shareInfo?.get("discover_id")
        if (!readId.isNullOrBlank()) {
            pagerAdapter?.data?.forEachIndexed { index, discoverDetail ->
                if (discoverDetail.id == readId) {
                    discoverDetail.shareCount++
                    pagerAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    companion object {
        const val INIT_MARKER = 0

        /** Opens the flow at one brief or goodreads item; content, author and colour show it before it loads. */
        @JvmStatic
        fun start(context: android.content.Context, id: String?, type: String, content: String?, author: String?, colorPosition: Int) {
            // The extras are written under fixed keys. The id, content and author may be null, and
            // the colour position is stored as an Int.
            context.startActivity(
                android.content.Intent(context, BriefReadFlowActivity::class.java)
                    .putExtra("first_item_id", id)
                    .putExtra("item_type", type)
                    .putExtra("first_content", content)
                    .putExtra("first_author", author)
                    .putExtra("first_color_position", colorPosition)
            )
        }
    }
}
