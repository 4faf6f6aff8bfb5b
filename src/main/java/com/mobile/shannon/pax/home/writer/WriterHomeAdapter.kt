/*
 * Binds the home screen's writing tab as a multi-type RecyclerView list with five sections: a
 * banner, an AI writing grid, a strip of recent works, an AIGC template grid with the available
 * word count, and a grid of services. convert picks a branch by view type and wires each nested
 * list and button to the companion's static handlers. Those handlers get the adapter's context and
 * start an activity, a dialog or payment. Recent works come from DocSyncManager.workDocs and are
 * sorted and trimmed locally. The word count TextView is kept from the last type 4 bind so that
 * loadData can refresh it later.
 */
package com.mobile.shannon.pax.home.writer

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.pitaya.appwriter.MainActivityWriter
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.AIGCTemplateActivity
import com.mobile.shannon.pax.aigc.AIGenerateActivity
import com.mobile.shannon.pax.aigc.AIGenerateTemplates
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxLockable
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.user.my.SimpleRoundImgWithTextAdapter
import com.mobile.shannon.pax.user.my.SimpleRoundItem
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.DiscoverLeftRightSpaceItemDecoration

import utils.lifecycleScope

import com.mobile.shannon.pax.PaxApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import utils.ResourceUtils.getString

import app.ui.util.AppContextHolder
import app.ui.util.ExpertServiceNavigator

import viewutil.ViewUtils

/**
 * <pre>
 * desc   : 首页 - 写作tab
 * </pre>
 */
class WriterHomeAdapter(data: MutableList<WriterHomeItem>) : BaseMultiItemQuickAdapter<WriterHomeItem, BaseViewHolder>(data) {

    /**
     * Each item's type number selects both its layout here and its branch in convert, so a number
     * added here also needs a matching branch below.
     */
    init {
        addItemType(1, R.layout.item_writer_home_banner)
        addItemType(2, R.layout.item_writer_home_ai_writing)
        addItemType(3, R.layout.item_writer_home_recent_works)
        addItemType(4, R.layout.item_writer_home_aigc)
        addItemType(5, R.layout.item_writer_home_service)
    }

    /**
     * Null until a type 4 row has been bound. After that it points at that row's count view, which
     * loadData updates in place.
     */
    var availableWordCountTv: TextView? = null

    /**
     * A null item binds nothing and leaves the holder's views as they were.
     */
    override fun convert(holder: BaseViewHolder, item: WriterHomeItem?) {
        if (item == null) return
        @Suppress("UNCHECKED_CAST")
        when (holder.itemViewType) {
            1 -> {
                val banner: BGABanner = holder.getView(R.id.mContentBanner)
                // Each bind of the banner row launches a new load in the context's lifecycle
                // scope. The banner fills in after convert has returned.
                mContext.lifecycleScope.launch {
                    loadBanner(banner, this@WriterHomeAdapter)
                }
            }

            2 -> {
                val aiWritingList = holder.getView<RecyclerView>(R.id.mContentList)
                // The new document button opens the writing page on the work folder, not on an
                // existing document.
                holder.getView<TextView>(R.id.mNewDocBtn).setOnClickListener {
                    openWorkFolder(this@WriterHomeAdapter)
                }
                aiWritingList.layoutManager = GridLayoutManager(mContext, 4)
                // The grid items are the function names. A click passes the name at that position
                // to TextInputActivity through loadFunctionImage.
                val aiWritingAdapter = AIFunctionAdapter(WriterFeatureNames.functionNames as ArrayList<String>)
                aiWritingAdapter.setOnItemClickListener { _, _, p ->
                    loadFunctionImage(this@WriterHomeAdapter, aiWritingAdapter, p)
                }
                aiWritingList.adapter = aiWritingAdapter
            }

            3 -> {
                val mainLay: View = holder.getView(R.id.mRootContainer)
                val mainList: RecyclerView = holder.getView(R.id.mListRv)
                mainLay.setOnClickListener { openMyWorks(this@WriterHomeAdapter) }
                // showDocs is shared by the normal bind and the network reload in the catch block.
                // It receives either the trimmed local list or the full reloaded list.
                fun showDocs(docList: List<PaxDoc>) {
                    // When there are no documents, the whole recent works section is hidden rather
                    // than shown as an empty strip.
                    if (docList.isEmpty()) ViewUtils.setViewGone(mainLay, true)
                    else {
                        ViewUtils.setViewVisible(mainLay, true)
                        (docList as? MutableList<PaxDoc>)?.add(PaxDoc("check_all"))
                        // The strip scrolls horizontally and ends with the "check_all" entry that
                        // was just appended, which onDocClick handles as a link to the works tab.
                        mainList.layoutManager = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.HORIZONTAL }
                        // The adapter shares a single decoration instance. Removing it before
                        // adding it keeps repeated binds from stacking the same spacing more than
                        // once.
                        mainList.removeItemDecoration(itemDecoration)
                        mainList.addItemDecoration(itemDecoration)
                        // The nested adapter gets its own copy of the list, "check_all" included.
                        // Its positions are what onDocClick indexes.
                        val adapter = PaxFileMultipleItemAdapter(docList.toMutableList(), "me")
                        adapter.setOnItemClickListener { _, _, position ->
                            onDocClick(adapter, this@WriterHomeAdapter, position)
                        }
                        mainList.adapter = adapter
                    }
                }
                // Sorting works on this copy, so DocSyncManager.workDocs keeps its own order.
                val workDocs = DocSyncManager.workDocs.toMutableList()
                val docList: List<PaxDoc> = run {
                    try {
                        // Newest first by metadata updateTime. With the descending comparator,
                        // documents without metadata or without a time sort after dated ones. A
                        // list of zero or one document skips sorting.
                        if (workDocs.size > 1) workDocs.sortWith(compareByDescending<PaxDoc> { it.metadata?.updateTime() })
                    } catch (e: Throwable) {
                        // Sorting failed: while online, reload the documents instead of filtering the local ones
                        val connectivityManager = AppContextHolder.sApplication.getSystemService("connectivity") as ConnectivityManager
                        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                        // The reload is started only when a network is available and usable.
                        // Offline, only the unsorted local list below is shown.
                        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                            // The reload runs in the context's lifecycle scope, off the bind
                            // thread. Until it returns the local documents are shown. Reloaded
                            // documents then replace them as they come back, without the DELTA
                            // filter or the 10-item cap.
                            mContext.lifecycleScope.launch {
                                // Results are gathered in the launched coroutine, then handed to
                                // the main dispatcher, because showDocs touches views.
                                val reloadedDocs = ArrayList<PaxDoc>()
                                reloadedDocs.addAll(DocSyncManager.queryWorkDocs())
                                withContext(Dispatchers.Main) { showDocs(reloadedDocs) }
                            }
                        }
                    }
                    // This runs whether or not sorting threw. It keeps DELTA documents only and
                    // caps them at ten. For example, 15 DELTA documents among 20 leave the first
                    // 10, then showDocs appends "check_all" for 11 entries.
                    workDocs.filter { it.type == PaxFileType.DELTA.requestType }.let { if (it.size < 10) it else it.subList(0, 10) }
                }
                showDocs(docList)
            }

