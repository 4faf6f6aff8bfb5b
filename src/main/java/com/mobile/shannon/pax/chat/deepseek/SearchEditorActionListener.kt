/*
 * Handles the keyboard's search action for several list screens, with actionId choosing the screen
 * and target cast to that screen's type. Most cases reset paging, store the keyword, empty the
 * adapter and start a fresh load. Others hide the keyboard, record search history or switch the
 * directory view between category and results. Each case acts only on IME_ACTION_SEARCH.
 */
package com.mobile.shannon.pax.chat.deepseek

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.shannon.pax.collection.MyCollectionFragment
import com.mobile.shannon.pax.discover.book.BooksActivity
import com.mobile.shannon.pax.discover.book.LoadBookListCallback
import com.mobile.shannon.pax.discover.poetrylyrics.PoetryLyricsActivity
import com.mobile.shannon.pax.discover.poetrylyrics.SearchListCallback
import com.mobile.shannon.pax.discover.sample.SamplesActivity
import com.mobile.shannon.pax.discover.transcript.MountSearchAdapterCoroutine
import com.mobile.shannon.pax.discover.transcript.TranscriptsActivity
import com.mobile.shannon.pax.entity.event.BookSearchTextEvent
import com.mobile.shannon.pax.home.writer.search.WriterHomeSearchActivity
import com.mobile.shannon.pax.home.writer.search.WriterSearchHistory
import com.mobile.shannon.pax.read.category.DirectoryFragment
import com.mobile.shannon.pax.study.examination.mistake.MistakeExamListActivity
import com.mobile.shannon.pax.user.countrycode.CountryCodeSelectActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * target must have the type that its actionId case casts to, or the cast throws ClassCastException
 * when search is pressed.
 */
