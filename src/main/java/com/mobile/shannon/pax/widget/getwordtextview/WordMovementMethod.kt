/*
 * Turns touches on a TextView into word gestures over its clickable spans. A tap shorter than 500
 * ms clicks the span under the finger, and holding on a span runs a deferred action after about
 * 500 ms. A second finger selects the text between the two touched spans and passes it to
 * lookupSentence, while lifting to the right of a line's end calls the blank-area listener. The
 * press time, the hold state and both offsets are set by one event and read by later ones, so an
 * instance follows one gesture at a time.
 */
package com.mobile.shannon.pax.widget.getwordtextview

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import com.mobile.shannon.pax.discover.DiscoverDeferredAction
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WordMovementMethod() : LinkMovementMethod() {
    private var lastDownTime: Long = 0
    private var clickCount: Int = 0
    private var tracking: Boolean = false
    /**
     * Start of the span under the first finger; together with endOffset it bounds the two-finger
     * selection.
     */
    var downOffset: Int = 0
    var endOffset: Int = 0

    @OptIn(DelicateCoroutinesApi::class)
    private fun invokeAfterDelay(callback: () -> Unit) {
        // An up or cancel clears tracking, which ends the wait at the next poll.
        if (!tracking) return

        // Polls every 100 ms and adds 100 each time. Starting from 0 after a press, the callback
        // runs on the sixth call, about 500 ms later, if the finger is still down.
        if (clickCount < 500) {
            clickCount += 100
            // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so the callback
            // runs off the main thread.
            GlobalScope.launch {
                delay(100)
                invokeAfterDelay(callback)
            }
        } else {
            callback()
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked

        // Cleared before anything else, so a pending hold stops even when the finger lifts outside
        // every span.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            tracking = false
        }

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {

            var x = event.x.toInt()
            var y = event.y.toInt()
            var off = -1

            // 获取点击位置
            var offsetIndex: Int = x
            var offsetHeight: Int = y

            // Moves the touch point into layout space by removing padding and adding scroll.
            offsetIndex -= widget.totalPaddingLeft
            offsetHeight -= widget.totalPaddingTop

            offsetIndex += widget.scrollX
            offsetHeight += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(offsetHeight)

            // 点击位置在行尾右侧时视为点击空白处
            if (offsetIndex > layout.getLineRight(line)) {
                // Sentinel for a touch past the right end of the line, which counts as blank
                // space.
                off = -888
            } else {
                off = layout.getOffsetForHorizontal(line, offsetIndex.toFloat())
            }

            // Only the up event completes a blank tap, and it is consumed whether or not a blank
            // listener is set.
            if (off == -888 && action == MotionEvent.ACTION_UP) {
                if (widget is GetWordTextView) {
                    val blankListener = widget.mOnClickBlankListener
                    if (blankListener != null) {
                        blankListener.invoke()
                        return true
                    }
                }
                return true
            }

            val links = getClickableSpansAt(widget, buffer, event.x.toInt(), event.y.toInt())
            if (links.isNotEmpty()) {
                // When several spans are found at the point, the last one returned is used.
                val link = links[links.size - 1]

                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        val startOffset = buffer.getSpanStart(link)
                        val endOffset = buffer.getSpanEnd(link)

                        tracking = true
                        clickCount = 0
                        lastDownTime = System.currentTimeMillis()

                        downOffset = startOffset
                        // The whole span is selected on press, so it shows before the click or the
                        // hold fires.
                        Selection.setSelection(buffer, startOffset, endOffset)

                        // 按住约 500ms 后执行
                        invokeAfterDelay(DiscoverDeferredAction(widget, off, buffer, 10))

                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        val currentTimeMillis = System.currentTimeMillis()
                        // Only a release within 500 ms of the press counts as a click; a longer
                        // hold is consumed without a click.
                        if (currentTimeMillis - lastDownTime < 500) {
                            tracking = false
                            link.onClick(widget)
                        }

                        return true
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // 当多指同时下压屏幕时调用此代码。
                        tracking = false

                        // Index 1 is the second pointer in the event, the finger that has just
                        // gone down.
                        val pointerIndex = 1

                        // 获取第二只手指位置
                        var pointerX = event.getX(pointerIndex).toInt()
                        var pointerY = event.getY(pointerIndex).toInt()

                        val pointerLinks: Array<ClickableSpan> = getClickableSpansAt(widget, buffer, pointerX, pointerY)
                        if (pointerLinks.isNotEmpty()) {
                            val pointerLink = pointerLinks[pointerLinks.size - 1]
                            var startOffset = buffer.getSpanStart(pointerLink)
                            var endOffset = buffer.getSpanEnd(pointerLink)
                            // 获取选中文字的开始位置和结束位置
                            Selection.setSelection(buffer, startOffset, endOffset)
                            this.endOffset = endOffset
                            // Keeps downOffset at or below endOffset. If the first finger is on a
                            // span at 40..45 and the second on 10..15, the values 40 and 15 are
                            // swapped to select 15..40.
                            if (this.downOffset > this.endOffset) {
                                this.endOffset = this.downOffset
                                this.downOffset = endOffset
                            }
                            // A failing substring or lookup is logged and dropped, so the touch is
                            // still consumed.
                            try {
                                if (widget is GetWordTextView) {
                                    val seletcted = buffer.toString().substring(this.downOffset, this.endOffset)
                                    widget.lookupSentence(Pair(seletcted, Pair(this.downOffset, this.endOffset)), true)
                                }
                            } catch (throwable: Throwable) {
                                Log.e("pitaya", "CustomLinkMovementMethod MotionEvent.ACTION_POINTER_DOWN error.")
                            }

                            return true
                        }
                    }
                }
                // Touches that hit a span are consumed here, including a second finger that lands
                // off every span.
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }

        // Moves and other actions, and touches that miss every span, fall through to
        // LinkMovementMethod.
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        var sharedInstance: WordMovementMethod? = null

        /**
         * Maps a touch point to a character offset on the nearest line the same way onTouchEvent
         * does, but without the line-end check, and returns the clickable spans at that offset.
         */
        fun getClickableSpansAt(view: TextView, buffer: Spannable, x: Int, y: Int): Array<ClickableSpan> {
            val x = x
            val y = y
            var offsetIndex: Int
            var offsetHeight: Int
            offsetIndex = x
            offsetHeight = y
            offsetIndex -= view.totalPaddingLeft
            offsetHeight -= view.totalPaddingTop
            offsetIndex += view.scrollX
            offsetHeight += view.scrollY
            val layout = view.layout
            val line = layout.getLineForVertical(offsetHeight)
            offsetIndex = layout.getOffsetForHorizontal(line, offsetIndex.toFloat())
            val links = buffer.getSpans(offsetIndex, offsetIndex, ClickableSpan::class.java)
            return links
        }
    }
}