            // The ids in this list are the keys that onTemplateClick matches, so renaming one here
            // breaks that click.
            5 -> {
                val recommendList: ArrayList<SimpleRoundItem> = arrayListOf(
                    SimpleRoundItem(
                        id = "wf check",
                        img = R.mipmap.ic_wanfang1,
                        name = mContext.getString(R.string.wanfangchachong)
                    ),
                    SimpleRoundItem(
                        id = "english check",
                        img = R.drawable.ic_chachong,
                        name = mContext.getString(R.string.english_check)
                    ),
                    SimpleRoundItem(
                        id = "essay rewrite",
                        img = R.drawable.ic_runse1,
                        name = mContext.getString(R.string.yingwenlunwenrunse)
                    ),
                    SimpleRoundItem(
                        id = "ps rewrite",
                        img = R.drawable.ic_runse1,
                        name = mContext.getString(R.string.liuxuewenshurunse)
                    )
                )
                val serviceList = holder.getView<RecyclerView>(R.id.mListRv)
                // BottomSheetHelper.isPhoneMode() decides the column count: 6 when it is true, 4
                // otherwise. The same rule is used for the AIGC grid.
                serviceList.layoutManager = GridLayoutManager(mContext, if (BottomSheetHelper.isPhoneMode()) 6 else 4)
                val adapter = SimpleRoundImgWithTextAdapter(recommendList)
                // Corner radius and icon padding are set in dp and converted to pixels for the
                // current display.
                adapter.cornerRadius = SizeUtils.dp2px(10f)
                adapter.iconPadding = SizeUtils.dp2px(12f)
                adapter.setOnItemClickListener { _, _, position ->
                    onTemplateClick(position, this@WriterHomeAdapter, adapter)
                }
                serviceList.adapter = adapter
            }

