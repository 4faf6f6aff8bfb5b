/*
 * Builds the writer search screen and holds the state its helpers share: the binding,
 * functionItems, three adapters, searchKeyword and lockChecker. initData attaches
 * SearchClickListener, SearchStateUpdater and CallbackDispatcher instances to binding views and
 * adapters. Those helpers read and write this activity's public members rather than keeping state
 * of their own. The inner adapters render history strings, function items and PaxDoc results,
 * highlighting searchKeyword in document titles and description snippets. openDoc routes a
 * document to a folder event or the writing page and then finishes the screen.
 */
package com.mobile.shannon.pax.home.writer.search

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.chat.deepseek.SearchEditorActionListener
import com.mobile.shannon.pax.databinding.ActivityWriterHomeSearchBinding
import com.mobile.shannon.pax.entity.event.OnFolderClickEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.file.CallbackDispatcher
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import org.greenrobot.eventbus.EventBus
import viewutil.ListenerHolder
import viewutil.gone
import viewutil.loadImageWithPlaceholder
import viewutil.visible

class WriterHomeSearchActivity : PaxBaseActivity() {

    /**
     * Created by WriterHomeSearchInitializer with INITIAL_INDEX on first read, whether that comes
     * from getViewBinding or initData. The cast throws ClassCastException if the initializer
     * returns another type.
     */
    val binding: ActivityWriterHomeSearchBinding by lazy {
        WriterHomeSearchInitializer(this, INITIAL_INDEX).invoke() as ActivityWriterHomeSearchBinding
    }

    @Suppress("UNCHECKED_CAST")
    val functionItems: ArrayList<Triple<Any?, Int, List<String>?>> by lazy {
        WriterHomeSearchInitializer(this, 2).invoke() as ArrayList<Triple<Any?, Int, List<String>?>>
    }

    @JvmField
    var historyAdapter: WriterHomeSearchHistoryAdapter? = null

    /**
     * docResultAdapter and functionAdapter stay null until initData assigns them, so
     * SearchStateUpdater reaches them only through ?. calls.
     */
    var docResultAdapter: WriterDocSearchResultAdapter? = null

    var functionAdapter: WriterHomeFunctionAdapter? = null

