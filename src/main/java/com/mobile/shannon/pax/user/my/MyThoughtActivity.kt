/*
 * Hosts a pull-to-refresh list of thoughts filtered by an optional search keyword. The keyword and
 * pageIndex fields hold the current query and page. Every reload path shows the spinner, resets
 * pageIndex to 0, empties the adapter's data and launches loadThoughts in the activity's coroutine
 * scope. A search starts from the h button. Emptying the text of f, pull-to-refresh, back while e
 * is visible, or a read-mark create, modify or delete event brings the list back without the
 * keyword.
 */
package com.mobile.shannon.pax.user.my

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.databinding.ActivityMyThoughtBinding
import com.mobile.shannon.pax.dictionary.SearchEditorActionListener
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.user.userpage.UserThoughtsAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ListenerHolder
import viewutil.ViewUtils

class MyThoughtActivity : PaxBaseActivity() {

    private val title = "我的想法页"

    /**
     * Page to request next; every reload sets it back to 0.
     */
    var pageIndex = 0

    var adapter: UserThoughtsAdapter? = null

    /**
     * Search term taken from the trimmed text of f; blank while no search is active.
     */
    var keyword = ""


    /**
     * Inflated on first access, which getViewBinding triggers.
     */
    val binding by lazy {
        ActivityMyThoughtBinding.inflate(layoutInflater)
    }

    val deferredView by lazy {
        android.view.View.inflate(this, com.mobile.shannon.pax.R.layout.view_empty_file, null)
    }


    override fun getViewBinding(): ViewBinding = binding


    override fun initView() {
        // The spinner is turned on before the first load, because loadThoughts runs later in a
        // launched coroutine.
        binding.i.isRefreshing = true
        launch { loadThoughts() }
    }


    override fun initData() {
        binding.c.setOnClickListener {
            onBackPressed()
        }

        binding.f.mClearClickCallback = {
            resetSearch()
        }
        val watcher = ListenerHolder()
        // Runs after each text change. When the text turns blank while a keyword is active, it
        // drops the keyword and reloads. Blank text with no keyword does nothing. Non-blank text
        // never starts a search from here.
        watcher.after = after@{
            val key = binding.f.text.trim().toString()
            if (key.isNullOrBlank()) {
                if (keyword.isNullOrBlank()) {
                    return@after Unit
                }
                keyword = ""
                pageIndex = 0
                reloadThoughts()
            }
        }
        binding.f.addTextChangedListener(CategoryTextWatcher(2, watcher))
        binding.f.setOnEditorActionListener(SearchEditorActionListener(this, binding.f, 3))

        // Searches only on non-empty text. Whitespace is trimmed, so "  cat " becomes the keyword
        // "cat".
        binding.h.setOnClickListener {
            if (binding.f.text.trim().isNotEmpty()) {
                keyword = binding.f.text.trim().toString()
                pageIndex = 0
                reloadThoughts()
            }
        }

        // Acts only while f is empty. If e is visible, it hides e, shows g and closes the
        // keyboard. Otherwise it shows e, hides g and focuses f.
        binding.b.setOnClickListener {
            if (binding.f.text.trim().isEmpty()) {
                if (binding.e.isVisible) {
                    ViewUtils.setGone(binding.e, true)
                    ViewUtils.setVisible(binding.g, true)
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
                } else {
                    ViewUtils.setVisible(binding.e, true)
                    ViewUtils.setGone(binding.g, true)
                    binding.f.requestFocus()
                }
            }
        }

        with(binding.d) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MyThoughtActivity)
        }
        // Pull-to-refresh drops the keyword but leaves the text in f as it is, so the list reloads
        // without the filter.
        binding.i.setOnRefreshListener {
            keyword = ""
            reloadThoughts()
        }
    }


    override fun getPageName() = title


    /**
     * The adapter's list is cleared in place and handed back, so old rows disappear before the new
     * page arrives. While the adapter is null, only the load is launched.
     */
    fun reloadThoughts() {
        binding.i.isRefreshing = true
        pageIndex = 0
        adapter?.let {
            it.data.clear()
            it.setNewData(it.data)
            it.notifyDataSetChanged()
        }
        launch { loadThoughts() }
    }


    /**
     * The keyword is emptied before setText, so if the watcher reacts to the now-blank text, it
     * finds no active keyword and skips a second reload.
     */
    fun resetSearch() {
        keyword = ""
        binding.f.setText("")
        ViewUtils.setGone(binding.e, true)
        ViewUtils.setVisible(binding.g, true)
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
        reloadThoughts()
    }

    override fun onBackPressed() {
        // While e is visible, back resets the search instead of leaving the screen.
        if (binding.e.isVisible) {
            resetSearch()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Delivered on the main thread. A create, modify or delete resets the search and reloads from
     * page 0; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        when (event.type) {
            "delete", "create", "modify" -> {
                resetSearch()
            }
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }


}
