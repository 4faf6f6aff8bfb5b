/*
 * Collects navigation and helper routines in one singleton. They start the user page, route a URL
 * string to a screen, web page, APK download or main tab, check HTTP header pairs before building
 * OkHttp Headers, enable MaterialDialog buttons, open bundled math assets, size a tall glyph and
 * take expired nodes off a timeout queue. The only state the routines share is appContext, which
 * getResourceAsStream needs set first, and the static instances that getCache fills once. jumpTo
 * calls itself once for the coupon route, and headersOf runs checkHeaderName and checkHeaderValue
 * on every pair before OkHttp sees it.
 */
package app.router

import android.content.Context
import android.content.Intent
import android.util.Log
import org.greenrobot.eventbus.EventBus
import app.http.HttpUtil
import app.image.CharMetrics
import app.image.ClickListenerAction
import app.image.CommonShareLazyInit
import app.image.LayoutEnvironment
import app.image.LookupSentenceContinuation
import app.image.OnSentenceSelectedListener
import app.image.VerticalStack
import app.link.Router
import app.task.TaskHolder
import app.timeout.AsyncTimeoutNode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.entity.event.MainPageSelectEvent
import com.mobile.shannon.pax.read.guide.PcAppAboutActivity
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.user.membership.MembershipUpgradeActivity
import com.mobile.shannon.pax.user.userpage.UserActivity
import com.mobile.shannon.pax.web.PaxBizWebViewActivity
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.concurrent.TimeUnit
import com.mobile.shannon.pax.PaxApplication
import okhttp3.Headers

object UserNavigator {

    /**
     * Must be assigned before getResourceAsStream is called; while it is null that method throws
     * NullPointerException.
     */
    var appContext: Context? = null

    fun startUserActivity(context: Context?, uid: Long?) {
        // Returns early only when both are null, but a null context with a uid also ends up doing
        // nothing, because the let below is skipped.
        if (context == null && uid == null) {
            return
        }
        context?.let {
            val params = arrayOf<Pair<String, Any?>>("uid" to uid)
            val intent = Intent(it, UserActivity::class.java)
            // Null values are skipped, so a null uid opens UserActivity with no uid extra. The
            // branches are tried in order, so a Long uid is stored through the Long branch, not as
            // a Serializable.
            params.forEach { param ->
                param.second?.let { value ->
                    when (value) {
                        is String -> intent.putExtra(param.first, value)

                        is Int -> intent.putExtra(param.first, value)

                        is Long -> intent.putExtra(param.first, value)

                        is Float -> intent.putExtra(param.first, value)

                        is Double -> intent.putExtra(param.first, value)

                        is IntArray -> intent.putExtra(param.first, value)

                        is LongArray -> intent.putExtra(param.first, value)

                        is Serializable -> intent.putExtra(param.first, value)

                        else -> throw IllegalArgumentException(
                            "startActivity<reified T : Activity> error: params contains non-defined type, please use context.startActivity."
                        )
                    }
                }
            }
            it.startActivity(intent)
        }
    }

    /**
     * Takes names and values in alternation; for example headersOf("Accept", " text/html ") yields
     * the single header Accept: text/html after trimming. An odd count fails the require with
     * IllegalArgumentException.
     */
    fun headersOf(vararg namesAndValues: String): Headers {
        require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

        // Make a defensive copy and clean it up.
        val namesAndValues = namesAndValues.clone() as Array<String?>
        // Names and values alike are trimmed, and a null entry anywhere aborts the call before any
        // character check.
        for (i in namesAndValues.indices) {
            val name = namesAndValues[i] ?: throw IllegalArgumentException("Headers cannot be null")
            namesAndValues[i] = name.trim()
        }

        // Check for malformed headers.
        for (i in 0 until namesAndValues.size step 2) {
            // The loop steps by two, so i is always a name and i + 1 its value; the even size
            // checked above keeps i + 1 in range.
            val name = namesAndValues[i]!!
            val value = namesAndValues[i + 1]!!
            checkHeaderName(name)
            checkHeaderValue(value, name)
        }

        // Only the trimmed copy reaches OkHttp; the caller's array keeps its original strings.
        return Headers.headersOf(*(namesAndValues as Array<String>))
    }

