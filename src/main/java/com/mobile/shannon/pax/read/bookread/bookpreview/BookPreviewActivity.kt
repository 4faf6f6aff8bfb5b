/*
 * Shows a preview screen for a book or another item type, taking the id and type from the intent.
 * The type chooses which preview sections go into `items`, and each section's number picks its
 * layout in `BookPreviewAdapter`. `initData` either opens a different book or loads the preview of
 * the one already held in `BookReadEventReceiver.currentBook`. The read button runs
 * `startReadBookCoroutine`, which shows a progress dialog sized by `currentBook.partNum` and then
 * runs `LoadBookCoroutine`. The public mutable fields are state that the download coroutines in
 * this package read and step.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview

import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.ViewAnimationUtils
import com.mobile.shannon.pax.databinding.ActivityBookPreviewBinding
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import kotlinx.coroutines.launch
import utils.resolveThemeAttr

class BookPreviewActivity : PaxBaseActivity() {
    private val pageTitle = "书籍预览页"

    internal val binding by lazy { ActivityBookPreviewBinding.inflate(layoutInflater) }

    /**
     * Read lazily, so the intent is only touched after creation; `initData` compares it with
     * `currentBook.id()` to decide whether the held book can be reused.
     */
    internal val bookId by lazy { intent.getStringExtra("book_id") ?: "" }

    /**
     * A missing extra defaults to "book", so the full five-section list is built; any other value
     * gets only the title and content sections.
     */
    val bookType by lazy { (intent.getStringExtra("book_type") ?: "book") }

    companion object {
        private const val defaultIndex = 0
        const val INIT_MARKER = 0
    }

    // Books get every section; other types only get the title and the content.
    internal val items by lazy { if (bookType == "book") arrayListOf(
        BookPreviewItem(1),
        BookPreviewItem(2),
        BookPreviewItem(3),
        BookPreviewItem(4),
        BookPreviewItem(5)
    ) else arrayListOf(BookPreviewItem(1), BookPreviewItem(5))}

    /**
     * `previewDownloadCoroutine` increments this, and `progressUpdateCoroutine` reports it capped
     * at `partNum` - 1.
     */
    var currentPart = defaultIndex

    /**
     * The numbers here must match the types used in `items` and the branches in the adapter's
     * `convert`; an item type without a registered layout has nothing to inflate.
     */
    internal val previewAdapter by lazy { BookPreviewAdapter(items).apply {
        addItemType(1, R.layout.item_book_preview_title)
        addItemType(2, R.layout.item_book_preview_data)
        addItemType(3, R.layout.item_book_preview_introduction)
        addItemType(4, R.layout.item_book_preview_comments)
        addItemType(5, R.layout.item_book_preview_content)
    } }

    /**
     * While true, `previewDownloadCoroutine` keeps relaunching itself for the next part.
     */
    var autoTurning = false

    var selectedIndex = -1

    // Saved reading position; -1 or less starts the book from the beginning.
    var readPercent = -1

    // Set when reading is asked for; the preview download runs only while it stays set.
    @JvmField
    var downloadRequested = false

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun getPageName(): String {
        return pageTitle
    }

    // 开始阅读：显示下载进度，加载全部章节后打开阅读页（LoadBookCoroutine）
    suspend fun kotlinx.coroutines.CoroutineScope.startReadBookCoroutine() =
        LoadBookCoroutine(
            this@BookPreviewActivity,
            com.mobile.shannon.pax.util.dialog.DialogHelper.showProgressDialog(
                this@BookPreviewActivity, BookReadEventReceiver.currentBook.partNum, "《" + BookReadEventReceiver.currentBook.title() + "》"
            )
        ).invoke(this)

    /**
     * When the id matches the held book, that book's data is reused and only the preview is
     * loaded; otherwise the new book is opened first.
     */
    override fun initData() {
        if (bookId != BookReadEventReceiver.currentBook.id()) {
            launch(block = OpenBookCoroutine(this))
        } else {
            launch(block = LoadPreviewCoroutine(this))
        }
    }

    override fun initView() {
        // Both system bars take the theme's content background, so they match the page.
        window.statusBarColor = resolveThemeAttr(this, R.attr.contentBackgroundColor)
        window.navigationBarColor = resolveThemeAttr(this, R.attr.contentBackgroundColor)

        binding.run {
            mBackBtn.setOnClickListener {
                finish()
            }

            mReadBookBtn.setOnClickListener {
                // Each tap launches a separate coroutine in the activity's scope.
                launch { startReadBookCoroutine() }
            }

            mList.run {
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@BookPreviewActivity)
                setHasFixedSize(true)

                adapter = this@BookPreviewActivity.previewAdapter

                // The title bar text shows once the first item has scrolled away.
                addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // Position 0 is the title item, so any first-visible position above
                        // `defaultIndex` means it has scrolled off and the bar title fades in; an
                        // empty list returns -1 and keeps the title hidden.
                        if ((mList.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition() > defaultIndex) {
                            ViewAnimationUtils.fadeVisibilityDefault(mTitleTv, true)
                        } else {
                            ViewAnimationUtils.fadeVisibilityDefault(mTitleTv, false)
                        }
                    }
                })
            }
        }
    }
}
