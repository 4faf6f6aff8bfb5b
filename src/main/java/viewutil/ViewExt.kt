package viewutil

import android.graphics.Typeface
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doOnTextChanged

// Extension forms of ViewUtils; a Boolean argument says whether the change applies.

fun View.setVisible(visible: Boolean = true) = ViewUtils.setVisible(this, visible)
@JvmName("setVisibleOf") fun setVisible(view: View?, visible: Boolean) = ViewUtils.setVisible(view, visible)
fun View.visible(visible: Boolean = true) = ViewUtils.setVisible(this, visible)
@set:JvmName("setVisibleValue")
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = ViewUtils.setVisible(this, value)
@JvmName("visibleOf") fun visible(view: View?, visible: Boolean) = ViewUtils.setVisible(view, visible)
fun View.show(visible: Boolean = true) = ViewUtils.setVisible(this, visible)
fun View.showView(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.setShown(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.setViewVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
@JvmName("setViewVisibleOf") fun setViewVisible(view: View?, visible: Boolean) = ViewUtils.setVisible(view, visible)
fun View.updateVisibility(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.visibleIf(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.showIf(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.makeVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.toVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.visibilityVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.visibleOrGone(isVisible: Boolean) = ViewUtils.setVisible(this, isVisible)
fun View.setVisibleGone(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.setVisibility(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.ensureVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.showStatus(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.showLeft(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.showOnly(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.setDividerVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.visibleAnimated(visible: Boolean) = ViewUtils.setVisibleAnimated(this, visible)
fun View.setVisibleAnimated(visible: Boolean) = ViewUtils.setVisibleAnimated(this, visible)

fun View.setGone(gone: Boolean = true) = ViewUtils.setGone(this, gone)
fun View.gone(gone: Boolean = true) = ViewUtils.setGone(this, gone)
@JvmName("goneOf") fun gone(view: View?, gone: Boolean) = ViewUtils.setGone(view, gone)
fun View.hide(gone: Boolean = true) = ViewUtils.setGone(this, gone)
fun View.hideView(gone: Boolean) = ViewUtils.setGone(this, gone)
fun View.hideIf(gone: Boolean) = ViewUtils.setGone(this, gone)
fun View.goneIf(gone: Boolean) = ViewUtils.setGone(this, gone)
fun View.goneView(gone: Boolean) = ViewUtils.setGone(this, gone)
fun View.makeGone(gone: Boolean) = ViewUtils.setGone(this, gone)
fun View.toGone(gone: Boolean) = ViewUtils.setGone(this, gone)
fun View.visibilityGone(gone: Boolean) = ViewUtils.setGone(this, gone)
fun View.clear(gone: Boolean) = ViewUtils.setGone(this, gone)

fun View.invisible(invisible: Boolean = true) = ViewUtils.setInvisible(this, invisible)
@JvmName("invisibleOf") fun invisible(view: View?, invisible: Boolean) = ViewUtils.setInvisible(view, invisible)
fun View.inVisible(invisible: Boolean) = ViewUtils.setInvisible(this, invisible)
fun View.setInvisible(invisible: Boolean) = ViewUtils.setInvisible(this, invisible)
fun View.invisibleIf(invisible: Boolean) = ViewUtils.setInvisible(this, invisible)
fun View.invisibleView(invisible: Boolean) = ViewUtils.setInvisible(this, invisible)
fun View.ensureInvisible(invisible: Boolean) = ViewUtils.setInvisible(this, invisible)
fun View.visibleOrInvisible(invisible: Boolean) = ViewUtils.setInvisible(this, invisible)

/** Fades the view out, then removes it from the layout. */
fun View.animateGone() {
    animate().alpha(0f).setDuration(300L).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }.start()
}

fun View.enable(enabled: Boolean) { isEnabled = enabled }
fun View.removeFromParent() = ViewUtils.detachFromParent(this)
fun View.prepare() = ViewUtils.prepareEmptyView(this)
fun View.setSize(width: Int, height: Int) = ViewUtils.setSize(this, width, height)
fun setViewSize(width: Int, view: View?, height: Int) = ViewUtils.setLayoutParams(width, view, height)
fun View.setLayoutWidth(width: Int) = ViewUtils.setWidth(this, width)

/** Shows or hides both scroll bars of the view. */
fun hideScrollBar(view: View?, hide: Boolean) {
    view?.isVerticalScrollBarEnabled = !hide
    view?.isHorizontalScrollBarEnabled = !hide
}

fun TextView.setBold() = setTypeface(typeface, Typeface.BOLD)
fun TextView.setTextBold() = setBold()
fun TextView.setTextNormal() { typeface = Typeface.create(typeface, Typeface.NORMAL) }
fun adjustTextView(view: TextView?) = ViewUtils.applyTitleStyle(view)

/** Lets a multi-line edit text scroll its own text inside a scrolling list. */
fun EditText.enableAutoScroll() {
    isVerticalScrollBarEnabled = true
    movementMethod = ScrollingMovementMethod.getInstance()
    setOnTouchListener { v, _ ->
        v.parent?.requestDisallowInterceptTouchEvent(v.canScrollVertically(1) || v.canScrollVertically(-1))
        false
    }
}

fun TextView.onTextChange(block: (CharSequence?) -> Unit) {
    doOnTextChanged { text, _, _, _ -> block(text) }
}

/** The field's text as a plain string; empty when unset. */
fun TextView.content(): String = text?.toString().orEmpty()

fun ImageView.loadImage(placeholder: Int?, model: Any?) = ViewUtils.loadImage(this, placeholder, model)
fun ImageView.loadImage(model: Any?) = ViewUtils.loadImage(this, null, model)
fun ImageView.loadImageUrl(placeholder: Int?, model: Any?) = ViewUtils.loadImage(this, placeholder, model)
fun ImageView.loadImg(placeholder: Int?, model: Any?) = ViewUtils.loadImage(this, placeholder, model)
fun ImageView.load(placeholder: Int?, model: Any?) = ViewUtils.loadImage(this, placeholder, model)
fun ImageView.loadCover(placeholder: Int?, model: Any?) = ViewUtils.loadImage(this, placeholder, model)
fun ImageView.loadImageWithPlaceholder(placeholder: Int?, model: Any?) = ViewUtils.loadImage(this, placeholder, model)
fun ImageView.setImageUrl(placeholder: Int?, model: Any?) = ViewUtils.loadImage(this, placeholder, model)
fun ImageView.setImageViewByMediaId(placeholder: Int?, model: Any?) = ViewUtils.loadImage(this, placeholder, model)
fun ImageView.setGlideImageView(placeholder: Int?, model: Any?) = ViewUtils.loadImage(this, placeholder, model)
fun ImageView.loadHeadIcon(placeholder: Int?, model: Any?) = ViewUtils.loadAvatar(this, placeholder, model)
fun ImageView.loadCircle(placeholder: Int?, model: Any?) = ViewUtils.loadAvatar(this, placeholder, model)

/** Loads [model] into [view] with Glide, decoded at [width] pixels wide (height keeps the ratio). */
fun android.content.Context.loadImage(view: ImageView?, width: Int, placeholder: Int?, model: Any?) {
    view ?: return
    var request = com.bumptech.glide.Glide.with(this).load(model).override(width, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
    if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
    request.into(view)
}

/** Rounded corners of 8dp. */
fun ImageView.loadRoundCorner(placeholder: Int?, model: Any?) =
    ViewUtils.loadRoundCorner(this, placeholder, model, (8 * resources.displayMetrics.density).toInt())

