/*
 * Hosts the user's service orders as three swipeable tabs, one order-list fragment per order type.
 * initData puts a click dispatcher on b, fills the pager with the fragments and attaches a tab
 * indicator, then binds indicator and pager so each follows the other. Titles in indicatorLazy and
 * fragments in mFragments share one order, so a tab's index selects both its label and its list.
 */
package com.mobile.shannon.pax.user.pitayaservice

import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.databinding.ActivityMyPitayaServiceOrderBinding
import com.mobile.shannon.pax.discover.DiscoverTabAdapter
import com.mobile.shannon.pax.login.PaxFragmentAdapter
import com.mobile.shannon.pax.user.membership.ViewClickDispatcher
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MyPitayaServiceOrderActivity : PaxBaseActivity() {

    override fun getPageName() = "人工服务页"

    /**
     * Each fragment gets its orderType at construction, before the pager attaches it; the order
     * here is the tab order.
     */
    private val mFragments = arrayListOf(
        MyPitayaServiceOrderFragment().apply { orderType = "all_check" },
        MyPitayaServiceOrderFragment().apply { orderType = "polish" },
        MyPitayaServiceOrderFragment().apply { orderType = "translate" }
    )

    val binding by lazy {
        ActivityMyPitayaServiceOrderBinding.inflate(layoutInflater)
    }

    private val mIndicatorAdapter by lazy {
        DiscoverTabAdapter(mFragments, binding.d, true)
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
    }

    override fun initData() {
        binding.b.setOnClickListener(ViewClickDispatcher(2, this))

        // With three pages, a limit of 3 keeps every tab's fragment alive, so switching tabs does
        // not destroy and reload their lists.
        binding.d.offscreenPageLimit = 3
        binding.d.adapter = PaxFragmentAdapter(supportFragmentManager, mFragments)
        binding.c.navigator = CommonNavigator(this).apply {
            scrollPivotX = 0.15f
            isAdjustMode = true
            adapter = DiscoverTabAdapter(4, this@MyPitayaServiceOrderActivity)
        }
        ViewPagerHelper.bind(binding.c, binding.d)
    }

    /** Tab titles, in the order of mFragments. */
    val indicatorLazy by lazy {
        listOf(getString(com.mobile.shannon.pax.R.string.plagiarism_check), getString(com.mobile.shannon.pax.R.string.doc_polish), getString(com.mobile.shannon.pax.R.string.translate))
    }
}

/** The order tabs' adapter for the fragments of [pager]; its titles come from the hosting activity. */
@Suppress("UNUSED_PARAMETER")
fun DiscoverTabAdapter(fragments: List<MyPitayaServiceOrderFragment>, pager: androidx.viewpager.widget.ViewPager, adjustMode: Boolean) =
    DiscoverTabAdapter(4, pager.context as MyPitayaServiceOrderActivity)
