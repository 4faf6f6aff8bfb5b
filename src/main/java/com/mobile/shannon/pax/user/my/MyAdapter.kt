/*
 * Builds the "my" screen as one list of mixed rows. Each MyItem's view type picks a layout
 * registered in init, and convert fills that layout with user info, VIP status, a word list, a
 * bookshelf, saved documents or a menu grid. Row-level views get a MyAdapterClickListener built
 * from this adapter and a number. The three menu grids instead call the companion's handle*Click
 * functions with their item list and the tapped position. Companion functions use the adapter only
 * to reach its mContext, from which they start screens, dialogs or file pickers. The bookshelf and
 * saved rows store their inner adapters in bookShelfAdapter and savedFileAdapter. They then fill
 * those adapters from a coroutine launched on mContext, when mContext is a CoroutineScope, and
 * move to the main dispatcher before touching views.
 */
package com.mobile.shannon.pax.user.my

import viewutil.startActivity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.chat.deepseek.ChatViewHolderClickListener
import com.mobile.shannon.pax.collection.ItemClickListener
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.collection.MyCollectionActivity
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.discover.DiscoverCustomContentActivity
import com.mobile.shannon.pax.discover.book.BookCacheListActivity
import com.mobile.shannon.pax.discover.book.BooksActivity
import com.mobile.shannon.pax.discover.qa.MyQAActivity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.user.MyItem
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.guide.PcAppAboutActivity
import com.mobile.shannon.pax.read.readmark.ReadMarkClickHandler
import com.mobile.shannon.pax.study.word.wordbook.WordListActivity
import com.mobile.shannon.pax.trashbox.TrashBoxActivity
import com.mobile.shannon.pax.user.dailytask.DailyTaskActivity
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.user.membership.ItemAndPaletteListener
import app.ui.util.ExpertServiceNavigator
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseActivity
import com.mobile.shannon.pax.user.setting.AccountSettingActivity
import com.mobile.shannon.pax.user.userpage.UserActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.web.WebViewActivity
import com.mobile.shannon.pax.widget.DiscoverLeftRightSpaceItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.AppNavigator
import app.router.UserNavigator
import viewutil.setGone
import viewutil.setVisible
import app.vip.AppRenderingHelper.Companion.bindVipInfo

/**
 * Takes the rows in display order; a row's itemType has to be one of the nine types registered in
 * init for BaseMultiItemQuickAdapter to find its layout.
 */
