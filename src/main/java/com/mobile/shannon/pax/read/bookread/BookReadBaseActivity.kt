/*
 * Runs the shared logic for book-reading screens on top of ReadBaseActivity: the title page,
 * bookshelf state, the side drawer, and audio listening with a daily trial limit. Subclasses hand
 * over their views through open getters that return null by default, and every step here skips a
 * view that is absent. Book-level data is read from BookReadEventReceiver.currentBook, while
 * playback goes through listenController, whose current player is paused in onPause and restarted
 * in onResume unless skipNextResume was set. Today's listened time is loaded at construction and
 * written back as "day|millis" under a per-user key. EventBus handlers on the main thread react to
 * listen requests, page-turn orientation changes and background-colour changes.
 */
package com.mobile.shannon.pax.read.bookread

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.common.ViewAnimationUtils
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.tts.createBookmarkFragment
import com.mobile.shannon.pax.controllers.tts.createThoughtFragment
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.BookFinishReadingEvent
import com.mobile.shannon.pax.entity.event.BookListenEvent
import com.mobile.shannon.pax.entity.event.PageTurnTypeEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.read.BookInfo
import com.mobile.shannon.pax.read.ReadBaseActivity
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.bookread.booklisten.BookListenConfig
import com.mobile.shannon.pax.read.category.DirectoryFragment
import com.mobile.shannon.pax.read.comment.BookCommentListAdapter
import com.mobile.shannon.pax.read.guide.ReadGuideActivity
import com.mobile.shannon.pax.read.readmark.ReadMarkFragment
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper as CommonDialogs
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.hide
import viewutil.loadImageUrl
import viewutil.setImageUrl
import viewutil.toGone
import viewutil.toVisible
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 书籍阅读基本Activity
 */
abstract class BookReadBaseActivity : ReadBaseActivity() {

    var currentPartIndex = 0

    /**
     * Controls the bookshelf button label, makes addToBookshelf return early, and, while false,
     * lets onBackPressed ask for confirmation when shouldConfirmExit is set.
     */
    var inBookshelf = false

    var mTitlePageView: View? = null

    var ttsJob: Job? = null

    /**
     * Becomes true once playback is first started from the audio button or a BookListenEvent, and
     * is reset by stopListening. toggleOverlay does nothing while it is false, and the audio
     * button stays hidden while it is true.
     */
    var isListening = false

    /**
     * saveListenTime writes only while this is true. seekAndPlay and onReceiveBookListenEvent set
     * it, and stopListening clears it.
     */
    var listenTimeDirty = false

    /**
     * Replaced by the startListenTimer loop whenever findSentenceSeg finds a match. A poll with no
     * match leaves the previous sentence in place.
     */
    var currentSentence: SegmentationInfo? = null

    /**
     * The startListenTimer loop keeps polling while this stays true.
     */
    var pendingPlay = false

    /**
     * Holds the polling coroutine. It is cancelled before a new one starts, so at most one loop
     * from this activity updates currentSentence at a time.
     */
    var playJob: Job? = null

    /**
     * Holds the overlay auto-hide timer. toggleOverlay(true) cancels it before starting a new one,
     * so each show restarts the 3-second countdown.
     */
    var overlayJob: Job? = null

    // 跳过下一次 onResume 里的自动继续播放
    var skipNextResume = false

    /**
     * 书籍信息
     */
    var bookInfo: BookInfo? = null

    var pageCount = 0

    /**
     * Tracks whether a progress dialog was opened by showPartsProgress. showPartsProgress
     * dismisses any open loading dialog first when this is set. hidePartsProgress and onDestroy
     * clear it.
     */
    var dialogShown: Boolean = false

    /**
     * The listener returned by showProgressDialog; each string passed to onTextSubmitted is shown
     * as the progress value.
     */
    var loadingDialog: OnTextSubmitListener? = null

    /**
     * Only has an effect together with inBookshelf == false; see onBackPressed.
     */
    var shouldConfirmExit = false

    /**
     * The action strings passed to onListenStateChanged so subclasses can tell a play from a
     * pause.
     */
    val playAction = "PLAY"
    val pauseAction = "PAUSE"
    /**
     * Built once when the activity object is created, from the user id at that moment; with no
     * user the template inserts "null". For id 42 the key is "42BOOK_LISTEN_TIME_TODAY". It must
     * stay declared above the init block, which reads it.
     */
    val listenTimeKey = "${UserRepository.currentUser?.id}BOOK_LISTEN_TIME_TODAY"

    /**
     * 书籍主键值
     */
    internal val bookId: String? by lazy {
        // Read lazily from the "book_id" extra and null when the extra is absent. checkBookAndRun
        // compares it with currentBook.id() to decide whether to wait before running an action.
        intent.getStringExtra("book_id")
    }

    /**
     * 书籍标题
     */
    internal val bookTitle: String? by lazy {
        // Read from the "book_type" extra. It is passed back to AppNavigator.openBookRead when the
        // page-turn orientation changes.
        intent.getStringExtra("book_type")
    }

