/*
 * Lists the user's writing documents and folders under the WORK root folder, shows them as a grid
 * or a list, and lets the user open, search, filter by tag, sort and manage them. Control mostly
 * starts in onResume, which calls reload: while online it hands work to DocSyncManager.syncDocs
 * with a MyWorkFragmentTask, and while offline it calls loadData directly. loadData either
 * searches the server or filters local documents, and setListData then builds or refills the
 * adapter and restores the saved scroll position. The loading flag ties these steps together: it
 * is set by reload and loadData and cleared only by setListData. EventBus subscribers react to
 * file, tag, search, back-press and web-page events on the main thread. When the host activity is
 * a document chooser, choose mode hides creation controls and routes tapped documents to a
 * callback instead of the writing page.
 */
package com.mobile.shannon.pax.mywork

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.util.AppContextHolder
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R as MaterialR
import com.mobile.pitaya.appwriter.MainActivityWriter
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ActionClickListener
import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.aigc.DialogActionListener
import com.mobile.shannon.pax.aigc.DismissDialogListener
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityMyWorkListBinding
import com.mobile.shannon.pax.databinding.FragmentMyWorkBinding
import com.mobile.shannon.pax.dictionary.SearchEditorActionListener
import com.mobile.shannon.pax.discover.HeadNotificationView
import com.mobile.shannon.pax.discover.HeadNotificationViews
import com.mobile.shannon.pax.discover.ShowHeadNotificationCoroutine
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.H5LocalPaxDocRequest
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.event.CloseHeadNotificationEvent
import com.mobile.shannon.pax.entity.event.MyDocSearchEvent
import com.mobile.shannon.pax.entity.event.MyWorkFolderChooseEvent
import com.mobile.shannon.pax.entity.event.OnBackPressedEvent
import com.mobile.shannon.pax.entity.event.OnFolderClickEvent
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.entity.event.QueryCurrentWorkNodeEvent
import com.mobile.shannon.pax.entity.event.ScrollToTopEvent
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.entity.event.WorkTagChangeEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxLockable
import com.mobile.shannon.pax.entity.sys.CheckNewNotificationResponse
import com.mobile.shannon.pax.entity.sys.HeadNotificationResponse
import com.mobile.shannon.pax.file.FileListActionClickListener
import com.mobile.shannon.pax.file.PaxFileListBaseFragment
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.web.NativeCommand
import com.mobile.shannon.pax.PaxApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ListenerHolder
import viewutil.hide
import viewutil.setGone
import viewutil.setShown
import viewutil.show

class MyWorkFragment : PaxFileListBaseFragment(), HeadNotificationView {

    /**
     * Set to true by reload and loadData and cleared only in setListData; while it is true, reload
     * returns at once, so a refresh requested during a load is dropped rather than queued.
     */
    private var loading = false

    /**
     * Assigned in createViewBinding and nulled in onDestroyView; the many binding!! reads in this
     * class therefore assume they run only while the view exists.
     */
    var binding: FragmentMyWorkBinding? = null

    /**
     * Non-null only while attached to a context that implements DocumentChooser; onViewCreated
     * uses it to switch on choose mode.
     */
    private var host: DocumentChooser? = null
    /**
     * Read only when the adapter is first built in setListData, where it sets showMenu and decides
     * whether long clicks are wired.
     */
    var chooseMode = false

    /**
     * Handed to the tag dialog from showDocMenu; after every WorkTagChangeEvent it is replaced
     * with a fresh list from DocSyncManager.queryWorkTags.
     */
    var tags: List<String>? = null
    /**
     * Tag filter passed to filterAndSortWorkDocs; null means no tag filter, and both resetSearch
     * and tag deletion set it back to null.
     */
    var selectedTag: String? = null

    /**
     * When set, onDocClick hands each tapped non-folder document to it instead of opening the
     * writing page; only onViewCreated assigns it.
     */
    private var docCallback: ActivityCallback? = null

    override fun getLogTag(): String = "MyWorkFragment"

    /**
     * The view and response below are the state behind the HeadNotificationView methods:
     * attachView and show store them, and getNotificationView and getNotification return them.
     */
    private var headerView: View? = null
    private var headNotification: HeadNotificationResponse? = null

    /**
     * The root folder id; reload and refreshList hide the up button whenever the current folder is
     * this root.
     */
    override val folderId = PaxFolderType.WORK.id
    /**
     * Resolved once, when the fragment is constructed, from the application's resources.
     */
    override val defaultTitle: String = PaxApplication.instance.getString(R.string.smart_writing)

