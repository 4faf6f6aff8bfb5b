/*
 * Applies "add" or "delete" events for one comment to the list behind a book comment adapter. The
 * adapter is reached through a shared reference on every call, so an adapter set after
 * construction is still used. For deletions, index 0 picks matcher type 0 and any other index
 * picks 1.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.read.comment.BookCommentListAdapter
import kotlin.jvm.internal.Ref

internal class BookCommentUpdateHandler(private val index: Int, private val adapterRef: Ref.ObjectRef<BookCommentListAdapter?>) : (Any?, Any?) -> Any {
  override fun invoke(p0: Any?, p1: Any?): Any {
    // These casts throw if the first argument is not a String; the second argument may be null.
    val tag = p0 as String
    val comment = p1 as CommentEntity?
    when (index) {
      0 -> updateComments(tag, comment, 0)
      else -> updateComments(tag, comment, 1)
    }
    return Unit
  }

  private fun updateComments(tag: String, comment: CommentEntity?, matcherType: Int) {
    when (tag) {
      "add" ->
        // 列表少于 3 条时才追加
        if (comment != null && adapterRef.element?.getData() != null && adapterRef.element?.getData()!!.size < 3) {
          // A comment whose id is already listed is not appended, but the list is still refreshed;
          // with two items, a new id makes three and every later add is ignored.
          if (adapterRef.element?.getData()?.find { it.id == comment.id } == null) {
            adapterRef.element?.getData()?.add(comment)
          }
          adapterRef.element?.notifyDataSetChanged()
        }
      "delete" ->
        if (adapterRef.element?.getData()?.isNotEmpty() == true) {
          adapterRef.element?.getData()?.let { list -> list.removeAll { CommentIdMatcher(comment, matcherType).invoke(it) == true } }
          adapterRef.element?.notifyDataSetChanged()
        }
    }
  }
}
