/*
 * Groups small helpers used by bitmap creation, hashing, logging, TeX metric lookup, Glide URL
 * loading, Markdown inline parsing, HTTP response handling and VIP view binding. The instance
 * field variant picks the branch taken in log and f, so one instance gives one fixed behaviour.
 * The companion holds stateless helpers. The main one, bindVipInfo, reads a UserInfo and the
 * session in UserRepository and styles whichever views the caller passes. Views left null are
 * skipped, so one routine serves screens that show different parts of the VIP panel.
 */
package app.vip

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.user.UserInfo
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.LanguageUtils
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.logging.Level
import com.mobile.shannon.pax.PaxApplication
import okhttp3.Response
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.UrlLoader
import java.net.URL
import org.scilab.forge.jlatexmath.TeXEnvironment
import org.scilab.forge.jlatexmath.TeXFont
import org.commonmark.internal.InlineParserImpl
import org.commonmark.parser.InlineParser
import org.commonmark.parser.InlineParserContext
import viewutil.ViewUtils

/**
 * Only log and f read variant; the other instance methods act the same for every value.
 */
class AppRenderingHelper(val variant: Int) {

    fun a(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        return Bitmap.createBitmap(width, height, config)
    }

    fun b(bitmap: Bitmap) {
        bitmap.recycle()
    }

