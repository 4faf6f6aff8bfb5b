/*
 * Connects the reading screens to shared helpers. It builds the reader pager together with its
 * title indicator and drawer, shows the action menu for the current user's own marks, opens any
 * read item in the screen that matches its runtime type, and saves and restores reading positions.
 * Positions live in SharedPreferences: the last selected slide in the "pax_user" store, and
 * per-item values in the "pax_read" store under the id, "$id-top", "$id-offset" and "$id-time".
 * PrefUtils holds a single current store that every caller shares, so each method here switches it
 * before reading or writing. openReadableFile reads the top and offset values that
 * saveReadPosition and saveReadOffset write, and uses them to choose between the book preview and
 * the reader.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import android.content.Intent
import com.mobile.shannon.pax.media.videoplay.VideoPlayWithSubtitleActivity
import android.util.Log
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.MultiTouchListener
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.ServiceController
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.discover.transcript.TranscriptEpisodeListActivity
import com.mobile.shannon.pax.discover.transcript.TranscriptSeasonListActivity
import com.mobile.shannon.pax.entity.discover.RecentRecord
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.TranscriptSet
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.entity.file.common.Blog
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.file.common.Brief
import com.mobile.shannon.pax.entity.file.common.GoodReads
import com.mobile.shannon.pax.entity.file.common.HtmlFile
import com.mobile.shannon.pax.entity.file.common.ImageFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PdfFile
import com.mobile.shannon.pax.entity.file.common.Poem
import com.mobile.shannon.pax.entity.file.common.Sample
import com.mobile.shannon.pax.entity.file.common.Transcript
import com.mobile.shannon.pax.entity.file.common.TxtFile
import com.mobile.shannon.pax.entity.file.common.Video
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.study.TranslationExerciseRecord
import com.mobile.shannon.pax.login.PaxFragmentAdapter
import com.mobile.shannon.pax.read.bookread.BookCacheHistory
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.bookread.bookpreview.BookPreviewActivity
import com.mobile.shannon.pax.read.sampleread.SampleReadActivity
import com.mobile.shannon.pax.study.translationexercise.TranslationExerciseActivity
import app.dispatch.ImageDispatcher
import app.dispatch.StringUtils
import app.navigation.AppNavigator
import app.security.BrowserLauncher
import app.ui.util.AppContextHolder
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.mobile.shannon.pax.PaxApplication
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
/**
 * The object has no fields of its own; the state it touches sits in PrefUtils,
 * BookReadEventReceiver.currentBook and BookCacheHistory.
 */
