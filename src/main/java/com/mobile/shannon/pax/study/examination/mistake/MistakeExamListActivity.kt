/*
 * Shows the mistake-exam list screen. It inflates its layout through view binding, wires the
 * search, back, cancel and pull-to-refresh handlers, styles the list with a gray divider, and
 * starts loading with the refresh spinner on. Mistake-count changes arrive as EventBus events on
 * the main thread and patch the adapter's matching row in place.
 */
package com.mobile.shannon.pax.study.examination.mistake

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.SearchEditorActionListener
import com.mobile.shannon.pax.databinding.ActivityMistakeNotebookBinding
import com.mobile.shannon.pax.entity.event.MistakeChangeEvent
import com.mobile.shannon.pax.read.readmark.ReadMarkClickHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch

class MistakeExamListActivity : PaxBaseActivity() {

    val binding by lazy { ActivityMistakeNotebookBinding.inflate(layoutInflater) }

    val refreshLayout by lazy { binding.mSwipeRefreshLayout }

    /**
     * Inflated with no parent, so it carries no layout params until it is added to a view.
     */
    val emptyView by lazy { android.view.View.inflate(this, R.layout.view_empty, null) }

    var mistakeExamAdapter: MistakeExamAdapter? = null

    /**
     * Exposed as a plain Java field; LoadMistakeListCoroutine reads it when it runs.
     */
    @JvmField var examId: String? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMistakeChangeEvent(event: MistakeChangeEvent) {
        // Does nothing while no adapter is set.
        mistakeExamAdapter?.apply {
            val id = event.id
            val newMistakes = event.newMistakes
            val index = data.indexOfFirst { it.id() == id }
            // Events for ids not in the current data are ignored. A match gets its count replaced
            // by the size of the new mistake list, which the adapter then colors against
            // mistake_questions.
            if (index >= 0) {
                data[index].mistakeCount = newMistakes.size
                notifyDataSetChanged()
            }
        }
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        binding.mSwipeRefreshLayout.isRefreshing = true

        // 加载错题列表
        launch {
            LoadMistakeListCoroutine(this@MistakeExamListActivity).run()
        }
    }

    override fun initData() {
        binding.mBackBtn.setOnClickListener(MistakeExamClickListener(this, 0))
        binding.mSearchBtn.setOnClickListener(MistakeExamClickListener(this, 1))
        binding.mCancelBtn.setOnClickListener(MistakeExamClickListener(this, 2))
        binding.mSearchEt.setOnEditorActionListener(SearchEditorActionListener(8, this))

        val recyclerView = binding.mContentList
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerDrawable: Drawable? = AppCompatResources.getDrawable(recyclerView.context, R.drawable.shape_divider_light_gray)
        // Without the drawable, the decoration keeps its default divider.
        if (dividerDrawable != null) {
            decoration.setDrawable(dividerDrawable)
        }
        recyclerView.addItemDecoration(decoration)
        binding.mSwipeRefreshLayout.setOnRefreshListener(ReadMarkClickHandler(2, this))
    }

    override fun getPageName() = "错题本页"

    companion object {
        const val DEFAULT_MODE = 0
    }
}
