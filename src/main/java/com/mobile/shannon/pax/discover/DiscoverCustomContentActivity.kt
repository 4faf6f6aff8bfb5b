/*
 * Shows one scrollable list of discover items whose content is picked by intent extras: a list
 * type, a tag, a set id sent as text, and an optional title. The static start packs those extras;
 * initView turns the refresh spinner on and begins loading, and each loaded batch comes back
 * through updateList. The first updateList call builds the adapter and its listeners, and later
 * calls append to it. The public fields page and adapter hold paging state that refreshData resets
 * before it reloads.
 */
package com.mobile.shannon.pax.discover

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityDiscoverCustomContentBinding
import com.mobile.shannon.pax.discover.recommend.DiscoverMultipleItemAdapter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.ColorUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.study.word.wordrecite.IntentKey
import kotlinx.coroutines.launch

class DiscoverCustomContentActivity : PaxBaseActivity() {

    /**
     * Page counter; refreshData sets it back to 0 before starting a new load.
     */
    @JvmField
    var page = 0

    /**
     * Null until the first updateList call creates it, which also attaches it to the RecyclerView.
     */
    @JvmField
    var adapter: DiscoverMultipleItemAdapter? = null

    override fun getPageName(): String = "信息流页"

    private val binding by lazy { ActivityDiscoverCustomContentBinding.inflate(layoutInflater) }

    /**
     * Each extra falls back to "" when absent, so the type and tag comparisons below never see
     * null.
     */
    val type by lazy { intent.getStringExtra(IntentKey.TYPE) ?: "" }

    val tag by lazy { intent.getStringExtra(IntentKey.TAG) ?: "" }

    /**
     * Holds the setId that start wrote as text, for example "12".
     */
    val extra by lazy { intent.getStringExtra(IntentKey.EXTRA) ?: "" }

    private val customTitle by lazy { intent.getStringExtra(IntentKey.CUSTOM_TITLE) ?: "" }

