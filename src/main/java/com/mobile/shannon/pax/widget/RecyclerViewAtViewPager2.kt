/*
 * A RecyclerView that sits inside a horizontally paging parent and decides, move by move, whether
 * that parent may intercept the gesture. On touch down it claims the gesture. On each move it
 * compares horizontal and vertical travel from the down point. A horizontal drag stays with the
 * list while the list can still scroll that way, or while a child has asked to keep it. A vertical
 * drag or a release hands control back to the parent.
 */
package com.mobile.shannon.pax.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewAtViewPager2 : RecyclerView {
    
    /**
     * Down coordinates are in view-local pixels, truncated to Int. Every later move is measured
     * against them, not against the previous move.
     */
    private var downX: Int = 0
    
    private var downY: Int = 0
    
    /**
     * Mirrors the last value a child passed to requestDisallowInterceptTouchEvent. While true,
     * horizontal moves keep the parent blocked even if the list itself cannot scroll.
     */
    private var disallowIntercept: Boolean = false
    
    /**
     * When false, every event skips the parent negotiation and goes straight to the normal
     * RecyclerView handling.
     */
    private var dispatchEnabled: Boolean = true
    
    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (dispatchEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x.toInt()
                    downY = event.y.toInt()
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                
                MotionEvent.ACTION_MOVE -> {
                    val moveX = event.x.toInt()
                    val moveY = event.y.toInt()
                    // Horizontal travel must strictly exceed vertical travel. A perfect diagonal,
                    // say 30 px each way, counts as vertical and releases the parent.
                    if (abs(moveX - downX) > abs(moveY - downY)) {
                        if (disallowIntercept) {
                            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                        } else {
                            // The direction is the opposite of the finger's motion. Down at x=300
                            // and a move to x=200 gives 100, which asks whether the list can
                            // scroll toward its end. At the end this is false, so the parent may
                            // page instead.
                            parent.requestDisallowInterceptTouchEvent(this.canScrollHorizontally(downX - moveX))
                        }
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // The event always reaches RecyclerView's own handling, whatever the parent was told.
        return super.dispatchTouchEvent(event)
    }
    
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // ViewGroup's version also forwards the request up to the parent, so a child's request
        // reaches the pager as well as being recorded here.
        this.disallowIntercept = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
    
    fun setDispatch(dispatchEnabled: Boolean) {
        this.dispatchEnabled = dispatchEnabled
    }
}
