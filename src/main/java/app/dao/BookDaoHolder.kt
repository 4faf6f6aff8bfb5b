/*
 * Keeps five untyped slots, first to fifth, whose meaning is set by the constructor used and read
 * back through casts, so each method works only on an instance built for its role. Built with a
 * seek bar, context, callback and dialog reference, it shows per-part word progress while the
 * thumb moves and reports the value and closes the dialog when the thumb is released. Built with a
 * kind other than 4, it collects a URL, method, headers, body and class-keyed tags and turns them
 * into an OkHttp Request in build. Other paths fill a package name and signing fingerprint before
 * a binder call, or wire Room adapters for reading and writing book_table.
 */
package app.dao

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.bookread.BookInfoCallback
import com.mobile.shannon.pax.share.ShareHelper
import com.warkiz.widget.IndicatorSeekBar
import kotlin.jvm.internal.Ref
import okhttp3.Headers
import okhttp3.Request
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.RequestBody
import openid.OpenIdService
import openid.OpenIdServiceProxy
import com.warkiz.widget.OnSeekChangeListener
import util.OwnerHandle
import com.warkiz.widget.SeekParams
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections

class BookDaoHolder : OnSeekChangeListener {
    @JvmField
    var fifth: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var first: Any? = null

    @JvmField
    var fourth: Any? = null

    /**
     * In this role first must be a Book, second the IndicatorSeekBar, third a Context, fourth the
     * progress callback and fifth a Ref.ObjectRef, because onSeeking and onStopTrackingTouch cast
     * the slots that way.
     */
    constructor(first: Any?, second: Any?, context: Context, callback: BookInfoCallback, fifth: Any?) {
        this.first = first
        this.second = second
        this.third = context
        this.fourth = callback
        this.fifth = fifth
    }

    override fun onStopTrackingTouch(bar: IndicatorSeekBar?) {
        // Progress comes from the bar stored in second, not from the bar argument.
        val progress = (second as IndicatorSeekBar).progress
        (fourth as BookInfoCallback).invoke(progress)
        // The ref's element is read only on release, so the dialog can be assigned after this
        // listener is built; if it is still null, the method throws as an unset lateinit property
        // would.
        val dialog = (fifth as Ref.ObjectRef<*>).element
            ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
        (dialog as BottomSheetDialog).dismiss()
    }

    /**
     * add keeps earlier values for the same name, while header replaces them.
     */
    fun addHeader(name: String, value: String) {
        (third as Headers.Builder).add(name, value)
    }

