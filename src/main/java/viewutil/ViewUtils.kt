package viewutil

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mobile.shannon.pax.R
import utils.ResourceUtils

/** View visibility, size and image helpers; a Boolean argument says whether the change applies. */
object ViewUtils {

    private fun state(view: View?, on: Boolean, onState: Int, offState: Int) {
        view?.visibility = if (on) onState else offState
    }

    @JvmStatic @JvmOverloads fun setVisible(view: View?, visible: Boolean = true) = state(view, visible, View.VISIBLE, View.GONE)
    @JvmStatic @JvmOverloads fun visible(view: View?, visible: Boolean = true) = setVisible(view, visible)
    @JvmStatic @JvmOverloads fun show(view: View?, visible: Boolean = true) = setVisible(view, visible)
    @JvmStatic fun showView(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun setShown(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun setViewVisible(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun setVisibleFlag(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun setBottomVisible(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun setProgressVisible(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun updateView(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun updateVisibility(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun updateTextVisibility(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun visibleIf(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun showIf(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic @JvmOverloads fun makeVisible(view: View?, visible: Boolean = true) = setVisible(view, visible)

    @JvmStatic @JvmOverloads fun setGone(view: View?, gone: Boolean = true) = state(view, gone, View.GONE, View.VISIBLE)
    @JvmStatic @JvmOverloads fun gone(view: View?, gone: Boolean = true) = setGone(view, gone)
    @JvmStatic @JvmOverloads fun hide(view: View?, gone: Boolean = true) = setGone(view, gone)
    @JvmStatic fun hideView(view: View?, gone: Boolean) = setGone(view, gone)
    @JvmStatic fun setHidden(view: View?, gone: Boolean) = setGone(view, gone)
    @JvmStatic fun conceal(view: View?, gone: Boolean) = setGone(view, gone)
    @JvmStatic fun setViewGone(view: View?, gone: Boolean) = setGone(view, gone)
    @JvmStatic fun goneIf(view: View?, gone: Boolean) = setGone(view, gone)
    @JvmStatic fun hideIf(view: View?, gone: Boolean) = setGone(view, gone)

    @JvmStatic @JvmOverloads fun setInvisible(view: View?, invisible: Boolean = true) = state(view, invisible, View.INVISIBLE, View.VISIBLE)
    @JvmStatic fun invisible(view: View?, invisible: Boolean) = setInvisible(view, invisible)
    @JvmStatic fun makeInvisible(view: View?, invisible: Boolean) = setInvisible(view, invisible)

    /** Shows the view with a short fade-in, or hides it at once. */
    @JvmStatic
    fun setVisibleAnimated(view: View?, visible: Boolean) {
        setVisible(view, visible)
        if (visible && view != null) view.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 300L })
    }

    @JvmStatic fun setSelected(view: View?, selected: Boolean) { view?.isSelected = selected }
    @JvmStatic fun setUnselected(view: View?, unselected: Boolean) { view?.isSelected = !unselected }
    @JvmStatic fun selectTab(view: View?, selected: Boolean) = setSelected(view, selected)
    @JvmStatic fun highlightTab(view: View?, selected: Boolean) = setSelected(view, selected)
    @JvmStatic fun setFinishedState(view: View?, finished: Boolean) = setSelected(view, finished)
    @JvmStatic fun setEnabledTint(view: View?, enabled: Boolean) { view?.isEnabled = enabled }
    @JvmStatic fun setIconTint(view: View?, enabled: Boolean) { view?.isEnabled = enabled }

    @JvmStatic
    fun setEnabledRecursive(view: View?, enabled: Boolean) {
        view ?: return
        view.isEnabled = enabled
        if (view is ViewGroup) for (i in 0 until view.childCount) setEnabledRecursive(view.getChildAt(i), enabled)
    }

    @JvmStatic
    fun detachFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun setLayoutParams(width: Int, view: View?, height: Int) {
        view ?: return
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        lp.width = width
        lp.height = height
        view.layoutParams = lp
    }

    @JvmStatic fun setSize(view: View?, width: Int, height: Int) = setLayoutParams(width, view, height)
    @JvmStatic fun setSize(view: View?, widthDp: Float, heightDp: Float) = setSizeDp(view, widthDp, heightDp)

    @JvmStatic
    fun setSizeDp(view: View?, widthDp: Float, heightDp: Float) {
        view ?: return
        val density = view.resources.displayMetrics.density
        setSize(view, (widthDp * density + 0.5f).toInt(), (heightDp * density + 0.5f).toInt())
    }

    @JvmStatic
    fun setWidth(view: View?, width: Int) {
        val lp = view?.layoutParams ?: return
        lp.width = width
        view.layoutParams = lp
    }

    @JvmStatic
    fun setHeight(view: View?, height: Int) {
        val lp = view?.layoutParams ?: return
        lp.height = height
        view.layoutParams = lp
    }

    /** Lets an empty view fill its list. */
    @JvmStatic
    fun prepareEmptyView(view: View?) {
        view?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @JvmStatic fun applyEmptyLayout(view: View?) = prepareEmptyView(view)

    @JvmStatic fun applyDefaultCoverSize(view: View?) = setSize(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    @JvmStatic fun applyTitleStyle(view: TextView?) { view?.setTypeface(view.typeface, Typeface.BOLD) }
    @JvmStatic fun applyTextStyle(view: TextView?) { view?.typeface = Typeface.create(view?.typeface, Typeface.NORMAL) }
    @JvmStatic fun refreshTextView(view: TextView?) { view?.requestLayout(); view?.invalidate() }

    /** Gives the text back the theme's main text colour. */
    @JvmStatic
    fun resetTextColor(view: TextView?) {
        view ?: return
        view.setTextColor(ResourceUtils.getAttrColor(view.context, R.attr.mainTextColor))
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun shake(view: View?) {
        view ?: return
        ObjectAnimator.ofFloat(view, "translationX", 0f, 20f, -20f, 14f, -14f, 6f, -6f, 0f).setDuration(500L).start()
    }

    /** The view drawn into a bitmap, or null before it is laid out. */
    @JvmStatic
    fun captureView(view: View?): Bitmap? {
        if (view == null || view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Clears an image view so a recycled row shows no old image. */
    @JvmStatic
    fun resetImageView(view: ImageView?) {
        view ?: return
        Glide.with(view).clear(view)
        view.setImageDrawable(null)
    }

    /** Loads [model] (url, uri, file or resource) into the view with Glide; [placeholder] stands in while loading and on failure. */
    @JvmStatic
    fun loadImage(view: ImageView?, placeholder: Int?, model: Any?) {
        view ?: return
        var request = Glide.with(view).load(model)
        if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
        request.into(view)
    }

    @JvmStatic fun loadCover(view: ImageView?, placeholder: Int?, model: Any?) = loadImage(view, placeholder, model)
    @JvmStatic fun loadWallpaper(view: ImageView?, placeholder: Int?, model: Any?) = loadImage(view, placeholder, model)
    @JvmStatic fun loadImageWithDefault(view: ImageView?, placeholder: Int?, model: Any?) = loadImage(view, placeholder, model)
    @JvmStatic fun loadImageWithPlaceholder(view: ImageView?, placeholder: Int?, model: Any?) = loadImage(view, placeholder, model)

    /** Loads a round (avatar) image. */
    @JvmStatic
    fun loadAvatar(view: ImageView?, placeholder: Int?, model: Any?) {
        view ?: return
        var request = Glide.with(view).load(model).circleCrop()
        if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
        request.into(view)
    }

    /** Loads an image with rounded corners of [radius] px. */
    @JvmStatic
    fun loadRoundCorner(view: ImageView?, placeholder: Int?, model: Any?, radius: Int) {
        view ?: return
        var request = Glide.with(view).load(model).transform(RoundedCorners(radius))
        if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
        request.into(view)
    }
}
