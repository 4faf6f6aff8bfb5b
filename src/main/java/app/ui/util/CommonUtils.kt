package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import app.config.SdkConfig
import app.fetch.FetchTask
import app.tracking.EventLog
import okio.Buffer
import okhttp3.internal.parseHexDigit
import app.task.DispatchTask
import com.afollestad.materialdialogs.MaterialDialog
import com.mobile.shannon.pax.share.ArticleShareCardActivity
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

object CommonUtils {

    fun dpToPx(context: Context, dp: Double): Int {
        val density: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative results, e.g.
        // 3 dp at density 1.5 gives 4.5 + 0.5, so 5 px.
        return (dp * density + 0.5).toInt()
    }

    /**
     * Synchronized on CommonUtils, so calls are serialized with the other synchronized methods
     * here. A missing context drops the event.
     */
    @Synchronized
    fun reportEvent(context: Context?, eventId: String?, eventLabel: String?) {
        if (context == null) {
            return
        }
        // An empty id skips the local save, but the dispatch thread below still starts.
        if (!TextUtils.isEmpty(eventId)) {
            CommentNavigator.saveEvent(context, eventId, eventLabel)
        }
        // Each call starts a new thread, so dispatching never blocks the caller.
        Thread(DispatchTask(eventId, context, 11, false)).start()
    }

    @Synchronized
    fun reportEventByHost(context: Context?, userProfileManager: EventLog?, eventId: String?, eventLabel: String?) {
        if (context == null || userProfileManager == null || eventId == null) {
            return
        }
        // The host translates the id before reporting; the label passes through unchanged.
        val trackingEventId = userProfileManager.mapEventId(eventId)
        reportEvent(context, trackingEventId, eventLabel)
    }

    @Synchronized
    fun prefetchResource(context: Context?, source: String?): Boolean {
        // The config flag picks which fetch task variant runs.
        val fetcher: FetchTask = if (SdkConfig.getInstance().primaryFetch) FetchTask(2) else FetchTask(3)
        try {
            // A null result means nothing was fetched, so the source is not recorded.
            if (fetcher.fetch(null, context, source) == null) {
                return false
            }
            CommentNavigator.saveValue(context, source)
            return true
        } catch (e: Throwable) {
            // Any Throwable, errors included, is handed to the reporter and turned into false.
            e.printStackTrace()
            return false
        }
    }

    /**
     * 判断是否为基本类型
     */
    fun isPrimitiveType(c: Class<*>): Boolean {
        // Besides true primitives, the boxed wrappers, String and Void also count.
        return (c.isPrimitive
                || c == String::class.java
                || c == Int::class.javaObjectType
                || c == Long::class.javaObjectType
                || c == Double::class.javaObjectType
                || c == Float::class.javaObjectType
                || c == Boolean::class.javaObjectType
                || c == Short::class.javaObjectType
                || c == Char::class.javaObjectType
                || c == Byte::class.javaObjectType
                || c == Void::class.java)
    }

    /**
     * <p>将int整数转换为byte数组形式，数组长度为4位</p>
     * @return byte数组
     */
    fun intToBytes(value: Int): ByteArray {
        // Big-endian: the most significant byte comes first, e.g. 0x01020304 gives {1, 2, 3, 4}.
        // The remainder of % 256 is congruent to the value, so toByte keeps the same low eight
        // bits and negative values still encode correctly, e.g. -1 gives four 0xFF bytes.
        val byteArray = ByteArray(4)
        byteArray[3] = (value % 256).toByte()
        byteArray[2] = ((value shr 8) % 256).toByte()
        byteArray[1] = ((value shr 16) % 256).toByte()
        byteArray[0] = ((value shr 24) % 256).toByte()
        return byteArray
    }