    /**
     * 书籍作者
     */
    private val bookAuthor: String? by lazy {
        intent.getStringExtra("book_author")
    }

    /**
     * 书籍页面数量
     */
    val pageLimit: Int by lazy {
        // Taken from the "already_read_percent" extra, or -1 when the extra is absent.
        intent.getIntExtra("already_read_percent", -1)
    }

    // 是否从头开始阅读
    val startFromBeginning: Boolean by lazy {
        // False when the "first_read" extra is absent.
        intent.getBooleanExtra("first_read", false)
    }

    /**
     * 上一页位置
     */
    var lastPageIndex = -1

    /**
     * Created on first access; initDrawer puts it in the third drawer tab.
     */
    val directoryFragment: DirectoryFragment by lazy { DirectoryFragment() }

    private val thoughtFragment: ReadMarkFragment by lazy { createThoughtFragment() as ReadMarkFragment }

    private val bookmarkFragment: ReadMarkFragment by lazy { createBookmarkFragment() as ReadMarkFragment }

    /**
     * Added as a drawer tab only in debuggable builds; showDebugInfo writes into its binding.
     */
    private val debugInfoFragment: DebugInfoFragment by lazy { DebugInfoFragment() }

    /**
     * Delay in milliseconds between polls in startListenTimer, giving about 100 position checks
     * per second while audio plays.
     */
    val updateInterval = 10L

    /**
     * Owns the play queue, the current part index, the speed index and the current player that the
     * listening code here drives.
     */
    val listenController: BookListenConfig by lazy {
        BookListenConfig()
    }

