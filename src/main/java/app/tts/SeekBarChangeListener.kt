/*
 * Adapts one object to many unrelated callback interfaces: the integer kind chooses which branch
 * each callback takes, and target holds the object that branch casts and acts on. Each constructor
 * fixes a kind and a matching target, and every callback later casts target to the type its branch
 * expects. A callback reached with a kind whose target has a different type throws
 * ClassCastException. The companion assembles a byte array from random, header and caller-supplied
 * fields and returns it wrapped as a kind-18 instance.
 */
package app.tts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.alibaba.idst.util.SpeechSynthesizer
import com.alibaba.idst.util.SpeechSynthesizerCallback
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.tts.ttsAudioPlayerHolder
import com.mobile.shannon.pax.controllers.tts.TtsTask
import com.mobile.shannon.pax.login.EmailBindActivity
import com.mobile.shannon.pax.login.ForgetPasswordActivity
import com.mobile.shannon.pax.pdf.LocalPDFActivity
import com.mobile.shannon.pax.pdf.RemotePDFActivity
import com.mobile.shannon.pax.read.bookread.BookReadAdapter
import com.mobile.shannon.pax.read.bookread.BookReadBilingualAdapter
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.bookread.sentenceBookmarkCoroutine
import com.mobile.shannon.pax.read.bookread.saveSentence
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.user.setting.AccountSettingHandler
import com.mobile.shannon.pax.util.CameraInfo
import com.mobile.shannon.pax.util.CountDownListener
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener
import com.mobile.shannon.pax.widget.getwordtextview.BookmarkListener
import com.mobile.shannon.pax.widget.getwordtextview.WordTaskListener
import com.warkiz.widget.IndicatorSeekBar
import blocks.BlockFunction
import crypto.RandomProvider
import dispatch.DispatchTask
import lambdas.SuspendBlock
import loader.BoundedCache
import loader.CachedLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ModelStore
import packet.PacketHeader
import scheduler.TaskScheduler
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.dispatch.StringUtils
import zoom.ZoomController
import java.io.UnsupportedEncodingException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Route
import org.json.JSONArray

/**
 * Target is a var so that the size constructor can replace the null it passes on; callbacks read
 * it again on every call, so a swapped target takes effect at once.
 */
