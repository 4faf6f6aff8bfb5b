/*
 * Exam list screen built on SamplesActivity. Intent extras give the exam tag, title and id, and
 * initData sets the title, the sort label and the reset button. Loading runs in launched
 * coroutines. Each loaded batch goes through onSamplesLoaded, which creates the adapter on the
 * first batch, appends to it on later batches, and ends paging when a batch comes back empty.
 * EventBus events on the main thread redraw the rows after a user info update, or reload the list
 * from its first page after an exam is marked completed.
 */
package com.mobile.shannon.pax.study.examination

import android.annotation.SuppressLint
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.entity.file.common.Sample
import com.mobile.shannon.pax.discover.sample.SamplesActivity
import com.mobile.shannon.pax.discover.sample.SamplesActivityListAdapter
import com.mobile.shannon.pax.entity.event.ExamMarkCompletedEvent
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.entity.study.StudyRecord
import com.mobile.shannon.pax.read.readmark.ReadMarkClickHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils

class ExamListActivity : SamplesActivity() {

    companion object {
        const val DEFAULT_TAB = 0
        const val DEFAULT_FLAG = 0
    }

    private val examType by lazy { intent.getStringExtra("tag") ?: "" }
    private val examTitle by lazy { intent.getStringExtra("title") ?: "" }
    /**
     * Read from the "type" extra; a missing extra gives an empty string.
     */
    val id by lazy { intent.getStringExtra("type") ?: "" }

    override fun getPageName(): String = "试题列表页"
    @JvmField var page = 0
    /**
     * Starts from the stored app-wide order, and initData reads it to label the sort button.
     */
    var sortOrder: String = AppFlags.examListOrderBy

    /** Completion filter sent with the list request; null lists every exam. */
    var filter: String? = null

    override fun onResume() {
        super.onResume()
        // Rebinds every row on return without fetching again.
        adapter?.notifyDataSetChanged()
    }

    override fun getStudyRecord() = StudyRecord("exam", id, examTitle, tag = getType())

    override fun initData() {
        super.initData()

        binding.mTitleTv.text = examTitle

        binding.mSortTv.run {
            // Only "time_desc" and "time_asc" have their own label; any other order shows the
            // default text.
            text = when (sortOrder) {
                "time_desc" -> getString(R.string.time_desc)
                "time_asc" -> getString(R.string.time_asc)
                else -> getString(R.string.default_text)
            }
            setOnClickListener(ExamListClickListener(this@ExamListActivity, 0))
        }

        binding.mResetBtn.run {
            ViewUtils.setVisible(this, true)
            setOnClickListener(ExamListClickListener(this@ExamListActivity, 1))
        }
    }

    override fun loadSamples() {
        // During a load-more pass the next page is requested here; otherwise
        // ExamListFetchAudioCoroutine is launched. ExamListLoadCoroutine is launched in both
        // cases.
        if (isLoadingMore) {
            loadMoreSamples()
        } else {
            launch { ExamListFetchAudioCoroutine(this@ExamListActivity) }
        }
        launch { ExamListLoadCoroutine(this@ExamListActivity) }
    }

    fun loadMore() = loadMoreSamples()

    override fun loadMoreSamples() {
        // The flag is set before the fetch, so a loadSamples call that follows takes the load-more
        // branch.
        isLoadingMore = true
        launch { ExamListFetchCoroutine(this@ExamListActivity) }
    }

    override fun onSamplesLoaded(samples: MutableList<Sample>) {
        // Stops the pull-to-refresh spinner for the first batch and for later batches alike.
        binding.mRefreshLayout.isRefreshing = false
        if (adapter == null) {
            adapter = SamplesActivityListAdapter(samples).apply {
                showType = this@ExamListActivity.listShowType
                userKey = getType()
                setOnLoadMoreListener(ReadMarkClickHandler(1, this@ExamListActivity), binding.mSamplesRv)
                onItemClickListener = ExamListItemListener(this@ExamListActivity, this)
                onItemLongClickListener = ExamListItemListener(this, this@ExamListActivity)
            }
            binding.mSamplesRv.adapter = adapter
        } else {
            adapter?.let {
                // Later batches append, so two pages of 20 leave 40 rows in the list.
                it.data.addAll(samples)
                it.notifyDataSetChanged()
            }
        }
        adapter?.run {
            loadMoreComplete()
            // An empty batch ends paging, so scrolling no longer asks for more.
            if (samples.isEmpty()) loadMoreEnd(true)
        }
    }

    fun getType() = examType

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNeedUpdateUserInfo(event: UserInfoUpdateEvent) {
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveExamMarkCompletedEvent(event: ExamMarkCompletedEvent) {
        refreshSamples()
    }

    /** Reloads the exam list from its first page, in the current sort order. */
    fun loadExams() = refreshSamples()
}