class MyAdapter(data: MutableList<MyItem>) : BaseMultiItemQuickAdapter<MyItem, BaseViewHolder>(data) {
    companion object {
        @JvmStatic
        fun handleMenuClick(items: ArrayList<SimpleRoundItem>, adapter: MyAdapter, position: Int) {
            when (items[position].id) {
                "feedback" -> {
                    ShareHelper.startFeedBack(adapter.mContext)
                }
                "guide" -> {
                    // Opens a fixed help page in the in-app web view, titled with the help_manuel
                    // string.
                    WebViewActivity.start(
                        adapter.mContext,
                        "https://www.helpdocs.example/html/help.html",
                        adapter.mContext.getString(R.string.help_manuel)
                    )
                }
                "pc_app" -> {
                    PcAppAboutActivity.start(adapter.mContext)
                }
                "trash" -> {
                    adapter.mContext.startActivity(Intent(adapter.mContext, TrashBoxActivity::class.java))
                }
                "coupons" -> {
                    // Gets the gift-package address from AppEnvironment and opens it through
                    // UserNavigator with an extra pair that sets hide_share to true.
                    UserNavigator.jumpTo(adapter.mContext, AppEnvironment.getGiftPackageUrl(), "hide_share" to true)
                }
            }
        }

        @JvmStatic
        fun handleContentClick(items: ArrayList<SimpleRoundItem>, adapter: MyAdapter, position: Int) {
            when (items[position].id) {
                "read history" -> {
                    // The "browse_history" key tells DiscoverCustomContentActivity which list to
                    // show.
                    DiscoverCustomContentActivity.start(adapter.mContext, "browse_history")
                }
                "my thoughts" -> {
                    adapter.mContext.startActivity(Intent(adapter.mContext, MyThoughtActivity::class.java))
                }
                "my qa" -> {
                    adapter.mContext.startActivity(Intent(adapter.mContext, MyQAActivity::class.java))
                }
                "cached books" -> {
                    adapter.mContext.startActivity(Intent(adapter.mContext, BookCacheListActivity::class.java))
                }
                "trash" -> {
                    adapter.mContext.startActivity(Intent(adapter.mContext, TrashBoxActivity::class.java))
                }
            }
        }

        @JvmStatic
        fun handleServiceClick(items: ArrayList<SimpleRoundItem>, adapter: MyAdapter, position: Int) {
            when (items[position].id) {
                "plagiarism check" -> {
                    PaperCheckReleaseActivity.start(adapter.mContext)
                }
                "rewriting service" -> {
                    ExpertServiceNavigator.startExpertServiceQrCode(adapter.mContext, "rewrite")
                }
                "translation service" -> {
                    ExpertServiceNavigator.startExpertServiceQrCode(adapter.mContext, "translate")
                }
            }
        }

        @JvmStatic
        fun openWordBook(adapter: MyAdapter) {
            val context = adapter.mContext
            context.startActivity(Intent(context, WordListActivity::class.java))
            AnalyticsReporter.reportEvent(AnalysisCategory.STUDY, AnalysisEvent.MY_WORDBOOK_BUTTON_CLICK)
        }

        @JvmStatic
        fun openMyPage(adapter: MyAdapter) {
            // Calls startPay on the application instance with a fixed label and null as the last
            // argument; the screen it opens is up to startPay.
            PaxApplication.instance.startPay(adapter.mContext, "我的", null)
        }

        @JvmStatic
        fun openCollectionSelect(adapter: MyAdapter) {
            val context = adapter.mContext
            // Passes the COLLECTION folder id, as openCollection does, so both the album and the
            // import options work against the collection folder.
            AppNavigator.openAlbum(context, PaxFolderType.COLLECTION.id)
        }

        @JvmStatic
        fun openCollection(adapter: MyAdapter) {
            val context = adapter.mContext
            AppNavigator.showImportOptions(context, PaxFolderType.COLLECTION.id)
        }

        @JvmStatic
        fun openCollectionPage(adapter: MyAdapter) {
            val context = adapter.mContext
            val intent = Intent(context, MyCollectionActivity::class.java)
            // Sets the KEY_BOOKSHELF extra to true so MyCollectionActivity opens in its bookshelf
            // view; the check_all path in onBookClick builds the same intent.
            intent.putExtra("KEY_BOOKSHELF", true)
            context.startActivity(intent)
        }

        @JvmStatic
        fun showImportUrlDialog(adapter: MyAdapter) {
            val context = adapter.mContext
            // The analytics event goes out before the dialog opens, so it is counted even if the
            // user cancels.
            AnalyticsReporter.reportEvent(AnalysisCategory.COLLECTION, AnalysisEvent.MY_COLLECTION_URL_IMPORT_CLICK)
            // Shows an input dialog with a title, an empty prefilled value and a hint. An
            // ItemClickListener bound to the COLLECTION folder id and 0 is passed as its listener.
            DialogHelper.showInputDialog(
                context,
                PaxApplication.instance.getString(R.string.import_from_url),
                "",
                PaxApplication.instance.getString(R.string.please_input_import_url),
                ItemClickListener(context, PaxFolderType.COLLECTION.id, 0)
            )
        }

        @JvmStatic
        fun openAccountSettings(adapter: MyAdapter) {
            // Uses the reified startActivity extension with the extra "type" set to
            // "personal_info"; openPersonalInfoSettings passes the same extra.
            adapter.mContext.startActivity<AccountSettingActivity>("type" to "personal_info")
        }

        @JvmStatic
        fun openMyCollection(adapter: MyAdapter) {
            // Passes null as the second argument, unlike the bookshelf path, which sets
            // KEY_BOOKSHELF on an intent.
            MyCollectionActivity.start(adapter.mContext, null)
        }

        @JvmStatic
        fun openDailyTask(adapter: MyAdapter) {
            val context = adapter.mContext
            context.startActivity(Intent(context, DailyTaskActivity::class.java))
        }

        @JvmStatic
        fun pickPdfFile(adapter: MyAdapter) {
            // Casts mContext to PaxBaseActivity, so a context of any other class throws
            // ClassCastException. It restricts the picker to the PDF MIME type and passes 98, the
            // same number pickTextFile uses.
            AppFunctions.openFilePicker(adapter.mContext as PaxBaseActivity, arrayOf("application/pdf"), 98)
        }

        @JvmStatic
        fun pickTextFile(adapter: MyAdapter) {
            // Same cast and same 98 as pickPdfFile, but restricted to plain text.
            AppFunctions.openFilePicker(adapter.mContext as PaxBaseActivity, arrayOf("text/plain"), 98)
        }

        @JvmStatic
        fun openBooksPage(adapter: MyAdapter) {
            adapter.mContext.startActivity(Intent(adapter.mContext, BooksActivity::class.java))
        }

        @JvmStatic
        fun openWordBookPage(adapter: MyAdapter) {
            val context = adapter.mContext
            // Same steps as openWordBook: it starts the word list and then reports the same STUDY
            // event.
            context.startActivity(Intent(context, WordListActivity::class.java))
            AnalyticsReporter.reportEvent(AnalysisCategory.STUDY, AnalysisEvent.MY_WORDBOOK_BUTTON_CLICK)
        }

        @JvmStatic
        fun openUserPage(adapter: MyAdapter) {
            // If no user is loaded, currentUser is null and null is passed as the id.
            UserActivity.start(adapter.mContext, UserRepository.currentUser?.id)
        }

        @JvmStatic
        fun openPersonalInfoSettings(adapter: MyAdapter) {
            adapter.mContext.startActivity<AccountSettingActivity>("type" to "personal_info")
        }

        /** [openPersonalInfoSettings] under the name the Java click listener uses. */
        @JvmStatic
        fun startAccountSettings(adapter: MyAdapter) = openPersonalInfoSettings(adapter)

        /** [openCollectionPage] (the collection in its bookshelf view) under the name the Java click listener uses. */
        @JvmStatic
        fun openBookshelfCollection(adapter: MyAdapter) = openCollectionPage(adapter)

        @JvmStatic
        fun onBookClick(bookAdapter: BookShelfAdapter, adapter: MyAdapter, position: Int) {
            val book = bookAdapter.data[position]
            if (book.id() == "check_all") {
                val context = adapter.mContext
                val intent = Intent(context, MyCollectionActivity::class.java)
                intent.putExtra("KEY_BOOKSHELF", true)
                context.startActivity(intent)
            } else {
                ReadHelper.openReadableFile(adapter.mContext, bookAdapter.data[position])
            }
        }

        @JvmStatic
        fun onSavedItemClick(savedAdapter: PaxFileMultipleItemAdapter, adapter: MyAdapter, position: Int) {
            val paxFileEntity = savedAdapter.data[position]
            if (paxFileEntity.type == "check_all") {
                MyCollectionActivity.start(adapter.mContext, null)
            } else {
                ReadHelper.openDocument(adapter.mContext, savedAdapter.data[position])
            }
        }
    }