            4 -> {
                // Stored on the adapter so that loadData can rewrite this text without a rebind.
                availableWordCountTv = holder.getView(R.id.mAvailableWordCountTv)
                mContext.lifecycleScope.launch {
                    // The count is fetched inside the lifecycle scope. The view is only written
                    // after switching to the main dispatcher.
                    val availableWordInfo = PaxConsumptionService.getAvailableWordCount()
                    withContext(Dispatchers.Main) {
                        availableWordCountTv?.let {
                            // A missing response and a count of zero both show the loading text.
                            // Any other count is abbreviated with the FOUR_DIGITS setting.
                            if (availableWordInfo == null || availableWordInfo.availableCount == 0L) it.text = mContext.getString(R.string.loading)
                            else it.text = NumberUtils.getAbbreviateNumber(availableWordInfo.availableCount, NumberUtils.AbbreviateLength.FOUR_DIGITS)
                        }
                    }
                }
                holder.getView<View>(R.id.mRootContainer).setOnClickListener {
                    startAigcTemplate(this@WriterHomeAdapter)
                }
                holder.getView<View>(R.id.mRechargeBtn).setOnClickListener {
                    openAigc(this@WriterHomeAdapter)
                }
                holder.getView<View>(R.id.mAvailableWordsLayout).setOnClickListener {
                    showAvailableWordsDialog(this@WriterHomeAdapter)
                }
                val dataList: RecyclerView = holder.getView(R.id.mListRv)
                dataList.layoutManager = GridLayoutManager(mContext, if (BottomSheetHelper.isPhoneMode()) 6 else 4)
                val templateList = arrayListOf<SimpleRoundItem>()
                AIGenerateTemplates.TEMPLATES.forEach {
                    // A template whose template string contains this literal, matched
                    // case-sensitively, is left out of the grid. Each remaining item uses the
                    // template string as its id, and startAigcGenerate later sends that id as the
                    // "template" extra.
                    if (it.template.contains("\u5c0f\u7ea2\u4e66", false).not()) templateList.add(SimpleRoundItem(id = it.template, img = it.iconRes, imgTxtColor = it.iconTextColor, name = it.name, imgTxt = it.iconText))
                }
                val adapter = SimpleRoundImgWithTextAdapter(templateList)
                adapter.cornerRadius = SizeUtils.dp2px(10f)
                adapter.iconPadding = SizeUtils.dp2px(8f)
                adapter.setOnItemClickListener { _, _, position ->
                    startAigcGenerate(position, this@WriterHomeAdapter, adapter)
                }
                dataList.adapter = adapter
            }
        }
    }

    companion object {

        /**
         * The context all companion handlers use to start activities and show dialogs.
         */
        @JvmStatic
        fun contextOf(adapter: WriterHomeAdapter) = adapter.mContext

        // The row buttons and grids in the order convert binds them, under the Java listeners' names.
        @JvmStatic
        fun handleFirstButtonClick(adapter: WriterHomeAdapter) = openWorkFolder(adapter)

        @JvmStatic
        fun handleSecondButtonClick(adapter: WriterHomeAdapter) = openMyWorks(adapter)

        @JvmStatic
        fun handleThirdButtonClick(adapter: WriterHomeAdapter) = startAigcTemplate(adapter)

        @JvmStatic
        fun handleFourthButtonClick(adapter: WriterHomeAdapter) = openAigc(adapter)

        @JvmStatic
        fun handleFifthButtonClick(adapter: WriterHomeAdapter) = showAvailableWordsDialog(adapter)

        @JvmStatic
        fun handleFirstListItemClick(position: Int, adapter: WriterHomeAdapter, templateAdapter: SimpleRoundImgWithTextAdapter) =
            onTemplateClick(position, adapter, templateAdapter)

        @JvmStatic
        fun handleSecondListItemClick(position: Int, adapter: WriterHomeAdapter, templateAdapter: SimpleRoundImgWithTextAdapter) =
            startAigcGenerate(position, adapter, templateAdapter)

        @JvmStatic
        fun onTemplateClick(position: Int, adapter: WriterHomeAdapter, templateAdapter: SimpleRoundImgWithTextAdapter) {
            // Ids that match none of the four cases do nothing. Both check ids open
            // PaperCheckReleaseActivity without extras. Both rewrite ids pass their own id to the
            // expert service QR code screen.
            when (templateAdapter.data[position].id) {
                "wf check" -> contextOf(adapter).startActivity(Intent(contextOf(adapter), com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseActivity::class.java))
                "english check" -> contextOf(adapter).startActivity(Intent(contextOf(adapter), com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseActivity::class.java))
                "ps rewrite" -> ExpertServiceNavigator.startExpertServiceQrCode(contextOf(adapter), templateAdapter.data[position].id)
                "essay rewrite" -> ExpertServiceNavigator.startExpertServiceQrCode(contextOf(adapter), templateAdapter.data[position].id)
            }
        }

        @JvmStatic
        fun startAigcTemplate(adapter: WriterHomeAdapter) {
            // The activity starts only when the adapter has a context.
            adapter.mContext?.let {
                adapter.mContext.startActivity(Intent(contextOf(adapter), AIGCTemplateActivity::class.java))
            }
        }

        @JvmStatic
        fun startAigcGenerate(position: Int, adapter: WriterHomeAdapter, templateAdapter: SimpleRoundImgWithTextAdapter) {
            adapter.mContext?.let {
                val intent = Intent(it, AIGenerateActivity::class.java)
                // The extra carries the template string chosen in the type 4 branch, not a
                // position or a display name.
                intent.putExtra("template", templateAdapter.data[position].id)
                adapter.mContext.startActivity(intent)
            }
        }

        @JvmStatic
        fun onDocClick(adapter: PaxFileMultipleItemAdapter, writerAdapter: WriterHomeAdapter, position: Int) {
            // The position indexes the nested document adapter's data, which ends with the
            // "check_all" entry.
            val doc = adapter.data[position]
            when {
                // The "check_all" placeholder switches to the "my_works" tab instead of opening a
                // document; a context other than MainActivityWriter ignores it.
                doc.type == "check_all" -> (contextOf(writerAdapter) as? MainActivityWriter)?.let { (it as MainActivityWriter).selectTabByTag("my_works") }
                // A lockable document whose own lock or parent lock is set first goes through the
                // password dialog. It opens in the writing page from that dialog's callback.
                // Documents that are neither "check_all" nor lockable are not acted on.
                doc.metadata is PaxLockable -> {
                    val metadata = doc.metadata as PaxLockable
                    if (metadata.isLocked() || metadata.isParentLocked()) DialogHelper.showPasswordVerifyDialog(writerAdapter.mContext, false) { ShareHelper.startWritingWebForDoc(contextOf(writerAdapter), doc) }
                    else {
                        val context = contextOf(writerAdapter)
                        ShareHelper.startWritingWebForDoc(context, doc)
                    }
                }
            }
        }

        @JvmStatic
        fun loadFunctionImage(adapter: WriterHomeAdapter, aiFunctionAdapter: AIFunctionAdapter, position: Int) {
            val context = contextOf(adapter)
            // The name at the clicked position is passed as is to TextInputActivity.
            TextInputActivity.start(context, aiFunctionAdapter.data[position])
        }

        @JvmStatic
        fun openWorkFolder(adapter: WriterHomeAdapter) {
            // Passing only the work folder id, with no document, starts the writing page for a new
            // document in that folder.
            ShareHelper.startWritingWebForDoc(contextOf(adapter), folderId = PaxFolderType.WORK.id)
        }

        @JvmStatic
        fun openDoc(writerAdapter: WriterHomeAdapter, doc: PaxDoc) {
            ShareHelper.startWritingWebForDoc(contextOf(writerAdapter), doc)
        }

        /**
         * Same tab switch as the "check_all" entry. It does nothing when the context is not
         * MainActivityWriter.
         */
        @JvmStatic
        fun openMyWorks(adapter: WriterHomeAdapter) {
            (adapter.mContext as? MainActivityWriter)?.let { (it as MainActivityWriter).selectTabByTag("my_works") }
        }

        @JvmStatic
        fun showAvailableWordsDialog(adapter: WriterHomeAdapter) {
            // A tip dialog explaining the package words hint. Its confirm action is empty, so
            // confirming only closes it.
            DialogHelper.showTipDialog(adapter.mContext, getString(R.string.available_package_words), AvailableWordCountResponse.AIGCWordsHint, getString(R.string.confirm)) { }
        }

        @JvmStatic
        fun openAigc(adapter: WriterHomeAdapter) {
            // Starts the payment flow with the "AIGC" product key and no further argument.
            PaxApplication.instance.startPay(adapter.mContext, "AIGC", null)
        }
    }

    /**
     * One instance is built with the adapter and reused by every recent works bind. That reuse is
     * what lets the remove-then-add in convert work. The three values are 6dp, 18dp and 0dp,
     * converted to pixels.
     */
    val itemDecoration = DiscoverLeftRightSpaceItemDecoration(SizeUtils.dp2px(6f), SizeUtils.dp2px(18f), SizeUtils.dp2px(0f))

    /**
     * Refreshes the word count on the main dispatcher with the same null and zero rule as the type
     * 4 bind, then calls notifyRecentItem. Nothing runs without a context. The count text is
     * skipped if no type 4 row has been bound yet.
     */
    fun loadData() {
        mContext?.let { context ->
            context.lifecycleScope.launch(Dispatchers.Main) {
                val availableWordInfo = PaxConsumptionService.getAvailableWordCount()
                availableWordCountTv?.let {
                    if (availableWordInfo == null || availableWordInfo.availableCount == 0L) it.text = mContext.getString(R.string.loading)
                    else it.text = NumberUtils.getAbbreviateNumber(availableWordInfo.availableCount, NumberUtils.AbbreviateLength.FOUR_DIGITS)
                }
                notifyRecentItem(this@WriterHomeAdapter)
            }
        }
    }

}
