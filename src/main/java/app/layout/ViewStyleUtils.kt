/*
 * Theme and resource helpers for views and dialogs. resolveColor reads a color from a theme
 * attribute when one is given, otherwise from a color resource. applyTextColors builds on it to
 * set a TextView's text and hint colors. resolveText loads optional string resources through a
 * dialog's window context. Two extensions read dimension sizes and change padding only when it
 * differs.
 */
package app.layout

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog

@UiThread
object ViewStyleUtils {
  fun ViewGroup.dimenPixelSize(
    @DimenRes res: Int,
  ): Int {
    return context.resources.getDimensionPixelSize(res)
  }

  @UiThread
  internal fun applyTextColors(
    textView: TextView?,
    context: Context,
    @AttrRes primaryColorAttr: Int?,
    @AttrRes hintColorAttr: Int?,
  ) {
    if (textView == null || (primaryColorAttr == null && hintColorAttr == null)) return
    if (primaryColorAttr != null) {
      val primaryColor = resolveColor(context, attrRes = primaryColorAttr)
      // A transparent result is treated as unset, so the view keeps its current text color.
      if (primaryColor != Color.TRANSPARENT) {
        textView.setTextColor(primaryColor)
      }
    }

    if (hintColorAttr != null) {
      val color = resolveColor(context, attrRes = hintColorAttr)
      if (color != Color.TRANSPARENT) {
        textView.setHintTextColor(color)
      }
    }
  }

  @UiThread
  internal fun resolveColor(
    context: Context,
    @ColorRes colorRes: Int? = null,
    @AttrRes attrRes: Int? = null,
    fallback: (() -> Int)? = null,
  ): Int {
    // When attrRes is given, colorRes is ignored and this branch always returns.
    if (attrRes != null) {
      val array = context.theme.obtainStyledAttributes(intArrayOf(attrRes))
      try {
        val attrColor = array.getColor(0, Color.TRANSPARENT)
        // A transparent attribute color goes to the fallback when there is one; without a
        // fallback, transparent is returned.
        return if (attrColor == Color.TRANSPARENT && fallback != null) {
          fallback()
        } else {
          attrColor
        }
      } finally {
        // The TypedArray is recycled on every exit from the try, including the returns.
        array.recycle()
      }
    }
    return ContextCompat.getColor(
        context,
        colorRes ?: 0,
    )
  }

  @UiThread
  internal fun resolveText(
    @NonNull dialog: MaterialDialog,
    @StringRes textRes: Int?,
    @StringRes fallback: Int? = null,
  ): CharSequence? {
    // textRes takes priority over fallback. For example, (null, R.string.x) loads x, and (null,
    // null) yields 0 and returns null without touching resources.
    var resId = textRes ?: fallback ?: 0
    if (resId == 0) {
      return null
    }
    val resources = dialog.windowContext.resources
    return resources.getText(resId)
  }

  /**
   * Each default is the view's current padding, so callers pass only the sides they change. With a
   * null receiver the defaults are 0.
   */
  @UiThread fun View?.applyPadding(
    left: Int = this?.paddingLeft ?: 0,
    top: Int = this?.paddingTop ?: 0,
    right: Int = this?.paddingRight ?: 0,
    bottom: Int = this?.paddingBottom ?: 0,
  ) {
    // setPadding runs only when some side differs. When the receiver is null the check passes, but
    // the ?. call does nothing.
    if (this == null ||
        (left != this.paddingLeft ||
            top != this.paddingTop ||
            right != paddingRight ||
            bottom != paddingBottom)) {
      this?.setPadding(left, top, right, bottom)
    }
  }
}