    /**
     * One decoration is shared by the bookshelf and saved lists. The 8, 18 and 0 dp values become
     * pixels once, when the adapter is created.
     */
    val itemDecoration = DiscoverLeftRightSpaceItemDecoration(
        SizeUtils.dp2px(8.0f), SizeUtils.dp2px(18.0f), SizeUtils.dp2px(0.0f)
    )

    /**
     * Null until a type 3 row is bound; each bind of that row replaces it with the newly built
     * inner adapter.
     */
    var bookShelfAdapter: BookShelfAdapter? = null
    /**
     * Null until a type 4 row is bound; each bind replaces it, and docAdapter exposes the same
     * reference.
     */
    var savedFileAdapter: PaxFileMultipleItemAdapter? = null

    /** The saved list's adapter, as the list loader's callback names it. */
    val docAdapter: PaxFileMultipleItemAdapter? get() = savedFileAdapter

    /**
     * Returns without binding when item is null, then branches on the holder's view type. Each
     * bind builds new inner adapters and listeners, because recycled rows are bound again.
     */
    override fun convert(holder: BaseViewHolder, item: MyItem?) {
        item ?: return
        when (holder.itemViewType) {
            // User header: bindVipInfo fills the avatar, name and VIP views. The bottom container
            // is hidden and the name arrow shown.
            1 -> {
                val avatarImageView = holder.getView<ImageView>(R.id.mUserIconIv)
                val avatarLayout = holder.getView<ViewGroup>(R.id.mUserIconLayout)
                val nameTextView = holder.getView<TextView>(R.id.mUserNameTv)
                val vipIconImageView = holder.getView<ImageView>(R.id.mVipIv)
                val vipLayout = holder.getView<ViewGroup>(R.id.mVipLayout)
                bindVipInfo(
                    avatarImageView = avatarImageView,
                    avatarLayout = avatarLayout,
                    nameTextView = nameTextView,
                    iconImageView = vipIconImageView,
                    vipTypeTextView = holder.getView(R.id.mVipTv),
                    vipLayout = vipLayout
                )
                val userBottomContainer = holder.getView<View>(R.id.mUserBottomContainer)
                userBottomContainer.setGone(true)
                val userNameArrow = holder.getView<View>(R.id.mUserNameArrowIv)
                userNameArrow.setVisible(true)

                // 点击个人信息
                avatarLayout.setOnClickListener(MyAdapterClickListener(this, 7))
                // 点击个人信息
                nameTextView.setOnClickListener(MyAdapterClickListener(this, 8))
                // 点击个人主页
                holder.getView<TextView>(R.id.mPersonalPageTv).setOnClickListener(MyAdapterClickListener(this, 9))
                // 点击积分
                holder.getView<View>(R.id.mPitayaPowerLayout).setOnClickListener(MyAdapterClickListener(this, 10))

                (mContext as? CoroutineScope)?.launch {
                    // The hint fetch runs only when mContext is a CoroutineScope; otherwise
                    // mHintTxt keeps its current text. A result that is not a SuccessResult, or
                    // has null data, becomes an empty string.
                    val hint = (UserRepository.fetchUserProfile(null) as? SuccessResult)?.data?.toString()
                    // Switches to the main dispatcher because the scope's own dispatcher is
                    // unknown here, and views may only be changed on the main thread.
                    withContext(Dispatchers.Main) {
                        holder.getView<TextView>(R.id.mHintTxt).text = hint ?: ""
                    }
                }
            }

            2 -> {
                // Word book row: tapping anywhere on the root uses click code 13.
                holder.getView<View>(R.id.mRootLayout).setOnClickListener(MyAdapterClickListener(this, 13))

                // The sorted list is read once, so the inner adapter and every visibility toggle
                // below see the same contents.
                val wordList = WordRepository.getSortedWordList()
                val wordListRv = holder.getView<RecyclerView>(R.id.mWordListRv).apply {
                    layoutManager = LinearLayoutManager(mContext).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                }
                SimpleWordAdapter(wordList).apply {
                    // The word items' click handler gets code 12 and this outer adapter, not the
                    // inner SimpleWordAdapter.
                    setOnItemClickListener(ReadMarkClickHandler(12, this@MyAdapter))
                }.apply {
                    wordListRv.adapter = this
                }

                // An empty list hides the list layout, the start button and mView1 and shows
                // mView0; a list with words does the reverse.
                holder.getView<View>(R.id.mWordListLayout).setGone(wordList.isEmpty())
                holder.getView<View>(R.id.mStartBtn).apply {
                    setGone(wordList.isEmpty())
                    // The start button's listener takes the view holder and code 3, unlike the row
                    // listeners, which take this adapter.
                    setOnClickListener(ChatViewHolderClickListener(holder, 3))
                }
                holder.getView<View>(R.id.mView0).setVisible(wordList.isEmpty())
                holder.getView<View>(R.id.mView1).setGone(wordList.isEmpty())
            }

            3 -> {
                val mBookListRv = holder.getView<RecyclerView>(R.id.mBookListRv)
                val emptyHintLayout = holder.getView<View>(R.id.mEmptyHintLayout)

                emptyHintLayout.setOnClickListener(MyAdapterClickListener(this, 0))

                // Starts with no books; the real list comes later from the coroutine, so the row
                // stays empty until that finishes.
                val mAdapter = BookShelfAdapter(R.layout.item_bookshelf, emptyList()).apply {
                    setOnItemClickListener(ItemAndPaletteListener(2, this, this@MyAdapter))
                }
                // Stored before any data loads, so other code reading bookShelfAdapter gets this
                // instance right away.
                bookShelfAdapter = mAdapter

                holder.getView<ViewGroup>(R.id.mRootLayout).setOnClickListener(MyAdapterClickListener(this, 11))
                holder.getView<CardView>(R.id.mSearchBookContainer).apply {
                    setCardBackgroundColor(MyThoughtColors.themeColor)
                }

                mBookListRv.apply {
                    layoutManager = LinearLayoutManager(mContext).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    // Removing before adding stops the shared decoration from being attached twice
                    // when this RecyclerView is bound again; RecyclerView would otherwise apply
                    // its spacing once per copy.
                    removeItemDecoration(itemDecoration)
                    addItemDecoration(itemDecoration)
                    adapter = mAdapter
                }

                (mContext as? CoroutineScope)?.launch {
                    // Searches the COLLECTION folder for book-type documents, newest first, and
                    // keeps only entries whose metadata is a Book. For example, three results
                    // where one has other metadata give a list of two books.
                    val bookList = DocSyncManager.searchWorkDocs(PaxFolderType.COLLECTION.id, types = arrayListOf(PaxFileType.BOOK.requestType), orderBy = "time_desc").mapNotNull { it.metadata as? Book }.toMutableList()

                    withContext(Dispatchers.Main) {
                        // setNewData replaces the list. The empty hint shows only when zero books
                        // were found.
                        mAdapter.setNewData(bookList)
                        emptyHintLayout.setVisible(bookList.isEmpty())
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }

            4 -> {
                // Saved-documents row: it lists the collection's documents other than books and
                // offers import actions.
                val importBtn = holder.getView<View>(R.id.mImportBtn)
                val recyclerView = holder.getView<RecyclerView>(R.id.mSavedListRv)
                val emptyHintLayout = holder.getView<View>(R.id.mEmptyHintLayout)
                val mAdapter =
                    PaxFileMultipleItemAdapter(mutableListOf(), "me").apply {
                        setOnItemClickListener(
                            ItemAndPaletteListener(
                                1,
                                this,
                                this@MyAdapter
                            )
                        )
                    }
                // Stored before loading starts, as in the bookshelf branch, so docAdapter returns
                // this instance while the search is still running.
                savedFileAdapter = mAdapter

                holder.getView<ViewGroup>(R.id.mRootLayout).setOnClickListener(MyAdapterClickListener(this, 1))
                // The import button and the four import cards below each carry their own click
                // code (2 through 6); the root uses 1.
                importBtn.setOnClickListener(MyAdapterClickListener(this, 2))

                // The theme color is read once and applied to all four import cards.
                val themeColor = MyThoughtColors.themeColor
                holder.getView<CardView>(R.id.mImportPdfBtn).apply {
                    setCardBackgroundColor(themeColor)
                    setOnClickListener(MyAdapterClickListener(this@MyAdapter, 3))
                }
                holder.getView<CardView>(R.id.mImportTxtBtn).apply {
                    setCardBackgroundColor(themeColor)
                    setOnClickListener(MyAdapterClickListener(this@MyAdapter, 4))
                }
                holder.getView<CardView>(R.id.mImportImageBtn).apply {
                    setCardBackgroundColor(themeColor)
                    setOnClickListener(MyAdapterClickListener(this@MyAdapter, 5))
                }
                holder.getView<CardView>(R.id.mImportUrlBtn).apply {
                    setCardBackgroundColor(themeColor)
                    setOnClickListener(MyAdapterClickListener(this@MyAdapter, 6))
                }

                recyclerView.apply {
                    layoutManager = LinearLayoutManager(mContext).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    // Same remove-then-add step as the bookshelf list, so the shared decoration is
                    // never attached twice.
                    removeItemDecoration(itemDecoration)
                    addItemDecoration(itemDecoration)
                    adapter = mAdapter
                }

                (mContext as? CoroutineScope)?.launch {
                    // Uses the same folder and order as the bookshelf query but excludes the book
                    // type, so books appear on the bookshelf row and every other document type
                    // here.
                    val savedList = DocSyncManager.searchWorkDocs(PaxFolderType.COLLECTION.id, excludeTypes = arrayListOf(PaxFileType.BOOK.requestType), orderBy = "time_desc").toMutableList()
                    withContext(Dispatchers.Main) {
                        mAdapter.setNewData(savedList)
                        emptyHintLayout.setVisible(savedList.isEmpty())
                        // The empty hint and the import button are never shown together: zero
                        // documents shows the hint and hides the button, and any document does the
                        // reverse.
                        importBtn.setVisible(savedList.isNotEmpty())
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }

            5 -> {
                // These id strings are the cases handleContentClick switches on; renaming one here
                // without changing it there leaves its tap with no action.
                val items = ArrayList<SimpleRoundItem>().apply {
                    add(
                        SimpleRoundItem(
                            "read history", R.drawable.ic_clock_pink, 0, mContext.getString(R.string.read_history)
                        )
                    )
                    add(
                        SimpleRoundItem(
                            "my thoughts", R.drawable.ic_comment1_pink, 0, mContext.getString(R.string.my_thoughts)
                        )
                    )
                    add(
                        SimpleRoundItem(
                            "my qa", R.drawable.ic_edit1, 0, mContext.getString(R.string.my_qa)
                        )
                    )
                    add(
                        SimpleRoundItem(
                            "cached books", R.drawable.ic_book, 0, mContext.getString(R.string.cached_books)
                        )
                    )
                    add(
                        SimpleRoundItem(
                            "trash", R.drawable.ic_trash_pink, 0, mContext.getString(R.string.trash_box)
                        )
                    )
                }

                holder.getView<RecyclerView>(R.id.mListRv).apply {
                    // Uses 6 columns in phone mode and 4 otherwise; with five entries, phone mode
                    // fits them on one row, while 4 columns need two rows.
                    layoutManager = GridLayoutManager(mContext, if (BottomSheetHelper.isPhoneMode()) 6 else 4)
                    SimpleRoundImgWithTextAdapter(items).apply {
                        iconBgColor = listOf("#15eb3471", "#484848")
                        subscriptColor = listOf("#eb3471", "#c5c5c5")

                        // The grid's position indexes this same items list, so the dispatch sees
                        // the entries in the order they were added.
                        setOnItemClickListener { _, _, position ->
                            handleContentClick(items, this@MyAdapter, position)
                        }
                    }.apply {
                        adapter = this
                    }
                }
            }

            6 -> {
                // These id strings must match the cases in handleServiceClick.
                val items = ArrayList<SimpleRoundItem>().apply {
                    add(
                        SimpleRoundItem(
                            "plagiarism check",
                            R.drawable.ic_paper_check_green,
                            0,
                            mContext.getString(R.string.plagiarism_check)
                        )
                    )
                    add(
                        SimpleRoundItem(
                            "rewriting service", R.drawable.ic_doc_polish_green, 0, mContext.getString(R.string.doc_polish)
                        )
                    )
                    add(
                        SimpleRoundItem(
                            "translation service",
                            R.drawable.ic_translation_green,
                            0,
                            mContext.getString(R.string.translation_service)
                        )
                    )
                }

                holder.getView<RecyclerView>(R.id.mListRv).apply {
                    layoutManager = GridLayoutManager(mContext, if (BottomSheetHelper.isPhoneMode()) 6 else 4)
                    SimpleRoundImgWithTextAdapter(items).apply {
                        // Each color setting is a two-entry list; this grid uses a green palette,
                        // while the content grid uses pink.
                        iconBgColor = listOf("#EBF1F1", "#484848")
                        subscriptColor = listOf("#005849", "#c5c5c5")

                        setOnItemClickListener { _, _, position ->
                            handleServiceClick(items, this@MyAdapter, position)
                        }
                    }.apply {
                        adapter = this
                    }
                }
            }

            7 -> {
                val vipIcon = holder.getView<ImageView>(R.id.mVipIv0)
                val goldVipIcon = holder.getView<ImageView>(R.id.mVipIv1)
                val textLayout = holder.getView<ViewGroup>(R.id.mTextLayout)
                // Only the VIP type text, date and confirm button are bound here; the icons and
                // padding are set below from vipType.
                bindVipInfo(
                    vipTypeTextView = holder.getView(R.id.mVipTv),
                    vipDateTextView = holder.getView(R.id.mVipTimeTv),
                    confirmButton = holder.getView(R.id.mCheckVipBtn)
                )

                // A null user or any type other than "vvip" or "vip" takes the else branch. It
                // hides the vip icon, shows the gold icon and uses 100 dp of left padding. The
                // other two types use their own icon and 80 dp.
                when (UserRepository.currentUser?.vipInfo?.vipType) {
                    "vvip" -> {
                        vipIcon.setImageResource(R.drawable.ic_vvip)
                        vipIcon.setVisible(true)
                        goldVipIcon.setGone(true)
                        textLayout.setPadding(SizeUtils.dp2px(80.0f), 0, 0, 0)
                    }

                    "vip" -> {
                        vipIcon.setImageResource(R.drawable.ic_vip)
                        vipIcon.setVisible(true)
                        goldVipIcon.setGone(true)
                        textLayout.setPadding(SizeUtils.dp2px(80.0f), 0, 0, 0)
                    }

                    else -> {
                        vipIcon.setGone(true)
                        goldVipIcon.setVisible(true)
                        textLayout.setPadding(SizeUtils.dp2px(100.0f), 0, 0, 0)
                    }
                }
                // Tapping the VIP layout uses click code 12.
                holder.getView<View>(R.id.mVipLayout).setOnClickListener(MyAdapterClickListener(this, 12))
            }

            9 -> {
                val items = ArrayList<SimpleRoundItem>().apply {
                    add(
                        SimpleRoundItem(
                            "feedback", R.drawable.ic_feedback_pink, 0, mContext.getString(R.string.feedback)
                        )
                    )
                    add(
                        SimpleRoundItem(
                            "trash", R.drawable.ic_trash_pink, 0, mContext.getString(R.string.trash_box)
                        )
                    )
                    add(
                        SimpleRoundItem(
                            "pc_app", R.drawable.ic_pc_pink, 0, mContext.getString(R.string.get_pc_application)
                        )
                    )
                }
                // Inserted at index 0 after the others are added, giving the order coupons,
                // feedback, trash, pc_app, which is the order handleMenuClick's positions refer
                // to.
                items.add(
                    0,
                    SimpleRoundItem(
                        "coupons", R.drawable.ic_coupon, 0, mContext.getString(R.string.coupons)
                    )
                )

                holder.getView<RecyclerView>(R.id.mListRv).apply {
                    layoutManager = GridLayoutManager(mContext, if (BottomSheetHelper.isPhoneMode()) 6 else 4)
                    SimpleRoundImgWithTextAdapter(items).apply {
                        // Unlike the other two grids, no subscriptColor is set, so the adapter
                        // keeps whatever value it already has.
                        iconBgColor = listOf("#FCEDF3", "#484848")
                        setOnItemClickListener { _, _, position ->
                            handleMenuClick(items, this@MyAdapter, position)
                        }
                    }.apply {
                        adapter = this
                    }
                }
            }
        }
    }

    /**
     * Links each view type number to its layout. Type 8 has a layout here, but convert has no
     * branch for it, so its row is shown as the layout is inflated.
     */
    init {
        addItemType(1, R.layout.item_my_user_info)
        addItemType(2, R.layout.item_my_word_book)
        addItemType(3, R.layout.item_my_bookshelf)
        addItemType(4, R.layout.item_my_saved)
        addItemType(5, R.layout.item_my_content)
        addItemType(6, R.layout.item_my_service)
        addItemType(7, R.layout.item_my_membership)
        addItemType(8, R.layout.item_my_legal_info)
        addItemType(9, R.layout.item_my_other)
    }
}