    /**
     * These three lazies read binding on first access and keep that result for the rest of the
     * fragment's life.
     */
    private val titleViewLazy = lazy { binding?.mTitleTv }
    private val refreshLayoutLazy = lazy { binding?.mSwipeRefreshLayout }
    private val emptyViewLazy = lazy { binding?.mUpperBtn }
    /**
     * Persisted in the "pax_biz" preferences with default 0; 0 selects the grid layout in
     * updateLayoutManager and any other value selects a vertical list.
     */
    private var showType: Int = run {
        // PrefUtils is one shared holder that points at a single preference file at a time, so
        // each read here first selects its own file.
        com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
        PrefUtils.sharedPreferences.getInt("WORK_LIST_SHOW_TYPE", 0)
    }
    /**
     * Default "folder_first" from the "pax_common" preferences; setSortType only changes this
     * field and does not write the preference back.
     */
    private var sortType: String? = run {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
        PrefUtils.sharedPreferences.getString("MY_WORK_SORT_TYPE", "folder_first")
    }
    /**
     * Inflated once on first use; setListData adds it as a list header only while
     * SHOW_GET_PC_APP_HINT is true, which is the default.
     */
    val hintViewLazy = lazy<View?> {
        View.inflate(activity, R.layout.layout_my_work_get_pc_app_hint, null)
    }

    override val refreshLayout: SwipeRefreshLayout?
        get() = refreshLayoutLazy.value

    override val titleView: TextView?
        get() = titleViewLazy.value

    override val emptyView: View?
        get() {
            return emptyViewLazy.value
        }

    override fun getNotification(): HeadNotificationResponse? = headNotification

    override fun show(response: HeadNotificationResponse?) {
        headNotification = response
    }

    override fun getNotificationView(): View? = headerView

    override fun attachView(view: View?) {
        headerView = view
    }

    /**
     * Delegates to HeadNotificationViews, which receives this fragment as the HeadNotificationView
     * it stores into and reads from.
     */
    override fun inflate(context: Context, viewStub: ViewStub, tempResponse: HeadNotificationResponse) =
        HeadNotificationViews.showHeadNotification(this, context, viewStub, tempResponse)

