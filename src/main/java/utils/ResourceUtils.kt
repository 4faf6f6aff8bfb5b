package utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.mobile.shannon.pax.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** Strings from the app's resources, colours from the current theme, and the coroutine scope of a context. */
object ResourceUtils {

    private val app: Context get() = Utils.getApp()

    @JvmStatic fun getString(id: Int): String = app.getString(id)
    @JvmStatic fun getString(id: Int, vararg args: Any?): String = app.getString(id, *args)
    @JvmStatic fun getStr(id: Int): String = getString(id)

    /** The colour that theme attribute [attr] stands for in [context]'s theme. */
    @JvmStatic
    fun getAttrColor(context: Context?, attr: Int): Int {
        val ctx = context ?: app
        val value = TypedValue()
        if (!ctx.theme.resolveAttribute(attr, value, true)) return Color.TRANSPARENT
        return if (value.resourceId != 0) ContextCompat.getColor(ctx, value.resourceId) else value.data
    }

    @JvmStatic fun getThemeColor(context: Context?, attr: Int) = getAttrColor(context, attr)
    @JvmStatic fun resolveThemeAttr(context: Context?, attr: Int) = getAttrColor(context, attr)
    @JvmStatic fun resolveAttrColor(context: Context?, attr: Int) = getAttrColor(context, attr)
    @JvmStatic fun getResColor(context: Context?, attr: Int) = getAttrColor(context, attr)
    @JvmStatic fun getColor(context: Context?, attr: Int) = getAttrColor(context, attr)
    @JvmStatic fun getColorByAttrId(context: Context?, attr: Int) = getAttrColor(context, attr)
    @JvmStatic fun colorOfAttr(context: Context?, attr: Int) = getAttrColor(context, attr)

    /** [light] or [dark] (colour strings) by the app's night mode. */
    @JvmStatic
    fun themeColor(light: String, dark: String): Int =
        Color.parseColor(if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) dark else light)

    /** The lifecycle scope of the LifecycleOwner behind [context], else a main-thread scope. */
    @JvmStatic
    fun scopeOf(context: Any?): CoroutineScope {
        var c = context
        while (c != null) {
            if (c is LifecycleOwner) return c.lifecycleScope
            c = (c as? ContextWrapper)?.baseContext
        }
        return MainScope()
    }

    @JvmStatic fun getScope(context: Any?) = scopeOf(context)
    @JvmStatic fun getCoroutineScope(context: Any?) = scopeOf(context)
    @JvmStatic fun coroutineScopeOf(context: Any?) = scopeOf(context)
    @JvmStatic fun lifecycleScope(context: Any?) = scopeOf(context)
    @JvmStatic fun getLifecycleScope(context: Any?) = scopeOf(context)
    @JvmStatic fun mainScopeOf(context: Any?) = scopeOf(context)
    @JvmStatic fun toCoroutineContext(context: Any?) = scopeOf(context)

    @JvmStatic fun getContext(context: Context?): Context = context ?: app

    /** Loads cover [model] into [view] at [size] px square, with the placeholder cover meanwhile. */
    @JvmStatic
    fun loadCover(context: Context?, size: Int, model: Any?, view: ImageView?) {
        view ?: return
        Glide.with(context ?: view.context).load(model).override(size).placeholder(R.drawable.ic_image_placeholder).into(view)
    }
}

fun Context.getAttrColor(attr: Int) = ResourceUtils.getAttrColor(this, attr)
fun Context.getThemeColor(attr: Int) = ResourceUtils.getAttrColor(this, attr)
@JvmName("themeColorOf") fun getThemeColor(context: Context?, attr: Int) = ResourceUtils.getAttrColor(context, attr)
fun Context.resolveThemeAttr(attr: Int) = ResourceUtils.getAttrColor(this, attr)
@JvmName("resolveThemeAttrOf") fun resolveThemeAttr(context: Context?, attr: Int) = ResourceUtils.getAttrColor(context, attr)
fun resolveAttrColor(context: Context?, attr: Int) = ResourceUtils.getAttrColor(context, attr)
fun color(context: Context?, attr: Int) = ResourceUtils.getAttrColor(context, attr)
infix fun Context.getColorFromAttr(attr: Int) = ResourceUtils.getAttrColor(this, attr)
fun Context.getColorByAttrId(attr: Int) = ResourceUtils.getAttrColor(this, attr)
fun Context.getStyleColor(attr: Int) = ResourceUtils.getAttrColor(this, attr)
fun Context.getResColor(attr: Int) = ResourceUtils.getAttrColor(this, attr)
fun Context.getColorCompat(attr: Int) = ResourceUtils.getAttrColor(this, attr)
fun themeColor(light: String, dark: String) = ResourceUtils.themeColor(light, dark)

/** This string resource, read through the context of [owner] (a Context or a View). */
fun Int.getResString(owner: Any?): String = when (owner) {
    is Context -> owner.getString(this)
    is View -> owner.context.getString(this)
    else -> ResourceUtils.getString(this)
}

/** Every [placeholder] in this text replaced by [value]. */
fun String.replacePlaceholder(placeholder: String, value: String) = replace(placeholder, value)

fun Context.getCoroutineScope() = ResourceUtils.scopeOf(this)
fun Context.contextScope() = ResourceUtils.scopeOf(this)
fun Context.getContextScope() = ResourceUtils.scopeOf(this)
fun Context.findCoroutineScope() = ResourceUtils.scopeOf(this)
val Context.lifecycleScope: CoroutineScope get() = ResourceUtils.scopeOf(this)
fun scopeOf(context: Any?) = ResourceUtils.scopeOf(context)
fun getScope(context: Any?) = ResourceUtils.scopeOf(context)
fun coroutineScopeOf(context: Any?) = ResourceUtils.scopeOf(context)
fun contextScope(context: Any?) = ResourceUtils.scopeOf(context)
