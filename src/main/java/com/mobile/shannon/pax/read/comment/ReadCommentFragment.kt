/*
 * Shows a paged list of comments for one read, fetched through
 * CommentController.queryReadComments. mPage is the shared cursor: loadData requests page mPage,
 * rebuilds the adapter over mCommentList when it is page 0, appends for later pages, and advances
 * mPage only when a page has items. refreshComments resets mPage to 0 and empties the list before
 * loading, and the EventBus handler either redraws in place or refreshes. loadData and
 * refreshComments need the binding from inflateBinding; after onDestroyView nulls it, results that
 * arrive late are dropped.
 */
package com.mobile.shannon.pax.read.comment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.click.ClickDispatcher
import com.mobile.shannon.base.activity.BaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.databinding.FragmentReadCommentBinding
import com.mobile.shannon.pax.entity.event.UpdateReadCommentListEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CopyOnWriteArrayList

class ReadCommentFragment : BaseFragment() {
    /**
     * Set in inflateBinding and cleared in onDestroyView; coroutines re-check it after suspending.
     */
    private var mBinding: FragmentReadCommentBinding? = null
    private var mAdapter: ReadCommentListAdapter? = null
    /**
     * Next page to request: after pages 0 and 1 both return items it is 2, and refreshComments
     * puts it back to 0.
     */
    var mPage = 0
    /**
     * Net count of reply events: two "add_reply" and one "delete_reply" leave 1.
     */
    var mUpdate = 0

    val mReadId by lazy { arguments?.getString("read_id") ?: "" }
    val mReadType by lazy { arguments?.getString("read_type") ?: "" }
    /**
     * The same list backs every page-0 adapter, being cleared and refilled in place; copy-on-write
     * lets it be iterated while it changes.
     */
    private val mCommentList by lazy { CopyOnWriteArrayList<Any?>() }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentReadCommentBinding.inflate(inflater, container, false).also { mBinding = it }
    }

    override fun loadData() {
        // Throws if the view is gone, since the binding is force-unwrapped.
        mBinding!!.mSwipeRefreshLayout.isRefreshing = true
        launch {
            // A refresh started meanwhile resets the page, which makes this result stale
            val requestPage = mPage
            val commentList = CommentController.queryReadComments(mReadId, mReadType, requestPage)
            // The view may have been destroyed while the request was suspended; the result is then
            // discarded.
            val binding = mBinding ?: return@launch
            binding.mSwipeRefreshLayout.isRefreshing = false
            // A null result is treated as a failure: the spinner stops, the list and page stay
            // unchanged, and a later page's footer offers a retry. A stale result finds the
            // load-more state already reset by the refresh.
            if (commentList == null || requestPage != mPage) {
                if (requestPage != 0 && requestPage == mPage) mAdapter?.loadMoreFail()
                return@launch
            }
            if (requestPage == 0) {
                mCommentList.clear()
                mCommentList.addAll(commentList)
                // Page 0 always builds a fresh adapter, so its load-more listener and state start
                // over.
                val adapter = ReadCommentListAdapter(mCommentList)
                mAdapter = adapter
                binding.mContentList.adapter = adapter
                adapter.setOnLoadMoreListener({ loadData() }, binding.mContentList)
                // An empty first page turns load-more off, so no footer requests page 1.
                adapter.setEnableLoadMore(commentList.isNotEmpty())
            } else {
                mAdapter?.loadMoreComplete()
                if (commentList.isNotEmpty()) {
                    mAdapter?.addData(commentList)
                } else {
                    // An empty later page ends load-more, so that page is not asked for again.
                    mAdapter?.loadMoreEnd()
                }
            }
            // With no items the page is not advanced, so a retry asks for the same page.
            if (commentList.isNotEmpty()) {
                mPage++
            }
        }
    }

    override fun initView() {
        mBinding!!.mAddCommentTv.setOnClickListener(ClickDispatcher(20, this))
        mBinding!!.mContentList.setHasFixedSize(true)
        mBinding!!.mContentList.layoutManager = LinearLayoutManager(this.activity)
        val divider = DividerItemDecoration(this.activity, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireActivity(), R.drawable.shape_divider_light_gray)?.let(divider::setDrawable)
        mBinding!!.mContentList.addItemDecoration(divider)
        // Pull-to-refresh is routed through ReadCommentLoadListener, which is given this fragment.
        mBinding!!.mSwipeRefreshLayout.setOnRefreshListener(ReadCommentLoadListener(this))
    }

    fun refreshComments() {
        mBinding!!.mSwipeRefreshLayout.isRefreshing = true
        // Resetting before loadData makes any load still in flight stale, because its captured
        // page no longer matches.
        mPage = 0
        mAdapter?.let {
            // The adapter's data is mCommentList itself, so this empties the shared list before
            // the new page 0 refills it.
            it.data.clear()
            it.setNewData(it.data)
            it.notifyDataSetChanged()
        }
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onReceiveUpdateReadCommentListEvent(event: UpdateReadCommentListEvent) {
        // "local" only redraws the current items; any other type refetches from page 0.
        if (event.updateType == "local") {
            mAdapter?.notifyDataSetChanged()
        } else {
            refreshComments()
        }
        // Other descriptions leave mUpdate unchanged.
        if (event.description == "add_reply") {
            mUpdate++
        } else if (event.description == "delete_reply") {
            mUpdate--
        }
    }

    companion object {
        /** The comments of one read; the title and the flag are not used by this list. */
        fun buildFragment(readId: String, readTitle: String, readType: String, showReadMarkUi: Boolean) =
            ReadCommentFragment().apply {
                // Keys must match the ones read by mReadId and mReadType.
                arguments = android.os.Bundle().apply {
                    putString("read_id", readId)
                    putString("read_type", readType)
                }
            }
    }
}
