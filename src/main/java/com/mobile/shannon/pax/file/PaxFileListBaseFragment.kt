/*
 * Base list screen for folders of documents. It keeps a stack of opened folders, a selection mode
 * over adapter items, a sort order and per-folder scroll positions, and leaves views and loading
 * to subclasses. Opening a folder pushes an entry onto pathStack and calls refreshList, which goes
 * through loadData to clear the adapter and show the status view. The top of pathStack is the
 * folder shown and its bottom is the root entry that initViews or resetToRoot puts there.
 * Selection runs from startSelection through toggleSelection to endSelection, all through the
 * adapter's selectedIds and pendingIds.
 */
package com.mobile.shannon.pax.file

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.FolderCoverDialogs
import com.mobile.shannon.pax.common.ViewAnimationUtils
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxLockable
import com.mobile.shannon.pax.mywork.MyWorkFragment
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import java.util.ArrayDeque
import com.mobile.shannon.pax.PaxApplication
import viewutil.showStatus

abstract class PaxFileListBaseFragment : PaxBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    override fun getLogTag() = "PaxFileListBaseFragment"

    @JvmField
    var adapter: PaxFileMultipleItemAdapter? = null

    var searchKeyword = ""

    var currentPage = 0

    private var sortOrder = "folder_first"

    /**
     * push and first both work on the head of the deque, so first is the folder shown and the root
     * entry sits at the tail.
     */
    val pathStack by lazy { ArrayDeque<FileListTitle>() }

    /**
     * Built on the first getStatusView call by running FileListLoadTask with code 2; that result
     * is reused afterwards, and getStatusView casts it to View.
     */
    private val statusView = lazy(FileListLoadTask(this, 2))

    /**
     * Maps a folder id to the first visible item position and that item's top offset in pixels;
     * ScrollOffsetListener fills it for MyWorkFragment.
     */
    val scrollPositions = HashMap<Long, Pair<Int, Int>>()

    // region 生命周期扩展

    open fun initClickListeners() {
        // Each control gets its own code: 0 for backView, 1 for selectAllView, 2 for moreView.
        backView?.setOnClickListener(FileListActionClickListener(this, 0))
        selectAllView?.setOnClickListener(FileListActionClickListener(this, 1))
        moreView?.setOnClickListener(FileListActionClickListener(this, 2))
    }

    override fun onRefresh() {
        this@PaxFileListBaseFragment.loadData(true, true)
    }


    // endregion

    // region 核心业务

    open fun loadFolderData() {}

    fun openFolder(doc: PaxDoc?, isFolder: Boolean = false, userTriggered: Boolean = false) {
        if (!isAdded || doc == null) return
        // With isFolder the stack is first cut back to the root entry, so the new entry lands
        // right above the root, e.g. [doc, root].
        if (isFolder) resetToRoot()
        // loadFolderData runs before the push, so an override still sees the previous top entry as
        // currentFolder.
        loadFolderData()

        // Only metadata that is PaxLockable with isLocked false counts as unlocked; other or null
        // metadata gives false.
        val isUnlocked = (doc.metadata as? PaxLockable)?.isLocked == false
        // An unlocked item opened from a flagged folder inherits the flag
        val shouldRequirePassword = userTriggered ||
            (isUnlocked &&
                pathStack.isNotEmpty() &&
                pathStack.first.enabled)
        // pathStack.first is read before this push, so the flag is copied from the parent entry:
        // parent enabled, doc unlocked and userTriggered false gives true; a locked doc under the
        // same parent gives false.
        pathStack.push(FileListTitle(this@PaxFileListBaseFragment, doc.paxId, doc.metadata?.title() ?: "", shouldRequirePassword))

        titleView?.text = doc.metadata?.title()
        refreshList()
    }

    // endregion

    // region UI 更新相关

    fun showDeleteDialog() {
        DialogHelper.showConfirmDialog(
            activity,
            PaxApplication.instance.getString(R.string.delete),
            PaxApplication.instance.getString(R.string.delete_doc_hint),
            PaxApplication.instance.getString(R.string.delete),
            null,
            null,
            { FileListLoadTask(this, 1).invoke() }
        )
    }

    fun showFolderPicker() {
        // requireActivity throws when the fragment is detached, and the cast needs an
        // AppCompatActivity host.
        val ctx = requireActivity() as AppCompatActivity
        // MyWorkFragment picks among work folders and any other screen among collection folders;
        // the adapter's selected ids go along, and FileListLoadTask code 0 handles the confirm.
        val collectionId = if (this is MyWorkFragment) PaxFolderType.WORK.id else PaxFolderType.COLLECTION.id

        FolderCoverDialogs.showFolderChooseDialog(
            ctx,
            collectionId,
            folders = adapter?.selectedIds,
            onConfirm = FileListLoadTask(this, 0)
        )
    }

    open fun updateHeader(isSelectMode: Boolean) {
        selectionCountView?.text = getString(R.string.please_select)
        refreshLayout?.isEnabled = !isSelectMode
    }

    open fun updateEmptyState() {
        if (!isAdded) return
        getStatusView()?.showStatus(true)
    }

    /**
     * Resets the page counter and empties the adapter, then leaves the status view showing; the
     * spinner set for a full refresh is cleared at the end of the same call.
     */
    open fun loadData(isLoadMore: Boolean, isFullRefresh: Boolean) {
        if (!isAdded) return
        if (isFullRefresh) refreshLayout?.isRefreshing = true

        currentPage = 0
        listView?.let { view ->
            val isRoot = (currentFolder.folderId == rootFolderId)
            view.showStatus(isRoot)
        }

        adapter?.let { adp ->
            adp.data.clear()
            adp.setNewData(adp.data)
        }

        updateEmptyState()
        refreshLayout?.isRefreshing = false
    }

    /**
     * Clears any earlier selection and turns select mode on before toggling initialId, so the
     * selection starts with exactly that one item.
     */
    fun startSelection(initialId: Long, isFolder: Boolean) {
        adapter?.let { adp ->
            adp.selectedIds.clear()
            adp.pendingIds.clear()
            adp.selectMode = true
            adp.notifyDataSetChanged()
        }
        ViewAnimationUtils.fadeVisibilityDefault(bottomBarView, true)
        updateHeader(true)
        toggleSelection(initialId, isFolder)
    }

    fun toggleSelection(id: Long, isFolder: Boolean) {
        adapter?.let { adp ->
            val set = adp.selectedIds
            val pending = adp.pendingIds
            // Folders are tracked in pendingIds as well as selectedIds; toggling the same id again
            // removes it from both.
            if (!set.contains(id)) {
                set.add(id)
                if (isFolder) pending.add(id)
            } else {
                set.remove(id)
                if (isFolder && pending.contains(id)) pending.remove(id)
            }

            try {
                // Header rows are added to the data index to reach the adapter position, e.g.
                // index 2 with one header updates position 3; if the notify throws, the whole list
                // is redrawn.
                val pos = (adp.data.indexOfFirst { it.paxId == id })
                adp.notifyItemChanged(pos + adp.headerLayoutCount)
            } catch (e: Throwable) {
                adp.notifyDataSetChanged()
            }
        }

        selectionCountView?.text = if (LanguageUtils.isChinese()) {
            "已选择${adapter?.selectedIds?.size}个文件"
        } else {
            "${adapter?.selectedIds?.size} files selected"
        }

        if (!adapter?.selectedIds.isNullOrEmpty()) {
            if (PaxDeviceHelper.isDarkTheme()) {

            }
        }
    }

    /**
     * Empties the stack and pushes a single root entry built with false as its last argument; a
     * detached fragment leaves the stack as it was.
     */
    fun resetToRoot() {
        if (!isAdded) return
        pathStack.clear()
        pathStack.push(FileListTitle(this@PaxFileListBaseFragment, rootFolderId, rootFolderName, false))
        titleView?.text = currentFolder.title
    }

    /**
     * Mirrors startSelection: clears both id sets, leaves select mode, hides the bottom bar and
     * re-enables pull to refresh through updateHeader.
     */
    fun endSelection() {
        adapter?.let { adp ->
            adp.selectedIds.clear()
            adp.pendingIds.clear()
            adp.selectMode = false
            adp.notifyDataSetChanged()
        }
        ViewAnimationUtils.fadeVisibilityDefault(bottomBarView, false)
        updateHeader(false)
    }

    open fun refreshList() {
        if (!isAdded) return
        loadData(false, true)
    }

    // endregion

    // region 工具扩展与 getter/setter

    open fun setSortOrder(order: String) { sortOrder = order }

    open fun getSortOrder(): String { return sortOrder }

    /**
     * getSortType can be overridden; null or an unknown value maps to the default text.
     */
    fun getSortLabel(): String = when (getSortType()) {
        "folder_first" -> getString(R.string.file_sort_default)
        "doc_first" -> getString(R.string.file_first)
        "time" -> getString(R.string.time_asc)
        "time_desc" -> {
            // For time_desc the label depends on the root: the work root reads as recent edit, any
            // other root as recent add.
            if (this.rootFolderId == PaxFolderType.WORK.id) {
                getString(R.string.file_sort_recent_edit)
            } else {
                getString(R.string.file_sort_recent_add)
            }
        }

        "create_time_desc" -> getString(R.string.file_sort_recent_create)
        "name" -> getString(R.string.file_sort_name)
        "name_desc" -> getString(R.string.name_desc)
        else -> getString(R.string.default_text)
    }

    abstract val refreshLayout: SwipeRefreshLayout?

    open val listView: View? get() = null

    open val backView: View? get() = null

    abstract val titleView: TextView?

    open val moreView: View? get() = null

    open val bottomBarView: View? get() = getPatchContentView()

    open val selectAllView: View? get() = null

    open val selectionCountView: TextView? get() = null

    fun isSelectionMode(): Boolean = adapter?.selectMode == true

    /**
     * Throws NoSuchElementException when pathStack is empty, so a root entry must be pushed before
     * the first load.
     */
    val currentFolder: FileListTitle get() = pathStack.first

    val rootFolderId: Long get() = folderId

    val rootFolderName: String get() = defaultTitle

    /** The root folder's id and title, as the Java folder-stack builder reads them. */
    fun rootFolderId(): Long = rootFolderId

    fun rootFolderTitle(): String = rootFolderName

    fun getStatusView(): View? {
        return statusView.value as View?
    }

    // endregion

    // region Members of the list screens (MyWorkFragment)

    abstract val folderId: Long

    abstract val defaultTitle: String

    /** The up button: shown inside a folder, hidden at the root. */
    open val emptyView: View? get() = null

    val emptyLayout: View? get() = getStatusView()

    val folderStack: ArrayDeque<FileListTitle> get() = pathStack

    private var hintTitleShown = false

    abstract fun createViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding = createViewBinding(inflater, parent)

    override fun initView() = initViews()

    override fun loadData() = loadData(false, false)

    override fun refreshData() {
        fetchHeadNotification()
        reload()
    }

    /** The stack starts at the root, so currentFolder is valid from the first load on. */
    open fun initViews() {
        // A stack that already holds entries is kept, so the open folder survives a second
        // initViews call.
        if (pathStack.isEmpty()) resetToRoot()
        initClickListeners()
        refreshLayout?.setOnRefreshListener(this)
        // Close and done both use code 0, and add uses code 1.
        getPatchCloseView()?.setOnClickListener(FileListActionClickListener(this, 0))
        getPatchDoneView()?.setOnClickListener(FileListActionClickListener(this, 0))
        getPatchAddView()?.setOnClickListener(FileListActionClickListener(this, 1))
    }

    /** Called with true once the list is scrolled away from its top, and with false back at the top. */
    open fun onVisibilityChanged(visibility: Boolean) {
        if (visibility) getHintTitleView()?.text = currentFolder.title
    }

    open fun fetchHeadNotification() {}

    open fun reload(fullSync: Boolean = false, showRefreshing: Boolean = false) {
        if (showRefreshing) refreshLayout?.isRefreshing = true
        refreshList()
    }

    open fun getSortType(): String? = getSortOrder()

    open fun setSortType(type: String?) { setSortOrder(type ?: "folder_first") }

    fun getSortTypeText(): String = getSortLabel()

    open fun resetSearch() { searchKeyword = "" }

    open fun enterSearchMode() { endSelection() }

    open fun getHintTitleView(): TextView? = null

    open fun getPatchContentView(): View? = null

    open fun getPatchCloseView(): View? = null

    open fun getPatchAddView(): View? = null

    open fun getPatchDoneView(): View? = null

    fun isSelectMode(): Boolean = isSelectionMode()

    fun exitSelectMode() = endSelection()

    fun deleteSelectedFiles() = showDeleteDialog()

    fun moveSelectedFiles() = showFolderPicker()

    /**
     * passwordVerified is passed on as openFolder's userTriggered argument.
     */
    fun enterFolder(doc: PaxDoc?, isFolder: Boolean = false, passwordVerified: Boolean = false) = openFolder(doc, isFolder, passwordVerified)

    /** Up at the root puts the root entry back. */
    open fun onBackAtRoot() = resetToRoot()

    fun loadCurrentFolder() {
        titleView?.text = currentFolder.title
        refreshList()
    }

    fun initOnScrollListener(recyclerView: RecyclerView) {
        if (this is MyWorkFragment) recyclerView.addOnScrollListener(ScrollOffsetListener(recyclerView, this))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is true once the list is away from its top;
                // onVisibilityChanged fires only when this flips, e.g. the first scroll down calls
                // it with true, and later scrolls do not until the top is reached again.
                val scrolled = recyclerView.canScrollVertically(-1)
                if (scrolled != hintTitleShown) {
                    hintTitleShown = scrolled
                    onVisibilityChanged(scrolled)
                }
            }
        })
    }

    // endregion

    companion object {
        /** The `$default` form of [reload] the Java refresh listener uses; mask 3 keeps both defaults. */
        @JvmName("refresh\$default")
        @JvmStatic
        fun refreshDefault(fragment: PaxFileListBaseFragment, mask: Int) = fragment.reload()
    }
}