    /**
     * Lazy, so the view is first created when updateList sets its visibility.
     */
    val emptyView by lazy { CustomContentProvider(this, 5).invoke() as View }

    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
        // Shows the spinner before the first load; updateList hides it once a batch arrives.
        binding.mSwipeRefreshLayout.isRefreshing = true
        launch { loadDiscoverItems() }
    }

    override fun initData() {
        setSupportActionBar(binding.mToolbar)
        binding.mBackBtn.setOnClickListener { supportFinishAfterTransition() }

        // A non-blank custom title wins; otherwise the type decides, and "by_tag" shows the tag,
        // trimmed when it holds a space (" grammar " becomes "grammar"). "by_set_id" and unknown
        // types get an empty title.
        binding.mCollapsingToolbarLayout.title = if (customTitle.isNotBlank()) {
            customTitle
        } else {
            when (type) {
                "browse_history" -> {
                    PaxApplication.instance.getString(R.string.recent_read)
                }
                "like_history" -> {
                    PaxApplication.instance.getString(R.string.like_history)
                }
                "by_tag" -> {
                    if (tag.contains(" ")) {
                        tag.trim()
                    } else {
                        tag
                    }
                }
                else -> {
                    ""
                }
            }
        }

        binding.mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE)
        binding.mCollapsingToolbarLayout.setCollapsedTitleTypeface(ReadFontUtils.getTypeface("Quicksand"))
        binding.mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE)
        binding.mCollapsingToolbarLayout.setExpandedTitleTypeface(ReadFontUtils.getTypeface("Quicksand"))
        // Derives the color from the title text resolved just above.
        val statusBarColor = ColorUtils.INSTANCE.getTagColor(binding.mCollapsingToolbarLayout.title.toString())

        // Dark theme uses a fixed dark gray instead of the title-derived color.
        setStatusBarColor(if (PaxDeviceHelper.isDarkTheme()) {
            Color.parseColor("#2c2c2c")
        } else {
            statusBarColor
        })
        if (!PaxDeviceHelper.isDarkTheme()) {
            window.statusBarColor = if (PaxDeviceHelper.isDarkTheme()) {
                Color.parseColor("#2c2c2c")
            } else {
                statusBarColor
            }
        }

        // init recycler view
        binding.mContentList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@DiscoverCustomContentActivity)
        }

        // init swipe refresh layout
        binding.mSwipeRefreshLayout.setOnRefreshListener(CustomContentRefreshListener(this))
    }

    override fun initListener() {
        // Side padding is applied only in phone mode.
        if (BottomSheetHelper.isPhoneMode()) {
            BottomSheetHelper.applyHorizontalPadding(binding.mContentList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only on first open, with the list type as its parameter.
        AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_CUSTOM_CONTENT_ACTIVITY_EXPOSE, arrayListOf(type))
    }

    /**
     * Clears the adapter's data in place and redraws, so old rows vanish before the reload fills
     * the list again.
     */
    fun refreshData() {
        binding.mSwipeRefreshLayout.isRefreshing = true
        page = 0
        adapter?.let {
            it.data.clear()
            it.setNewData(it.data)
            it.notifyDataSetChanged()
        }
        launch { loadDiscoverItems() }
    }

    /**
     * Hides the spinner, then filters the batch: five items with one of itemType -1 add four. A
     * null or empty list yields no new items.
     */
    fun updateList(list: MutableList<DiscoverItem>?) {
        binding.mSwipeRefreshLayout.isRefreshing = false
        val newList = arrayListOf<DiscoverItem>()
        if (!list.isNullOrEmpty()) {
            // items of type -1 are not shown
            list.forEach { it.itemType != -1 && newList.add(it) }
        }
        adapter.let {
            if (it == null) {
                adapter = DiscoverMultipleItemAdapter(newList)
                // Lists of type "by_set_id" get no load-more listener, so they never ask for a
                // further page.
                if (type != "by_set_id") {
                    adapter?.setOnLoadMoreListener(CustomContentRefreshListener(this), binding.mContentList)
                }
                // Both listeners are built with newList from this first call.
                adapter?.onItemClickListener = DiscoverItemListener(this, newList)
                // Only the two history lists react to long clicks.
                if (type == "browse_history" || type == "like_history") {
                    adapter?.onItemLongClickListener = DiscoverItemListener(newList, this)
                }
                binding.mContentList.adapter = adapter
            } else {
                it.data.addAll(newList)
                it.notifyDataSetChanged()
            }
        }

        adapter?.let {
            it.loadMoreComplete()
            // An empty batch ends load-more, but a null one leaves it open.
            list?.let { l -> if (l.isEmpty()) it.loadMoreEnd(true) }
            // Checks the adapter's whole data after merging, so an empty batch on a filled list
            // keeps the empty view hidden.
            if (it.data.isEmpty()) emptyView.visibility = View.VISIBLE
            else emptyView.visibility = View.GONE
        }
    }

    companion object {
        /** Opens the list of [type]: "by_tag" loads [tag], "by_set_id" loads the set [setId]; [title] names the page. */
        fun start(context: Context, type: String, tag: String = "", setId: Int = 0, title: String? = "") {
            context.startActivity(Intent(context, DiscoverCustomContentActivity::class.java)
                .putExtra(IntentKey.TYPE, type)
                .putExtra(IntentKey.TAG, tag)
                .putExtra(IntentKey.EXTRA, setId.toString())
                .putExtra(IntentKey.CUSTOM_TITLE, title))
        }

        /**
         * Uses setId 0 and an empty title.
         */
        fun openCustomContent(context: Context, type: String, tag: String) = start(context, type, tag)

        const val DEFAULT_INDEX = 0

        /**
         * JvmStatic lets Java callers reach this without the companion; it only forwards to the
         * instance method.
         */
        @JvmStatic
        fun updateList(activity: DiscoverCustomContentActivity, list: MutableList<DiscoverItem>?) = activity.updateList(list)
    }
}