object ReadHelper {
    /**
     * Page i of the pager and title i of the indicator both come from element i of
     * readPagerTitleList, so the order of the pairs sets the order of the tabs. The restored index
     * is read from the user store under a key chosen by readType.
     */
    fun setupReadPager(
        activity: PaxBaseActivity,
        readType: String,
        navigationView: NavigationView?,
        drawerLayout: DrawerLayout?,
        magicIndicatorReadingChapter: MagicIndicator?,
        viewPagerRead: ViewPager,
        readPagerTitleList: ArrayList<Pair<String, Fragment>>
    ) {
        val mFragmentList = ArrayList<Fragment>()
        readPagerTitleList.forEach {
            mFragmentList.add(it.second)
        }
        // The adapter receives only the fragments; the titles go separately to
        // ReadPagerTitleAdapter below.
        val adapter = PaxFragmentAdapter(activity.supportFragmentManager, mFragmentList)
        // Switch the shared preferences to the user store.
        if (PrefUtils.currentName != "pax_user") {
            // Mode 0 is Context.MODE_PRIVATE. All three PrefUtils fields change together so that
            // the editor writes to the same store the reads come from.
            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_user"
        }
        // "book" and "txt" share one saved index and every other type shares the news index; for
        // example "txt" reads LAST_BOOK_READ_SLIDE_PAGE_SELECT_INDEX, while "poem" reads
        // LAST_NEWS_READ_SLIDE_PAGE_SELECT_INDEX. When nothing has been saved the index is 0.
        var lastSelectIndex = PrefUtils.sharedPreferences.getInt(
            if (readType != "book" && readType != "txt") {
                "LAST_NEWS_READ_SLIDE_PAGE_SELECT_INDEX"
            } else {
                "LAST_BOOK_READ_SLIDE_PAGE_SELECT_INDEX"
            }, 0
        )
        // The saved index may come from a pager that had more pages; for example, a saved 3 with
        // three fragments is out of range, so it falls back to 0.
        if (lastSelectIndex >= mFragmentList.size) {
            lastSelectIndex = 0
        }
        viewPagerRead.apply {
            // Keeps two pages on each side of the current one alive, so nearby reader fragments
            // are not recreated when the user swipes.
            offscreenPageLimit = 2
            this.adapter = adapter
            // The adapter is set before setCurrentItem so that the restored index has pages to
            // apply to.
            setCurrentItem(lastSelectIndex)
        }

        magicIndicatorReadingChapter?.apply {
            navigator = CommonNavigator(activity).apply {
                isAdjustMode = true
                // isAdjustMode spreads the titles across the indicator's width, and scrollPivotX
                // sets where the selected title settles while the indicator scrolls.
                scrollPivotX = 0.15f
                this.adapter = ReadPagerTitleAdapter(readPagerTitleList, viewPagerRead)
            }
            // Selects the restored page on the indicator directly, because the binding below only
            // forwards page changes that happen after it.
            onPageSelected(lastSelectIndex)
        }
        magicIndicatorReadingChapter?.let { ViewPagerHelper.bind(it, viewPagerRead) }

        viewPagerRead.addOnPageChangeListener(
            SlidePageChangeListener(
                drawerLayout,
                readType
            )
        )

        // Touch control fly through problem
        drawerLayout?.apply {
            setOnTouchListener(MultiTouchListener(2, this))
        }

        // The drawer listener receives both the activity and the pager, so drawer events can act
        // on the current page.
        drawerLayout?.addDrawerListener(
            SlideDrawerListener(
                drawerLayout,
                activity,
                viewPagerRead
            )
        )

        val layoutParams = navigationView?.layoutParams
        // The drawer width is a share of the value returned by ScreenUtils.getAppScreenWidth(): 40% on phones, 75%
        // otherwise. For example, 1000 gives 400 on a phone and 750 otherwise.
        layoutParams?.width = if (BottomSheetHelper.isPhoneMode()) {
            (ScreenUtils.getAppScreenWidth() * 0.4f).toInt()
        } else {
            (ScreenUtils.getAppScreenWidth() * 0.75f).toInt()
        }
        // The layoutParams are assigned back to the view because changing their width alone does
        // not request a new layout.
        navigationView?.layoutParams = layoutParams
    }

    /**
     * Returns without doing anything when the mark is null, when no user is logged in, or when
     * another uid owns the mark. A null isOpen counts as private.
     */
    fun showReadMarkMenu(context: Context, readMark: ReadMark?) {
        readMark ?: return
        UserRepository.userInfo?.let {
            if (readMark.uid == it.id) {
                showMarkActionDialog(
                    context,
                    readMark.markId,
                    readMark.type,
                    readMark.markContent,
                    readMark.originContent,
                    readMark.readId,
                    readMark.readType,
                    readMark.title,
                    readMark.uid,
                    readMark.isOpen ?: false
                )
            }
        }
    }

    @JvmStatic
    fun showMarkActionDialog(
        context: Context,
        markId: Int?,
        markType: String?,
        markContent: String?,
        originContent: String?,
        readId: String?,
        readType: String?,
        title: String?,
        uid: Long?,
        isOpen: Boolean
    ) {
        // markId!! throws NullPointerException when markId is null; ids of 0 or below show no
        // menu.
        if (markId!! <= 0) {
            return
        }
        // When no user is logged in the right side is null, so any non-null uid makes this return
        // as well.
        if (uid!! != UserRepository.userInfo?.id) {
            return
        }

        // Share is offered for every read type except EXAM.
        val canShare = readType != PaxFileType.EXAM.requestType

        val canEdit = markType != "bookmark" && markType != "highlight"
        // Bookmarks and highlights can neither be edited nor made public. TXT and EXAM reads also
        // drop the public option even for other mark types.
        val canPublic = markType != "bookmark" && markType != "highlight"
                && readType != PaxFileType.TXT.requestType && readType != PaxFileType.EXAM.requestType

        // actionTexts and actionIcons are filled in step, so the same index in both lists
        // describes one action. For example, a mark that is neither a bookmark nor a highlight, on
        // a read type other than TXT or EXAM, with isOpen false, lists share, edit, set public and
        // delete. A bookmark on an EXAM read lists only delete.
        val actionTexts = ArrayList<String>()
        val actionIcons = ArrayList<Int>()

        if (canShare) {
            actionTexts.add(context.getString(R.string.share))
            actionIcons.add(R.drawable.ic_share)
        }
        if (canEdit) {
            actionTexts.add(context.getString(R.string.edit))
            actionIcons.add(R.drawable.ic_edit)
        }
        if (canPublic) {
            // The label offers the opposite of the mark's current visibility.
            if (isOpen) {
                actionTexts.add(context.getString(R.string.set_private))
                actionIcons.add(R.drawable.ic_lock1)
            } else {
                actionTexts.add(context.getString(R.string.set_public))
                actionIcons.add(R.drawable.ic_globe_stroke)
            }
        }
        // Delete is added for every mark and always comes last.
        actionTexts.add(context.getString(R.string.delete))
        actionIcons.add(R.drawable.ic_trash_black)

        // The list depends on the flags above, so the handler receives everything it needs to act
        // on whichever option the user picks.
        DiscoverTypeDialogHelper.instance.createTypeDialog(
            context, actionTexts, actionIcons, null, "",
            null,
            onItemClick = ReadMarkMoreActionHandler(
                context,
                originContent,
                markContent,
                readType,
                markType,
                readId,
                title,
                markId
            )
        )
    }