    /**
     * Queries the OUID from the HeyTap OpenID service, identifying the caller by its package name
     * and the SHA-1 of its signing certificate.
     */
    @Throws(RemoteException::class)
    fun getOuid(context: Context): String {
        // The package name and fingerprint are cached in second and third, so later calls skip the
        // package lookup.
        if (TextUtils.isEmpty(second as String?)) {
            second = context.packageName
        }
        // If no signature is found or SHA1 is unavailable, the fingerprint stays null; isEmpty
        // treats null as empty, so the lookup runs again on the next call.
        if (TextUtils.isEmpty(third as String?)) {
            val packageName = second as String?
            var fingerprint: String? = null
            val signatures: Array<Signature>? = try {
                context.packageManager.getPackageInfo(packageName, 64).signatures
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
            if (signatures != null && signatures.isNotEmpty()) {
                val bytes = signatures[0].toByteArray()
                try {
                    val digest = MessageDigest.getInstance("SHA1")
                    if (digest != null) {
                        val hash = digest.digest(bytes)
                        val builder = StringBuilder()
                        for (b in hash) {
                            // Each byte becomes exactly two lowercase hex digits: -1 gives 0xff or
                            // 0x100 = 0x1ff, hex "1ff", kept "ff"; 10 gives 0x10a, kept "0a".
                            builder.append(Integer.toHexString(b.toInt() and 0xff or 0x100).substring(1, 3))
                        }
                        fingerprint = builder.toString()
                    }
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
            third = fingerprint
        }
        val service = first as OpenIdService
        val packageName = second as String?
        val fingerprint = third as String?
        val proxy = service as OpenIdServiceProxy
        // Both parcels are recycled in finally, so they go back to the pool even when transact or
        // readException throws.
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        val result: String? = try {
            // The remote side must read the token, package name, fingerprint and "OUID" in this
            // order; readException rethrows a remote failure before the reply string is read.
            data.writeInterfaceToken("com.heytap.openid.IOpenID")
            data.writeString(packageName)
            data.writeString(fingerprint)
            data.writeString("OUID")
            proxy.remote.transact(1, data, reply, 0)
            reply.readException()
            reply.readString()
        } finally {
            reply.recycle()
            data.recycle()
        }
        // A null or empty reply is returned as "".
        return if (TextUtils.isEmpty(result)) "" else result.orEmpty()
    }

    override fun onSeeking(params: SeekParams?) {
        if (params != null) {
            val position = params.thumbPosition
            if (position >= 0) {
                val book = first as Book
                // Only positions from 0 up to partNum minus one update the hint; any other
                // position leaves it unchanged.
                if (position < book.partNum) {
                    val partProgressList = book.partProgressList
                    // -999 marks a part without recorded progress
                    val partProgress = if (partProgressList != null) {
                        (partProgressList[params.thumbPosition] as Number).toInt()
                    } else {
                        -999
                    }
                    if (partProgress != -999) {
                        // With 1500 words read and a totalWordNum of 6000, the percent is 1500 *
                        // 100 / 6000 = 25.0 and the hint reads "1500/6000" plus the words string
                        // and " (25.0%)".
                        val percent = String.format("%.1f", partProgress.toFloat() * 100 / book.totalWordNum)
                        (second as IndicatorSeekBar).indicator.contentView
                            .findViewById<TextView>(R.id.isb_hint).text =
                            "$partProgress/${book.totalWordNum}${(third as Context).getString(R.string.words)} ($percent%)"
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): Request {
        // url must have been called first; method is GET unless method was called, as set by the
        // kind constructor.
        val url = first as HttpUrl? ?: throw IllegalStateException("url == null")
        val method = second as String
        val headers = (third as Headers.Builder).build()
        val body = fourth as RequestBody?
        val tags = fifth as LinkedHashMap<Class<*>, Any>
        // The tags are copied, so later tag calls on this holder do not change a Request already
        // built.
        val immutableTags: Map<Class<*>, Any> = if (tags.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(tags))
        }
        return Request.Builder().url(url).headers(headers).method(method, body)
            .apply { immutableTags.forEach { (type, tag) -> tag(type as Class<Any>, tag) } }.build()
    }

    fun header(name: String, value: String) {
        val headers = third as Headers.Builder
        headers.set(name, value)
    }

    fun method(method: String, body: RequestBody?) {
        // For example, POST with a null body fails here, and GET with a body fails below because
        // permitsRequestBody rejects GET and HEAD.
        require(method.isNotEmpty()) { "method.isEmpty() == true" }
        if (body == null) {
            require(
                !(method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                    method == "REPORT")
            ) { "method $method must have a request body." }
        } else {
            require(okhttp3.internal.http.HttpMethod.permitsRequestBody(method)) { "method $method must not have a request body." }
        }
        second = method
        fourth = body
    }

    @Suppress("UNCHECKED_CAST")
    fun tag(type: Class<*>, tag: Any?) {
        // A null tag removes any entry for type instead of storing null.
        if (tag == null) {
            (fifth as LinkedHashMap<Class<*>, Any>).remove(type)
            return
        }
        if ((fifth as LinkedHashMap<Class<*>, Any>).isEmpty()) {
            fifth = LinkedHashMap<Class<*>, Any>()
        }
        val tags = fifth as LinkedHashMap<Class<*>, Any>
        // type.cast throws ClassCastException when tag is not an instance of type, so each stored
        // value matches its key class.
        tags[type] = type.cast(tag)!!
    }

    fun url(url: String) {
        var httpUrl = url
        // Silently replace web socket URLs with HTTP URLs.
        if (httpUrl.startsWith("ws:", ignoreCase = true)) {
            httpUrl = "http:" + httpUrl.substring(3)
        } else if (httpUrl.startsWith("wss:", ignoreCase = true)) {
            httpUrl = "https:" + httpUrl.substring(4)
        }
        // toHttpUrl throws IllegalArgumentException on a malformed URL, leaving first unchanged.
        first = httpUrl.toHttpUrl()
    }

    /**
     * The adapters receive this holder and the database, so they share its slots with the DAO
     * methods below.
     */
    constructor(database: PaxRoomDatabase_Impl) {
        third = ShareHelper(19)
        first = database
        second = MultiEntityInsertionAdapter(this, database, 0)
        fourth = MultiEntityDeleteOrUpdateAdapter(database, 0)
        MultiEntityUpdateAdapter(this, database, 0)
        fifth = DocSharedStatement(database, 0)
    }

    /**
     * Kind 4 leaves first to third null and sets fourth to a new plain object and fifth to an
     * OwnerHandle on this holder; any other kind sets the request defaults: an empty tag map, GET
     * and an empty header builder.
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> {
                first = null
                second = null
                third = null
                fourth = Any()
                fifth = OwnerHandle(this)
            }
            else -> {
                fifth = LinkedHashMap<Class<*>, Any>()
                second = "GET"
                third = Headers.Builder()
            }
        }
    }

    constructor()

    // Book table role (database constructor): first is the database, second the insert adapter,
    // fourth the delete adapter and fifth the clear statement.

    suspend fun insertBook(book: Book) {
        // Writes pass true so Room runs them in a transaction; the third BookWriteCallable
        // argument is 0 here and 1 in deleteBook.
        CoroutinesRoom.execute(first as PaxRoomDatabase_Impl, true, BookWriteCallable(this, book, 0))
    }

    /**
     * The result is cast to Int, so the callable must return an Int when given 1.
     */
    suspend fun deleteBook(book: Book): Int =
        CoroutinesRoom.execute(first as PaxRoomDatabase_Impl, true, BookWriteCallable(this, book, 1)) as Int

    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<Book>? {
        // Reads pass false, so they run without a transaction; BookQueryTask gets 1 for the list
        // and 0 in getBook.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM book_table", 0)
        return CoroutinesRoom.execute(first as PaxRoomDatabase_Impl, false, BookQueryTask(this, query, 1)) as List<Book>?
    }

    suspend fun getBook(bookId: String): Book? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM book_table WHERE bookId == ?", 1)
        // Index 1 binds the only ? placeholder to bookId.
        query.bindString(1, bookId)
        return CoroutinesRoom.execute(first as PaxRoomDatabase_Impl, false, BookQueryTask(this, query, 0)) as Book?
    }

    suspend fun deleteAllBook(): Int {
        val database = first as PaxRoomDatabase_Impl
        return CoroutinesRoom.execute(database, true, Callable {
            val statement = fifth as DocSharedStatement
            // The statement is released in the outer finally even when the delete throws;
            // setTransactionSuccessful runs only after executeUpdateDelete returns, so on failure
            // endTransaction rolls the delete back.
            val stmt = statement.acquire()
            try {
                database.beginTransaction()
                try {
                    stmt.executeUpdateDelete().also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(stmt)
            }
        })
    }
}