    fun c(): Any? {
        return try {
            // The checked NoSuchAlgorithmException is wrapped in a RuntimeException, so callers
            // need no catch and a missing SHA-256 provider fails at the call.
            MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    fun d(key: Key): File? {
        // Always returns null, for any key.
        return null
    }

    fun e(key: Key, value: DiskCache.Writer) {}

    fun g(bitmap: Bitmap, holder: BitmapPool) {}

    fun h() {}

    fun i(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        return Bitmap.createBitmap(width, height, config)
    }

    fun l(level: Int) {}

    fun m() {}

    fun log(level: Level, message: String) {
        // With variant 9, output goes to standard output with a level prefix, and even Level.OFF
        // messages are printed there.
        if (variant == 9) {
            println("[$level] $message")
        } else if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), "EventBus", message)
        }
    }

    fun log(level: Level, message: String, throwable: Throwable) {
        if (variant == 9) {
            println("[$level] $message")
            throwable.printStackTrace(System.out)
        } else if (level != Level.OFF) {
            // Logcat takes one message string, so the stack trace is added after a newline instead
            // of being printed apart.
            Log.println(toAndroidPriority(level), "EventBus", "$message\n" + Log.getStackTraceString(throwable))
        }
    }

    fun f(metrics: TeXEnvironment): Float {
        // Most branches divide a constant by metrics.size, so the result shrinks as size grows.
        // With variant 27 and size 2, it returns 12 / 2 = 6.0. Variants not listed, such as 0,
        // fall to the 28.346457 case.
        return if (variant == 18) 65536.0f / metrics.size
        else if (variant == 19) 0.996264f / metrics.size
        else if (variant == 20) 1.0660349f / metrics.size
        else if (variant == 21) 12.792419f / metrics.size
        else if (variant != 22) {
            if (variant != 23) {
                if (variant == 24) {
                    // Variant 24 asks the font for its x-height at the environment's style,
                    // whatever the local names say.
                    val renderer: TeXFont = metrics.teXFont
                    val charIndex: Int = metrics.style
                    val style: Int = metrics.lastFontId
                    // A lastFontId of -1 means no font has been recorded, so muFontId is used in
                    // its place.
                    renderer.getXHeight(charIndex, if (style != -1) style else renderer.muFontId)
                } else if (variant == 25) 1.0f / metrics.size
                else if (variant == 26) 1.0f / metrics.size
                else if (variant == 27) 12.0f / metrics.size
                else if (variant == 28) {
                    val renderer: TeXFont = metrics.teXFont
                    val charIndex: Int = metrics.style
                    val count: Int = renderer.muFontId
                    // Variant 28 returns one eighteenth of the quad that muFontId gives for the
                    // current style.
                    renderer.getQuad(charIndex, count) / 18.0f
                } else 28.346457f / metrics.size
            } else org.scilab.forge.jlatexmath.DefaultTeXFont.getSizeFactor(metrics.style) * 1.0f
        } else metrics.teXFont.getEM(metrics.style)
    }

    fun k(registry: MultiModelLoaderFactory): ModelLoader<URL, InputStream> {
        // URL models are handed to whatever loader the registry builds for GlideUrl to
        // InputStream, so java.net.URL loads share that loader's network and caching behaviour.
        return UrlLoader(
            registry.build(GlideUrl::class.java, InputStream::class.java)
        )
    }

    fun j(holder: InlineParserContext): InlineParser {
        // Each call returns a new parser bound to the given context.
        return InlineParserImpl(holder)
    }

    companion object {
        /**
         * Returns the response without its body.
         */
        fun stripBody(response: Response?): Response? {
            var response = response
            // A null response or one with no body is returned as given; otherwise a copy without a
            // body is built, and the original keeps its body.
            if (response?.body != null) {
                response = response.newBuilder()
                    .body(null)
                    .build()
            }
            return response
        }

        fun isEndToEndHeader(header: String): Boolean {
            // Compares case-insensitively against eight connection-level names and returns false
            // on any match. For example, transfer-encoding gives false and Content-Type gives
            // true.
            return !"Connection"
                .equals(header, ignoreCase = true) && !"Keep-Alive"
                .equals(header, ignoreCase = true) && !"Proxy-Authenticate"
                .equals(header, ignoreCase = true) && !"Proxy-Authorization"
                .equals(header, ignoreCase = true)
                && !"TE".equals(header, ignoreCase = true) && !"Trailers"
                .equals(header, ignoreCase = true) && !"Transfer-Encoding"
                .equals(header, ignoreCase = true)
                && !"Upgrade".equals(header, ignoreCase = true)
        }

        /**
         * Converts a Java logging level to an Android one.
         */
        fun toAndroidPriority(level: Level): Int {
            // Uses java.util.logging intValues. FINE (500) maps to DEBUG, FINEST (300) to VERBOSE,
            // INFO (800) to INFO, WARNING (900) to WARN and SEVERE (1000) to ERROR.
            return when {
                level.intValue() < 800 -> {
                    when {
                        level.intValue() < 500 -> Log.VERBOSE
                        else -> Log.DEBUG
                    }
                }
                level.intValue() < 900 -> Log.INFO
                level.intValue() < 1000 -> Log.WARN
                else -> Log.ERROR
            }
        }

        /** The Me page's form of [bindVipInfo], naming the views by their role there. */
        fun bindVipInfo(
            avatarImageView: ImageView? = null,
            avatarLayout: ViewGroup? = null,
            nameTextView: TextView? = null,
            iconImageView: ImageView? = null,
            vipTypeTextView: TextView?,
            vipLayout: ViewGroup? = null,
            vipDateTextView: TextView? = null,
            confirmButton: TextView? = null,
        ) = bindVipInfo(
            null, avatarImageView, avatarLayout, nameTextView, iconImageView, vipTypeTextView, null,
            vipLayout, null, vipDateTextView, confirmButton
        )

        /**
         * Bind VIP-related views using the provided [UserInfo] or current user session.
         */
        fun bindVipInfo(
            userInfo: UserInfo? = null,
            vipHeadPicIv: ImageView? = null,
            vipAvatarFrame: ViewGroup? = null,
            vipUserNameTv: TextView? = null,
            vipTabIcon: ImageView? = null,
            vipLevelTv: TextView? = null,
            vipPlusTv: TextView? = null,
            vipSubscriptionPanel: ViewGroup? = null,
            vipPanelImage: ImageView? = null,
            vipExpireTimeTv: TextView? = null,
            vipSubscribeButton: TextView? = null,
        ) {
            // An explicit userInfo wins over the session. With neither, info is null and vipType
            // is null, so every branch below takes its non-member default.
            val info: UserInfo? = userInfo ?: UserRepository.getCurrentUser()

            vipHeadPicIv?.let { ViewUtils.loadImage(it, R.drawable.ic_default_head_icon, info?.figureUrl) }
            vipUserNameTv?.text = info?.showName

            val vipType = info?.vipInfo?.vipType
            // Only "vvip" and "vip" get their own styling. "free", null and any other type get the
            // gray frame and panel.
            when (vipType) {
                "vvip" -> {
                    vipAvatarFrame?.background = ContextCompat.getDrawable(
                        PaxApplication.instance, R.drawable.shape_bg_gold_border_max
                    )
                    vipSubscriptionPanel?.background = ContextCompat.getDrawable(
                        PaxApplication.instance, R.drawable.selector_black_with_gold_stroke_btn
                    )
                }
                "vip" -> {
                    vipAvatarFrame?.background = ContextCompat.getDrawable(
                        PaxApplication.instance, R.drawable.shape_bg_pink_border_max
                    )
                    vipSubscriptionPanel?.background = ContextCompat.getDrawable(
                        PaxApplication.instance, R.drawable.selector_login_btn
                    )
                }
                else -> {
                    vipAvatarFrame?.background = ContextCompat.getDrawable(
                        PaxApplication.instance, R.drawable.shape_bg_gray_border_max
                    )
                    vipSubscriptionPanel?.background = ContextCompat.getDrawable(
                        PaxApplication.instance, R.drawable.shape_gray_corner_30
                    )
                }
            }
            // The panel gets the same listener for every membership type, including free.
            vipSubscriptionPanel?.setOnClickListener(MenuClickListener(21))

            vipTabIcon?.let {
                // Hidden only for the literal "free". A null or unknown type leaves the icon
                // visible but cleared by setImageResource(0).
                ViewUtils.setHidden(it, vipType == "free")
                when (vipType) {
                    "vip" -> it.setImageResource(R.drawable.ic_vip)
                    "vvip" -> it.setImageResource(R.drawable.ic_vvip)
                    else -> it.setImageResource(0)
                }
            }

            vipPanelImage?.let {
                when (vipType) {
                    "vvip" -> {
                        // Size and padding are set again in each branch because a free binding
                        // adds 7dp top padding and a wider size, and a reused view would keep them
                        // otherwise.
                        ViewUtils.setSizeDp(it, 22F, 22F)
                        it.setImageResource(R.drawable.ic_vvip)
                        it.setPadding(0, 0, 0, 0)
                    }
                    "free" -> {
                        if (LanguageUtils.isChinese()) {
                            // The free badge is wider in Chinese, 60dp against 40dp, with the same
                            // 30dp height.
                            ViewUtils.setSizeDp(it, 60F, 30F)
                        } else {
                            ViewUtils.setSizeDp(it, 40F, 30F)
                        }
                        it.setPadding(0, SizeUtils.dp2px(7F), 0, 0)
                        it.setImageResource(R.drawable.ic_double_vip)
                    }
                    "vip" -> {
                        ViewUtils.setSizeDp(it, 22F, 22F)
                        it.setImageResource(R.drawable.ic_vip)
                        it.setPadding(0, 0, 0, 0)
                    }
                    else -> {
                        // Unknown types load the server icon URL, and the double-VIP drawable
                        // stands in while it loads or when the URL is null.
                        ViewUtils.loadImageWithPlaceholder(
                            it,
                            R.drawable.ic_double_vip,
                            info?.vipInfo?.vipIconUrl
                        )
                    }
                }
            }

            vipLevelTv?.let {
                // For non-free types the label comes from the server's vipShowName and falls back
                // to an empty string, so a missing name clears stale text.
                it.text = when (vipType) {
                    "free" -> PaxApplication.instance.getString(R.string.free_account)
                    else -> info?.vipInfo?.vipShowName ?: ""
                }
                ReadFontUtils.applyFont(it, true)
            }

            vipPlusTv?.let {
                // Null and unknown types blank the badge text rather than keeping what a reused
                // view showed before.
                it.text = when (vipType) {
                    "vip" -> "PLUS"
                    "vvip" -> "PRO"
                    "free" -> PaxApplication.instance.getString(R.string.upgrade_plus)
                    else -> ""
                }
                it.setTextColor(
                    if (vipType == "vvip") {
                        // Gold text is used only for vvip, to match the gold-stroke background set
                        // on the same screens.
                        ContextCompat.getColor(PaxApplication.instance, R.color.pitaya_gold)
                    } else {
                        Color.WHITE
                    }
                )
                ReadFontUtils.applyFont(it, true)
            }

            vipSubscribeButton?.let {
                // Every paid or unknown type, null included, shows the renewal label; only "free"
                // shows the subscribe label.
                it.text = when (vipType) {
                    "free" -> PaxApplication.instance.getString(R.string.subscribe1)
                    else -> PaxApplication.instance.getString(R.string.renewal)
                }
                it.background = when (vipType) {
                    "vvip" -> ContextCompat.getDrawable(PaxApplication.instance, R.drawable.selector_black_with_gold_stroke_btn)
                    else -> ContextCompat.getDrawable(PaxApplication.instance, R.drawable.selector_login_btn)
                }
                it.setTextColor(
                    when (vipType) {
                        "vvip" -> ContextCompat.getColor(PaxApplication.instance, R.color.pitaya_gold)
                        else -> Color.WHITE
                    }
                )
                // The subscribe button's listener differs from the one given to the panel above.
                it.setOnClickListener(MenuClickListener(22))
            }

            vipExpireTimeTv?.let {
                // Visibility follows the session's UserRepository.isVip(), not the userInfo passed
                // in, while the text comes from info. A bound non-session user can therefore show
                // another account's visibility state.
                ViewUtils.setHidden(it, !UserRepository.isVip())
                it.text = info?.vipInfo?.vipDurationString
            }
        }
    }
}
