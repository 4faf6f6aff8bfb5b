/*
 * Screen that lists word books in a RecyclerView. initView shows a loading dialog and then
 * launches wordBookSelectCache on the activity's coroutine scope. initData hides the filter in
 * edit mode, attaches WordBookSelectClickListener to the back, add-custom and filter views, and
 * sets up the list layout and dividers. A CustomWordBookUpdateEvent either closes the screen or
 * runs initView again to reload. wordBooks and wordBookAdapter are held here for the rest of the
 * screen to use.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.databinding.ActivityWordTablesBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.CustomWordBookUpdateEvent
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.setGone

/**
 * Word book selection page.
 */
class WordBookSelectActivity : PaxBaseActivity() {

    override fun getPageName(): String = "单词书选择页"

    val binding by lazy { ActivityWordTablesBinding.inflate(layoutInflater) }
    /**
     * Read lazily from the launching intent; when the extra is absent, edit mode is off.
     */
    val editModeEnabled by lazy { intent.getBooleanExtra(IntentKey.ENABLE_EDIT_ACTION, false) }
    fun isEditModeEnabled() = editModeEnabled

    /** The word book list's adapter, null before the list is set up. */
    val adapter: WordBookSelectAdapter?
        get() = wordBookAdapter
    /**
     * Nine filter labels: "ALL", seven category labels, and the custom label at the end.
     */
    val filterTags = arrayListOf(
        "ALL",
        "初高中",
        "四六级",
        "考研考博",
        "专四专八",
        "留学",
        "专升本",
        "法学医学",
        "自定义"
    )

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var wordBooks: List<WordListInfo>

    var wordBookAdapter: WordBookSelectAdapter? = null

    override fun getViewBinding(): ViewBinding = binding

    override fun onResume() {
        super.onResume()
        AnalyticsReporter.reportEvent(AnalysisCategory.WORD, AnalysisEvent.WORD_TABLE_ACTIVITY_EXPOSE)
    }

    override fun initView() {
        // The loading dialog is shown before the coroutine starts, so it is visible while the book
        // data loads.
        DialogHelper.showLoadingDialog(this)

        launch { wordBookSelectCache() }
    }

    override fun initData() {
        if (editModeEnabled) {
            binding.mFilterLayout.setGone(true)
        }

        // One listener class serves three views; the second argument (0, 1 or 2) tells it which
        // view was clicked.
        binding.mBackBtn.setOnClickListener(WordBookSelectClickListener(this, 0))
        binding.mAddCustomWordbookBtn.setOnClickListener(WordBookSelectClickListener(this, 1))
        binding.mWordTableList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WordBookSelectActivity)
            val decoration = DividerItemDecoration(this@WordBookSelectActivity, DividerItemDecoration.VERTICAL)
            val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_divider_light_gray)
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            if (divider != null) {
                decoration.setDrawable(divider)
            }
            addItemDecoration(decoration)
        }
        binding.mFilterLayout.setOnClickListener(WordBookSelectClickListener(this, 2))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAddCustomWordBookEvent(event: CustomWordBookUpdateEvent) {
        // An "add" action closes this page; any other action runs initView again, which shows the
        // loading dialog and reloads the list.
        if (event.action == "add") {
            finish()
        } else {
            initView()
        }
    }

    companion object {
        const val TAG_CONST = 0
    }
}
