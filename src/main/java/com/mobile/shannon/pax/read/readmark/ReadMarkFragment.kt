/*
 * Shows one read's marks in a swipe-refreshable list with tabs for thoughts, questions and
 * highlights. It loads them off the main thread through ReadRepository and pushes them into
 * ReadMarkListAdapter. initView must run before any loader, because the loaders dereference
 * binding and the adapter that initView builds. Each load updates the list, the per-type counts on
 * the tab labels and the refresh spinner. markType holds the active tab and filters quiet loads.
 * EventBus events about created, modified or deleted marks set the adapter's highlighted mark and
 * trigger a reload, and a drawer-close event clears the highlight.
 */
package com.mobile.shannon.pax.read.readmark

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.activity.BaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.FragmentDocMarksBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.event.ReadSlideDrawerEvent
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.read.ReadMarkNumResponse
import com.mobile.shannon.pax.util.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ResourceUtils
import viewutil.gone
import viewutil.removeFromParent
import viewutil.showLeft

class ReadMarkFragment : BaseFragment() {
    /**
     * Set in inflateBinding and cleared in onDestroyView, so the many binding!! calls hold only
     * between those two points.
     */
    internal var binding: FragmentDocMarksBinding? = null

    /**
     * Inflated once with no parent and kept for the fragment's life, so initView detaches it from
     * any earlier parent before handing it to a new adapter.
     */
    private val emptyView by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.empty_common, null, false)
    }

    /**
     * Each of these three is computed on first use and then cached; the cast throws if the
     * listener returns null or a non-String.
     */
    internal val defaultReadType by lazy { ItemClickListener(this, 1).invoke() as String }
    internal val defaultReadId by lazy { ItemClickListener(this, 2).invoke() as String }
    internal val defaultTitle by lazy { ItemClickListener(this, 3).invoke() as String }
    /**
     * Both missing arguments and a missing key give false.
     */
    private val showPrivateLayout by lazy { arguments?.getBoolean("show_private_layout", false) ?: false }

    /**
     * Active tab: initView overwrites it from the arguments and an update event can replace it.
     * Quiet loads send it to the repository and filter by it, and "bookmark" keeps every returned
     * record.
     */
    internal var markType = "thought"

    internal var adapter: ReadMarkListAdapter? = null
    /**
     * Refilled only by full (all-type) loads, and cleared before each refill.
     */
    internal val dataList = ArrayList<ReadMark>()

    /**
     * Keeps the binding in the field as well as returning it, so the rest of the fragment can
     * reach the views.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        FragmentDocMarksBinding.inflate(inflater, container, false).also { binding = it }
        return binding!!
    }

    /**
     * The base class's load hook always does a quiet load, which is filtered by markType.
     */
    override fun loadData() {
        loadData(true)
    }

    override fun initView() {
        // base_type is the starting tab (the mark type); the read's type comes in readType.
        markType = arguments?.getString("base_type") ?: "thought"

        // Initialize UI
        binding!!.mExportVipIv.gone(UserRepository.isVip())
        // Export is hidden for the bookmark, question and highlight tabs; the tab row is hidden
        // only for bookmarks.
        binding!!.mExportLayout.gone(markType == "bookmark" || markType == "question" || markType == "highlight")
        binding!!.mTabLayout.gone(markType == "bookmark")

        // export
        binding!!.mExportBtn.setOnClickListener(ReadMarkClickListener(this, 0))

        // Only the private-layout flag shows the add-note label; the other two branches both pass
        // true to gone.
        if (showPrivateLayout) {
            binding!!.mAddNoteTv.showLeft(true)
        } else {
            if (markType != "thought" && markType != "bookmark") {
                binding!!.mAddNoteTv.gone(true)
            } else {
                binding!!.mAddNoteTv.gone(true)
            }
        }
        binding!!.mAddNoteTv.setOnClickListener(ReadMarkClickListener(this, 1))

        // Mark tabs
        binding!!.mThoughtBtn.setOnClickListener(ReadMarkClickListener(this, 2))
        binding!!.mQuestionBtn.setOnClickListener(ReadMarkClickListener(this, 3))
        binding!!.mHighlightMarkBtn.setOnClickListener(ReadMarkClickListener(this, 4))

        // The empty-state image follows the theme as it stands when the view is created and is not
        // updated later.
        emptyView.findViewById<ImageView>(R.id.mIv)?.setImageResource(
            if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_empty_work_dark else R.drawable.ic_empty_work_light
        )

        // mark list
        binding!!.mMarksList.setHasFixedSize(true)
        binding!!.mMarksList.layoutManager = LinearLayoutManager(activity)
        // The adapter starts empty, and rows come only from the loaders; the field is also
        // assigned inside apply, before the outer assignment runs.
        adapter = ReadMarkListAdapter(R.layout.item_my_doc_mark, ArrayList()).apply {
            readId = defaultReadId
            readType = defaultReadType
            readTitle = defaultTitle
            this@ReadMarkFragment.adapter = this
            val emptyLayout = this@ReadMarkFragment.emptyView
            emptyLayout.removeFromParent()
            setEmptyView(emptyLayout)
            // Taps and long presses both fill the mark's blank read id, type and title and then
            // open the mark menu; returning true consumes the long press.
            setOnItemClickListener { _, _, position ->
                ReadMarkListAdapter.fillMarkDefaults(data[position], this)
            }
            setOnItemLongClickListener { _, _, position ->
                ReadMarkListAdapter.fillMarkDefaults(data[position], this)
                true
            }
        }
        binding!!.mMarksList.adapter = adapter

        // Pull to refresh uses the quiet, tab-filtered load.
        binding!!.mSwipeRefreshLayout.setOnRefreshListener { loadData(true) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reloadData() {
        // Loads every type by passing an empty type string. With a totalCount of 0 the list stays
        // empty after the clear below and the counts are left as they were, but the spinner still
        // stops.
        binding!!.mSwipeRefreshLayout.isRefreshing = true
        // The adapter's list is cleared in place and then fully redrawn, so the rows vanish at
        // once.
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        launch {
            val response = withContext(Dispatchers.IO) {
                ReadRepository.loadUserReadMarks(defaultReadId, "")
            }
            if (response.totalCount > 0) {
                dataList.clear()
                dataList.addAll(response.records)
                adapter?.setNewData(dataList)
                // The view can be destroyed while the request runs, so counts are updated only
                // while the binding still exists.
                if (binding != null) updateCounts(response)
            }
            binding?.mSwipeRefreshLayout?.isRefreshing = false
        }
    }

    internal fun updateCounts(marks: UserReadMarks) = updateCounts(marks.counts)

    /**
     * Each label is its count plus a word in English or Chinese, so 3 thoughts gives "3 thoughts"
     * or "3想法". The active tab gets the main text colour and the others get the light one.
     */
    internal fun updateCounts(response: ReadMarkNumResponse) {
        binding!!.mThoughtBtn.setTextColor(ResourceUtils.getResColor(requireContext(), if (markType == "thought") R.attr.mainTextColor else R.attr.mainTextColorLight))
        binding!!.mThoughtBtn.text =
            "${response.thought}${if (LanguageUtils.isEnglish()) " thoughts" else "想法"}"
        binding!!.mQuestionBtn.setTextColor(ResourceUtils.getResColor(requireContext(), if (markType == "question") R.attr.mainTextColor else R.attr.mainTextColorLight))
        binding!!.mQuestionBtn.text =
            "${response.question}${if (LanguageUtils.isEnglish()) " questions" else "问题"}"
        binding!!.mHighlightMarkBtn.setTextColor(ResourceUtils.getResColor(requireContext(), if (markType == "highlight") R.attr.mainTextColor else R.attr.mainTextColorLight))
        binding!!.mHighlightMarkBtn.text =
            "${response.highlight}${if (LanguageUtils.isEnglish()) " marks" else "划线"}"
    }

    // Every tab label goes back to the light colour; the caller then marks the chosen one.
    fun resetTextColors() {
        val color = ResourceUtils.getThemeColor(requireContext(), R.attr.mainTextColorLight)
        binding?.run {
            mThoughtBtn.setTextColor(color)
            mQuestionBtn.setTextColor(color)
            mHighlightMarkBtn.setTextColor(color)
        }
    }

    /**
     * A quiet load asks only for markType, filters by it again locally and leaves dataList alone.
     * A non-quiet load asks for all types and replaces dataList only when totalCount is above 0,
     * so an empty result keeps the old rows. Counts are refreshed either way.
     */
    fun loadData(quiet: Boolean) {
        binding!!.mSwipeRefreshLayout.isRefreshing = true
        launch {
            val response = withContext(Dispatchers.IO) {
                ReadRepository.loadUserReadMarks(defaultReadId, if (quiet) markType else "")
            }
            if (quiet) {
                // With markType "question" and records of types thought and question, only the
                // question row remains; with "bookmark" both stay.
                adapter?.setNewData(response.records.filter { it.type.equals(markType) || markType == "bookmark" })
            } else {
                if (response.totalCount > 0) {
                    dataList.clear()
                    dataList.addAll(response.records)
                    adapter?.setNewData(response.records)
                }
            }
            if (binding != null) updateCounts(response)
            binding?.mSwipeRefreshLayout?.isRefreshing = false
        }
    }

    // Sets every tab title back to the unselected color.
    fun resetTabTextColors() {
        binding!!.mThoughtBtn.setTextColor(ResourceUtils.getResColor(requireContext(), R.attr.mainTextColorLight))
        binding!!.mQuestionBtn.setTextColor(ResourceUtils.getResColor(requireContext(), R.attr.mainTextColorLight))
        binding!!.mHighlightMarkBtn.setTextColor(ResourceUtils.getResColor(requireContext(), R.attr.mainTextColorLight))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        // Create and modify set the highlighted mark only when an id comes with the event; delete
        // changes nothing here and just falls through to the reload.
        when (event.type) {
            "create" -> {
                if (event.readMarkId != null) {
                    adapter?.highlightId = event.readMarkId
                }
            }

            "modify" -> {
                if (event.readMarkId != null) {
                    adapter?.highlightId = event.readMarkId
                }
            }

            "delete" -> {}
        }
        // On the bookmark tab the tab stays and a quiet load runs. Otherwise the tab switches to
        // the event's mark type and marks of every type are reloaded.
        if (markType == "bookmark") {
            loadData(true)
        } else {
            markType = event.readMarkType
            binding!!.mSwipeRefreshLayout.isRefreshing = true
            launch {
                val response = withContext(Dispatchers.IO) {
                    ReadRepository.loadUserReadMarks(defaultReadId, "")
                }
                // With zero marks the list is emptied and the tab counts are refreshed too.
                dataList.clear()
                if (response.totalCount > 0) {
                    dataList.addAll(response.records)
                }
                adapter?.setNewData(dataList)
                if (binding != null) updateCounts(response)
                binding?.mSwipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Closing the drawer clears the highlight and redraws every row so that its background resets.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadSlideDrawerEvent(event: ReadSlideDrawerEvent) {
        if (event.type == "close") {
            adapter?.highlightId = null
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the binding is dropped here, the coroutines above check it before updating
        // counts.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reports an exposure event on every resume, not only the first time the fragment is
        // shown.
        AnalyticsReporter.reportEvent(
            AnalysisCategory.READ, AnalysisEvent.BOOK_READ_DOC_MARK_EXPOSE
        )
    }

    companion object {
        /** A list of one read's marks; markType picks the first tab (see initView). */
        fun buildFragment(readId: String, readTitle: String, readType: String, markType: String, showPrivateLayout: Boolean) =
            ReadMarkFragment().apply {
                // Keys here must match those the fragment reads: base_type in initView and
                // show_private_layout in showPrivateLayout.
                arguments = android.os.Bundle().apply {
                    putString("readId", readId)
                    putString("readTitle", readTitle)
                    putString("readType", readType)
                    putString("base_type", markType)
                    putBoolean("show_private_layout", showPrivateLayout)
                }
            }
    }
}
