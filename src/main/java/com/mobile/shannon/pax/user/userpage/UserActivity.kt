/*
 * Shows the profile page of the user whose id arrives in the intent extra "uid". initView starts a
 * coroutine for loadActivity. initData wires the back, avatar, following, fans and follow buttons,
 * and compares uid with UserRepository.currentUserInfo to decide whether the settings button or
 * the follow button is shown. Two EventBus handlers run on the main thread; they edit the shared
 * userInfo in place when follow relations or user info change, then call refreshFollowState to
 * redraw the counts and the follow button. The views and tabTitle lists are kept in matching
 * order, and extraLazy exposes the titles.
 */
package com.mobile.shannon.pax.user.userpage

import viewutil.startActivity
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityUserBinding
import com.mobile.shannon.pax.entity.event.SubscribeChangeEvent
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.entity.user.UserInfo
import com.mobile.shannon.pax.user.setting.SettingActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.setGone
import viewutil.setVisible
import app.vip.AppRenderingHelper

/**
 * 用户中心Activity
 */
class UserActivity : PaxBaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Delegates to UserNavigator, passing the nullable context and uid through unchanged.
         */
        fun start(context: android.content.Context?, uid: Long?) = app.router.UserNavigator.startUserActivity(context, uid)
    }

    override fun getPageName() = "用户主页"

    val activityBinding by lazy { ActivityUserBinding.inflate(layoutInflater) }

    /**
     * Read once on first access; it is -1 when the extra is missing, and initData treats any
     * negative value as invalid.
     */
    val uid by lazy { intent.getLongExtra("uid", -1L) }

    val views by lazy { ArrayList<PaxBaseFragment>() }

    private val tabTitle by lazy { ArrayList<String>() }

    @JvmField
    var userInfo: UserInfo? = null

    override fun getViewBinding(): ViewBinding = activityBinding

    override fun initView() {
        launch {
            loadActivity()
        }
    }

    override fun initData() {
        // A negative uid, including the -1 default, shows an error toast and finishes the
        // activity.
        if (uid < 0) {
            PrefUtils.showToast(getString(R.string.data_error))
            finish()
        }
        activityBinding.mBackBtn.setOnClickListener { finish() }
        // Tapping the avatar opens a user page for this same uid via UserUtils.
        activityBinding.mUserIconIv.setOnClickListener { UserUtils.startUserActivity(this, uid) }
        // settings are only offered on the logged-in user's own page
        with(activityBinding.mMoreBtn) {
            val currentUser = UserRepository.currentUserInfo
            if (currentUser != null && uid == currentUser.id) {
                setVisible(true)
                setOnClickListener { startActivity<SettingActivity>() }
            } else {
                setGone(true)
            }
        }
        activityBinding.mSubscribesLayout.setOnClickListener { UserUtils.startFollowingActivity(this, uid) }
        activityBinding.mFansLayout.setOnClickListener { UserUtils.startFansActivity(this, uid) }
        // the follow button is hidden on the logged-in user's own page
        with(activityBinding.mSubscribeBtn) {
            val currentUser = UserRepository.currentUserInfo
            if (currentUser != null && uid == currentUser.id) {
                setGone(true)
            } else {
                setVisible(true)
                // Before userInfo is loaded, the click passes follow status 0, which is the value
                // refreshFollowState draws in the plain follow style.
                setOnClickListener { UserUtils.handleFollowOperation(this@UserActivity, userInfo?.followStatus ?: 0, uid) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNeedUpdateUserInfo(updateEvent: UserInfoUpdateEvent) {
        // The VIP name, avatar and badge are re-bound only when this page belongs to the logged-in
        // user; the event's contents are not read.
        if (uid == UserRepository.getUserId()) {
            AppRenderingHelper.bindVipInfo(
                vipUserNameTv = activityBinding.mUserNameTv,
                vipHeadPicIv = activityBinding.mUserIconIv,
                vipTabIcon = activityBinding.mVipIv
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSubscribeChangeEvent(event: SubscribeChangeEvent) {
        // changes whose target is the logged-in user are ignored
        if (event.uid != UserRepository.getUserId()) {
            // the logged-in user followed or unfollowed someone: update this page's follow count
            if (uid == UserRepository.getUserId()) {
                // Example: a followCount of 4 becomes 5 on "add", and the counter shows 5; an
                // event type other than "add" or "cancel" changes nothing.
                when (event.type) {
                    "add" -> {
                        userInfo?.let {
                            it.followCount = it.followCount + 1
                        }
                        refreshFollowState()
                    }
                    "cancel" -> {
                        userInfo?.let {
                            it.followCount = it.followCount - 1
                            // Clamp, so a "cancel" that arrives when the count is already 0 leaves
                            // 0 rather than -1.
                            if (it.followCount < 0) {
                                it.followCount = 0
                            }
                        }
                        refreshFollowState()
                    }
                }
            }
            // the user shown on this page was followed or unfollowed
            if (event.uid == uid) {
                // Here this page's user is the follow target, so both follow status and fans count
                // change; for example, status 0 with 7 fans becomes status 1 with 8 fans on "add".
                when (event.type) {
                    "add" -> {
                        userInfo?.let {
                            it.followStatus = 1
                            it.fansCount = it.fansCount + 1
                        }
                        refreshFollowState()
                    }
                    "cancel" -> {
                        userInfo?.let {
                            it.followStatus = 0
                            it.fansCount = it.fansCount - 1
                            if (it.fansCount < 0) {
                                it.fansCount = 0
                            }
                        }
                        refreshFollowState()
                    }
                }
            }
        }
    }

    /**
     * Writes both counters, then styles the follow button from userInfo.followStatus: 0 and 3 get
     * the white-plus "subscribe" style, 1 gets the gray-check "subscribed" style, and 2 gets the
     * gray two-way-arrow "mutual" style. Any other status, or a null userInfo, leaves the button
     * as it was.
     */
    fun refreshFollowState() {
        activityBinding.mSubscribeCountTv.text = userInfo?.followCount.toString()
        activityBinding.mFanCountTv.text = userInfo?.fansCount.toString()
        when (userInfo?.followStatus) {
            0, 3 -> {
                activityBinding.mSubscribeBtn.background = ContextCompat.getDrawable(this, R.drawable.selector_login_btn)
                activityBinding.mSubscribeIv.setImageResource(R.drawable.ic_plus_white)
                activityBinding.mSubscribeTv.apply {
                    text = getString(R.string.subscribe)
                    setTextColor(Color.WHITE)
                }
            }
            1 -> {
                activityBinding.mSubscribeBtn.background = ContextCompat.getDrawable(this, R.drawable.selector_gray_btn)
                activityBinding.mSubscribeIv.setImageResource(R.drawable.ic_yes_gray)
                activityBinding.mSubscribeTv.apply {
                    text = getString(R.string.subscribed)
                    setTextColor(ContextCompat.getColor(this@UserActivity, R.color.gray_97))
                }
            }
            2 -> {
                activityBinding.mSubscribeBtn.background = ContextCompat.getDrawable(this, R.drawable.selector_gray_btn)
                activityBinding.mSubscribeIv.setImageResource(R.drawable.ic_arrow_left_right_gray)
                activityBinding.mSubscribeTv.apply {
                    text = getString(R.string.mutual_subscribed)
                    setTextColor(ContextCompat.getColor(this@UserActivity, R.color.gray_97))
                }
            }
        }
    }

    /**
     * Alias for activityBinding, exposed as a public getter.
     */
    val binding get() = activityBinding

    /** Tab titles, in the order of [views]. */
    val extraLazy: List<String> get() = tabTitle
}