class SearchEditorActionListener(private val actionId: Int, private val target: Any) : TextView.OnEditorActionListener {
  /**
   * Returning true marks the editor action as handled; returning false lets the framework apply
   * its default handling.
   */
  override fun onEditorAction(v: TextView, editorAction: Int, event: KeyEvent?): Boolean {
    val b = target
    when (actionId) {
      0 -> {
        if (editorAction == EditorInfo.IME_ACTION_SEARCH) {
          (b as ChatPaperHistoryActivity).binding.mSearchBtn.performClick()
        }
        // This case returns false even after a search, so the default editor handling still runs
        // for this screen.
        return false
      }
      1 -> {
        if (editorAction == EditorInfo.IME_ACTION_SEARCH) {
          val fragment = b as MyCollectionFragment
          // An empty keyword skips the reload, but the keyboard is still hidden.
          if (fragment.searchKeyword.length > 0) {
            fragment.reload()
          }
          KeyboardUtils.hideSoftInput(fragment.binding!!.mMySearchEt)
          return true
        } else {
          return false
        }
      }
      2 -> {
        if (editorAction == EditorInfo.IME_ACTION_SEARCH) {
          val activity = b as BooksActivity
          // The page and keyword are stored before the empty check, so an empty search still
          // resets the page without loading.
          activity.page = 0
          val keyword = v.text.toString()
          activity.keyword = keyword
          if (keyword.length > 0) {
            activity.adapter?.data?.clear()
            // The cleared list is passed back to setNewData, so the adapter is rebound to an empty
            // data set before the new load.
            activity.adapter?.setNewData(activity.adapter?.data)
            activity.adapter?.notifyDataSetChanged()
            activity.loadMore = true
            activity.launch(block = LoadBookListCallback(activity))
          }
          return true
        } else {
          return false
        }
      }
      3 -> {
        if (editorAction == EditorInfo.IME_ACTION_SEARCH) {
          val activity = b as PoetryLyricsActivity
          activity.currentPage = 0
          val keyword = v.text.toString()
          activity.searchKeyword = keyword
          if (keyword.length > 0) {
            activity.listAdapter?.data?.clear()
            activity.listAdapter?.setNewData(activity.listAdapter?.data)
            activity.listAdapter?.notifyDataSetChanged()
            activity.refreshingList = true
            // This follows the same reset-then-load steps as the book search, here through
            // SearchListCallback.
            activity.launch(block = SearchListCallback(activity))
          }
          return true
        } else {
          return false
        }
      }
      4 -> {
        if (editorAction == EditorInfo.IME_ACTION_SEARCH) {
          val activity = b as SamplesActivity
          activity.pageIndex = 0
          val keyword = v.text.toString()
          activity.searchKeyword = keyword
          if (keyword.length > 0) {
            activity.adapter?.data?.clear()
            activity.adapter?.setNewData(activity.adapter?.data)
            activity.adapter?.notifyDataSetChanged()
            // Samples reload through loadMoreSamples directly, with pageIndex already set to 0.
            activity.loadMoreSamples()
          }
          return true
        } else {
          return false
        }
      }
      5 -> {
        if (editorAction == EditorInfo.IME_ACTION_SEARCH) {
          val activity = b as TranscriptsActivity
          activity.mPage = 0
          activity.mSearchKeyword = v.text.toString()
          // Unlike the other list screens, this case has no empty check, so a blank keyword also
          // clears the list and relaunches the search.
          activity.mAdapter?.data?.clear()
          activity.mAdapter?.setNewData(activity.mAdapter?.data)
          activity.mAdapter?.notifyDataSetChanged()
          activity.mLoadMore = true
          activity.launch(block = MountSearchAdapterCoroutine(activity))
          return true
        } else {
          return false
        }
      }
      6 -> {
        if (editorAction == EditorInfo.IME_ACTION_SEARCH) {
          val activity = b as WriterHomeSearchActivity
          // The keyboard is hidden before the check, so it closes even for a blank keyword.
          KeyboardUtils.hideSoftInput(activity.binding.m)
          val keyword = v.text.toString().trim()
          // Only trimmed, non-blank keywords are saved; a blank search leaves searchKeyword and
          // the history unchanged.
          if (!keyword.isBlank()) {
            activity.searchKeyword = keyword
            val store = WriterSearchHistory.INSTANCE
            store.addHistory(keyword)
            // The history is copied into a new ArrayList, so the adapter gets its own list.
            activity.historyAdapter?.setNewData(ArrayList<String?>(store.getHistory()))
          }
          return true
        } else {
          return false
        }
      }
      7 -> {
        if (editorAction == EditorInfo.IME_ACTION_SEARCH) {
          val fragment = b as DirectoryFragment
          KeyboardUtils.hideSoftInput(fragment.binding!!.mSearchEt)
          val keyword = v.text.toString().trim()
          fragment.keyword = keyword
          // A blank keyword switches back to the category list and posts a null
          // BookSearchTextEvent for EventBus subscribers.
          if (keyword.isBlank()) {
            // When search keyword is empty, reset search result related UI.
            fragment.binding!!.mKeywordSearchList.visibility = View.GONE
            fragment.binding!!.mDefaultModeCl.visibility = View.VISIBLE

            EventBus.getDefault().post(BookSearchTextEvent(null))
          } else {
            fragment.binding!!.mKeywordSearchList.visibility = View.VISIBLE
            fragment.binding!!.mDefaultModeCl.visibility = View.GONE

            // Old results are cleared before the full-text search runs.
            fragment.searchResultAdapter?.setNewData(ArrayList())
            fragment.searchResultAdapter?.notifyDataSetChanged()

            fragment.executeFullTextSearch()
          }
          return true
        } else {
          return false
        }
      }
      8 -> {
        if (editorAction == EditorInfo.IME_ACTION_SEARCH) {
          val keyword = v.text.toString()
          val activity = b as MistakeExamListActivity
          // examId is set even when it is blank, but initView runs only for a non-blank id.
          activity.examId = keyword
          if (!keyword.isBlank()) {
            activity.initView()
          }
          return true
        } else {
          return false
        }
      }
      else -> {
        if (editorAction == EditorInfo.IME_ACTION_SEARCH) {
          // Country code search only hides the keyboard here; this listener does no filtering.
          KeyboardUtils.hideSoftInput((b as CountryCodeSelectActivity).binding.mSearchEt)
          return true
        } else {
          return false
        }
      }
    }
  }
}

/** The directory screen's views and search under the names the search action uses. */
private val com.mobile.shannon.pax.databinding.FragmentDocCategoryBinding.mSearchEt get() = mSearchFullTextEt
private val com.mobile.shannon.pax.databinding.FragmentDocCategoryBinding.mKeywordSearchList get() = mSearchResultList
private val com.mobile.shannon.pax.databinding.FragmentDocCategoryBinding.mDefaultModeCl get() = mCategoryList
/**
 * Case 7 calls this after emptying the result adapter and showing the result list.
 */
private fun DirectoryFragment.executeFullTextSearch() = performFullTextSearch()
