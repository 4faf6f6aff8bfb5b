/*
 * A screen with two tabs for the uid passed in the intent: the accounts that user follows, and
 * that user's followers. initData builds the title and writes optional counts from the intent into
 * tabTitles. It then wires a ViewPager of two FansOrSubscribesFragment pages to a MagicIndicator
 * tab strip and opens the requested tab. Later SubscribeChangeEvent messages change the counts in
 * the tab titles and ask the navigator's adapter to redraw.
 */
package com.mobile.shannon.pax.user.userpage

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityFansAndSubscribesBinding
import com.mobile.shannon.pax.discover.DiscoverTabAdapter
import com.mobile.shannon.pax.entity.event.SubscribeChangeEvent
import com.mobile.shannon.pax.login.PaxFragmentAdapter
import com.mobile.shannon.pax.user.membership.ViewClickDispatcher
import com.mobile.shannon.pax.util.LanguageUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FansAndSubscribesActivity : PaxBaseActivity() {

    val binding by lazy {
        ActivityFansAndSubscribesBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): ViewBinding = binding

    /**
     * This is -1 when the intent has no uid, and the same value goes to both fragments.
     */
    val userId: Long by lazy { intent.getLongExtra("uid", -1L) }
    override fun getPageName(): String = "关注列表/粉丝列表页"
    private val initialTab by lazy { intent.getStringExtra("initial_tab") }
    /**
     * -1 means the count was not passed, and the matching title then shows no number.
     */
    private var subscribesCount = -1
    private var fansCount = -1

    // fragments
    private val fragments by lazy {
        // The order matters: index 0 is the subscribes list and index 1 the fans list. This
        // matches tabTitles and the initialTab switch.
        arrayListOf<Fragment>(
            FansOrSubscribesFragment().apply {
                keyword = "subscribes"
                uid = userId
            },
            FansOrSubscribesFragment().apply {
                keyword = "fans"
                uid = userId
            }
        )
    }

    /**
     * A mutable list, so the counts can be written into the titles in place later.
     */
    val tabTitles by lazy {
        arrayListOf(
            getString(R.string.subscribes),
            getString(R.string.fans)
        )
    }

    override fun initView() {
    }

    override fun initData() {
        with(binding) {
            mBackBtn.setOnClickListener(ViewClickDispatcher(6, this@FansAndSubscribesActivity))

            // It counts as the user's own page only when someone is signed in and the uid matches
            // their id. Chinese gets a possessive prefix in both cases; other languages get one
            // only on the own page.
            mTitleTv.text = if (UserRepository.currentUser != null && userId == UserRepository.currentUser?.id) {
                if (LanguageUtils.isChinese())
                    "我的" + getString(R.string.subscribes_and_fans)
                else
                    "My " + getString(R.string.subscribes_and_fans)
            } else {
                if (LanguageUtils.isChinese())
                    "TA的" + getString(R.string.subscribes_and_fans)
                else
                    getString(R.string.subscribes_and_fans)
            }

            subscribesCount = intent.getIntExtra("subscribes_count", -1)
            fansCount = intent.getIntExtra("fans_count", -1)
            // Example: a subscribes_count of 12 gives the first title the subscribes string
            // followed by " 12". A missing extra (-1) leaves the plain string.
            if (subscribesCount >= 0) {
                tabTitles[0] = getString(R.string.subscribes) + " $subscribesCount"
            }
            if (fansCount >= 0) {
                tabTitles[1] = getString(R.string.fans) + " $fansCount"
            }

            val fragmentAdapter = PaxFragmentAdapter(supportFragmentManager, fragments)
            // With only two pages, a limit of 3 keeps both fragments alive while switching tabs.
            mViewPager.offscreenPageLimit = 3
            mViewPager.adapter = fragmentAdapter

            // init MagicIndicator
            navigator = CommonNavigator(this@FansAndSubscribesActivity)
            navigator!!.scrollPivotX = 0.15f
            navigator!!.isAdjustMode = true

            navigator!!.adapter = DiscoverTabAdapter(5, this@FansAndSubscribesActivity)
            mMagicIndicator.navigator = navigator
            ViewPagerHelper.bind(mMagicIndicator, mViewPager)

            // Any other or missing initial_tab leaves the pager on its first page.
            when (initialTab) {
                "subscribes" -> mViewPager.currentItem = 0

                "fans" -> mViewPager.currentItem = 1
            }

        }
    }

    /**
     * This stays null until initData runs, so the count updates below skip the redraw if an event
     * arrives earlier.
     */
    private var navigator: CommonNavigator? = null

    /**
     * Adds change to the stored count and rewrites the title even when no count was passed:
     * starting from -1, one add gives 0.
     */
    fun updateFansCount(change: Int) {
        fansCount += change
        tabTitles[1] = getString(R.string.fans) + " $fansCount"
        navigator?.adapter?.notifyDataSetChanged()
    }

    fun updateSubscribesCount(change: Int) {
        subscribesCount += change
        tabTitles[0] = getString(R.string.subscribes) + " $subscribesCount"
        navigator?.adapter?.notifyDataSetChanged()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so tab views can be touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSubscribeChangeEvent(event: SubscribeChangeEvent) {
        // On the user's own page, any follow or unfollow changes how many accounts they follow,
        // whatever the target. On another user's page, only events about that user change their
        // follower count. Example: on user 7's page, following user 7 raises the fans title by
        // one, while following user 9 changes nothing.
        if (userId == UserRepository.userId) {
            // myself
            when (event.type) {
                "add" -> {
                    updateSubscribesCount(1)
                }
                "cancel" -> {
                    updateSubscribesCount(-1)
                }
            }
        } else {
            // others
            if (event.uid == userId) {
                when (event.type) {
                    "add" -> {
                        updateFansCount(1)
                    }
                    "cancel" -> {
                        updateFansCount(-1)
                    }
                }
            }
        }

    }
}
