/*
 * Shows the likes or replies the user received, chosen by the type intent extra, in a
 * swipe-refresh list. initView starts the first load, and initData sets the title, list layout,
 * divider and refresh listener. loadInteractionNotificationsCoroutine and the listeners read
 * pageIndex and adapter from this activity. Tapping the empty view resets pageIndex to zero and
 * reloads.
 */
package com.mobile.shannon.pax.user.notification

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityInteractionNotificationBinding
import com.mobile.shannon.pax.user.membership.ViewClickDispatcher
import com.mobile.shannon.pax.util.LanguageUtils
import kotlinx.coroutines.launch

/**
 * 消息通知页（点赞、回复）
 */
class InteractionNotificationActivity : PaxBaseActivity() {

    override fun getPageName() = "消息通知页（点赞、回复）"

    override fun getViewBinding(): ViewBinding = binding

    val binding by lazy { ActivityInteractionNotificationBinding.inflate(layoutInflater) }
    /**
     * A missing extra gives an empty string, which leaves the title blank.
     */
    val type by lazy { (intent.getStringExtra("type") ?: "") }

    /**
     * This is held as a Lazy rather than as a delegate, so the view is only inflated once
     * something reads its value.
     */
    val deferredView = lazy {
        LayoutInflater.from(this).inflate(R.layout.empty_view, binding.mContentList, false).apply {
            setOnClickListener {
                binding.mSwipeRefreshLayout.isRefreshing = true
                // Restarting from page zero makes the load fetch the first page again.
                pageIndex = 0
                launch { loadInteractionNotificationsCoroutine(this@InteractionNotificationActivity) }
            }
        }
    }
    @JvmField
    var pageIndex = 0
    @JvmField
    var adapter: InteractionNotificationListAdapter? = null

    override fun initView() {
        // The spinner is shown before the first load; the refresh listener is attached later, in
        // initData.
        binding.mSwipeRefreshLayout.isRefreshing = true
        launch {
            loadInteractionNotificationsCoroutine(this@InteractionNotificationActivity)
        }
    }

    override fun initData() {
        binding.mFinishBtn.setOnClickListener(ViewClickDispatcher(1, this))

        // Only "like" and "reply" get a title, in Chinese or English depending on LanguageUtils.
        binding.mTitleTv.text = if (type == "like") {
            if (LanguageUtils.isChinese()) "收到的点赞" else "Likes"
        } else if (type == "reply") {
            if (LanguageUtils.isChinese()) "收到的评论" else "Comments"
        } else {
            ""
        }

        binding.mContentList.setHasFixedSize(true)
        binding.mContentList.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.shape_divider_light_gray)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.mContentList.addItemDecoration(dividerItemDecoration)

        binding.mSwipeRefreshLayout.setOnRefreshListener(
            InteractionNotificationRefreshListener(
                this
            )
        )
    }

    companion object {
        /** Read by the page's Java listeners before they touch it, so this class is initialized first. */
        const val DEFAULT_VALUE = 0
    }
}