    /** Opens a read item (a file, book, article...) in its reader: [openReadableFile]. */
    fun openReadItem(context: Context, data: Any?) = openReadableFile(context, data)

    /**
     * Dispatches on the runtime type of data, and the first matching branch wins. A null item
     * returns at once, and a type that no branch handles is only logged.
     */
    @JvmStatic
    fun openReadableFile(context: Context, data: Any?) {
        data ?: return
        when (data) {
            is PdfFile -> {
                AppNavigator.goToPDFResource(
                    context,
                    path = data.file,
                    jumpPage = data.jump_page,
                    title = data.title()
                )
            }
            is ImageFile -> {
                // A missing path is passed on as an empty string rather than null.
                ImageDispatcher.showImage(context, data.file ?: "")
            }
            is HtmlFile -> {
                BrowserLauncher.openWebPage(context, data.url ?: "", data.title())
            }
            is Sample -> {
                val type = PaxFileType.SAMPLE
                val id = data.id
                // A null or blank id opens nothing.
                if (id != null && !StringUtils.isBlank(id)) {
                    val intent = Intent(context, SampleReadActivity::class.java)
                    intent.putExtra("READ_TYPE", type.requestType)
                    intent.putExtra("READ_ID", id)
                    intent.putExtra(
                        "READ_TITLE",
                        data.title?.let { title -> app.dispatch.StringUtils.stripHtml(title) } ?: ""
                    )
                    context.startActivity(intent)
                }
            }
            is Poem -> {
                AppNavigator.openNewsRead(context, PaxFileType.POEM, data.id, data.title, null, 0)
            }
            is Transcript -> {
                AppNavigator.openNewsRead(
                    context,
                    PaxFileType.TRANSCRIPT,
                    data.id,
                    data.title,
                    data.image(), 0
                )
            }
            is Book -> {
                val bookType = if (data is TxtFile) {
                    "txt"
                } else {
                    "book"
                }
                // currentBook is replaced only when the id or the version differs, so reopening
                // the same book keeps the instance already held there.
                if (BookReadEventReceiver.currentBook.id() != data.id() ||
                    BookReadEventReceiver.currentBook.version != data.version
                ) {
                    BookReadEventReceiver.currentBook = data
                }
                val bookId = data.id()
                // A book found in BookCacheHistory goes straight to the reader, skipping the
                // preview.
                if (bookId != null && !StringUtils.isBlank(bookId) &&
                    BookCacheHistory.INSTANCE.getHistory().contains(bookId)
                ) {
                    AppNavigator.openBookRead(context, -1, data.id(), bookType, false, -1, 0)
                } else {
                    // A book with a saved reading position opens directly instead of the preview.
                    if (bookId != null && !StringUtils.isBlank(bookId)) {
                        com.mobile.shannon.base.utils.PrefUtils.init("pax_read")
                        // PrefUtils.init("pax_read") runs before each read so that the shared
                        // store is the read store. "-top" is written by saveReadPosition and
                        // "-offset" by saveReadOffset. For example, top 0 with offset 120 opens
                        // the reader, while both at 0 fall through to the preview.
                        val top = PrefUtils.sharedPreferences.getInt("$bookId-top", 0)
                        com.mobile.shannon.base.utils.PrefUtils.init("pax_read")
                        val offset = PrefUtils.sharedPreferences.getInt("$bookId-offset", 0)
                        if (top > 0 || offset > 0) {
                            AppNavigator.openBookRead(context, -1, data.id(), bookType, false, -1, 0)
                            return
                        }
                    }
                    // This is reached for uncached books with no saved position, and for books
                    // with a null or blank id.
                    val intent = Intent(context, BookPreviewActivity::class.java)
                    intent.putExtra("book_id", data.id())
                    intent.putExtra("book_type", bookType)
                    context.startActivity(intent)
                }
            }
            is Blog -> {
                AppNavigator.openNewsRead(context, PaxFileType.BLOG, data.id, data.title, null, 0)
            }
            is Video -> {
                context.startActivity(Intent(context, VideoPlayWithSubtitleActivity::class.java).putExtra("video", data))
            }
            is Audio -> {
                AppNavigator.openAudioPlay(context, data)
            }
            is GoodReads -> {
                com.mobile.shannon.pax.read.briefread.BriefReadFlowActivity.start(
                    context,
                    data.id,
                    PaxFileType.GOODREADS.requestType,
                    data.content,
                    data.author,
                    data.colorPosition
                )
            }
            is Brief -> {
                com.mobile.shannon.pax.read.briefread.BriefReadFlowActivity.start(
                    context,
                    data.id,
                    PaxFileType.BRIEF.requestType,
                    null,
                    null,
                    data.colorPosition
                )
            }
            is TranslationExerciseRecord -> {
                context.startActivity(
                    Intent(context, TranslationExerciseActivity::class.java)
                        .apply {
                            putExtra("translation_exercise_record", data)
                        }
                )
            }
            is TranscriptSet -> {
                val set = data as TranscriptSet
                // Level 0 opens the season list; any other level opens the episode list, with the
                // set's title passed as "name".
                if (set.level == 0) {
                    context.startActivity(
                        Intent(context, TranscriptSeasonListActivity::class.java)
                            .apply {
                                putExtra("TRANSCRIPT", data)
                            }
                    )
                } else {
                    context.startActivity(
                        Intent(context, TranscriptEpisodeListActivity::class.java)
                            .apply {
                                putExtra("name", set.title)
                                putExtra("TRANSCRIPT_SEASON", data)
                            }
                    )
                }
            }
            else -> {
                // Unsupported types only produce a log line with the class's simple name; the user
                // sees nothing.
                Log.e("pitaya", PaxApplication.instance.getString(R.string.type_not_supported) + "：${data.javaClass.simpleName}")
            }
        }
    }

