/*
 * Shows the user's saved documents as a grid or list, either as the collection folder tree or,
 * when the fragment arguments mark it as a bookshelf, filtered to books with extra language, sort
 * and notification controls. initViews reads the arguments and wires the header controls. loadData
 * then goes through startRefresh to refreshList, which sets the titles and loads items in a
 * coroutine; filter, search and style changes go through reload. The binding exists only between
 * createViewBinding and onDestroyView, and every method that touches it assumes that window.
 * EventBus handlers on the main thread let other screens trigger reloads, row rebinds, scrolling
 * and back handling.
 */
package com.mobile.shannon.pax.collection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.util.AppContextHolder
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.base.utils.savePref
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DismissDialogListener
import com.mobile.shannon.pax.chat.deepseek.SearchEditorActionListener
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.FragmentCollectionBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.event.BookFinishReadingEvent
import com.mobile.shannon.pax.entity.event.OnBackPressedEvent
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.event.ScrollToTopEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.sys.CheckNewNotificationResponse
import com.mobile.shannon.pax.file.FileListActionClickListener
import com.mobile.shannon.pax.file.PaxFileListBaseFragment
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.util.LanguageUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ListenerHolder
import viewutil.hide
import viewutil.setViewVisible
import viewutil.show
import viewutil.visibleIf

class MyCollectionFragment : PaxFileListBaseFragment() {

    companion object {
        @JvmField
        var progress = 0
    }

    /**
     * Set in createViewBinding and cleared in onDestroyView.
     */
    private var _binding: FragmentCollectionBinding? = null

    /**
     * Throws if read before createViewBinding or after onDestroyView, so callbacks that may
     * outlive the view must not use it.
     */
    val binding: FragmentCollectionBinding
        get() = _binding!!

    private val collectionFolderId = PaxFolderType.COLLECTION.id

    var isBookshelf = false
    /**
     * Property initializers run in declaration order, so this one switches PrefUtils to
     * "pax_common" and the next one leaves it on "pax_biz"; with no saved value the sort type is
     * "folder_first".
     */
    private var sortType: String? = run {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
        com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getString("MY_COLLECTION_SORT_TYPE", "folder_first")
    }
    /**
     * 0 means the staggered grid and 1 the linear list; it is saved under the same key by
     * setListStyleType.
     */
    var listShowType = run {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
        com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getInt("COLLECTION_LIST_SHOW_TYPE", 0)
    }
    /**
     * Filled from the "KEY_FOLDER_ID" argument in initViews, with -1 when absent.
     */
    var currentFolderId = -1L
    private var isHomePage = false
    /**
     * Null means no type filter; on the bookshelf it holds only the book request type.
     */
    var requestTypes: ArrayList<String>? = null

    /** Latest bookshelf page, which the language filter reads. */
    var bookshelfDocs: List<PaxDoc>? = null
    var extraList: ArrayList<Any>? = null

    override fun getLogTag() = "MyCollectionFragment"

    override val folderId: Long
        get() = collectionFolderId