    fun startShareCard(context: Context, title: String, coverUrl: String?, shareUrl: String, summary: String, type: String, id: String) {
        val intent = Intent(context, ArticleShareCardActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("summary", summary)
        intent.putExtra("cover_url", coverUrl)
        intent.putExtra("share_url", shareUrl)
        intent.putExtra("id", id)
        intent.putExtra("type", type)
        // context must be an Activity for the fade cast that follows.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Returns the canonical ASCII form of a host, or null if it is not valid. Input with ':' is
     * parsed as IPv6, with or without brackets; anything else goes through IDN conversion and
     * lowercasing.
     */
    fun canonicalizeHost(host: String): String? {
        // If the input contains a :, try to parse it as ipv6.
        if (host.contains(":")) {
            val inetAddress: InetAddress? = when {
                host.startsWith("[") && host.endsWith("]") -> {
                    decodeIpv6(host, 1, host.length - 1)
                }
                else -> {
                    decodeIpv6(host, 0, host.length)
                }
            }
            if (inetAddress == null) return null
            val address = inetAddress.address
            if (address.size == 16) return inet6AddressToAscii(address)
            // InetAddress.getByAddress returns a 4-byte address for IPv4-mapped input, so it is
            // printed in dotted IPv4 form.
            if (address.size == 4) return inetAddress.hostAddress // An IPv4-mapped IPv6 address.

            throw AssertionError("Invalid IPv6 address: '$host'")
        }

        try {
            // IDN.toASCII throws IllegalArgumentException on labels it cannot convert, which the
            // catch below maps to null. Locale.US keeps lowercasing independent of the device
            // locale.
            val result: String = IDN.toASCII(host).lowercase(Locale.US)

            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            if (result.isEmpty()) {
                return null
            } else {
                val numItr = result.length
                for (i in 0 until numItr) {
                    val c = result[i]
                    // Rejects control characters, DEL and anything non-ASCII left after
                    // conversion.
                    if (c.code <= 31 || c.code >= 127) return null
                    // These characters delimit other URL parts, so they cannot appear in a host.
                    if (" #%/:?@[\\]".indexOf(c) != -1) return null
                }
            }
            return result
        } catch (e: IllegalArgumentException) {
            return null
        }
    }

    /**
     * Returns the decoded IPv6 address.
     *
     * @param input Input may be a string containing an IPv6 address
     * @param pos Starting position in the string to parse, inclusive
     * @param limit Limit of the string to parse, exclusive
     *
     * @return Returns an InetAddress representing the IPv6 address or null if there is an error in the format.
     */
    private fun decodeIpv6(input: String, pos: Int, limit: Int): InetAddress? {
        // b counts bytes written; compress is the byte offset just after "::"; groupOffset is
        // where the last hex group began, kept so it can be reparsed as IPv4.
        var p = pos
        val address = ByteArray(16)
        var b = 0
        var compress = -1
        var groupOffset = -1

        while (p < limit) {
            // At b == 0 no delimiter is read, so a single leading ':' fails below as an empty
            // group.
            if (b == address.size) return null // Too many groups.

            // Read a delimiter.
            if (p + 2 <= limit && input.regionMatches(p, "::", 0, 2)) {
                // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) return null // Multiple "::" delimiters.
                p += 2
                // "::" reserves two zero bytes, so it always stands for at least one group; e.g.
                // "1:2:3:4:5:6:7::" fills exactly 16 bytes.
                b += 2
                compress = b
                // After "::" the next group follows directly, with no extra ':'.
                if (p == limit) break
            } else if (b != 0) {
                // Group separator ":" delimiter.
                when {
                    input.regionMatches(p, ":", 0, 1) -> p++
                    input.regionMatches(p, ".", 0, 1) -> {
                        // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                        if (!decodeIpv4Suffix(input, groupOffset, limit, address, b - 2)) return null
                        b += 2 // We rewound two bytes and then added four.
                        break
                    }
                    else -> return null // Wrong delimiter.
                }
            }

            // Read a group, one to four hex digits.
            var value = 0
            groupOffset = p

            while (p < limit) {
                val hexDigit = input[p].parseHexDigit()
                if (hexDigit == -1) break
                // Digits beyond four still accumulate, but the length check below rejects the
                // group before anything is written.
                value = (value shl 4) + hexDigit
                p++
            }
            val groupLength = p - groupOffset
            if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

            // We've successfully read a group. Assign its value to our byte array.
            address[b++] = (value ushr 8 and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        }
        // All done. If compression happened, we need to move bytes to the right place in the address.
        // Here's a sample:
        //
        //      input: "1111:2222:3333:4444::7777:8888"
        //     before: { 11, 11, 22, 22, 33, 33, 44, 44, 00, 00, 77, 77, 88, 88, 00, 00 }
        //   compress: 10
        //          b: 14
        //
        //      after: { 11, 11, 22, 22, 33, 33, 44, 44, 00, 00, 00, 00, 77, 77, 88, 88 }
        if (b != address.size) {
            if (compress == -1) return null // Address didn't have compression or enough groups.
            System.arraycopy(
                address, compress, address, address.size - (b - compress),
                b - compress
            )
            // Zeroes the gap the shifted groups left, e.g. bytes 10 and 11 in the sample.
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }

        // The array always has 16 bytes here, so no name lookup happens.
        return InetAddress.getByAddress(address)
    }

    /**
     * Decodes an IPv4 address suffix of an IPv6 address, like "1111::5555:6666:192.168.0.1".
     */
    private fun decodeIpv4Suffix(input: String, pos: Int, limit: Int, address: ByteArray, addressOffset: Int): Boolean {
        var b = addressOffset
        var p = pos
        while (p < limit) {
            if (b == address.size) return false // Too many groups.
            if (b != addressOffset) {
                if (input[p] != '.') return false // Wrong delimiter.
                p++
            }

            // Read 1 or more decimal digits for a value in 0..255.
            var value = 0
            val groupOffset = p
            while (p < limit) {
                val c = input[p]
                if (c < '0' || c > '9') break
                // "0" alone is accepted, but "00" and "01" fail.
                if (value == 0 && groupOffset != p) return false // Reject unnecessary leading '0's.
                value = value * 10 + (c - '0')
                if (value > 255) return false // Value out of range.
                p++
            }
            val groupLength = p - groupOffset
            if (groupLength == 0) return false // No digits.

            // We've successfully read a byte.
            address[b++] = value.toByte()
        }
        // Fewer than four octets, e.g. "1.2.3", fail here.
        return b == addressOffset + 4
    }

    /**
     * Returns the string for `address`. This omits the enclosing square braces ("[" and "]")
     */
    private fun inet6AddressToAscii(address: ByteArray): String {
        /*
             * Go through the address looking for the longest run of 0s. Each group is 2-bytes.
             *   example: [0000:0000:0000:0000:2222:1111:0000:0000]
             *              index:  0    2    4    6    8    10   12
             *          longestRunOffset = 0
             *          longestRunLength = 8
             *          currentRunOffset = 12
             *          currentRunLength = 4
             */
        var longestRunOffset = -1
        // Only runs of at least two groups (4 bytes) are collapsed. The comparison is strict, so
        // on a tie the first run wins, and 1:0:2:3:4:5:6:7 keeps its single 0.
        var longestRunLength = 0
        var i = 0
        while (i < address.size) {
            val currentRunOffset = i
            // i < 16 keeps the read of address[i + 1] inside the 16-byte array.
            while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                i += 2
            }
            val currentRunLength = i - currentRunOffset
            if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                longestRunOffset = currentRunOffset
                longestRunLength = currentRunLength
            }
            // Bump the i pointer to the next group that might be a run of 0s
            i += 2
        }

        // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes are collapsed.
        val h = Buffer()
        i = 0
        while (i < address.size) {
            // A leading run yields "::x" because the next group writes its own ':'. A trailing run
            // needs the extra ':' below, e.g. "1::", and all zeros give "::".
            if (i == longestRunOffset) {
                h.writeByte(':'.code)
                i += longestRunLength // Skip the rest of the 0s, leaving the next ':' to terminate.
                if (i == 16) h.writeByte(':'.code)
            } else {
                if (i > 0) h.writeByte(':'.code)
                // Masking with 0xff stops negative bytes from sign-extending into the group.
                val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                h.writeHexadecimalUnsignedLong(group.toLong())
                i += 2
            }
        }
        return h.readUtf8()
    }

    /**
     * alpha is expected in 0..255, and bits above eight are shifted out. Any alpha already in
     * color is discarded, e.g. 0xFF336699 with 0x80 gives 0x80336699.
     */
    fun withAlpha(color: Int, alpha: Int): Int {
        val baseColor: Int = color and 0xffffff
        val alphaColor = alpha shl 24
        return alphaColor or baseColor
    }

    /**
     * attrId must be non-null. A fontId of 0 means the theme gives no font resource; load failures
     * are printed and yield null. The styled array is recycled on every path.
     */
    fun getFontFromAttr(dialog: MaterialDialog, attrId: Int?): Typeface? {
        val context = dialog.windowContext
        val typedValue = context.theme.obtainStyledAttributes(intArrayOf(attrId!!))
        try {
            val fontId = typedValue.getResourceId(0, 0)
            return if (fontId == 0) null else {
                try {
                    ResourcesCompat.getFont(context, fontId)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    null
                }
            }
        } finally {
            typedValue.recycle()
        }
    }
}
