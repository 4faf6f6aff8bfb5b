/*
 * Scrolls the book list to a character position inside a part. It first jumps to the part's row,
 * then scrolls by a pixel offset proportional to the position within the part.
 */
package com.mobile.shannon.pax.read.bookread

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.entity.event.JumpBookPositionEvent
import com.mobile.shannon.pax.entity.read.BookPart
import kotlinx.coroutines.delay

suspend fun BookReadActivity.jumpToPosition(manager: BookPart, key: JumpBookPositionEvent) {
    this.currentPartIndex = manager.pageNo
    val layoutManager = this.binding.mContentList.layoutManager
    (layoutManager as BookLinearLayoutManager).scrollToPositionWithOffset(manager.pageNo + 1, 0)
    // Gives the list 100 ms to lay out before the child under the top-left corner is measured; a
    // missing child counts as height 0.
    delay(100L)
    val parent = this.binding.mContentList.findChildViewUnder(1.0f, 1.0f)
    val callback2 = (parent?.height ?: 0).toFloat()
    // Example: offset 50 into a 200-char part of height 2000 gives 500, minus the ScreenUtils.getAppScreenHeight()/t.b
    // term.
    val delay = (key.position - manager.partStart).toFloat() / manager.length() * callback2 - (ScreenUtils.getAppScreenHeight() / 2 - SizeUtils.dp2px(48.0f))
    this.binding.mContentList.scrollBy(0, delay.toInt())
}
