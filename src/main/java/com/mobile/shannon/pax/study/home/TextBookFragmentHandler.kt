/*
 * Handles results delivered to the textbook fragment; the constructor's kind decides how the
 * untyped argument is read. Kind 0 builds one horizontal row per recommended group. Kinds 1 to 4
 * reload the fragment's books, and 1, 3 and 4 also close the loading dialog. Kind 5 rebuilds the
 * user's textbook list from an exercise collection and installs a kind-6 handler as the adapter's
 * click listener. Kind 6 and any other unlisted kind open the book menu for the Book argument.
 */
package com.mobile.shannon.pax.study.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExerciseCollection
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.study.StudyRecommendBooks
import com.mobile.shannon.pax.util.dialog.DialogHelper
import viewutil.gone
import viewutil.visible

class TextBookFragmentHandler(val fragment: TextBookFragment, val kind: Int) :
    (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        (p1 as List<StudyRecommendBooks>).forEach { books ->

          val bookView = View.inflate(fragment.requireActivity(), R.layout.layout_textbook_horizontal_list, null)
          // Each group gets its own inflated view and its own adapter, so a group with a null book
          // list shows as an empty row instead of failing.
          bookView.let {
            val recyclerView = it.findViewById<RecyclerView>(R.id.mBookListRv)

            fragment.setupRecyclerView(recyclerView)
            val bookListAdapter =
                TextBookHorizontalAdapter(R.layout.item_text_book_horizontal_list, books.books ?: emptyList())
            bookListAdapter.showMoreButton = false
            bookListAdapter.setOnItemClickListener(TextBookItemListener(fragment, bookListAdapter, 0))
            recyclerView.adapter = bookListAdapter

            val hintTv = it.findViewById<TextView>(R.id.mBookListTv)
            hintTv.text = books.name

            // Views are only appended and the container is never cleared here, so delivering kind
            // 0 twice shows every group twice.
            fragment.binding!!.recommendContainer.addView(bookView)
          }
        }
      }
      1 -> {
        DialogHelper.dismissLoading()
        fragment.reloadBooks()
      }
      2 -> {
        fragment.reloadBooks()
      }
      3 -> {
        DialogHelper.dismissLoading()
        fragment.reloadBooks()
      }
      4 -> {
        DialogHelper.dismissLoading()
        fragment.reloadBooks()
      }
      5 -> {
        (p1 as ExerciseCollection).apply {
          // Keeps study-board items whose module is 4 and, for each one, takes the first textbook
          // in this collection whose id equals the item's tag. For example, items tagged a and b,
          // where only a is among the textbooks, yield one book. The order follows the study-board
          // items, and null items give an empty list.
          var data = ArrayList<Book>().apply {
            val items = StudyDataController.studyBoardItems
            items?.forEach {
              if (it.module == 4) {
                val book = textbooks.firstOrNull { item -> item.id() == it.tag }
                book?.let { item -> add(item) }
              }
            }
          }
          // Visibility is decided before the placeholder is added, so an empty result still shows
          // the add layout even though the adapter receives one item.
          when (data.isEmpty()) {
            true -> {
              fragment.binding!!.mAddTextBookLayout.visible(true)
              fragment.binding!!.mTextBookListRv.gone(true)
            }
            false -> {
              fragment.binding!!.mAddTextBookLayout.gone(true)
              fragment.binding!!.mTextBookListRv.visible(true)
            }
          }
          // Trailing placeholder item; clicking it opens the textbook picker.
          data.add(Book("add_frame"))
          // Each call installs a new adapter in place of the old one. Its item listener comes from
          // the kind-1 constructor, which treats the add_frame placeholder as the add button.
          fragment.binding!!.mTextBookListRv.adapter = TextBookHorizontalAdapter(R.layout.item_text_book_horizontal_list, data).apply {
            showMoreButton = true
            clickListener = TextBookFragmentHandler(fragment, 6)
            onItemClickListener = TextBookItemListener(this, fragment)
            onItemLongClickListener = TextBookItemListener(fragment, this, 2)
          }
        }
      }
      else -> {
        // The argument must be a Book here, or the cast throws.
        fragment.showBookMenu(p1 as Book)
      }
    }
  }
}
