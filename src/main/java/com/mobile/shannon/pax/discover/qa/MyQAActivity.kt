/*
 * Hosts three QAFragment pages in a ViewPager, with a MagicIndicator tab strip, a back button and
 * a create button. initData wires the buttons, sets a PaxFragmentAdapter over the fragments list,
 * and attaches a CommonNavigator to the indicator. It then binds the indicator to the pager so
 * each follows the other. A ReadMarkListUpdateEvent reporting a newly created question moves the
 * pager back to the first tab.
 */
package com.mobile.shannon.pax.discover.qa

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.databinding.ActivityMyQaBinding
import com.mobile.shannon.pax.discover.DiscoverTabAdapter
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.login.PaxFragmentAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyQAActivity : PaxBaseActivity() {

    override fun getPageName() = "我的问答页"

    val binding by lazy { ActivityMyQaBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ViewBinding
        = binding

    val tabLabels by lazy {
        listOf(
            "我的提问" to "我的提问",
            "我的回答" to "我的回答",
            "我的关注" to "我的关注"
        )
    }

    val fragments by lazy {
        // The three instances get no arguments, so each one starts with QAFragment's default empty
        // keyword and page 0.
        arrayListOf<Fragment>(QAFragment(), QAFragment(), QAFragment())
    }

    override fun initView() {
    }

    override fun initData() {
        binding.mBackBtn.setOnClickListener {
            onBackPressed()
        }
        binding.mAddBtn.setOnClickListener {
            UtilsProvider.getRouterService().onStartCreateQaActivity(this)
        }

        // set up tab.
        val pagerAdapter = PaxFragmentAdapter(supportFragmentManager, fragments)
        with(binding.mViewPager) {
            // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
            // destroy and reload a fragment.
            offscreenPageLimit = 3
            adapter = pagerAdapter
        }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = DiscoverTabAdapter(1, this)
        // Places the selected tab about 15% from the left edge when the strip scrolls. Adjust mode
        // spreads the tabs to fill the width.
        commonNavigator.scrollPivotX = 0.15f
        commonNavigator.isAdjustMode = true
        binding.mMagicIndicator.navigator = commonNavigator

        // Runs after the navigator is assigned, so page scrolls and selections have an indicator
        // to forward to.
        ViewPagerHelper.bind(binding.mMagicIndicator, binding.mViewPager)
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        if (event.type == "create" && event.readMarkType == "question") {
            // Switch to the first tab.
            binding.mViewPager.currentItem = 0
        }
    }
}