    /**
     * Save the read offset.
     *
     * @param offset           The data offset.
     * @param id               The id of the data.
     * @param title            The title of the data.
     */
    fun saveReadOffset(offset: Int, id: String, readType: String, title: String) {
        // The same timestamp is stored locally and sent in the report, so the two records agree.
        val createTime = System.currentTimeMillis()
        // init runs before each putPref so that the write lands in the read store even if another
        // caller has switched PrefUtils in between. For example, offset 350 for id "b1" stores
        // "b1-offset" = 350 along with "b1-time".
        com.mobile.shannon.base.utils.PrefUtils.init("pax_read")
        PrefUtils.putPref(offset, "$id-offset")
        com.mobile.shannon.base.utils.PrefUtils.init("pax_read")
        PrefUtils.putPref(createTime, "$id-time")

        // Only "book" is reported to the server; every other type is saved locally only. When
        // getDeviceInfo() returns null, the device entry becomes the string "null".
        when (readType) {
            "book" -> {
                val formatDeviceInfo = hashMapOf(
                    Pair("platform", "Android"),
                    Pair("device", PaxDeviceHelper.getDeviceInfo()?.androidID.toString()),
                    Pair("id", id),
                    Pair("type", "book"),
                    Pair("timestamp", createTime.toString()),
                    Pair("content_offset", offset.toString())
                )
                ServiceController.addRecentRecord(
                    RecentRecord(
                        type = readType,
                        title = title,
                        metadata = formatDeviceInfo,
                        id = id
                    )
                )
            }
        }
    }

