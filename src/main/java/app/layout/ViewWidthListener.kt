/*
 * A global-layout listener that invokes the callback each time the view's measured width changes.
 * It unregisters itself on the first pass that reports the width already delivered. For example, a
 * width of 300 triggers the callback, and the next pass at 300 removes the listener.
 */
package app.layout

import android.view.View
import android.view.ViewTreeObserver

class ViewWidthListener(private val view: View, private val callback: (View) -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
  private var lastWidth: Int? = null

  override fun onGlobalLayout() {
    if (lastWidth == view.measuredWidth) {
      view.viewTreeObserver.removeOnGlobalLayoutListener(this)
      return
    }
    // Zero-sized passes are skipped without recording the width.
    if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return
    if (lastWidth == null || lastWidth != view.measuredWidth) {
      lastWidth = view.measuredWidth
      callback(view)
    }
  }
}
