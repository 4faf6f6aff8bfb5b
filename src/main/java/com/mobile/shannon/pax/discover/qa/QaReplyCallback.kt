/*
 * Handles single-argument results for three cases, chosen by the type each constructor fixes: a
 * deleted reply, a picked font, and a loaded part of a book. Each case casts the stored context
 * and data back to the types its constructor took. The order of constructor parameters differs
 * between the three, but every one of them maps to the same private fields.
 */
package com.mobile.shannon.pax.discover.qa

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.read.BookPartContent
import com.mobile.shannon.pax.read.appearance.ReadFontListAdapter
import com.mobile.shannon.pax.read.bookread.BookReadActivity
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.bookread.notifyPartChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QaReplyCallback private constructor(
    private val context: Any,
    private val inputPosition: Int,
    private val data: Any?,
    private val type: Int
) : Function1<Any?, Unit> {

    constructor(inputPosition: Int, context: BookReadActivity, data: CoroutineScope) : this(context, inputPosition, data, 2)

    constructor(context: QAFragment, inputPosition: Int, data: Int?) : this(context, inputPosition, data, 0)

    constructor(context: Function1<*, *>, data: ReadFontListAdapter, inputPosition: Int) : this(context, inputPosition, data, 1)

    // type: 0 = reply deleted, 1 = font picked, otherwise book part content loaded
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                PrefUtils.showToast((context as QAFragment).getString(R.string.delete_success))
                context.refreshList()
                // Here inputPosition holds the read mark id and data holds the reply id, as
                // QaReplyLoadCoroutine passes them, so listeners can drop this one reply from that
                // mark.
                org.greenrobot.eventbus.EventBus.getDefault().post(ReadMarkListUpdateEvent("delete_reply", readMarkId = inputPosition, replyId = data as Int?))
            }

            1 -> {
                val mAdapter = data as ReadFontListAdapter
                // The adapter entry at inputPosition is passed to the stored function, and the
                // whole list is then redrawn so the selection shown in the list changes.
                val position = mAdapter.data[inputPosition]
                (context as Function1<Any, Unit>).invoke(position)
                mAdapter.notifyDataSetChanged()
            }

            else -> {
                // A null result changes nothing.
                val part = p1 as BookPartContent?
                if (part != null) {
                    // The loaded text is cached in the current book only when the part id contains
                    // that book's id, so a result that arrives after the user has moved to another
                    // book does not go into it.
                    if (part.id.contains(BookReadEventReceiver.currentBook.bookId, false)) {
                        BookReadEventReceiver.currentBook.parts?.get(inputPosition)?.content = part.content
                    }

                    val mActivity = context as BookReadActivity

                    // The part is compared as inputPosition + 1 against the visible range, and it
                    // is redrawn only when it is on screen.
                    if ((mActivity.firstVisiblePosition..mActivity.lastVisiblePosition).contains(inputPosition + 1)) {
                        (data as CoroutineScope).launch(Dispatchers.Main) {
                            mActivity.notifyPartChanged(inputPosition)
                        }
                    }
                }
            }
        }
    }
}