    /**
     * Save the read position, and report it for BOOK and TRANSCRIPT types.
     *
     * @param recyclerView The recyclerView.
     * @param id           The id of the data.
     * @param title        The title of the data.
     */
    fun saveReadPosition(
        recyclerView: RecyclerView,
        id: String,
        readType: String,
        offset: Int,
        title: String
    ) {
        // Any Throwable, including a ClassCastException when the layout manager is not a
        // LinearLayoutManager, is logged and ignored, so a failed save never stops the reader.
        try {
            if (recyclerView.layoutManager == null) {
                return
            }
            val createTime = System.currentTimeMillis()
            // findFirstVisibleItemPosition returns -1 when nothing is visible; that value is then
            // saved as it stands.
            val firstItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Get the position of the top.
            val startOffset =
                (recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(firstItem)?.top ?: 0
            val firstVisiblePosition =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            com.mobile.shannon.base.utils.PrefUtils.init("pax_read")
            // The first visible item is stored under the bare id, the key that restoreReadPosition
            // and getLastReadOffset read.
            PrefUtils.putPref(firstItem, id)
            com.mobile.shannon.base.utils.PrefUtils.init("pax_read")
            PrefUtils.putPref(startOffset, "$id-top")
            com.mobile.shannon.base.utils.PrefUtils.init("pax_read")
            PrefUtils.putPref(createTime, "$id-time")

            // Book and transcript reads are reported together with the caller's offset and the
            // first visible position; other types are saved locally only.
            when (readType) {
                "book", "transcript" -> {
                    val formatDeviceInfo = hashMapOf(
                        Pair("platform", "Android"),
                        Pair("device", PaxDeviceHelper.getDeviceInfo()?.androidID.toString()),
                        Pair("id", id),
                        Pair("type", readType),
                        Pair("timestamp", createTime.toString()),
                        Pair("content_offset", offset.toString()),
                        Pair("android_first_visible_position", firstVisiblePosition.toString())
                    )
                    ServiceController.addRecentRecord(
                        RecentRecord(
                            type = readType,
                            title = title,
                            metadata = formatDeviceInfo,
                            id = id
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            Log.e("pitaya", "saveReadPosition error.")
        }
    }

    /**
     * Uses the same key choice as setupReadPager and leaves PrefUtils switched to the user store.
     */
    fun getLastSlideIndex(readType: String): Int {
        // Switch the shared preferences to the user store.
        if (PrefUtils.currentName != "pax_user") {
            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_user"
        }
        return PrefUtils.sharedPreferences.getInt(
            if (readType != "book" && readType != "txt") {
                "LAST_NEWS_READ_SLIDE_PAGE_SELECT_INDEX"
            } else {
                "LAST_BOOK_READ_SLIDE_PAGE_SELECT_INDEX"
            }, 0
        )
    }

    /**
     * Get the offset according to the id of the last read  data.
     * @return The offset for jump.
     */
    fun getLastReadOffset(articleName: String): Int {
        // Switch the shared preferences to the read store.
        if (PrefUtils.currentName != "pax_read") {
            // After this call PrefUtils stays on the read store for later callers.
            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_read", 0)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_read"
        }
        // The value under the bare key is the first visible item saved by saveReadPosition, or 0
        // when nothing has been saved.
        return PrefUtils.sharedPreferences.getInt(articleName, 0)
    }

    /**
     * Scrolls only when the saved position is above 0; with nothing saved, or with position 0, the
     * list stays where it is. For example, position 12 with top -40 draws item 12 with its top 40
     * px above the list's edge.
     */
    fun restoreReadPosition(recyclerView: RecyclerView, articleName: String) {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_read")
        val position = PrefUtils.sharedPreferences.getInt(articleName, -1)
        com.mobile.shannon.base.utils.PrefUtils.init("pax_read")
        val startOffset = PrefUtils.sharedPreferences.getInt("$articleName-top", 0)
        // The cast throws ClassCastException when the layout manager is not a LinearLayoutManager;
        // unlike saveReadPosition, this method catches nothing.
        if (position > 0) {
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, startOffset)
        }
    }

    fun openDocument(context: Context, paxDoc: PaxDoc) {
        // Folders open by paxId. Every other document hands its metadata to openReadableFile, so
        // null metadata does nothing and unsupported types are only logged.
        if (paxDoc.type == PaxFileType.FOLDER.requestType) {
            BrowserLauncher.openFolder(context, paxDoc.paxId)
        } else {
            openReadableFile(context, paxDoc.metadata)
        }
    }
}