class SeekBarChangeListener(val kind: Int, var target: Any?) : com.bumptech.glide.manager.m_2,
	OnResultCallbackListener<LocalMedia>,
	SpeechSynthesizerCallback,
	CountDownListener,
	OnSeekChangeListener,
	BookmarkListener,
	WordTaskListener,
	OnTextSubmitListener,
	LoaderFactory {

	/**
	 * The capacity flag is never read, and target starts out null.
	 */
	public constructor(kind: Int, capacity: Boolean) : this(kind, null)

	/**
	 * Size also becomes the kind, so kinds 26 to 29 get their own containers and every other size
	 * gets an empty LinkedHashMap.
	 */
	constructor(size: Int) : this(size, null) {
		when (size) {
			26 -> {
				val pool = okhttp3.internal.connection.o_2(TaskScheduler.instance)
				target = pool
			}

			// connected() removes routes from this set.
			27 -> target = LinkedHashSet<Route>()

			// build() wraps this store.
			28 -> target = ModelStore(7)

			29 -> target = BoundedCache(500L)

			else -> target = LinkedHashMap<Any?, Any?>()
		}
	}

	/**
	 * The input is a JSON array of two-string arrays, for example [["a","1"],["b","2"]] gives a→1
	 * then b→2. A repeated key keeps its first position but takes the later value. On a parse
	 * error, entries read before it remain, the rest are dropped, and the exception is only
	 * printed.
	 */
	@Suppress("UNCHECKED_CAST")
	public constructor(json: String) : this(21, LinkedHashMap<String, String>()) {
		try {
			val array = JSONArray(json)
			for (i in 0 until array.length()) {
				val entry = array.getJSONArray(i)
				(target as LinkedHashMap<String, String>).put(entry.getString(0), entry.getString(1))
			}
		} catch (e: Throwable) {
			e.printStackTrace()
		}
	}

	/**
	 * Kind 14 is what snapshot() expects.
	 */
	public constructor(target: View) : this(14, target)

	public constructor(context: Context) : this(23, com.bumptech.glide.manager.n(context, 1))

	public constructor(block: BlockFunction) : this(22, block as SuspendBlock)

	private fun doNothing() {}

	private fun idle() {}

	private fun ignoreTask(task: DispatchTask) {}

	private fun skipTask(task: DispatchTask) {}

	/**
	 * Kind 9 casts to LocalPDFActivity and every other kind to RemotePDFActivity. The page changes
	 * only when the finger lifts, because onSeeking does nothing, and a null viewPager skips the
	 * change.
	 */
	override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
		when (kind) {
			9 -> (target as LocalPDFActivity).viewPager?.setCurrentItem(seekBar.progress)

			else -> (target as RemotePDFActivity).viewPager?.setCurrentItem(seekBar.progress)
		}
	}

	override fun onSeeking(seekParams: SeekParams) {}

	override fun onAddBookMark(sentence: String, start: Int, end: Int) {
		when (kind) {
			11 -> {
				// Nothing is saved while the current book id is blank, or when the adapter's
				// context is not a PaxBaseActivity.
				if (!StringUtils.isBlank(BookReadEventReceiver.currentBook.id())) {
					val context = (target as BookReadAdapter).context
					val activity = context as? PaxBaseActivity
					activity?.launch { sentenceBookmarkCoroutine(sentence, start, end) }
				}
			}

			else -> {
				if (!StringUtils.isBlank(BookReadEventReceiver.currentBook.id())) {
					val context = (target as BookReadBilingualAdapter).context
					val activity = context as? PaxBaseActivity
					activity?.launch { saveSentence(sentence, start, end) }
				}
			}
		}
	}

	override fun onTick(millisUntilFinished: Long) {
		when (kind) {
			7 -> {
				val activity = target as EmailBindActivity
				val button = activity.binding.sendCodeButton
				button.isEnabled = false
				// Integer division truncates, so 59999 ms shows as 59. The button is disabled
				// again on every tick and stays disabled until onFinish.
				button.text = "${millisUntilFinished / 1000}${activity.getString(R.string.sms_code_second)}"
			}

			else -> {
				val activity = target as ForgetPasswordActivity
				val button = activity.binding.sendCodeButton
				button.isEnabled = false
				button.text = "${millisUntilFinished / 1000}${activity.getString(R.string.sms_code_second)}"
			}
		}
	}

	override fun onTask(task: DispatchTask) {}

	override fun onTextSubmitted(progress: String?) {
		// The bar comes from the ref's element at call time, so it may be set after this listener
		// is built; a null element skips the update.
		val bar = (target as Ref.ObjectRef<*>).element as ProgressBar?
		if (bar != null) {
			var value = 0
			try {
				// Null text becomes the string "null", which fails to parse, so both null and
				// non-numeric input set progress to 0.
				value = Integer.parseInt(progress.toString())
			} catch (e: Throwable) {
			}
			bar.progress = value
		}
	}

	/**
	 * Each entry becomes a [key, value] pair, making this the reverse of the JSON constructor; any
	 * failure yields an empty array "[]".
	 */
	fun toJson(): String {
		return try {
			val array = JSONArray()
			for ((key, value) in target as LinkedHashMap<*, *>) {
				val pair = JSONArray()
				pair.put(key).put(value)
				array.put(pair)
			}
			array.toString()
		} catch (e: Throwable) {
			e.printStackTrace()
			JSONArray().toString()
		}
	}

	/**
	 * The result is ARGB_8888 if it fits in a third of the budget, otherwise RGB_565 if it fits in
	 * the whole budget. Otherwise, when the width divides by 3, width and height shrink to two
	 * thirds and the loop retries; when it does not, the height is cropped. Example with a budget
	 * of 3,000,000 and a 1080×1920 view: ARGB needs 8,294,400 and RGB 4,147,200, and both are too
	 * large. 1080 divides by 3, so the size becomes 720×1280, where RGB needs 1,843,200 and fits.
	 */
	fun snapshot(): Bitmap {
		val view = target as View
		val width = view.width
		var height = view.height
		// Budget is half of the heap that is still free.
		val maxBytes = (0.5f * (Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory())).toLong()
		var scaledWidth = width
		lateinit var info: CameraInfo
		while (true) {
			val heightLong = height.toLong()
			val argbBytes = scaledWidth * 4 * heightLong
			// The second test implies the first, so only the one-third bound matters.
			if (argbBytes <= maxBytes && argbBytes <= maxBytes / 3) {
				info = CameraInfo(Bitmap.Config.ARGB_8888, scaledWidth, height, width)
				break
			}
			val doubled = scaledWidth * 2
			if (doubled * heightLong <= maxBytes) {
				info = CameraInfo(Bitmap.Config.RGB_565, scaledWidth, height, width)
				break
			}
			// Each shrink step keeps dividing the width by 3 until it no longer divides evenly, so
			// the loop always reaches one of the three breaks and info is always set.
			if (scaledWidth % 3 != 0) {
				// Keep the width and cut the height down to what fits (rounded to even).
				val limitedHeight = (maxBytes / 2 / scaledWidth).toInt() / 2 * 2
				// Only the top part of the view that fits is drawn, because the width is unchanged
				// and no scale is applied.
				info = CameraInfo(Bitmap.Config.RGB_565, scaledWidth, limitedHeight, width)
				break
			}
			scaledWidth = doubled / 3
			height = height * 2 / 3
		}
		// These fields are read back as target width, target height, config and original width, in
		// the order they were passed.
		val targetWidth = info.cameraId
		val bitmap = Bitmap.createBitmap(targetWidth, info.facing, info.camera as Bitmap.Config)
		val canvas = Canvas(bitmap)
		val sourceWidth = info.rotation
		if (targetWidth != sourceWidth) {
			// In the 720×1280 example the scale is 720/1080 ≈ 0.667, and the view draws at its own
			// size into the smaller bitmap.
			val scale = targetWidth * 1.0f / sourceWidth
			canvas.scale(scale, scale)
		}
		view.draw(canvas)
		return bitmap
	}

	/**
	 * Synchronizing on this instance serializes removals from the LinkedHashSet.
	 */
	@Suppress("UNCHECKED_CAST")
	@Synchronized
	fun connected(route: Route) {
		(target as MutableSet<Route>).remove(route)
	}

	/**
	 * The registry is not read, and each call makes a new loader over the same store.
	 */
	override fun build(registry: LoaderRegistry): Loader = CachedLoader(1, target as ModelStore)

	/**
	 * The scale is not applied when zooming in at or above maxScale, or zooming out at or below
	 * minScale. Example: at maxScale, a factor of 1.2 returns early while 0.8 goes through, and a
	 * factor of exactly 1.0 at either bound also returns.
	 */
	fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
		val controller = target as ZoomController
		if (!(controller.getScale() < controller.maxScale) && !(scaleFactor < 1.0f) ||
			!(controller.getScale() > controller.minScale) && !(scaleFactor > 1.0f)
		) {
			return
		}
		controller.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
		controller.applyMatrix()
	}

	override fun onBinaryReceived(data: ByteArray?, code: Int) {
		// The log shows the array reference, not its bytes.
		Log.i("PaxAudioController", "onBinaryReceived: $data, $code")
		val player = ttsAudioPlayerHolder.value
		Log.d("TTSAudioPlayer", "data enqueue.")
		// Chunks go to the shared player's queue in the order they arrive.
		player.audioQueue.offer(data)
	}

	override fun onCancel() {}

	override fun onChannelClosed(msg: String?, code: Int) {
		Log.i("PaxAudioController", "onChannelClosed: $msg, $code")
	}

	/**
	 * Undoes onTick: kind 7 restores the EmailBindActivity button and any other kind the
	 * ForgetPasswordActivity one.
	 */
	override fun onFinish() {
		when (kind) {
			7 -> {
				val activity = target as EmailBindActivity
				val button = activity.binding.sendCodeButton
				button.isEnabled = true
				button.text = activity.getString(R.string.send_sms_code)
			}

			else -> {
				val activity = target as ForgetPasswordActivity
				val button = activity.binding.sendCodeButton
				button.isEnabled = true
				button.text = activity.getString(R.string.send_sms_code)
			}
		}
	}

	override fun onMetaInfo(msg: String?, code: Int) {
		Log.i("PaxAudioController", "onMetaInfo: $msg, $code")
	}

	/**
	 * Only the first picked item is used. Kind 4 passes it in a one-item list, other kinds
	 * pass the path itself, and a null or empty result does nothing.
	 */
	override fun onResult(result: ArrayList<LocalMedia>?) {
		when (kind) {
			4 -> {
				if (result != null) {
					val media = result.firstOrNull()
					if (media != null) {
						(target as AccountSettingHandler).invoke(arrayListOf(media))
					}
				}
			}

			else -> {
				if (result != null) {
					val media = result.firstOrNull()
					if (media != null) {
						(target as AccountSettingHandler).invoke(media.cutPath)
					}
				}
			}
		}
	}

	/**
	 * Target may be null here, in which case nothing is stopped.
	 */
	override fun onSynthesisCompleted(msg: String?, code: Int) {
		Log.i("PaxAudioController", "onSynthesisCompleted: $msg, $code")
		(target as SpeechSynthesizer?)?.stop()
	}

	override fun onSynthesisStarted(msg: String?, code: Int) {
		Log.i("PaxAudioController", "onSynthesisStarted: $msg, $code")
	}

	@OptIn(DelicateCoroutinesApi::class)
	override fun onTaskFailed(msg: String?, code: Int) {
		Log.i("PaxAudioController", "onTaskFailed: $msg, $code")
		// Only this code shows the hint and starts a TtsTask on the IO dispatcher; every failure
		// code still stops the synthesizer.
		if (code == 10000002) {
			PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.tts_intial_hint))
			GlobalScope.launch(Dispatchers.IO, block = TtsTask(2, null))
		}
		(target as SpeechSynthesizer?)?.stop()
	}

	/**
	 * The output is always the same single entry, e.g. "SeekBarChangeListener[capacity=-2]".
	 */
	fun describe(): String {
		val list = ArrayList<String>(4)
		list.add("capacity=-2")
		return javaClass.simpleName + "[" + list.joinToString(", ") + "]"
	}

	/**
	 * Each kind expects its own target type: kind 1 a String and kind 22 a SuspendBlock.
	 */
	override fun toString(): String {
		return when (kind) {
			1 -> "<" + (target as String) + ">"
			2 -> super.toString() + "{fragment=" + (target as com.bumptech.glide.manager.k_2) + "}"
			3 -> super.toString() + "{fragment=" + (target as SupportRequestManagerFragment) + "}"
			22 -> "block[" + (target as SuspendBlock) + "] -> " + describe()
			else -> super.toString()
		}
	}

	companion object {
		// Layout: {1}, two prefix chars, value (8 bytes LE), 2 random, header type, header flags,
		// header payload, tag (2 bytes LE), 2 random, {0}, empty block, 4 random.
		@JvmStatic
		@Throws(UnsupportedEncodingException::class)
		fun buildPacket(prefix: String, value: Long, header: PacketHeader, tag: Short, shareHelper: ShareHelper): SeekBarChangeListener {
			// Prefix needs at least two characters, and each one keeps only its low 8 bits, so
			// code 0x141 becomes 0x41.
			val prefixBytes = byteArrayOf((prefix[0].code and 0xff).toByte(), (prefix[1].code and 0xff).toByte())
			val valueBytes = byteArrayOf(
				value.toInt().toByte(), (value shr 8).toInt().toByte(), (value shr 16).toInt().toByte(), (value shr 24).toInt().toByte(),
				(value shr 32).toInt().toByte(), (value shr 40).toInt().toByte(), (value shr 48).toInt().toByte(), (value shr 56).toInt().toByte()
			)
			val firstRandom = ByteArray(2)
			RandomProvider.get().nextBytes(firstRandom)
			// prepare() runs before type, flags and payload are read, so the packet reflects the
			// prepared header.
			header.prepare()
			val typeBytes = byteArrayOf(header.type)
			val flagBytes = byteArrayOf(header.flags)
			// Cloning means later changes to the header's payload do not alter the packet.
			val payload = header.payload.clone()
			val tagBytes = byteArrayOf(tag.toByte(), (tag.toInt() shr 8).toByte())
			val secondRandom = ByteArray(2)
			RandomProvider.get().nextBytes(secondRandom)
			val extra = ByteArray(0).clone()
			val thirdRandom = ByteArray(4)
			RandomProvider.get().nextBytes(thirdRandom)
			// The fixed parts add up to 24 bytes plus the payload, so a 5-byte payload gives 29
			// bytes, 8 of them fresh random bytes that differ on every call.
			val parts = arrayOf(
				byteArrayOf(1), prefixBytes, valueBytes, firstRandom, typeBytes, flagBytes,
				payload, tagBytes, secondRandom, byteArrayOf(0), extra, thirdRandom
			)
			var total = 0
			for (i in 0 until 12) {
				total += parts[i].size
			}
			var result: ByteArray? = null
			var offset = 0
			for (i in 0 until 12) {
				val part = parts[i]
				if (result == null) {
					// copyOf pads the first part with zeros up to the full length, and each later
					// part overwrites its slice at the running offset.
					result = part.copyOf(total)
					offset = part.size
				} else {
					System.arraycopy(part, 0, result, offset, part.size)
					offset += part.size
				}
			}
			// Kind 18 has no branch of its own, so the packet is only reachable through target.
			return SeekBarChangeListener(18, result)
		}
	}
}
