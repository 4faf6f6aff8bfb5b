/*
 * Lists the files in the audiobook listening cache directory under the app cache dir, one per row
 * with a divider, and shows an empty view when there are none. The file list is read once in
 * initData and handed to BookListenCacheListAdapter. The delete-all button is shown only when that
 * list has entries. Clicks go through BookListenCacheClickListener and ListenerDispatcher.
 */
package com.mobile.shannon.pax.discover.book

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityBookListenCacheBinding
import java.io.File
import com.mobile.shannon.pax.PaxApplication
import viewutil.ViewUtils

/**
 * 有声书缓存管理页
 */
class BookListenCacheActivity : PaxBaseActivity() {

    private val title = "听书缓存管理页"

    private val binding: ActivityBookListenCacheBinding by lazy { BookListenCacheFactory(this, 0).invoke() as ActivityBookListenCacheBinding }

    override fun getViewBinding(): ViewBinding = binding

    @JvmField
    val cacheDirPath: String = "${PaxApplication.instance.cacheDir?.path}${File.separator}book_listen_cache"

    val emptyView: View by lazy { BookListenCacheFactory(this, 1).invoke() as View }

    /**
     * All setup happens in initData.
     */
    override fun initView() {

    }

    override fun initData() {
        binding.mBackBtn.setOnClickListener(BookListenCacheClickListener(this, 0))

        // listFiles returns null when the directory does not exist yet, and that is treated as an
        // empty cache.
        val files = File(cacheDirPath).listFiles()?.toList() ?: emptyList()
        binding.mDeleteAllBtn.run {
            // The action button is visible only when the cache is not empty.
            ViewUtils.setVisible(this, files.isNotEmpty())
            setOnClickListener(BookListenCacheClickListener(this@BookListenCacheActivity, 1))
        }

        binding.mContentList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BookListenCacheActivity)
            addItemDecoration(
                DividerItemDecoration(this@BookListenCacheActivity, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(
                        this@BookListenCacheActivity,
                        R.drawable.shape_divider_light_gray
                    )?.let { setDrawable(it) }
                }
            )
            // The same snapshot that decided the delete button's visibility feeds the adapter;
            // with no files, the empty view is shown instead of rows.
            adapter = BookListenCacheListAdapter(R.layout.item_book_listen_cache, files).apply {
                val view = this@BookListenCacheActivity.emptyView
                ViewUtils.applyEmptyLayout(view)
                setEmptyView(view)
                setOnItemClickListener(app.dispatch.ListenerDispatcher(14, this@BookListenCacheActivity, this))
            }
        }
    }

    override fun getPageName(): String = title

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