    override val defaultTitle: String = com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.my_collection)

    /**
     * Each lazy is computed once from a MyCollectionInvoker chosen by index, and the overriding
     * properties below cast the result to the view type the base class expects.
     */
    private val titleViewLazy = lazy(MyCollectionInvoker(this, 3))

    private val swipeRefreshLayoutLazy = lazy(MyCollectionInvoker(this, 1))

    private val emptyViewLazy = lazy(MyCollectionInvoker(this, 0))

    override val refreshLayout: SwipeRefreshLayout
        get() = swipeRefreshLayoutLazy.value as SwipeRefreshLayout

    override val titleView: TextView
        get() = titleViewLazy.value as TextView

    override val emptyView: View
        get() = emptyViewLazy.value as View

    /**
     * When the page becomes visible the keyboard is closed and the main title bar replaces the
     * hint title; when hidden the hint title comes back.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            KeyboardUtils.hideSoftInput(requireActivity())
            binding.mHintTitleTv.hide()
            binding.mMainTitleLayout.show()
        } else {
            binding.mMainTitleLayout.hide()
            binding.mHintTitleTv.show()
        }
    }

    override fun refreshList() {
        super.refreshList()

        binding.mCollectionTitleTV.text = if (isBookshelf) {
            getString(R.string.bookshelf)
        } else {
            currentFolder.title
        }

        // The empty-state text is the folder or shelf name followed by the shared "empty" suffix;
        // emptyLayout may be absent, in which case nothing is set.
        emptyLayout?.findViewById<TextView>(R.id.mTitleTv)?.text = if (isBookshelf) {
            "${getString(R.string.bookshelf)}${getString(R.string.folder_empty_title)}"
        } else {
            "${currentFolder.title}${getString(R.string.folder_empty_title)}"
        }

        // Loading runs in a coroutine, so the items arrive after refreshList has returned.
        launch {
            // 加载收藏列表
            loadCollectionFiles()
        }
    }

    /** The collection title and the empty hint follow the current folder; the shelf shows its own name. */
    fun updateTitleViews() {
        val title = if (isBookshelf) getString(R.string.bookshelf) else currentFolder.title
        binding.mCollectionTitleTV.text = title
        emptyLayout?.findViewById<TextView>(R.id.mTitleTv)?.text = "$title${getString(R.string.folder_empty_title)}"
    }

    /**
     * Both arguments are ignored: every reload asks the base class for a refresh without a sort
     * change. On the bookshelf the language label is reset to "all" first.
     */
    override fun reload(sortType: Boolean, refresh: Boolean) {
        if (isBookshelf) {
            binding.mLanguageTv.setText(getString(R.string.all1))
        }

        super.reload(false, true)
    }

    /**
     * Returns the page to its unfiltered state: type label "all", no keyword, search bar closed.
     * The bookshelf keeps its book-only type filter because it never lists anything else. It does
     * not reload; callers do.
     */
    fun resetFilters() {
        binding.mListTypeTv.text = requireActivity().getString(R.string.all1)
        requestTypes = if (isBookshelf) {
            arrayListOf(PaxFileType.BOOK.requestType)
        } else {
            null
        }
        searchKeyword = ""
        binding.mMySearchEt.setText("")
        binding.mCollectionTitleContainer.show()
        binding.mCollectionSearchContainer.hide()
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    override fun setSortType(type: String?) {
        sortType = type
    }

    /** Null clears the type filter. */
    fun setFilterTypes(types: List<String>?) {
        // The list is copied, so later changes to the caller's list do not alter the filter.
        requestTypes = types?.let { ArrayList(it) }
        reload()
    }

    fun setRequestFileTypes(types: ArrayList<String>) {
        // Unlike setFilterTypes, the caller's list itself is kept, so later changes to it show up
        // in the next load.
        requestTypes = types
        reload()
    }

    fun setListStyleType(showType: Int) {
        listShowType = showType
        // Make sure the shared preferences point at the "pax_biz" file before saving
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_biz") {
            val sharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
            com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_biz"
        }
        // The value was read from "pax_biz" at construction, so it has to be written to that same
        // file under the same key to be read back next time.
        listShowType.savePref("COLLECTION_LIST_SHOW_TYPE")

        updateListStyle()

        // 1 selects the linear list; any other value selects the staggered grid with the helper's
        // column count.
        if (listShowType == 1) {
            binding.mContentList.layoutManager = LinearLayoutManager(requireActivity())
        } else {
            binding.mContentList.layoutManager = StaggeredGridLayoutManager(
                BottomSheetHelper.getColumnCount(), StaggeredGridLayoutManager.VERTICAL
            )
        }
    }

    /**
     * Returns true when the press was consumed here and false when the caller should handle it.
     * Order: end multi-select, then clear an active type filter, then close search or clear its
     * keyword, then go up via the up button.
     */
    fun handleBackPressed(): Boolean {
        return if (isSelectionMode()) {
            endSelection()
            true
        } else {
            val types = requestTypes
            // The bookshelf always carries its book filter, so only a non-bookshelf type filter
            // counts as active here.
            if (isBookshelf || types.isNullOrEmpty()) {
                if (!binding.mCollectionSearchContainer.isVisible && searchKeyword.isBlank()) {
                    // A visible up button means a parent folder can be reached, so its click
                    // handler runs instead of leaving the page.
                    if (binding.mUpperBtn.isVisible) {
                        binding.mUpperBtn.callOnClick()
                        true
                    } else {
                        false
                    }
                } else {
                    resetFilters()
                    reload()
                    true
                }
            } else {
                resetFilters()
                reload()
                true
            }
        }
    }

    /**
     * Builds a bottom sheet of actions for one item; each action listener gets its own index so
     * the shared listener classes know which action to run.
     */
    fun showItemMenu(item: PaxDoc, showMove: Boolean) {
        val activity = requireActivity() as PaxBaseActivity
        val action = PaxDispatchAction(4, this, item)

        // The listeners are created before the dialog exists, so they get this holder and read the
        // dialog from it when clicked.
        val ref = Ref.ObjectRef<BottomSheetDialog?>()
        val dialogView = View.inflate(activity, R.layout.dialog_my_collection_item_menu, null).apply {
            findViewById<TextView>(R.id.mWorkTitle).text = item.metadata?.title()
            findViewById<View>(R.id.mMultiSelectBtn).setOnClickListener(
                com.google.android.material.snackbar.SharedClickListener(5, action, ref)
            )
            findViewById<View>(R.id.mShareDocBtn).apply {
                // Folders have no share action.
                visibleIf(item.type != PaxFileType.FOLDER.requestType)
                setOnClickListener(DocActionClickListener(activity, item, ref, 0))
            }
            findViewById<View>(R.id.mMoveBtn).apply {
                visibleIf(showMove)
                setOnClickListener(DocActionClickListener(activity, item, ref, 1))
            }
            findViewById<View>(R.id.mDeleteBtn).setOnClickListener(DocActionClickListener(activity, item, ref, 2))
            findViewById<View>(R.id.mRenameBtn).apply {
                // Rename is offered only for discover file types, and a cover change only for
                // folders.
                visibleIf(PaxFileType.isDiscoverType(item.type))
                setOnClickListener(DocActionClickListener(activity, item, ref, 3))
            }
            findViewById<View>(R.id.mChangeCoverBtn).apply {
                visibility = if (item.type == PaxFileType.FOLDER.requestType) View.VISIBLE else View.GONE
                setOnClickListener(DocActionClickListener(activity, item, ref, 4))
            }
            findViewById<View>(R.id.mCancelBtn).setOnClickListener(DismissDialogListener(ref, 2))
        }

        BottomSheetDialog(activity).apply {
            setContentView(dialogView)
            window?.run {
                // Clearing the sheet container's background lets the inflated layout's own
                // background show.
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                    setBackgroundResource(android.R.color.transparent)
                }
            }
            BottomSheetHelper.expandSheet(this, true)
            show()
        }.also {
            // Filled only after show(), so a listener clicked before this line would find no
            // dialog.
            ref.element = it
        }
    }

    fun updateListStyle() {
        adapter?.apply {
            displayMode = listShowType
            notifyDataSetChanged()
        }
        // Grid mode gets 8 dp of padding on every side and list mode none; the button icon
        // reflects the current mode.
        val space = SizeUtils.dp2px(if (listShowType == 0) 8f else 0f)
        binding.mSwipeRefreshLayout.setPadding(space, space, space, space)
        if (listShowType == 0) {
            binding.mListChangeStyleBtn.setImageResource(R.drawable.ic_grid_view)
        } else {
            binding.mListChangeStyleBtn.setImageResource(R.drawable.ic_list_view)
        }
    }

    /**
     * The binding is kept for the binding getter and also returned to the base class.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val inflate = FragmentCollectionBinding.inflate(inflater, container, false)
        this._binding = inflate
        return inflate
    }

    override fun initViews() {
        // Without an activity the views are not set up at all, including the base class part.
        if (activity == null) {
            return
        }

        super.initViews()

        isBookshelf = arguments?.getBoolean("KEY_BOOKSHELF", false) ?: false
        currentFolderId = arguments?.getLong("KEY_FOLDER_ID", -1L) ?: -1L
        isHomePage = arguments?.getBoolean("KEY_HOME_PAGE", false) ?: false
        // The inner check is always true here, so the bookshelf starts with the book-only filter.
        if (isBookshelf) {
            requestTypes = if (isBookshelf) {
                arrayListOf(PaxFileType.BOOK.requestType)
            } else {
                null
            }
            binding.mListTypeTvLayout.visibleIf(true)
            binding.mNotificationLayout.visibleIf(true)
            binding.mCollectionTitleTV.text = getString(R.string.bookshelf)
            binding.mLanguageLayout.setViewVisible(true)
            binding.includePatchManage.mSelectAllTv.visibleIf(true)
        }

        // This runs after the bookshelf branch, so the notification entry is finally shown only on
        // the home page.
        binding.mNotificationLayout.setViewVisible(isHomePage)

        // The up button starts hidden; its listener is the shared file-list action with index 3.
        binding.mUpperBtn.run {
            isVisible = false
            setOnClickListener(FileListActionClickListener(this@MyCollectionFragment, 3))
        }

        binding.mNotificationLayout.run {
            setOnClickListener(MenuClickListener(3))
        }

        val backBtn = binding.mBackBtn
        backBtn.visibleIf(isHomePage)
        backBtn.setOnClickListener(MyCollectionClickListener(this, 0))

        binding.mSearchBtn.setOnClickListener(MyCollectionClickListener(this, 1))
        binding.mCancelBtn.setOnClickListener(MyCollectionClickListener(this, 2))
        binding.mImportMenuBtn.setOnClickListener(MyCollectionClickListener(this, 3))
        binding.mListTypeTvLayout.setOnClickListener(MyCollectionClickListener(this, 4))
        binding.mListChangeStyleBtn.setOnClickListener(MyCollectionClickListener(this, 5))

        //搜索框
        binding.mMySearchEt.apply {
            // Only the bookshelf gets its own search hint, in Chinese or English by app language.
            if (isBookshelf) {
                hint = if (com.mobile.shannon.pax.util.LanguageUtils.isChinese()) "搜索我的书架" else "Search my bookshelf"
            }
            mClearClickCallback = MyCollectionInvoker(this@MyCollectionFragment, 2)
            val listenerHolder = ListenerHolder()
            listenerHolder.afterTextChanged = MyCollectionCallback(this@MyCollectionFragment, 0)
            addTextChangedListener(CategoryTextWatcher(2, listenerHolder))
            setOnEditorActionListener(
                SearchEditorActionListener(
                    1,
                    this@MyCollectionFragment
                )
            )
        }
        binding.mLanguageLayout.setOnClickListener(MyCollectionClickListener(this, 6))

        if (isBookshelf) {
            emptyLayout?.findViewById<ImageView>(R.id.mIv)?.apply {
                setImageResource(
                    if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_empty_bookshelf_dark else R.drawable.ic_empty_bookshelf_light
                )
            }
        }

        // The sort label is filled from getSortTypeText when the listener is built, and the sort
        // control is shown only on the bookshelf.
        binding.mSortTypeTvLayout.setOnClickListener(
            com.google.android.material.snackbar.SharedClickListener(
                18,
                this,
                binding.mSortTypeTv.apply {
                    text = getSortTypeText()
                })
        )
        binding.mSortTypeTvLayout.visibleIf(isBookshelf)

        //适配列表样式
        updateListStyle()

        // Here 0 picks the grid and any other value the list.
        binding.mContentList.apply {
            setHasFixedSize(true)
            val layoutManager = if (listShowType == 0) {
                StaggeredGridLayoutManager(BottomSheetHelper.getColumnCount(), StaggeredGridLayoutManager.VERTICAL)
            } else {
                LinearLayoutManager(requireActivity())
            }
            setLayoutManager(layoutManager)
        }

        binding.mSwipeRefreshLayout.setOnRefreshListener(MyCollectionListener(this))

        // Each view setup reports whether the page opened in grid or list style.
        AnalyticsReporter.reportEvent(
            AnalysisCategory.APPLICATION,
            AnalysisEvent.MY_LIST_SHOW_STYLE_CLICK,
            if (listShowType == 0) {
                arrayListOf("COLLECTION_TYPE_GRID")
            } else {
                arrayListOf("COLLECTION_TYPE_LIST")
            }
        )
    }

    /**
     * The spinner is shown before loading starts.
     */
    fun startRefresh() {
        binding.mSwipeRefreshLayout.isRefreshing = true
        refreshList()
    }

    /** The first load, once the views are set up. */
    override fun loadData() = startRefresh()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 98 with a successful result imports the chosen document into the current
        // folder; cancelled picks are ignored.
        if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            AppNavigator.importDocumentDefault(requireActivity(), data?.data, currentFolder.folderId, 24)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        AnalyticsReporter.reportEvent(AnalysisCategory.COLLECTION, AnalysisEvent.MY_COLLECTION_ACTIVITY_EXPOSE)
    }

    override fun getHintTitleView(): TextView
        = binding.mHintTitleTv

    override fun getSortType(): String?
        = sortType

    val patchCancelView: View
        get() = binding.includePatchManage.patchManageExitBtn

    val patchDeleteView: View
        get() = binding.includePatchManage.patchDeleteBtn

    val patchMoveView: View
        get() = binding.includePatchManage.patchMoveBtn

    val patchSelectAllView: View
        get() = binding.includePatchManage.mSelectAllTv

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePitayaFileChangedEvent(event: PaxFileChangedEvent) {
        // Reloads for any collection change and, from other areas, only for file recovery; every
        // other event is ignored.
        when (event.bizType) {
            "BIZ_TYPE_COLLECTION" -> {}
            else -> when (event.action) {
                "ACTION_FILE_RECOVER" -> {}
                else -> return
            }
        }
        reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveBookFinishReadingEvent(event: BookFinishReadingEvent) {
        if (event.bookId.isNullOrBlank()) return

        // Only the first item whose metadata id matches the finished book is rebound; with no
        // match indexOfFirst gives -1 and nothing changes.
        val pos = adapter?.data?.indexOfFirst { it.metadata?.id() == event.bookId }
        if (pos != null && pos >= 0) {
            adapter?.notifyItemChanged(pos)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveOnBackPressedEvent(event: OnBackPressedEvent) {
        // Only events for page index 2 are handled; the callback receives whether this page
        // consumed the back press.
        if (event.currentItem == 2) {
            (event.callback as (Boolean) -> Any?).invoke(handleBackPressed())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveScrollToTopEvent(event: ScrollToTopEvent) {
        // Only events tagged "my_collection" scroll this list to the top.
        if (event.tag.isNullOrBlank() || event.tag != "my_collection") return
        binding.mContentList.scrollToPosition(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNewNotification(resp: CheckNewNotificationResponse) {
        // The red dot shows when either flag in the response is set.
        binding.mNotificationRedDot.isVisible = resp.exist || resp.support
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        // Only newly created read marks trigger a reload.
        if (event.type == "create") {
            reload()
        }
    }
}