    /**
     * Allows only printable ASCII without space, and rejects an empty name. For example "X Id"
     * fails at index 1 with the message "Unexpected char 0x20 at 1 in header name: X Id".
     */
    fun checkHeaderName(name: String) {
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in name.indices) {
            val element = name[i]
            if (element <= '\u0020' || element >= '\u007f') {
                throw IllegalArgumentException(
                    HttpUtil.format(
                        "Unexpected char %#04x at %d in header name: %s",
                        element.code,
                        i,
                        name
                    )
                )
            }
        }
    }

    /**
     * Looser than the name check: it allows empty values, space and tab. Any other control
     * character, DEL, or a char above U+007F fails.
     */
    fun checkHeaderValue(value: String, name: String) {
        for (i in value.indices) {
            val element = value[i]
            if (element != '\u0009' && (element <= '\u001f' || element >= '\u007f')) {
                // Values of sensitive headers are left out of the message.
                val detail = if (HttpUtil.isSensitiveHeader(name)) "" else ": $value"
                // For example, a newline at index 3 in a value of header Foo gives "Unexpected
                // char 0x0a at 3 in Foo value", then ": " and the value unless the header counts
                // as sensitive.
                throw IllegalArgumentException(
                    HttpUtil.format(
                        "Unexpected char %#04x at %d in %s value", element.code, i, name
                    ) + detail
                )
            }
        }
    }

    /**
     * Dispatches on the route parsed from url. A class name under the app's own package starts
     * that Activity, a route ending in apk starts a download, and an http route opens the web
     * view. Listed keywords are handled in the when, and any other route does nothing.
     */
    fun jumpTo(context: Context?, url: String?, vararg params: Pair<String, Any?>) {
        if (context == null || url.isNullOrBlank()) {
            return
        }
        val parseAppUrl = Router.parseAppUrl(url)
        val route = parseAppUrl.route as String
        if (route.isBlank()) {
            return
        }
        if (route.startsWith("com.mobile.shannon.pax")) {
            try {
                // Class.forName treats the route as a fully qualified class name; an unknown name
                // lands in the catch, and nothing is started.
                val intent = Intent(context, Class.forName(route))
                params.forEach { param ->
                    param.second?.let {
                        // Unlike startUserActivity, this accepts Booleans, and an unsupported type
                        // is only logged, so the screen still opens without that extra.
                        when (it) {
                            is Boolean -> intent.putExtra(param.first, it)

                            is String -> intent.putExtra(param.first, it)

                            is Int -> intent.putExtra(param.first, it)

                            is Long -> intent.putExtra(param.first, it)

                            is Float -> intent.putExtra(param.first, it)

                            is Double -> intent.putExtra(param.first, it)

                            is Serializable -> intent.putExtra(param.first, it)

                            is IntArray -> intent.putExtra(param.first, it)

                            is LongArray -> intent.putExtra(param.first, it)

                            else -> {
                                Log.e(
                                    "pitaya",
                                    "PaxRouter jumpTo error: params contains non-defined type, please use context.startActivity."
                                )
                            }
                        }
                    }
                }
                (parseAppUrl.extras as HashMap<*, *>?)?.forEach { (key, value) ->
                    intent.putExtra(key as String?, value as String?)
                }
                // URL extras were added after params, so a URL extra with the same key has
                // replaced the param value by now.
                context.startActivity(intent)
            } catch (e: ClassNotFoundException) {
                Log.e("pitaya", "PaxRouter jumpTo: class not found")
                return
            }
        } else {
            if (route.endsWith("apk")) {
                AppFunctions.downloadApk(url)
                return
            }
            if (route.startsWith("http")) {
                // The page hides its share button when the caller asks (hide_share).
                val hideShare = params.any { it.first == "hide_share" && it.second == true }
                // The title is taken from a ROUTE_TITLE param only when that value is a String;
                // otherwise WEB_TITLE is null.
                val params = params.firstOrNull { it.first == "ROUTE_TITLE" }?.second as? String
                val url = if (url.isBlank()) {
                    return
                } else {
                    val separator = if (url.contains("?") == true) "&" else "?"
                    url + separator + ShareHelper.buildLanguageQuery(null)
                }
                val intent = Intent(context, PaxBizWebViewActivity::class.java)
                intent.putExtra("WEB_VIEW_URL", url)
                intent.putExtra("WEB_TITLE", params)
                intent.putExtra("hide_share", hideShare)
                context.startActivity(intent)
                return
            }
            // The keyword routes. membership_aigc has no return, but nothing follows the when, so
            // it ends the same way as the others.
            when (route) {
                "membership_aigc" -> {
                    MembershipUpgradeActivity.startMembershipUpgrade(context, "aigc", "aigc")
                }

                "membership_vvip" -> {
                    MembershipUpgradeActivity.startMembershipUpgrade(context, "Banner", "vvip")
                    return
                }

                "coupon" -> {
                    // Recurses with the gift package URL, which takes whatever branch its own
                    // parsed route selects; hide_share true reaches the web view if that branch is
                    // the one taken.
                    jumpTo(
                        context,
                        AppEnvironment.getGiftPackageUrl(),
                        "hide_share" to true
                    )
                    return
                }

                "membership" -> {
                    MembershipUpgradeActivity.startMembershipUpgrade(context, "Banner", null)
                    return
                }

                "membership_vip" -> {
                    MembershipUpgradeActivity.startMembershipUpgrade(context, "Banner", "vip")
                    return
                }

                "study" -> {
                    // The tab routes post a MainPageSelectEvent on the default EventBus for its
                    // subscribers, then ask the application to check for updates.
                    EventBus.getDefault().post(MainPageSelectEvent("study"))
                    PaxApplication.instance.checkUpdate(context)
                    return
                }

                "works" -> {
                    // The route name and the event key differ here: the route works selects the
                    // key my_works.
                    EventBus.getDefault().post(MainPageSelectEvent("my_works"))
                    PaxApplication.instance.checkUpdate(context)
                    return
                }

                "discover" -> {
                    EventBus.getDefault().post(MainPageSelectEvent("discover"))
                    PaxApplication.instance.checkUpdate(context)
                    return
                }

                "pc_client" -> {
                    PcAppAboutActivity.start(context)
                    return
                }
            }
        }
    }

    /**
     * Goes through getActionButton, so a dialog without a buttons layout throws instead of doing
     * nothing.
     */
    fun MaterialDialog.setPositiveButtonEnabled(enabled: Boolean) {
        getActionButton(WhichButton.POSITIVE).isEnabled = enabled
    }

    /**
     * Picks the button by the WhichButton index from the dialog view's action buttons; a null
     * layout or button array raises IllegalStateException through error().
     */
    fun MaterialDialog.getActionButton(which: WhichButton): DialogActionButton =
        view.buttonsLayout?.actionButtons?.get(which.index)
            ?: error("The dialog does not have an attached buttons layout.")

    /**
     * Resolves name under the org/scilab/forge/jlatexmath folder in assets; for example
     * fonts/a.ttf opens org/scilab/forge/jlatexmath/fonts/a.ttf. An IOException is wrapped in
     * RuntimeException, so callers handle no checked exception.
     */
    fun getResourceAsStream(name: String): InputStream {
        try {
            val context = appContext
                ?: throw NullPointerException("Please call `#init(Context)` method to initialize jLatexMath")
            return context.assets.open("org/scilab/forge/jlatexmath/$name")
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    // Uses the first glyph tall enough for the given size; otherwise builds a stack
    // from the glyph's extension pieces, repeating the middle piece until it fits.
    fun layoutText(text: String, font: LayoutEnvironment?, width: Float): OnSentenceSelectedListener {
        // font must not be null; the !! throws NullPointerException otherwise.
        val fontSet = font!!.fontSet
        val style = font.style
        var accept = fontSet.getChar(style, text)
        // Moves through larger variants until height plus depth reaches width, the target size.
        // For example, with variant sizes 8, 12 and 18 and width 15, the loop stops at 18.
        while (accept.metrics.height + accept.metrics.depth < width && fontSet.hasLarger(accept)) {
            accept = fontSet.nextLarger(accept, style)
        }
        // A glyph still too small after the last variant is built from pieces, but only if its
        // font table lists extension codes for it.
        return if (accept.metrics.height + accept.metrics.depth >= width) {
            CommonShareLazyInit(accept)
        } else {
            val fontId = accept.fontId
            val table = ClickListenerAction.tables[fontId]
            val charMap = table.charMap
            // charMap, when present, remaps the character before extensions is indexed;
            // hasAlternate is true when the entry at that index is non-null.
            val hasAlternate: Boolean =
                (if (charMap == null) table.extensions[accept.character.code]
                else table.extensions[charMap[accept.character]!!.code]) != null
            if (hasAlternate) {
                val f = VerticalStack()
                val sizeFactor: Float = ClickListenerAction.sizeFactor(style)
                val alternateTable = ClickListenerAction.tables[fontId]
                val alternateMap = alternateTable.charMap
                // The same lookup again, this time keeping the piece codes; -1 marks an absent
                // piece and yields a null slot.
                val alternate: IntArray =
                    if (alternateMap == null) alternateTable.extensions[accept.character.code]
                    else alternateTable.extensions[alternateMap[accept.character]!!.code]
                val sentences = arrayOfNulls<LookupSentenceContinuation>(
                    alternate.size
                )
                for (i in alternate.indices) {
                    sentences[i] =
                        if (alternate[i] == -1) null else {
                            val code = alternate[i].toChar()
                            val glyphTable = ClickListenerAction.tables[fontId]
                            val glyphMap = glyphTable.charMap
                            // Each piece takes its metrics from the same font table, remapped the
                            // same way. The first four values fill CharMetrics, and both size
                            // arguments come from the style's size factor.
                            val s =
                                if (glyphMap == null) glyphTable.metrics[code.code]
                                else glyphTable.metrics[glyphMap[code]!!.code]
                            LookupSentenceContinuation(
                                code,
                                accept.typeface,
                                fontId,
                                CharMetrics(
                                    s[0],
                                    s[1],
                                    s[2],
                                    s[3],
                                    1.0f * sizeFactor,
                                    sizeFactor
                                )
                            )
                        }
                }
                // Reading slots 0 to 3 needs at least four piece codes. Pieces 0, 1 and 3 are
                // placed once in that order, and piece 2 is the one repeated.
                val c0: LookupSentenceContinuation? = sentences[0]
                val c1: LookupSentenceContinuation? = sentences[1]
                val c2: LookupSentenceContinuation? = sentences[2]
                val c3: LookupSentenceContinuation? = sentences[3]
                if (c0 != null) {
                    f.append(CommonShareLazyInit(c0))
                }
                if (c1 != null) {
                    f.append(CommonShareLazyInit(c1))
                }
                if (c3 != null) {
                    f.append(CommonShareLazyInit(c3))
                }
                val c: OnSentenceSelectedListener = CommonShareLazyInit(c2)
                // Grows the stack until height plus depth exceeds width. For example, if pieces 0
                // and 3 each add 5 and width is 18, the stack goes from 10 to 15 to 20 and then
                // stops. With piece 1 as well, each pass also inserts before the last child; with
                // only piece 3 the repeat is prepended, otherwise appended.
                while (f.height + f.depth <= width) {
                    if (c0 != null && c3 != null) {
                        f.insert(1, c)
                        if (c1 != null) {
                            f.insert(f.children.size - 1, c)
                        }
                        continue
                    }
                    if (c3 != null) {
                        f.insert(0, c)
                        continue
                    }
                    f.append(c)
                }
                f
            } else {
                CommonShareLazyInit(accept)
            }
        }
    }

    /**
     * Returns null for a null context. Otherwise it makes the shared ShareHelper once, after
     * making sure a single TaskHolder exists; context and versionCode matter only on the call that
     * creates TaskHolder.
     */
    fun getCache(context: Context?, versionCode: String?): ShareHelper? {
        if (context == null) {
            return null
        } else if (ShareHelper.instance == null) {
            val holder = synchronized(TaskHolder::class.java) {
                if (TaskHolder.instance == null) {
                    TaskHolder.instance = TaskHolder(context, versionCode)
                }
                TaskHolder.instance
            }
            // The holder is set on ShareHelper before the instance is built, and later calls
            // return that instance.
            ShareHelper.taskHolder = holder
            ShareHelper.instance = ShareHelper(10)
        }
        return ShareHelper.instance
    }

    // Removes and returns the first queued node once its deadline has passed. Returns null after
    // waiting, or the head itself when the queue stayed empty for the whole idle period.
    @Throws(InterruptedException::class)
    fun takeNext(): AsyncTimeoutNode? {
        // head is a sentinel whose next is the first queued node; the sentinel must already exist
        // or the !! throws.
        val head: AsyncTimeoutNode? = AsyncTimeoutNode.head!!.next
        if (head == null) {
            val startNanos: Long = System.nanoTime()
            AsyncTimeoutNode.condition.await(
                AsyncTimeoutNode.IDLE_TIMEOUT_MILLIS,
                TimeUnit.MILLISECONDS
            )
            // Elapsed time is measured with nanoTime because await can return early. The sentinel
            // is returned only if the queue stayed empty for the full idle period; a node added
            // meanwhile gives null so the caller can look again.
            return if (AsyncTimeoutNode.head!!.next == null &&
                System.nanoTime() - startNanos >= AsyncTimeoutNode.IDLE_TIMEOUT_NANOS
            ) {
                AsyncTimeoutNode.head
            } else {
                null
            }
        }
        val now: Long = System.nanoTime()
        // tt is the time left before the first node's deadline. For example, timeoutAt 5,000,000
        // ns after now waits up to 5 ms and returns null, leaving the node queued for the next
        // call.
        val tt: Long = head.timeoutAt - now
        if (tt > 0L) {
            AsyncTimeoutNode.condition.await(tt, TimeUnit.NANOSECONDS)
            return null
        }
        // The node has expired: it is unlinked from the sentinel, and its next is cleared so the
        // removed node no longer points into the queue.
        val queueHead: AsyncTimeoutNode = AsyncTimeoutNode.head!!
        queueHead.next = head.next
        head.next = null
        return head
    }
}