    /**
     * Rotates a full 360° around the view centre every 8 seconds at constant speed, repeating
     * forever. It is started on the cover image when playback resumes and cleared on pause.
     */
    val rotateAnimation: Animation by lazy {
        RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 8000
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }
    }

    /**
     * Has no initializer, so the init block below must assign it on every path.
     */
    var listenedMillis: Long

    /**
     * Runs during construction, before the activity has a context, so the preferences come from
     * the application held by AppContextHolder. PrefUtils is global and may point at another
     * preference file, so it is switched to "pax_user" before the read.
     */
    init {
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
            com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
        }
        // 今日已听书时长，保存格式为 "日|毫秒"
        val last = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getString(listenTimeKey, "")
        var millis = 0L
        // Keeps the stored millis only when the stored day of month equals today's. For example,
        // "14|120000" read on the 14th gives 120000, and on the 15th gives 0. A parse failure also
        // leaves 0.
        if (last != null && !last.isBlank() && last.contains("|")) {
            try {
                val arr = last.split("|")
                if (arr[0].toInt() == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                    millis = arr[1].toLong()
                }
            } catch (e: Throwable) {
            }
        }
        listenedMillis = millis
    }

    /**
     * 5 × 60 × 1000 = 300000 ms, the daily listening allowance that hasTrialRemaining checks for
     * non-VIP users.
     */
    val trialLimitMillis = 5 * 60 * 1000L

    /**
     * The (part index, millisecond offset) where playback begins when the audio button is tapped;
     * by default the start of part 0.
     */
    open fun createDefaultPosition(): Pair<Int, Long> = Pair(0, 0L)

    open fun getAudioButton(): View? = null

    open fun getTrialView(): View? = null

    /**
     * Always shows the added-to-bookshelf drawable on the view from getCollectIcon(); being final,
     * subclasses cannot change this.
     */
    final override fun setCollectIcon(iv: ImageView) {
        getCollectIcon()?.setImageResource(R.drawable.ic_bookshelf_added)
    }

    open fun getPlayIndicator(): ImageView? = null

    open fun getCoverImageView(): ImageView? = null

    open fun getSpeedText(): TextView? = null

    open fun getToolbarContainer(): ViewGroup? = null

    /**
     * Fills the title page from a loaded BookInfo and returns at once if the page has not been
     * inflated. The background is tinted only in the light theme and only when hasMaxVersion is
     * true. Non-book types lose the extra info, the divider and the comment views.
     */
    fun bindTitlePage(container: View?, info: BookInfo, hasMaxVersion: Boolean) {
        container ?: return
        val pageContainer = container.findViewById<ViewGroup>(R.id.mTitlePageContainer)
        if (!PaxDeviceHelper.isDarkTheme() && hasMaxVersion) {
            pageContainer.setBackgroundColor(ReadFontUtils.bgColor)
        }
        val isBook = BookReadEventReceiver.currentBook.type() == PaxFileType.BOOK.requestType
        if (!isBook) {
            container.findViewById<View>(R.id.mExtraInfoLayout).toGone(true)
            container.findViewById<View>(R.id.mDivider1).toGone(true)
            container.findViewById<View>(R.id.mCommentRv).toGone(true)
            container.findViewById<View>(R.id.mCheckCommentTv).toGone(true)
        }
        val titleTv1 = container.findViewById<TextView>(R.id.mBookTitleTv1)
        val titleTv2 = container.findViewById<TextView>(R.id.mBookTitleTv2)
        // The second title shows only when both languages are present and differ. With zh "A" and
        // en "B", line one gets "A" and line two gets "B". With only en "B", line one gets "B" and
        // line two is hidden.
        val showTitle2 = !info.title_en.isNullOrBlank() && !info.title_zh.isNullOrBlank() && (info.title_zh != info.title_en)
        titleTv2.visibility = if (showTitle2) View.VISIBLE else View.GONE
        val title1 = if (!info.title_zh.isNullOrBlank()) info.title_zh else info.title_en
        titleTv1.text = title1?.let { app.dispatch.StringUtils.stripHtml(it) }
        val title2 = if (!info.title_en.isNullOrBlank()) info.title_en else info.title_zh
        titleTv2.text = title2?.let { app.dispatch.StringUtils.stripHtml(it) }
        container.findViewById<TextView>(R.id.mBookAuthorTv).text =
            if (!info.author_zh.isNullOrBlank()) info.author_zh else info.author_en
        val coverIv = container.findViewById<ImageView>(R.id.mBookCoverIv)
        if (BookReadEventReceiver.currentBook.type() == PaxFileType.BOOK.requestType) {
            coverIv.setImageUrl(R.mipmap.ic_book_cover, info.image_url)
        } else {
            coverIv.setImageResource(R.drawable.ic_file_txt)
        }
        // Appends " 人" to the click count only when the UI language is Chinese.
        container.findViewById<TextView>(R.id.mClickCountTv).text =
            "${info.click_count}" + if (LanguageUtils.isChinese()) " 人" else ""
        container.findViewById<TextView>(R.id.mWordCountTv).text = info.word_num_pretty
        container.findViewById<TextView>(R.id.mLengthTypeTv).text = info.long
        val diffLayout = container.findViewById<View>(R.id.mDifficultyLayout)
        // Hides the difficulty row when rating_score is negative.
        diffLayout.toGone(info.rating_score < 0f)
        container.findViewById<TextView>(R.id.mRankTv).text = info.getDifficultyStr()
        val header = container.findViewById<TextView>(R.id.mHeaderTv)
        if (info.header.isNullOrBlank()) header.toGone(true) else header.text = info.header
        // Always leaves info.comment as a fresh CopyOnWriteArrayList, either empty or a copy of
        // the old list, so the !! uses below cannot fail.
        if (info.comment == null) info.comment = CopyOnWriteArrayList() else info.comment = CopyOnWriteArrayList(info.comment)
        var commentAdapter: BaseQuickAdapter<CommentEntity, BaseViewHolder>? = null
        val rc = container.findViewById<RecyclerView>(R.id.mCommentRv)
        rc.setHasFixedSize(true)
        rc.layoutManager = LinearLayoutManager(rc.context)
        // Shows at most the first three comments. With 5 comments, indices 0–2 are shown; with 2
        // comments, both are shown.
        val shownComments = if (info.comment!!.size >= 3) {
            CopyOnWriteArrayList(info.comment!!.subList(0, 3))
        } else {
            CopyOnWriteArrayList(info.comment!!)
        }
        val adapter: BaseQuickAdapter<CommentEntity, BaseViewHolder> = BookCommentListAdapter(shownComments)
        commentAdapter = adapter
        // A long press only shows a toast, and only when the current user's id is already in the
        // item's reports. Returning true consumes the long press in every case.
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item?.reports?.contains(UserRepository.currentUser?.id) == true) {
                PrefUtils.showToast(getString(R.string.report_ineffective))
            }
            true
        }
        rc.adapter = adapter
        val checkCommentTv = container.findViewById<TextView>(R.id.mCheckCommentTv)
        // Both the label and the click branch test info.comment, the click at tap time. An empty
        // list opens the write screen; otherwise the full list opens. The adapter is passed along
        // in both cases.
        checkCommentTv.text = if (info.comment.isNullOrEmpty()) {
            com.mobile.shannon.pax.util.LanguageUtils.pick("写短评", "Comment")
        } else {
            com.mobile.shannon.pax.util.LanguageUtils.pick("全部短评", "All comments")
        }
        checkCommentTv.setOnClickListener {
            if (info.comment.isNullOrEmpty()) {
                AppNavigator.openWriteComment(this, info.id, commentAdapter)
            } else {
                AppNavigator.openCommentList(this, info.id, commentAdapter)
            }
        }
    }

    /**
     * Stores the info and rebinds the title page with hasMaxVersion = true. If inflateTitlePage
     * has not run yet, mTitlePageView is null and the binding is skipped. The title click handler
     * is set again only for the book type.
     */
    fun onBookInfoLoaded(bookInfo: BookInfo) {
        this.bookInfo = bookInfo
        if (BookReadEventReceiver.currentBook.type() == PaxFileType.BOOK.requestType) {
            getTitleView()?.setOnClickListener { toggleControls() }
        }
        bindTitlePage(mTitlePageView, bookInfo, true)
    }

    /**
     * Does nothing unless listenTimeDirty is set. It does not clear the flag, so each later call
     * writes again.
     */
    fun saveListenTime() {
        if (!listenTimeDirty) return
        launch(Dispatchers.Main) {
            persistListenTime()
        }
    }

    /**
     * Switches PrefUtils back to "pax_user" for the same reason as the init block, because
     * initData points it at "pax_biz". It then stores today's day with the millis: on the 14th
     * with 90000 the value is "14|90000". Unlike saveListenTime, it writes whether or not the data
     * is dirty.
     */
    fun persistListenTime() {
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
            com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
        }
        PrefUtils.putPref("${Calendar.getInstance().get(Calendar.DAY_OF_MONTH)}|$listenedMillis", listenTimeKey)
    }

    /**
     * Repeated requests for the same index return immediately.
     */
    fun seekToPart(v: Int) {
        if (v == lastPageIndex) {
            return
        }
        lastPageIndex = v
        launch {
        }
    }

    /**
     * Final, so no book reader subclass can enable sliding.
     */
    final override fun isSlideEnabled() = false

    open fun onPageChanged() {}

    final override fun getContentTitle(): String {
        return BookReadEventReceiver.currentBook.title()
    }

    /**
     * Any loading dialog still marked shown is dismissed first. A new progress dialog is then
     * sized by the book's part count and titled with the book name in 《》. It starts at "0", and a
     * main-thread coroutine then submits the full part count.
     */
    fun showPartsProgress() {
        if (dialogShown) {
            CommonDialogs.dismissLoading()
        }
        dialogShown = true
        val dialog = CommonDialogs.showProgressDialog(this, BookReadEventReceiver.currentBook.partNum, "《" + BookReadEventReceiver.currentBook.title() + "》")
        loadingDialog = dialog
        dialog.onTextSubmitted("0")
        val current = loadingDialog
        if (current != null && dialogShown) {
            launch(Dispatchers.Main) {
                current.onTextSubmitted(BookReadEventReceiver.currentBook.partNum.toString())
            }
        }
    }

    final override fun getRequestType(): String {
        return BookReadEventReceiver.currentBook.type()
    }

    /**
     * Does nothing without an overlay view or while not listening. Showing fades in and schedules
     * a fade-out after 3000 ms. Hiding fades out immediately and leaves any pending timer running.
     */
    fun toggleOverlay(show: Boolean) {
        if (getOverlayView() == null || !isListening) return
        if (show) {
            ViewAnimationUtils.fadeVisible(getOverlayView(), true)
            overlayJob?.cancel()
            overlayJob = launch(Dispatchers.Main) {
                delay(3000)
                ViewAnimationUtils.fadeVisible(getOverlayView(), false)
            }
            return
        }
        ViewAnimationUtils.fadeVisible(getOverlayView(), false)
    }

    /**
     * A missing toolbar counts as hidden, so the controls are shown. For books with audio, the
     * audio button follows the controls only while not listening, and the overlay follows them
     * only while listening.
     */
    fun toggleControls() {
        val toolbar = getToolbarContainer()
        val visible = !(toolbar != null && toolbar.visibility == View.VISIBLE)
        ViewAnimationUtils.animateVisible(getToolbarContainer(), visible)
        ViewAnimationUtils.animateVisible(getBottomPanel(), visible)
        if (BookReadEventReceiver.currentBook.hasAudio) {
            ViewAnimationUtils.animateVisible(getAudioButton(), if (!isListening) visible else false)
            toggleOverlay(if (isListening) visible else false)
        }
    }

    /**
     * Unlike toggleControls, this sets an explicit state and never touches the overlay.
     */
    fun setControlsVisible(visible: Boolean) {
        ViewAnimationUtils.animateVisible(getToolbarContainer(), visible)
        ViewAnimationUtils.animateVisible(getBottomPanel(), visible)
        if (BookReadEventReceiver.currentBook.hasAudio) {
            ViewAnimationUtils.animateVisible(getAudioButton(), if (isListening) false else visible)
        }
    }

    /**
     * Marks the time dirty and saves it before seeking. Only IOException is caught here; any other
     * exception reaches the caller.
     */
    fun seekAndPlay(targetPosition: Pair<Int, Long>) {
        try {
            listenTimeDirty = true
            saveListenTime()
            listenController.seekTo(targetPosition)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates the layout without a parent, tints it in the light theme, and fills it from
     * currentBook. Line one gets the English title and line two the Chinese one. The root is kept
     * in mTitlePageView so bindTitlePage and the colour-change handler can update it later.
     */
    fun inflateTitlePage(): View {
        val root = View.inflate(this, R.layout.view_book_title_page, null)
        val container = root.findViewById<ViewGroup>(R.id.mTitlePageContainer)
        if (!PaxDeviceHelper.isDarkTheme()) {
            container.setBackgroundColor(ReadFontUtils.bgColor)
        }

        val cardContainer = root.findViewById<CardView>(R.id.mCardContainer)
        if (!PaxDeviceHelper.isDarkTheme()) {
            cardContainer.setCardBackgroundColor(ReadFontUtils.bgColor)
        }

        val titleTv1 = root.findViewById<TextView>(R.id.mBookTitleTv1)
        val titleTv2 = root.findViewById<TextView>(R.id.mBookTitleTv2)
        val book = BookReadEventReceiver.currentBook
        val showTitle2 = !book.titleEn.isNullOrBlank() && !book.titleZh.isNullOrBlank() && book.titleZh != book.titleEn
        titleTv2.visibility = if (showTitle2) View.VISIBLE else View.GONE
        titleTv1.text = book.titleEn?.let { app.dispatch.StringUtils.stripHtml(it) }
        titleTv2.text = book.titleZh?.let { app.dispatch.StringUtils.stripHtml(it) }
        root.findViewById<TextView>(R.id.mBookAuthorTv).text = book.author

        mTitlePageView = root
        return root
    }

    open fun onListenStateChanged(action: String) {}

    /**
     * Does nothing when the subclass provides no count view.
     */
    fun updateBookshelfButton() {
        getCollectCountView()?.let {
            it.text = if (inBookshelf) {
                getString(R.string.already_add)
            } else {
                getString(R.string.add_bookshelf)
            }
        }
    }

    /**
     * Has an effect only in debuggable builds. Any failure, such as a null binding before the
     * fragment's view exists, is swallowed.
     */
    fun showDebugInfo(info: String) {
        if (AppEnvironment.isDebuggable()) {
            try {
                debugInfoFragment.binding!!.mTv0.text = info
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Only increments the mark counter; the content is not used here.
     */
    final override fun onMarkAdded(content: String) {
        markCount = markCount + 1
    }

    open fun onReadyToListen() {}

    /**
     * When the intent names a book that is not the current one, shows loading and runs the action
     * inside a coroutine after dismissing it. Otherwise the action runs at once on the calling
     * thread.
     */
    fun checkBookAndRun(action: () -> Any?) {
        val id = bookId
        if (!id.isNullOrBlank() && BookReadEventReceiver.currentBook.id() != bookId) {
            CommonDialogs.showLoading(this)
            launch {
                CommonDialogs.dismissLoading()
                action()
            }
            return
        }
        action()
    }

    /**
     * VIP users always pass. Otherwise, 299999 ms listened passes, while 300000 ms fails and also
     * shows the membership dialog.
     */
    fun hasTrialRemaining(): Boolean {
        if (UserRepository.isVip()) return true
        val available = listenedMillis < trialLimitMillis
        if (!available) {
            CommonDialogs.showVipHintDialog(
                this,
                if (LanguageUtils.isChinese()) "今日试用时间已结束，成为火龙果会员畅享听书功能！"
                else "Today's trial time has ended, upgrade Pitaya membership and continue enjoy the book listening!",
                source = "英语听书"
            )
        }
        return available
    }

    /**
     * An open end drawer is closed first, and nothing else happens on that press. Both dialog
     * buttons end in super.onBackPressed(); confirming also adds the book to the bookshelf first.
     */
    override fun onBackPressed() {
        val drawerLayout = getDrawerLayout()
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            getDrawerLayout()?.closeDrawer(GravityCompat.END)
            return
        }
        if (!inBookshelf && shouldConfirmExit) {
            val hint = getString(R.string.exit_collect_hint)
            val title = "《" + BookReadEventReceiver.currentBook.title() + "》"
            CommonDialogs.showConfirmDialog(
                this, hint, title,
                com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.confirm),
                onConfirm = {
                    addToBookshelf()
                    super.onBackPressed()
                },
                onCancel = { super.onBackPressed() }
            )
            return
        }
        super.onBackPressed()
    }

    /**
     * The finish event is posted before super.onDestroy(). stopListening releases the players and
     * saves the time. Listened time is reported in whole seconds, only when positive: 90500 ms
     * becomes "90".
     */
    override fun onDestroy() {
        EventBus.getDefault().post(BookFinishReadingEvent(BookReadEventReceiver.currentBook.id()))
        super.onDestroy()
        stopListening()
        dialogShown = false
        CommonDialogs.dismissLoading()
        val millis = listenedMillis
        if (millis > 0L) {
            AnalyticsReporter.report(
                AnalysisCategory.READ,
                AnalysisEvent.BOOK_LISTEN_TIME,
                arrayListOf((millis / 1000).toString())
            )
        }
    }

    /**
     * A player found paused here was paused by the user, so skipNextResume stops onResume from
     * restarting it. A player paused below was still playing at the check, so it will resume.
     * Without background play, audio is paused and subclasses are told.
     */
    final override fun onPause() {
        super.onPause()
        // Audio already paused by the user stays paused when the screen comes back.
        val pausedPlayer = listenController.currentPlayer()
        if (pausedPlayer != null && !pausedPlayer.isPlaying) {
            skipNextResume = true
        }
        if (!ReadFontUtils.backgroundPlay) {
            listenController.currentPlayer()?.pause()
            onListenStateChanged(pauseAction)
        }
    }

    /**
     * Maps the event's sentence position to (part, offset). While listening, it only seeks, and it
     * marks the indicator as playing with the cover rotating if it showed paused. Otherwise it
     * starts playback there, hides the audio button, sets isListening and shows the overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveBookListenEvent(event: BookListenEvent) {
        val targetPos = getCurrentPartWithOffset(event.start)
        val listening = isListening
        if (listening) {
            listenController.seekTo(targetPos)
            val indicator = getPlayIndicator()
            if (indicator != null && !indicator.isSelected) {
                listenTimeDirty = true
                saveListenTime()
                getPlayIndicator()?.isSelected = true
                getCoverImageView()?.startAnimation(rotateAnimation)
            }
        } else {
            if (!listening) {
                seekAndPlay(targetPos)
                onListenStateChanged(playAction)
            }
            getAudioButton()?.hide()
            isListening = true
            toggleOverlay(true)
        }
    }

    /**
     * Scans every part without stopping, so the last part containing the position wins. The offset
     * is the start of that part's first segment ending at or after the position. For example,
     * position 120 in a part with pageNo 3, whose first such segment spans (45000, 48000), gives
     * (3, 45000). With no such segment, the next page is used. Errors return what was found so
     * far.
     */
    private fun getCurrentPartWithOffset(sentencePos: Int): Pair<Int, Long> {
        var pageNo = 0
        var offset = 0L
        try {
            val parts = BookReadEventReceiver.currentBook.parts
            if (parts != null) {
                for (part in parts) {
                    if (part.containsStartInclusive(sentencePos)) {
                        pageNo = part.pageNo
                        val seg = part.sentenceSegmentation().firstOrNull { it.end >= sentencePos }
                        if (seg == null) {
                            pageNo++
                        } else {
                            Log.e("devtrace", "getCurrentPartWithOffset seg is $seg")
                            offset = seg.parseTagRange().first
                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }
        return Pair(pageNo, offset)
    }

    /**
     * Relaunches the reader when the requested page-turn type does not match this subclass. It
     * passes the current character offset, and calling overridePendingTransition(0, 0) around
     * finish() stops both the opening and the closing animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePageTurnOrientationEvent(event: PageTurnTypeEvent) {
        if ((event.type == 0 && this is BookReadActivity) || (event.type != 0 && this is BookReadActivityNew)) {
            AppNavigator.openBookRead(this, getCharOffset(), bookId, bookTitle, false, -1, 0)
            overridePendingTransition(0, 0)
            finish()
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Applies the new background to the title page and its card, and skips the update if no title
     * page has been inflated. Unlike inflateTitlePage, it does not check the theme.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveTitlePageBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        this.mTitlePageView?.let {
            it.findViewById<ViewGroup>(R.id.mTitlePageContainer)?.setBackgroundColor(ReadFontUtils.bgColor)
            it.findViewById<CardView>(R.id.mCardContainer)?.setCardBackgroundColor(ReadFontUtils.bgColor)
        }
    }

    /**
     * skipNextResume is consumed once here. Without it, a paused player is restarted, and
     * subclasses get a play notice even when no player exists. The page-turn style is reported on
     * every resume.
     */
    final override fun onResume() {
        super.onResume()
        if (!skipNextResume) {
            val player = listenController.currentPlayer()
            if (player != null && !player.isPlaying) {
                player.start()
            }
            onListenStateChanged(playAction)
        } else {
            skipNextResume = false
        }
        AnalyticsReporter.report(
            AnalysisCategory.READ,
            AnalysisEvent.BOOK_READ_STYLE,
            arrayListOf(if (AppFlags.bookPageTurningOrientation == 0) "横向翻页" else "竖向连续")
        )
    }

    /** The add-to-bookshelf button of the reader menu. */
    fun closeMenu() = addToBookshelf()

    /**
     * Adding a book twice only shows a toast. Otherwise the flag and the label change inside a
     * coroutine.
     */
    fun addToBookshelf() {
        if (inBookshelf) {
            PrefUtils.showToast(getString(R.string.already_in_bookshelf))
            return
        }
        launch {
            inBookshelf = true
            updateBookshelfButton()
        }
    }

    /**
     * The character position passed to openBookRead on an orientation switch; -1 by default.
     */
    open fun getCharOffset() = -1

    override fun initView() {
    }

    /**
     * Counts a share only when it belongs to the book on screen.
     */
    override fun onShareReportSuccess(discoverId: String?) {
        if (discoverId == BookReadEventReceiver.currentBook.id()) {
            setShareCount(getShareCount() + 1)
        }
    }

    // 加载书籍内容时的提示；内容就绪后关闭
    fun showLoading() = CommonDialogs.showLoading(this)

    /**
     * Closes the dialog opened by showLoading.
     */
    fun onContentReady() = CommonDialogs.dismissLoading()

    /**
     * The flag is cleared at once, while the dismissal is posted to the main dispatcher.
     */
    fun hidePartsProgress() {
        dialogShown = false
        launch(Dispatchers.Main) {
            CommonDialogs.dismissLoading()
        }
    }

    override fun loadContent() {
        launch {
            onPageChanged()
        }
    }

    /**
     * Resets the listening flags and part index, then releases every queued player before clearing
     * the queue. Time is saved even when not dirty.
     */
    fun stopListening() {
        isListening = false
        listenTimeDirty = false
        val controller = listenController
        controller.currentPart = 0
        val players = controller.playQueue
        for (item in players) {
            item.player?.release()
        }
        players.clear()
        persistListenTime()
    }

    /**
     * initBaseViews runs first so the getters below can find views. PrefUtils is pointed at
     * "pax_biz" before BOOK_FIRST_READ is read. After the guide is shown, the flag is written
     * false so the guide appears only once.
     */
    override fun initData() {
        initBaseViews()
        com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
        // 是否是首次阅读书籍
        if (PrefUtils.getBooleanPref("BOOK_FIRST_READ")) {
            startActivity(Intent(this, ReadGuideActivity::class.java))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
            PrefUtils.putPref(false, "BOOK_FIRST_READ")
        }
        launch {
            updateBookshelfButton()
        }
        getCollectView()?.setOnClickListener {
            addToBookshelf()
        }
        getTitleView()?.apply {
            text = getContentTitle()
            setOnClickListener {
                toggleControls()
            }
        }
        // Starts as not added; setCollectIcon switches it to the added drawable.
        getCollectIcon()?.setImageResource(R.drawable.ic_bookshelf_not_added)
        getDownloadButton()?.apply {
            // The download button is hidden for TXT files and opens the parts progress dialog
            // otherwise.
            if (BookReadEventReceiver.currentBook.type() == PaxFileType.TXT.requestType) {
                toGone(true)
            } else {
                toVisible(true)
            }
            setOnClickListener {
                showPartsProgress()
            }
        }
        getLikeView()?.setOnClickListener {
            getDrawerLayout()?.openDrawer(GravityCompat.END)
        }
        getCommentView()?.apply {
            // Compares against the literal "txt" instead of PaxFileType.TXT.requestType.
            if (BookReadEventReceiver.currentBook.type() == "txt") {
                toGone(true)
            } else {
                toVisible(true)
            }
            setOnClickListener {
                getDrawerLayout()?.openDrawer(GravityCompat.END)
            }
        }
        getMarkCountView()?.setOnClickListener {
            getDrawerLayout()?.openDrawer(GravityCompat.END)
        }
        // Hidden for VIP users. A tap only runs the trial check, which shows the membership dialog
        // once the allowance is used.
        getTrialView()?.apply {
            visibility = if (UserRepository.isVip()) View.GONE else View.VISIBLE
            setOnClickListener { hasTrialRemaining() }
        }
        // Hidden when the book has no audio. isListening must be set before toggleOverlay(true),
        // which does nothing while it is false.
        getAudioButton()?.apply {
            toGone(!BookReadEventReceiver.currentBook.hasAudio)
            setOnClickListener {
                checkBookAndRun {
                    if (hasTrialRemaining()) {
                        seekAndPlay(createDefaultPosition())
                        onListenStateChanged(playAction)
                        getAudioButton()?.hide()
                        isListening = true
                        toggleOverlay(true)
                    }
                }
            }
        }
        getCoverImageView()?.apply {
            loadImageUrl(null, BookReadEventReceiver.currentBook.image())
            setOnClickListener { toggleControls() }
        }
        // A selected indicator means playing: a tap pauses and stops the cover rotation; otherwise
        // it starts playback and rotates the cover.
        getPlayIndicator()?.let { indicator ->
            indicator.setOnClickListener {
                val player = listenController.currentPlayer()
                if (indicator.isSelected) {
                    player?.pause()
                    indicator.isSelected = false
                    getCoverImageView()?.clearAnimation()
                    onListenStateChanged(pauseAction)
                } else {
                    player?.start()
                    indicator.isSelected = true
                    getCoverImageView()?.startAnimation(rotateAnimation)
                    onListenStateChanged(playAction)
                }
            }
        }
        // The label uses the speed index modulo 6, so index 6 shows playbackSpeeds[0]; the list
        // needs at least six entries. Only the index and the label change here.
        getSpeedText()?.let { speedText ->
            val controller = listenController
            speedText.text = "${controller.playbackSpeeds[controller.speedIndex % 6]}x"
            speedText.setOnClickListener {
                controller.speedIndex++
                speedText.text = "${controller.playbackSpeeds[controller.speedIndex % 6]}x"
            }
        }
        getNextButton()?.setOnClickListener { setControlsVisible(false) }
        // The filled icon is used when bilingual reading is on; otherwise the gray or black
        // outline depends on the theme.
        getBilingualIcon()?.setImageResource(
            if (AppFlags.isBookReadBilingual) {
                R.drawable.ic_bilingual_read_filled
            } else {
                if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_bilingual_read_gray else R.drawable.ic_bilingual_read_black
            }
        )
        // Shown only when the book has a translation. A tap re-runs onPageChanged through
        // checkBookAndRun so the right book is loaded first.
        getTranslationButton()?.apply {
            toVisible(BookReadEventReceiver.currentBook.hasTranslation)
            val toggleTranslation = { onPageChanged() }
            setOnClickListener { checkBookAndRun(toggleTranslation) }
        }
        initDrawer()
    }

    /**
     * Tabs are bookmark, thought and category, plus a debug tab in debuggable builds.
     * getViewPager() must not return null here, or the !! throws.
     */
    private fun initDrawer() {
        val type = getRequestType()
        val navView = getNavigationView()
        val drawerLayout = getDrawerLayout()
        val magicIndicator = getTabIndicator()
        val mViewPager = getViewPager()
        val tabList = arrayListOf<Pair<String, Fragment>>(
            Pair(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.bookmark), bookmarkFragment),
            Pair(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.thought), thoughtFragment),
            Pair(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.category), directoryFragment)
        )
        if (AppEnvironment.isDebuggable()) {
            tabList.add(Pair("测试", debugInfoFragment))
        }
        ReadHelper.setupReadPager(this, type, navView, drawerLayout, magicIndicator, mViewPager!!, tabList)
    }

    open fun isSentenceHighlighted(seg: SegmentationInfo) = false

    open fun getTranslationButton(): View? = null

    open fun getBilingualIcon(): ImageView? = null

    open fun getOverlayView(): ViewGroup? = null

    open fun getBottomPanel(): ViewGroup? = null

    open fun getNextButton(): ImageView? = null

    open fun getDownloadButton(): ViewGroup? = null

    open fun getReadControls(): ViewGroup? = null

    abstract fun onPageLayoutChanged(pageIndex: Int, totalPages: Int, isEnd: Boolean)

    companion object {
        const val NO_FLAG = 0

        // A static entry point so Java code can trigger the activity's back handling.
        @JvmStatic
        fun invokeBackPressed(activity: BookReadBaseActivity) = activity.onBackPressed()

        // Starts only when a player exists and is playing. It replaces any earlier loop, then
        // polls the playback position every updateInterval ms into currentSentence. The loop stops
        // when pendingPlay is false or no current player exists.
        @JvmStatic
        fun BookReadBaseActivity.startListenTimer() {
            val player = listenController.currentPlayer()
            if (player != null && player.isPlaying) {
                pendingPlay = true
                playJob?.cancel()
                playJob = launch {
                    while (pendingPlay) {
                        val current = listenController.currentPlayer() ?: break
                        val seg = findSentenceSeg(current.currentPosition.toLong())
                        if (seg != null) {
                            currentSentence = seg
                        }
                        delay(updateInterval)
                    }
                }
            }
        }

        // Returns the first segment of the current part whose range [first, second) holds the
        // offset. With range (1000, 2500), 1000 matches and 2500 does not. A range that fails to
        // parse counts as no match and posts a debug message. A missing parts list or segmentation
        // list throws here without being caught.
        @JvmStatic
        fun BookReadBaseActivity.findSentenceSeg(offset: Long): SegmentationInfo? {
            val parts = BookReadEventReceiver.currentBook.parts!!
            val segments = parts[listenController.currentPart].sentenceSegmentationList!!
            val seg = segments.firstOrNull { segment ->
                try {
                    val range = segment.parseTagRange()
                    offset < range.second && range.first <= offset
                } catch (e: Throwable) {
                    Log.e("pitaya", "devtrace findSentenceSeg error: ${e.printStackTrace()}")
                    val partIndex = listenController.currentPart
                    val segmentation = BookReadEventReceiver.currentBook.parts?.get(listenController.currentPart)?.sentenceSegmentation
                    showDebugInfo(
                        "听书：\n当前播放part：$partIndex" +
                            "\n\n当前part分句信息：$segmentation" +
                            "\n\n当前时间戳：$offset" +
                            "\n\n没有找到对应句子"
                    )
                    false
                }
            }
            // Posts the search result to the debug tab on every call, replacing any error message
            // posted during the search.
            val partIndex = listenController.currentPart
            val segmentation = BookReadEventReceiver.currentBook.parts?.get(listenController.currentPart)?.sentenceSegmentation
            showDebugInfo(
                "听书：\n当前播放part：$partIndex" +
                    "\n\n当前part分句信息：$segmentation" +
                    "\n\n当前时间戳：$offset" +
                    "\n\n当前时间戳对应句子：$seg"
            )
            return seg
        }
    }

}
