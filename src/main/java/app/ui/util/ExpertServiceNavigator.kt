/*
 * Holds shared helpers behind a callback type: a device identifier resolved from system
 * properties, a reflective call or freshly generated bytes; two identifier lookups that hand fixed
 * arguments to TimedCache.loadWithCache; view extensions for layout direction and visibility; a
 * padding routine that centers a declared content box inside a fixed-size view; and launchers that
 * open activities with a fade transition. The helpers share no mutable state, so they can be
 * called in any order.
 */
package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.cache.LocalDocQueryTask
import app.cache.NetworkQueryTask
import app.cache.TimedCache
import app.dispatch.StringUtils
import app.config.SdkConfig
import app.navigation.AppNavigator
import app.tracking.TrackingReporter
import cn.forward.androids.R
import com.mobile.shannon.pax.share.BookShareCardActivity
import com.mobile.shannon.pax.user.pitayaservice.torvotro.ExpertServiceQrCodeActivity
import java.io.Serializable
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Subclasses must implement onResult; shouldShow accepts every options value unless overridden.
 */
abstract class ExpertServiceNavigator {
    abstract fun onResult(id: String)

    open fun shouldShow(options: Any): Boolean {
        return true
    }

    companion object {

        /**
         * Falls through four sources in order, two property keys, the reflective getter, then a
         * generated value, and stops at the first one that is not empty.
         */
        fun getCloudUuid(): String? {
            var uuid: String? = SystemPropertyReader.read("ro.aliyun.clouduuid")
            if (TextUtils.isEmpty(uuid)) {
                uuid = SystemPropertyReader.read("ro.sys.aliyun.clouduuid")
            }
            if (TextUtils.isEmpty(uuid)) {
                // Set before the reflective call so that, if the class or method is missing, the
                // exception is swallowed and an empty value reaches the fallback below.
                uuid = ""
                try {
                    uuid = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID")
                        .invoke(null) as String?
                } catch (e: Exception) {
                }
            }
            if (StringUtils.isEmpty(uuid)) {
                // No system id available: build one from the current time and two random values.
                val seconds = (System.currentTimeMillis() / 1000L).toInt()
                // toInt keeps only the low 32 bits of the nanosecond counter, so the value may be
                // negative; intToBytes still yields four bytes for it.
                val nanos = System.nanoTime().toInt()
                val firstRandom = Random().nextInt()
                val secondRandom = Random().nextInt()
                val secondsBytes = CommonUtils.intToBytes(seconds)
                val nanosBytes = CommonUtils.intToBytes(nanos)
                val firstRandomBytes = CommonUtils.intToBytes(firstRandom)
                val secondRandomBytes = CommonUtils.intToBytes(secondRandom)
                // Layout is seconds in bytes 0 to 3, nanos in 4 to 7 and the two randoms in 8 to
                // 15, each big-endian; 16 bytes encode to 24 Base64 characters ending in "==",
                // with no line break because of NO_WRAP.
                val idBytes = ByteArray(16)
                System.arraycopy(secondsBytes, 0, idBytes, 0, 4)
                System.arraycopy(nanosBytes, 0, idBytes, 4, 4)
                System.arraycopy(firstRandomBytes, 0, idBytes, 8, 4)
                System.arraycopy(secondRandomBytes, 0, idBytes, 12, 4)
                uuid = android.util.Base64.encodeToString(idBytes, android.util.Base64.NO_WRAP)
            }
            return uuid
        }

        /**
         * Passes only the application context onward, so the lookup holds no reference to an
         * Activity; the result is cast to String?, which throws if the cache returns a non-String
         * value.
         */
        fun fetchId(context: Context?, disposer: TrackingReporter?): String? {
            val applicationContext = context?.applicationContext
            return TimedCache.loadWithCache(
                3,
                1L, TimeUnit.DAYS,
                AppNavigator(7),
                LocalDocQueryTask(applicationContext, disposer),
                true,
                3L, TimeUnit.SECONDS,
                disposer,
                false
            ) as String?
        }

        fun fetchCachedId(context: Context?, disposer: TrackingReporter?): String? {
            // When the config flag is off this returns an empty string rather than null, so
            // callers see "" and no lookup is made.
            if (SdkConfig.getInstance().idFetchEnabled) {
                val applicationContext = context?.applicationContext
                return TimedCache.loadWithCache(
                    1,
                    1L, TimeUnit.DAYS,
                    AppNavigator(5),
                    NetworkQueryTask(applicationContext, 0),
                    true,
                    200L, TimeUnit.MILLISECONDS,
                    disposer,
                    true
                ) as String?
            }
            return ""
        }

        val ViewGroup.isLayoutRtl: Boolean
            get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        /**
         * A Button whose text is blank after trimming counts as not visible even when its
         * visibility is VISIBLE, for example text "  " gives false.
         */
        val View.isViewVisible: Boolean
            get() = this.visibility == View.VISIBLE && (this !is Button || this.text.trim().isNotBlank())

        /**
         * Works only when both layout_width and layout_height are explicit dimensions, so
         * match_parent or wrap_content exits early; then it centers a content box of
         * vp_content_width by vp_content_height inside the view.
         */
        fun applyAutoPadding(context: Context, view: View, attrs: AttributeSet) {
            val sizeAttrs = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_width, android.R.attr.layout_height))
            val typedValue = TypedValue()
            sizeAttrs.getValue(0, typedValue)
            if (typedValue.type != TypedValue.TYPE_DIMENSION) {
                return
            }
            sizeAttrs.getValue(1, typedValue)
            if (typedValue.type != TypedValue.TYPE_DIMENSION) {
                return
            }
            val vw = sizeAttrs.getDimensionPixelOffset(0, 0)
            val vh = sizeAttrs.getDimensionPixelOffset(1, 0)
            sizeAttrs.recycle()
            if (vw <= 0 || vh <= 0) {
                return
            }
            val paddingAttrs = context.obtainStyledAttributes(attrs, R.styleable.PaddingViewAttrs)
            val cw = paddingAttrs.getDimensionPixelOffset(R.styleable.PaddingViewAttrs_vp_content_width, 0)
            val ch = paddingAttrs.getDimensionPixelOffset(R.styleable.PaddingViewAttrs_vp_content_height, 0)
            var pl = paddingAttrs.getDimensionPixelOffset(R.styleable.PaddingViewAttrs_vp_content_padding_left, -1)
            var pt = paddingAttrs.getDimensionPixelOffset(R.styleable.PaddingViewAttrs_vp_content_padding_top, -1)
            var pr = paddingAttrs.getDimensionPixelOffset(R.styleable.PaddingViewAttrs_vp_content_padding_right, -1)
            var pb = paddingAttrs.getDimensionPixelOffset(R.styleable.PaddingViewAttrs_vp_content_padding_bottom, -1)
            paddingAttrs.recycle()
            // The content box must be positive and no larger than the view on either axis,
            // otherwise the padding is left unchanged.
            if (cw <= 0 || ch <= 0 || cw > vw || ch > vh) {
                return
            }
            // Half the spare space, rounded: vw 100 and cw 61 give px 20, so the two horizontal
            // paddings total 40 although the spare width is 39.
            val px = ((vw - cw) / 2f + 0.5f).toInt()
            val py = ((vh - ch) / 2f + 0.5f).toInt()
            // A given left padding fixes the right one so that the pair sums to 2*px (pl 5 gives
            // pr 35); a given right padding fixes the left one instead; with neither given, both
            // sides get px. The vertical pair below follows the same rule.
            if (pl >= 0) {
                pr = px + px - pl
            } else if (pr >= 0) {
                pl = px + px - pr
            } else {
                pl = px
                pr = px
            }
            if (pt >= 0) {
                pb = py + py - pt
            } else if (pb >= 0) {
                pt = py + py - pb
            } else {
                pt = py
                pb = py
            }
            // setPadding is called only when at least one side differs from the current padding.
            if (pl != view.paddingLeft || pt != view.paddingTop || pr != view.paddingRight || pb != view.paddingBottom) {
                view.setPadding(pl, pt, pr, pb)
            }
        }

        /**
         * A null context does nothing; a null service type adds no extra, and a value of an
         * unlisted type throws IllegalArgumentException before any activity starts.
         */
        fun startExpertServiceQrCode(context: Context?, initServiceType: String?) {
            context?.apply {
                val qrPairs = arrayOf<Pair<String, Any?>>(Pair("init_service_type", initServiceType))
                val intent = Intent(this, ExpertServiceQrCodeActivity::class.java)
                val pair = qrPairs[0]
                when (val value = pair.second) {
                    null -> {}
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Float -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is IntArray -> intent.putExtra(pair.first, value)
                    is LongArray -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    else -> throw IllegalArgumentException("startActivity<reified T : Activity> error: params contains non-defined type, please use context.startActivity.")
                }
                startActivity(intent)
                // A non-Activity context still starts the activity but skips the fade transition.
                if (this is Activity) {
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        }

        /**
         * The context must be an Activity, because it is cast to one after startActivity to apply
         * the fade transition.
         */
        fun startBookShareCard(context: Context, bookName: String, bookAuthor: String?, bookCoverUrl: String, shareUrl: String, type: String, id: String) {
            val intent = Intent(context, BookShareCardActivity::class.java)
            intent.putExtra("book_name", bookName)
            intent.putExtra("book_author", bookAuthor)
            intent.putExtra("book_cover_url", bookCoverUrl)
            intent.putExtra("shareUrl", shareUrl)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