    /** Fetches the head notification and shows it in the stub when there is one. */
    private fun checkHeadNotification(context: Context, stub: ViewStub) {
        // The coroutine receives this fragment and the stub; what appears in the stub is decided
        // there.
        launch { ShowHeadNotificationCoroutine(this@MyWorkFragment, context, stub).invoke() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a context that does not implement DocumentChooser leaves host null and
        // the fragment stays in normal mode.
        host = context as? DocumentChooser
    }

    override fun createViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        return FragmentMyWorkBinding.inflate(inflater, viewGroup, false).also {
            binding = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    /**
     * When visible, the keyboard is hidden and the hint title replaces the main title bar; when
     * hidden, the two swap back.
     */
    override fun onVisibilityChanged(visibility: Boolean) {
        super.onVisibilityChanged(visibility)
        if (visibility) {
            KeyboardUtils.hideSoftInput(activity)
            binding!!.mHintTitleTv.show()
            binding!!.mMainTitleLayout.hide()
        } else {
            binding!!.mMainTitleLayout.show()
            binding!!.mHintTitleTv.hide()
        }
    }

    override fun fetchHeadNotification() {
        launch {
            // The outer launch only calls checkHeadNotification, which starts its own coroutine
            // for the actual fetch.
            checkHeadNotification(requireActivity(), binding!!.mHeadNotificationViewStub)
        }
    }

    override fun initViews() {
        // Returns before touching any view when the fragment is not attached to an activity.
        if (activity == null || !isAdded) return
        super.initViews()

        binding!!.mUpperBtn.apply {
            // The up button starts hidden; reload and refreshList later show or hide it depending
            // on whether the current folder is the root.
            visibility = View.GONE
            setOnClickListener(FileListActionClickListener(this@MyWorkFragment, 3))
        }
        binding!!.mNotificationLayout.setOnClickListener(MenuClickListener(3))
        binding!!.mSearchBtn.setOnClickListener(MyWorkClickListener(this, 5))
        binding!!.mCancelBtn.setOnClickListener(MyWorkClickListener(this, 6))
        binding!!.mStartWritingBtn.apply {
            // The start-writing button starts hidden here, and choose mode hides it again in
            // onViewCreated.
            setShown(false)
            setOnClickListener(MyWorkClickListener(this@MyWorkFragment, 7))
        }
        // Created empty and handed only to the import menu's listener; nothing else in this class
        // reads it.
        val importMenuRef = Ref.ObjectRef<Any?>()
        binding!!.mImportMenuBtn.setOnClickListener(
            com.google.android.material.snackbar.SharedClickListener(22, importMenuRef, this)
        )
        binding!!.mMyWorksSearchEt.apply {
            mClearClickCallback = MyWorkFragmentTask(this@MyWorkFragment, 1)
            // The text watcher reaches MyWorkCallback through this holder rather than holding the
            // callback itself.
            val textChangeHolder = ListenerHolder()
            textChangeHolder.listener = MyWorkCallback(this@MyWorkFragment, 0)
            addTextChangedListener(CategoryTextWatcher(2, textChangeHolder))
            setOnEditorActionListener(SearchEditorActionListener(this@MyWorkFragment, this, 2))
        }
        binding!!.mListChangeStyleBtn.setOnClickListener(MyWorkClickListener(this, 0))
        binding!!.mListTypeTvLayout.setOnClickListener(MyWorkClickListener(this, 1))
        val sortTypeLayout = binding!!.mSortTypeTvLayout
        val sortTypeTv = binding!!.mSortTypeTv
        // The label is filled before the click listener is attached, so it shows the sort type
        // read from preferences at construction.
        sortTypeTv.text = getSortTypeText()
        sortTypeLayout.setOnClickListener(com.google.android.material.snackbar.SharedClickListener(18, this, sortTypeTv))
        // Picks the empty-list picture that matches the current dark or light theme.
        emptyLayout?.findViewById<ImageView>(R.id.mIv)?.setImageResource(if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_empty_work_dark else R.drawable.ic_empty_work_light)
        // Reported every time the views are set up, not only when the style button is pressed.
        AnalyticsReporter.reportEvent(
            AnalysisCategory.APPLICATION,
            AnalysisEvent.MY_LIST_SHOW_STYLE_CLICK
        )
        // At first setup the adapter does not exist yet, so this call only sets the padding and
        // the style icon; updateLayoutManager then installs the grid or list manager.
        updateShowTypeUi()
        updateLayoutManager()

        binding!!.mSwipeRefreshLayout.setOnRefreshListener(
            app.dispatch.ListCallbackDispatcher(21, this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Only showRefreshing is passed, so fullSync takes the default declared on the base
        // class's reload.
        reload(showRefreshing = true)
        val hostActivity = requireActivity()
        // The head notification is checked again on every resume, not only when the view is first
        // created.
        checkHeadNotification(hostActivity, binding!!.mHeadNotificationViewStub)
        AnalyticsReporter.reportEvent(
            AnalysisCategory.WRITE,
            AnalysisEvent.MY_WORK_LIST_ACTIVITY_EXPOSE
        )
    }

    /**
     * In choose mode the host must be a MyWorkChooseActivity; the fragment is looked up by the
     * activity's workFragment container id, and if none is found nothing here changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        host?.let {
            val chooseActivity = it as MyWorkChooseActivity
            val fragment = chooseActivity.supportFragmentManager.findFragmentById((chooseActivity.binding.value as ActivityMyWorkListBinding).workFragment.id) as? MyWorkFragment ?: return
            val callback = ActivityCallback(19, chooseActivity)
            // The choose-mode setup runs only when the found fragment is added: close button
            // shown, notification, import and start-writing controls hidden, and the document
            // callback stored.
            if (fragment.isAdded) {
                fragment.chooseMode = true
                val closeBtn = fragment.binding!!.mCloseBtn
                closeBtn.setShown(true)
                closeBtn.setOnClickListener(MyWorkClickListener(fragment, 4))
                fragment.binding!!.mNotificationLayout.hide()
                fragment.binding!!.mImportMenuBtn.hide()
                fragment.binding!!.mStartWritingBtn.hide()
                fragment.docCallback = callback
            }
        }
    }

    override fun loadData() {
        // Set here as well as in reload, because refreshList and the sync path can reach loadData
        // without passing through reload.
        loading = true
        super.loadData()

        binding!!.mTitleTv.text = currentFolder.title
        emptyLayout?.findViewById<TextView>(R.id.mTitleTv)?.let {
            // The empty-list title is the folder title followed by the folder-empty text.
            it.text = currentFolder.title + PaxApplication.instance.getString(R.string.folder_empty_title)
        }

        val connectivityManager =
            AppContextHolder.sApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Both conditions are needed for the server search: with a blank keyword, or offline with
        // any keyword, the list comes from local filtering below; for example, an offline search
        // for "plan" filters the local documents by "plan".
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable && !searchKeyword.isBlank()) {
            // Search on the server while online
            launch {
                // setListData runs when the server search returns, and that call is what clears
                // loading.
                setListData(DocSyncManager.searchWorkDocs(searchKeyword))
            }
            return
        }
        // 获取本地文档
        setListData(
            DocSyncManager.filterAndSortWorkDocs(sortType, selectedTag, currentFolder.folderId, searchKeyword)
        )
    }

    override fun reload(fullSync: Boolean, showRefreshing: Boolean) {
        // Skipped while detached or while a load is still in progress, so overlapping triggers
        // such as resume and an event cause only one load.
        if (!isAdded || loading) return
        loading = true
        if (showRefreshing) {
            refreshLayout?.isRefreshing = true
        }
        val folder = currentFolder
        // The up button is hidden at the root and shown inside any subfolder.
        emptyView?.setGone(folder.folderId == folder.fragment.folderId)
        val connectivityManager =
            AppContextHolder.sApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            // Online, both branches hand the work to DocSyncManager.syncDocs and return without
            // calling loadData; they differ only in the task code, 0 for a full sync and 2
            // otherwise.
            if (fullSync) {
                launch { DocSyncManager.syncDocs(MyWorkFragmentTask(this@MyWorkFragment, 0)) }
                return
            }
            launch { DocSyncManager.syncDocs(MyWorkFragmentTask(this@MyWorkFragment, 2)) }
            return
        }
        // Offline there is no sync step, so the list is rebuilt straight from the local store.
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePitayaFileChangedEvent(event: PaxFileChangedEvent) {
        // Because && binds tighter than ||, the event is dropped only when bizType is not the work
        // type and the action is not a recover; for example, a recover event from another bizType
        // still passes, while its local_update does not.
        if (!isAdded || event.bizType != "BIZ_TYPE_WORK" && event.action != "ACTION_FILE_RECOVER") return
        if (event.action == "local_update") {
            // A local update only rebuilds the list through loadData, with no sync; every other
            // accepted action goes through reload with the spinner.
            refreshList()
            return
        }
        reload(showRefreshing = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveScrollToTopEvent(event: ScrollToTopEvent) {
        if (!isAdded) return
        if (event.tag.isNullOrBlank()) return
        // Only the "my_works" tag scrolls this list, so scroll-to-top requests for other screens
        // are ignored.
        if (event.tag != "my_works") return
        binding!!.mContentList.scrollToPosition(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveCloseHeadNotificationEvent(event: CloseHeadNotificationEvent) {
        HeadNotificationViews.onReceiveCloseHeadNotificationEvent(this, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNeedUpdateUserInfo(event: UserInfoUpdateEvent?) {
        // Reloads only when the VIP status changed and no refresh is already showing.
        if (!isAdded || event?.isVipChanged != true || binding!!.mSwipeRefreshLayout.isRefreshing) return
        reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveOnBackPressedEvent(event: OnBackPressedEvent) {
        val mainActivity = activity as? MainActivityWriter ?: return
        // Handles back presses only for the host page at getWenjiIndex; for any other page it
        // returns without calling the event's callback.
        if (event.currentItem != (mainActivity as MainActivityWriter).getWenjiIndex()) {
            return
        }
        val callback = event.callback
        // Steps are tried in order: leave selection mode, then clear an active tag, search box or
        // keyword, then go up one folder by clicking the up button; the callback receives false
        // only when none of these applied or the fragment is detached.
        val isConsumed = if (!isAdded) {
            false
        } else {
            if (isSelectMode()) {
                exitSelectMode()
                true
            } else {
                if (!selectedTag.isNullOrBlank() || binding!!.mMyWorksSearchContainer.visibility == View.VISIBLE || !searchKeyword.isBlank()) {
                    resetSearch()
                    refreshList()
                    true
                } else {
                    if (binding!!.mUpperBtn.visibility == View.VISIBLE) {
                        binding!!.mUpperBtn.callOnClick()
                        true
                    } else {
                        false
                    }
                }
            }
        }
        (callback as (Boolean) -> Any?).invoke(isConsumed)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyDocSearchEvent(event: MyDocSearchEvent) {
        val searchStr = event.searchStr
        // Blank search strings are ignored, so an empty event does not leave the normal title bar.
        if (searchStr.isNullOrBlank()) return
        enterSearchMode()
        binding!!.mMyWorksTitleContainer.setGone(true)
        binding!!.mMyWorksSearchContainer.setShown(true)
        binding!!.mMyWorksSearchEt.let {
            it.setText(searchStr)
            // Puts the cursor after the inserted text.
            it.setSelection(searchStr.length)
        }
        currentPage = 0
        // The page is reset and the keyword stored before refreshList, because loadData reads
        // searchKeyword when deciding between a server search and local filtering.
        searchKeyword = searchStr
        refreshList()
        KeyboardUtils.showSoftInput(binding!!.mMyWorksSearchEt)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNewNotification(event: CheckNewNotificationResponse) {
        if (!isAdded) return
        binding!!.mNotificationRedDot.visibility =
            if (!event.exist && !event.support) View.GONE else View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onReceiveWorkTagChangeEvent(event: WorkTagChangeEvent?) {
        if (!isAdded) return
        if (event?.type == "delete") {
            // On delete, the tag is removed from the cached list only if that list is an
            // ArrayList; the query launched below replaces the list in either case.
            val tagList = tags as? ArrayList<String>
            tagList?.remove(event.tag)
            selectedTag = null
            // Clearing the selection and resetting the label to "all" keeps the filter from
            // pointing at a tag that no longer exists.
            binding!!.mListTypeTv.text = PaxApplication.instance.getString(R.string.all1)
            reload()
        } else {
            // Any other tag change only redraws the rows, keeping the current filter and data.
            adapter?.notifyDataSetChanged()
        }
        launch {
            tags = DocSyncManager.queryWorkTags()
        }
    }

    override fun onRefresh() = refreshList()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnFolderClickEvent(event: OnFolderClickEvent) {
        // Unlike the folder-choose handler below, this one enters the folder without checking
        // isAdded.
        enterFolder(event.paxDoc, true, event.passwordVerified)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyWorkFolderChooseEvent(event: MyWorkFolderChooseEvent) {
        if (!isAdded) return
        enterFolder(event.paxDoc, true, event.passwordVerified)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQueryCurrentWorkNodeEvent(event: QueryCurrentWorkNodeEvent) {
        (event.callback as (Long) -> Any?).invoke(currentFolder.folderId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onReceiveH5LocalPaxDocRequest(request: H5LocalPaxDocRequest?) {
        if (!isAdded) return
        if (request == null || request.localId.isNullOrBlank()) return
        val doc =
            adapter?.data?.find { ((it.metadata as? DeltaFile)?.localId == request.localId) }
        val paxDoc = doc?.metadata as? DeltaFile
        // When no row matches, the adapter is refilled from the local store whatever the command
        // was, so a newly created document appears.
        if (paxDoc == null) {
            adapter?.let { it.setNewData(DocSyncManager.filterAndSortWorkDocs(sortType, selectedTag, currentFolder.folderId, searchKeyword)) }
            return
        }
        when (request.command) {
            NativeCommand.CREATE_PAX_LOCAL_DOC.command() -> adapter?.let { it.setNewData(DocSyncManager.filterAndSortWorkDocs(sortType, selectedTag, currentFolder.folderId, searchKeyword)) }
            NativeCommand.UPDATE_PAX_LOCAL_DOC_NAME.command() -> {
                // A rename goes through titleOrDefault before being written into the row's
                // metadata.
                paxDoc.name = DocSyncManager.titleOrDefault(request.name)
                adapter?.notifyDataSetChanged()
            }
            NativeCommand.UPDATE_PAX_LOCAL_DOC_PREVIEW_STRING.command() -> {
                // The preview text is written straight into the shared metadata object, and the
                // whole list is redrawn; commands other than these three are ignored.
                paxDoc.text = request.previewString
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun refreshList() {
        if (!isAdded) return
        // Unlike reload, this does not check loading and never syncs; it clears the rows so the
        // list shows empty until loadData fills it.
        refreshLayout?.isRefreshing = true
        val folder = currentFolder
        emptyView?.setGone(folder.folderId == folder.fragment.folderId)
        adapter?.let {
            it.data.clear()
            // setNewData receives the adapter's own, now empty, list, so the change is applied
            // without creating a new list.
            it.setNewData(it.data)
        }
        loadData()
    }

    fun setListData(data: List<PaxDoc>) {
        // The end point of every load path, so the flag and the spinner are cleared here whatever
        // the data.
        loading = false
        binding!!.mSwipeRefreshLayout.isRefreshing = false
        val currentAdapter = adapter
        // The adapter is built on the first load only; later loads just swap its data, so settings
        // such as showMenu and the header are fixed at that first build.
        if (currentAdapter == null) {
            val multipleItemAdapter = PaxFileMultipleItemAdapter(data.toMutableList(), "my_work")
            multipleItemAdapter.showMenu = chooseMode
            // PrefUtils may still point at "pax_biz" after setShowType, so it is switched back to
            // "pax_common" before the hint flag is read.
            if (PrefUtils.currentName != "pax_common") {
                val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
                PrefUtils.sharedPreferences = sharedPreferences
                PrefUtils.editor = sharedPreferences.edit()
                PrefUtils.currentName = "pax_common"
            }
            if (PrefUtils.sharedPreferences.getBoolean("SHOW_GET_PC_APP_HINT", true)) {
                hintViewLazy.value?.let { multipleItemAdapter.addHeaderView(it) }
            }
            if (emptyLayout != null) {
                multipleItemAdapter.setEmptyView(emptyLayout)
            }

            multipleItemAdapter.displayMode = showType
            multipleItemAdapter.selectableChecker = MyWorkCallback(this, 1)
            // Counts as locked only when the callback returns exactly true; false or null both
            // mean unlocked.
            multipleItemAdapter.lockChecker = { MyWorkCallback(this, 2).invoke(it) == true }
            multipleItemAdapter.setOnItemClickListener(MyWorkItemListener(multipleItemAdapter, this))
            if (!chooseMode) {
                // In choose mode long clicks are not wired, so the item menu cannot be opened from
                // a long press.
                multipleItemAdapter.setOnItemLongClickListener(MyWorkItemListener(this, multipleItemAdapter))
            }

            adapter = multipleItemAdapter
            binding!!.mContentList.adapter = adapter
        } else {
            currentAdapter.setNewData(data)
        }

        // The empty layout is shown only when the adapter ends up with no rows.
        adapter?.let { adapt -> emptyLayout?.setShown(adapt.data.isEmpty()) }

        // 恢复状态
        val position = scrollPositions[currentFolder.folderId] ?: Pair(0, 0)
        // A saved (0, 0) means nothing to restore; a saved (12, 30), for example, scrolls item 12
        // to 30 pixels from the top.
        if (position.first != 0 || position.second != 0) {
            val manager = binding!!.mContentList.layoutManager
            if (manager is LinearLayoutManager) {
                manager.scrollToPositionWithOffset(position.first, position.second)
            } else if (manager is GridLayoutManager) {
                manager.scrollToPositionWithOffset(position.first, position.second)
            }
        }
    }

    override fun getSortType(): String? = sortType

    override fun setSortType(type: String?) {
        // Only the field changes; the list keeps its current order until the next load.
        sortType = type
    }

    fun setShowType(showType: Int) {
        this.showType = showType
        // Points PrefUtils at "pax_biz" first, because putPref writes through whichever file it
        // currently holds.
        if (PrefUtils.currentName != "pax_biz") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = sharedPreferences.edit()
            PrefUtils.currentName = "pax_biz"
        }
        PrefUtils.putPref(showType, "WORK_LIST_SHOW_TYPE")
        // The new layout manager is installed first, then updateShowTypeUi pushes the display mode
        // to the adapter and updates the padding and style icon.
        updateLayoutManager()
        updateShowTypeUi()
    }

    /** The menu's multi-select: selection mode starts with [paxId] selected, [locked] telling whether it is locked. */
    fun handleDocById(paxId: Long, locked: Boolean) = startSelection(paxId, locked)

    /** A document whose password was just verified opens as a tap would open it. */
    fun handleDoc(doc: PaxDoc, passwordVerified: Boolean) = onDocClick(doc, passwordVerified)

    fun onDocClick(doc: PaxDoc, passwordVerified: Boolean) {
        // Folders are entered even in choose mode; only documents go to the choose callback or to
        // the writing page.
        if (doc.type == PaxFileType.FOLDER.requestType) {
            enterFolder(doc, passwordVerified = passwordVerified)
            return
        }
        val callback = docCallback
        if (callback != null) {
            callback.invoke(doc)
            return
        }
        ShareHelper.startWritingWebForDoc(requireActivity(), doc = doc)
    }

    /**
     * Only clears the filter state and the search UI; callers such as the back-press handler call
     * refreshList afterwards to reload the rows.
     */
    override fun resetSearch() {
        selectedTag = null
        binding!!.mListTypeTv.text = PaxApplication.instance.getString(R.string.all1)
        searchKeyword = ""
        binding!!.mMyWorksSearchEt.setText("")
        binding!!.mMyWorksSearchContainer.hide()
        binding!!.mMyWorksTitleContainer.show()
        KeyboardUtils.hideSoftInput(activity)
    }

    override fun getHintTitleView(): TextView = binding!!.mHintTitleTv

    override fun getPatchContentView(): View = binding!!.includePatchManage.mPatchContentLayout

    override fun getPatchCloseView(): View = binding!!.includePatchManage.mPatchCloseBtn
    override fun getPatchAddView(): View = binding!!.includePatchManage.mPatchAddBtn
    override fun getPatchDoneView(): View = binding!!.includePatchManage.mPatchDoneBtn

    fun isDocLocked(doc: PaxDoc?): Boolean {
        // Documents without metadata, or whose metadata is not PaxLockable, count as unlocked.
        if (doc == null || doc.metadata == null) return false
        if (doc.metadata is PaxLockable) {
            val lockable = doc.metadata as PaxLockable
            if (lockable.isLocked) {
                return true
            }
            if (!lockable.isLocked && !lockable.isParentLocked) {
                return false
            }
            if (!lockable.isLocked && lockable.isParentLocked) {
                // Only the first entry of the folder stack is checked for an unlocked parent
                val iterator = folderStack.iterator()
                if (iterator.hasNext()) {
                    val folder = iterator.next()
                    // For example, with doc.parent 42 and a locked parent, the document is
                    // unlocked only if the first folder-stack entry has id 42 and is enabled; with
                    // an empty stack it stays locked.
                    if (folder.folderId == doc.parent && folder.enabled) {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    fun createNewDoc() {
        AnalyticsReporter.reportEvent(
            AnalysisCategory.WRITE,
            AnalysisEvent.CREATE_MENU_CLICK
        )
        // Opens the writing page with the current folder's id, so the new document is created
        // inside the folder being viewed.
        ShareHelper.startWritingWebForDoc(requireActivity(), folderId = currentFolder.folderId)
    }

    fun showDocMenu(doc: PaxDoc) {
        val context = requireActivity() as PaxBaseActivity
        val tagList = tags
        // Lock state is worked out once when the menu opens and passed to each action listener.
        val isLocked = isDocLocked(doc)
        val multiSelectAction = MyWorkDocAction(this, doc, 0)
        val view = View.inflate(context, R.layout.dialog_my_work_item_menu, null)
        // The listeners receive this empty holder now; it gets the dialog only after show at the
        // end of this method.
        val dialogRef = Ref.ObjectRef<BottomSheetDialog?>()
        view.findViewById<View>(R.id.mMultiSelectBtn).setOnClickListener(ActionClickListener(context, dialogRef, multiSelectAction, 16))
        context.launch {
            // The document details are filled into the menu asynchronously on the activity's scope
            // while the sheet is already shown.
            DocSyncManager.showDocDetail(doc, view, context)
        }
        view.findViewById<TextView>(R.id.mWorkTitle).text = doc.metadata?.title()
        view.findViewById<View>(R.id.mMoveBtn).setOnClickListener(BottomSheetActionClickListener(context, dialogRef, isLocked, doc, 1))
        view.findViewById<View>(R.id.mShareDocBtn).apply {
            // Share, copy and tag are hidden for folders, and change-cover is shown only for
            // folders.
            visibility = if (doc.type == PaxFileType.FOLDER.requestType) View.GONE else View.VISIBLE
            setOnClickListener(BottomSheetActionClickListener(context, dialogRef, isLocked, doc, 2))
        }
        view.findViewById<View>(R.id.mGenCopyBtn).apply {
            visibility = if (doc.type == PaxFileType.FOLDER.requestType) View.GONE else View.VISIBLE
            setOnClickListener(BottomSheetActionClickListener(context, dialogRef, isLocked, doc, 3))
        }
        view.findViewById<View>(R.id.mDeleteBtn).setOnClickListener(BottomSheetActionClickListener(context, isLocked, doc, dialogRef))
        view.findViewById<View>(R.id.mRenameBtn).setOnClickListener(BottomSheetActionClickListener(context, dialogRef, isLocked, doc, 5))
        view.findViewById<View>(R.id.mTagBtn).apply {
            visibility = if (doc.type == PaxFileType.FOLDER.requestType) View.GONE else View.VISIBLE
            setOnClickListener(DialogClickListener(context, dialogRef, isLocked, doc, tagList))
        }
        view.findViewById<View>(R.id.mChangeCoverBtn).apply {
            visibility = if (doc.type == PaxFileType.FOLDER.requestType) View.VISIBLE else View.GONE
            setOnClickListener(BottomSheetActionClickListener(context, dialogRef, isLocked, doc, 0))
        }
        view.findViewById<View>(R.id.mEncryptBtn).apply {
            // The encrypt entry appears only for PaxLockable metadata; its label reads
            // cancel-encrypt for a locked item and encrypt otherwise.
            if (doc.metadata is PaxLockable) {
                val lockable = doc.metadata as PaxLockable
                setShown(true)
                view.findViewById<TextView>(R.id.mEncryptTv).apply {
                    text = lockable.isLocked.let {
                        if (it) context.getString(R.string.cancel_encrypt) else context.getString(R.string.encrypt)
                    }
                }
                setOnClickListener(DialogActionListener(context, dialogRef, lockable, doc, 8))
            } else {
                setGone(true)
            }
        }
        view.findViewById<View>(R.id.mHistoryBtn).apply {
            // The history entry is shown only for DELTA documents.
            setShown(doc.type == PaxFileType.DELTA.requestType)
            setOnClickListener(com.google.android.material.snackbar.SharedClickListener(21, context, doc))
        }
        view.findViewById<View>(R.id.mCancelBtn).setOnClickListener(DismissDialogListener(dialogRef, 13))
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(view)
        // Makes the sheet container transparent so only the menu layout's own background is
        // visible.
        dialog.window?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        BottomSheetHelper.expandSheet(dialog, true)
        dialog.show()
        // Filling the holder last gives the listeners created above their dialog reference.
        dialogRef.element = dialog
    }

    fun updateLayoutManager() {
        val recyclerView = binding!!.mContentList
        // A new layout manager is created on every call; any showType other than 0 gets a vertical
        // list.
        recyclerView.setHasFixedSize(true)
        val layoutManager =
            when (showType) {
                0 -> GridLayoutManager(
                    activity,
                    BottomSheetHelper.getColumnCount()
                ).apply {
                    // In the grid, header, loading, footer and empty rows span all columns; for
                    // example, with 3 columns the header takes 3 spans and each document 1.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val type = recyclerView.adapter?.getItemViewType(position)
                            // Header, loading, footer and empty rows take the whole row
                            return if (type == BaseQuickAdapter.HEADER_VIEW
                                || type == BaseQuickAdapter.LOADING_VIEW
                                || type == BaseQuickAdapter.FOOTER_VIEW
                                || type == BaseQuickAdapter.EMPTY_VIEW
                            ) {
                                BottomSheetHelper.getColumnCount()
                            } else {
                                1
                            }
                        }
                    }
                }

                else -> LinearLayoutManager(activity)
            }
        recyclerView.layoutManager = layoutManager
        // The scroll listener is attached again each time a new layout manager is installed.
        initOnScrollListener(binding!!.mContentList)
    }

    fun updateShowTypeUi() {
        val currentAdapter = adapter
        // The adapter is redrawn only if it already exists; on first setup setListData applies
        // showType when it builds the adapter.
        if (currentAdapter != null) {
            currentAdapter.displayMode = showType
            currentAdapter.notifyDataSetChanged()
        }
        // The grid gets 8dp padding on every side and the list none.
        val padding = SizeUtils.dp2px(if (showType == 0) 8.0f else 0.0f)
        binding!!.mSwipeRefreshLayout.setPadding(padding, padding, padding, padding)
        // The style button shows the grid icon while in grid mode and the list icon otherwise.
        if (showType == 0) {
            binding!!.mListChangeStyleBtn.setImageResource(R.drawable.ic_grid_view)
        } else {
            binding!!.mListChangeStyleBtn.setImageResource(R.drawable.ic_list_view)
        }
    }

}
