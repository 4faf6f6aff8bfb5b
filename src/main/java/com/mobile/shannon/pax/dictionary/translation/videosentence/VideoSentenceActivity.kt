/*
 * Hosts a swipeable pager of video example sentences with a row of indicator dots below it.
 * initData reads the sentence list from the intent and builds one play fragment per entry through
 * VideoSentenceFragmentAdapter. It then keys the indicator to the same indices. On each page
 * change the selected fragment's video starts or replays, every other fragment's video pauses, and
 * the indicator highlights the same position. The fragment adapter's SparseArray is the shared
 * state read by the page callback, the indicator setup and onDestroy.
 */
package com.mobile.shannon.pax.dictionary.translation.videosentence

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityVideoSentenceBinding

class VideoSentenceActivity : PaxBaseActivity() {
    val binding = lazy { ActivityVideoSentenceBinding.inflate(layoutInflater) }
    var fragmentAdapter: VideoSentenceFragmentAdapter? = null
    var indicatorAdapter: VideoSentenceIndicatorAdapter? = null
    /**
     * Starts at START_INDEX, which matches the indicator's initial selectedPosition of 0.
     */
    var currentPosition = START_INDEX

    companion object {
        const val START_INDEX = 0
    }

    override fun getPageName() = "视频例句页"

    override fun getThemeResId(): Int {
        return if (PaxDeviceHelper.isDarkTheme()) R.style.HalfTranslucentActivityThemeDark
        else R.style.HalfTranslucentActivityThemeLight
    }

    override fun getViewBinding(): ViewBinding = binding.value

    override fun initView() {}

    override fun initData() {
        binding.value.mCloseBtn.setOnClickListener {
            finish()
        }

        val videoSentenceList = intent.getStringArrayListExtra("video_sentence_list")
        // With no list the close button still works, but the pager and indicator are left without
        // adapters.
        if (videoSentenceList.isNullOrEmpty()) {
            return
        }

        val viewPager2 = binding.value.mViewPager
        // A limit this high keeps the pages on both sides of the current one created, so the loop
        // in onPageSelected can reach each fragment's binding to pause or start its video.
        viewPager2.offscreenPageLimit = 100
        // The adapter is attached to the pager's inner RecyclerView
        val pagerRecyclerView = viewPager2.getChildAt(0) as RecyclerView

        val fragmentAdapter = VideoSentenceFragmentAdapter(
            this,
            videoSentenceList,
            intent.getStringExtra("word") ?: ""
        )
        this.fragmentAdapter = fragmentAdapter
        pagerRecyclerView.adapter = fragmentAdapter
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position

                this@VideoSentenceActivity.fragmentAdapter?.let {
                    val fragments = it.fragments
                    for (i in 0 until fragments.size()) {
                        val index = fragments.keyAt(i)
                        val fragment = fragments.valueAt(i)
                        // Only the page at the selected key plays. replayEnabled is true once that
                        // clip has completed, so replay restarts it instead of calling start on a
                        // finished clip.
                        if (index == position) {
                            (fragment as? VideoSentencePlayFragment)?.apply {
                                with(binding!!) {
                                    if (replayEnabled) {
                                        mVideoView.replay()
                                    } else {
                                        mVideoView.start()
                                    }
                                }
                            }
                        } else {
                            (fragment as? VideoSentencePlayFragment)?.apply {
                                with(binding!!) {
                                    mVideoView.pause()
                                }
                            }
                        }
                    }
                }

                // Moving selectedPosition and redrawing every item repaints the dots; for example,
                // swiping from page 0 to page 1 whitens dot 1 and dims dot 0.
                indicatorAdapter?.apply {
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }
        })

        val recyclerView = binding.value.mIndicatorList
        recyclerView.layoutManager = LinearLayoutManager(this@VideoSentenceActivity, RecyclerView.HORIZONTAL, false)
        val indicatorAdapter = VideoSentenceIndicatorAdapter(
            R.layout.item_video_sentence_indicator,
            mutableListOf<Int?>().apply {
                this@VideoSentenceActivity.fragmentAdapter?.let {
                    val fragments = it.fragments
                    for (i in 0 until fragments.size()) {
                        val index = fragments.keyAt(i)
                        val fragment = fragments.valueAt(i)
                        add(index)
                    }
                }
            }
        )
        this.indicatorAdapter = indicatorAdapter
        recyclerView.adapter = indicatorAdapter
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so that closing uses a fade instead of the default
        // transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        // Releases every stored fragment's player before the activity is torn down, whether or not
        // its page is showing.
        fragmentAdapter?.apply {
            val fragments = this.fragments
            for (i in 0 until fragments.size()) {
                val index = fragments.keyAt(i)
                val fragment = fragments.valueAt(i)
                (fragment as? VideoSentencePlayFragment)?.apply {
                    with(binding!!) {
                        mVideoView.release()
                    }
                }
            }
        }
        super.onDestroy()
    }
}