    override fun getPageName() = "WriterHomeSearchActivity"

    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
    }

    override fun initData() {
        // Each viewId selects a SearchClickListener branch: 0 closes, 1 clears or closes, and 2
        // asks to delete history. The footer below uses 3, which falls into the else branch.
        binding.b.setOnClickListener(SearchClickListener(this, 0))
        binding.c.setOnClickListener(SearchClickListener(this, 1))
        binding.d.setOnClickListener(SearchClickListener(this, 2))

        with(binding.m) {
            requestFocus()

            setOnEditorActionListener(SearchEditorActionListener(6, this@WriterHomeSearchActivity))

            // Text changes go to a CategoryTextWatcher whose ListenerHolder config is a mode-0
            // SearchStateUpdater.
            addTextChangedListener(
                CategoryTextWatcher(
                    2,
                    ListenerHolder().apply {
                        config = SearchStateUpdater(this@WriterHomeSearchActivity, 0)
                    }
                )
            )
        }

        with(binding.l) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WriterHomeSearchActivity)
            // Seeded once from WriterSearchHistory. SearchClickListener later replaces its data
            // through setNewData after adding a keyword.
            historyAdapter =
                WriterHomeSearchHistoryAdapter(R.layout.item_simple_text_list, WriterSearchHistory.INSTANCE.getHistory().toMutableList())
            adapter = historyAdapter!!.apply {
                setOnItemClickListener(CallbackDispatcher(6, this@WriterHomeSearchActivity, this))
            }
        }

        with(binding.f) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WriterHomeSearchActivity)
            docResultAdapter = WriterDocSearchResultAdapter()
            adapter = docResultAdapter!!.apply {
                // Any Throwable from inflating or attaching the footer is caught, and the list
                // then has no footer.
                try {
                    addFooterView(View.inflate(this@WriterHomeSearchActivity, R.layout.item_writer_search_doc_footer, null).apply {
                        setOnClickListener(SearchClickListener(this@WriterHomeSearchActivity, 3))
                    })
                } catch (_: Throwable) {
                }
                setOnItemClickListener(CallbackDispatcher(7, this@WriterHomeSearchActivity, this))
            }
        }

        with(binding.j) {
            setHasFixedSize(true)
            // Function items are laid out four per row. The adapter starts empty until
            // SearchStateUpdater supplies matches.
            layoutManager = GridLayoutManager(this@WriterHomeSearchActivity, 4)
            functionAdapter = WriterHomeFunctionAdapter(R.layout.item_simple_round_img_with_text, listOf())
            adapter = functionAdapter!!.apply {
                setOnItemClickListener(CallbackDispatcher(5, this@WriterHomeSearchActivity, this))
            }
        }
    }

    inner class WriterHomeSearchHistoryAdapter(layoutId: Int, data: List<String?>) :
        BaseQuickAdapter<String?, BaseViewHolder>(layoutId, data) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            if (!item.isNullOrBlank()) {
                helper.setText(R.id.mTv, item)
            }
        }
    }

    inner class WriterHomeFunctionAdapter(layoutId: Int, data: List<Triple<Any?, Int, List<String>?>>) :
        BaseQuickAdapter<Triple<Any?, Int, List<String>?>, BaseViewHolder>(layoutId, data) {

        override fun convert(helper: BaseViewHolder, item: Triple<Any?, Int, List<String>?>) {
            val titles = item.third

            // The first title is shown only when the third element is an ArrayList. For any other
            // list type, or for null, the text is set to null.
            helper.setText(R.id.mTv, if (titles is ArrayList) titles[0] else null)

            with(helper.getView<CardView>(R.id.mCardBg)) {
                radius = SizeUtils.dp2px(12f).toFloat()
                setCardBackgroundColor(Color.parseColor("#33bfbfbf"))
            }

            with(helper.getView<ImageView>(R.id.mIv)) {
                // item.second is used as a drawable resource id. Every bind also clears the
                // background and applies 8dp padding on all sides.
                setImageResource(item.second)
                setBackgroundResource(0)
                setPadding(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), SizeUtils.dp2px(8f))
            }
        }
    }

    inner class WriterDocSearchResultAdapter : BaseQuickAdapter<PaxDoc?, BaseViewHolder>(R.layout.item_writer_doc_home_search, emptyList()) {

        override fun convert(holder: BaseViewHolder, item: PaxDoc?) {
            if (item != null) {
                holder.getView<ImageView>(R.id.mCoverIv).setImageResource(
                    if (item.type == PaxFileType.FOLDER.requestType) R.mipmap.ic_collection_cover_26
                    else R.drawable.ic_file_other
                )

                // Folders with a non-blank metadata image load it in place of the default folder
                // cover set just above.
                if (item.type == PaxFileType.FOLDER.requestType && !item.metadata?.image().isNullOrBlank()) {
                    holder.getView<ImageView>(R.id.mCoverIv).loadImageWithPlaceholder(null, item.metadata?.image())
                }

                with(holder.getView<TextView>(R.id.mTitleTv)) {
                    text = item.metadata?.title()
                    TimeTextUtils.highlightKeywords(this, arrayOf(searchKeyword), true)
                }

                // The lock icon's visibility comes from invoking lockChecker on the item, with the
                // result cast to Boolean.
                holder.getView<View>(R.id.mLockIv).visible(lockChecker(item) as Boolean)

                val metadata = item.metadata
                // When metadata is null, the description and time views of this row are not
                // touched.
                if (metadata != null) {
                    with(holder.getView<TextView>(R.id.mDescTv)) {
                        val desc = metadata.desc()
                        val keyword = searchKeyword
                        // Show a snippet of the description around the first keyword match
                        val goalText = if (!desc.isNullOrBlank() && !keyword.isBlank()) {
                            val start = desc.findAnyOf(listOf(keyword), 0, true)
                            when {
                                start != null -> {
                                    val firstIndex = start.first
                                    "...${
                                        desc.substring(
                                            if (firstIndex - 10 >= 0) firstIndex - 10 else 0,
                                            if (firstIndex + keyword.length + 10 > desc.length) desc.length else firstIndex + keyword.length + 10
                                        ).replace("\n", " ")
                                    }..."
                                }
                                else -> ""
                            }
                        } else ""
                        gone(goalText.isBlank())
                        text = goalText
                        TimeTextUtils.highlightKeywords(this, arrayOf(searchKeyword), true)
                    }

                    with(holder.getView<TextView>(R.id.mTimeTv)) {
                        val scope = item.path
                        // The prefix comes from the first path element's name, with "root"
                        // replaced by a localized root label. In English, a first name "root"
                        // produces "Root Update at " followed by shortTimeAgo of updateTime.
                        val pathText = if (scope.isNullOrEmpty() || scope.first()?.name.isNullOrBlank()) {
                            ""
                        } else {
                            val name = scope.first()?.name ?: ""
                            if (name == "root") "${if (LanguageUtils.isChinese()) "根目录" else "Root"} " else "$name "
                        }
                        text = "$pathText${if (LanguageUtils.isChinese()) "更新于" else "Update at "}${TimeTextUtils.shortTimeAgo(metadata.updateTime())}"
                    }
                }
            }
        }
    }

    /**
     * Folders are posted as an OnFolderClickEvent carrying the showDocMetadataEditDialog flag.
     * Other types open through ShareHelper.startWritingWebForDoc. The screen finishes in both
     * cases.
     */
    fun openDoc(doc: PaxDoc, showDocMetadataEditDialog: Boolean) {
        when (doc.type) {
            PaxFileType.FOLDER.requestType -> {
                EventBus.getDefault().post(OnFolderClickEvent(doc, showDocMetadataEditDialog))
            }
            else -> {
                ShareHelper.startWritingWebForDoc(this, doc)
            }
        }
        finish()
    }

    /**
     * SearchStateUpdater sets this on non-blank input. SearchClickListener reads it for history
     * and events, and the result adapter reads it for highlighting and snippets.
     */
    var searchKeyword = ""

    /**
     * A MultiActionLambda built with 16. The doc result adapter invokes it for each item and
     * expects a Boolean back.
     */
    val lockChecker = MultiActionLambda(16)

    companion object {
        // INITIAL_INDEX is the WriterHomeSearchInitializer index that produces the binding.
        private const val INITIAL_INDEX = 0

        const val INITIAL_MODE = 0
    }
}
