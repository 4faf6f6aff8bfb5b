/*
 * Shows the list of cached read items. ReadCacheSupplier builds both the view binding (flag 0) and
 * the empty view (flag 1) lazily, so each is created once, on first use. initView launches
 * readCacheLoadCoroutine, while initData wires the back and delete-all buttons, sets up the
 * RecyclerView and creates the adapter. Item taps are routed to CallbackDispatcher with code 18
 * and this adapter.
 */
package com.mobile.shannon.pax.read.newsread

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityReadCacheBinding
import com.mobile.shannon.pax.file.CallbackDispatcher
import kotlinx.coroutines.launch
import viewutil.ViewUtils

class ReadCacheActivity : PaxBaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getPageName() = "阅读缓存管理页"
    /**
     * getViewBinding and initData read this one lazy, so they share the same binding object. The
     * cast fails if the supplier returns another type for flag 0.
     */
    private val bindingLazy = lazy(ReadCacheSupplier(this, DEFAULT_FLAG))
    private val emptyViewLazy = lazy(ReadCacheSupplier(this, 1))

    /**
     * Assigned only in initData. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ReadCacheListAdapter

    override fun getViewBinding(): ViewBinding
        = bindingLazy.value as ActivityReadCacheBinding

    override fun initView() {
        launch { readCacheLoadCoroutine(this@ReadCacheActivity) }
    }

    override fun initData() {
        val viewBinding = bindingLazy.value as ActivityReadCacheBinding
        viewBinding.mBackBtn.setOnClickListener(ReadCacheClickListener(this, 0))
        viewBinding.mDeleteAllBtn.setOnClickListener(ReadCacheClickListener(this, 1))

        viewBinding.mContentList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ReadCacheActivity)

            val divider = DividerItemDecoration(this@ReadCacheActivity, LinearLayoutManager.VERTICAL)
            // If the drawable does not resolve, the divider keeps its default look.
            ContextCompat.getDrawable(this@ReadCacheActivity, R.drawable.shape_divider_light_gray)?.let {
                divider.setDrawable(it)
            }
            addItemDecoration(divider)

            this@ReadCacheActivity.adapter = ReadCacheListAdapter().apply {
                val emptyView = emptyViewLazy.value as View
                // The empty view is prepared before it is attached to the adapter.
                ViewUtils.prepareEmptyView(emptyView)
                setEmptyView(emptyView)
                setOnItemClickListener(CallbackDispatcher(18, this@ReadCacheActivity, this))
            }
            setAdapter(this@ReadCacheActivity.adapter)
        }
    }
}
