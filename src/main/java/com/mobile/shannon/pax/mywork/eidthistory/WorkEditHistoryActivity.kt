/*
 * Shows the edit history of one document, whose id comes from the "id" intent extra. loadData
 * fetches the history through DocSyncManager and puts it in the list through
 * WorkEditHistoryListAdapter. It runs from initView, from a pull-to-refresh, and when a
 * BackFromWechatPayPageEvent arrives on the main thread. The first result creates the adapter, and
 * later results replace that adapter's data.
 */
package com.mobile.shannon.pax.mywork.eidthistory

import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.Subscribe
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.databinding.ActivityWorkEditHistoryBinding
import com.mobile.shannon.pax.entity.event.BackFromWechatPayPageEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * Work edit history page
 */
class WorkEditHistoryActivity : PaxBaseActivity() {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    val binding by lazy { ActivityWorkEditHistoryBinding.inflate(layoutInflater) }
    override fun getViewBinding(): androidx.viewbinding.ViewBinding = binding

    override fun initView() = loadData()

    /**
     * The value -999 means the extra was missing, and initData checks for exactly that value.
     */
    private val historyId by lazy { intent.getLongExtra("id", -999L) }

    override fun getPageName(): String = "文档编辑历史页"

    /**
     * Adapter
     */
    var adapter: WorkEditHistoryListAdapter? = null

    private var flag = false

    @JvmField
    var saveDisabled = false

    /** Set once the page's manual save has succeeded. */
    var isSaved = false
    val headerView by lazy { EditHistoryViewProvider(this, 2).invoke() as android.view.View }
    val emptyView by lazy { EditHistoryViewProvider(this, 3).invoke() as android.view.View }

    /**
     * Reload when coming back from the WeChat pay page
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveBackFromWechatPayPageEventEvent(event: BackFromWechatPayPageEvent) {
        // Reloads because returning from payment may change which entries are enabled.
        loadData()
    }

    /**
     * Sets isRefreshing before the fetch, and the callback clears it again whatever the result.
     */
    fun loadData() {
        // 显示加载中
        binding.d.isRefreshing = true

        // 加载数据
        launch {
            // The callback result is cast to a nullable list of PaxDocEditHistory before it
            // reaches the adapter.
            DocSyncManager.fetchDocById(historyId) {
                binding.d.isRefreshing = false
                // The adapter is created and attached only once, so later refreshes call
                // setNewData on the adapter the list already holds instead of building a new one.
                if (adapter == null) {
                    adapter = WorkEditHistoryListAdapter(R.layout.item_work_edit_history, it as List<com.mobile.shannon.pax.entity.doc.PaxDocEditHistory>?)
                    binding.c.adapter = adapter
                } else {
                    adapter?.setNewData(it as List<com.mobile.shannon.pax.entity.doc.PaxDocEditHistory>?)
                }
            }
        }
    }

    override fun initData() {
        // Shows an error and closes the page when no id was passed.
        if (historyId == -999L) {
            PrefUtils.showToast(getString(R.string.data_error))
            finish()
        }

        // 点击事件
        binding.b.setOnClickListener {
            finish()
        }

        // 加载列表数据
        binding.c.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WorkEditHistoryActivity)
        }

        // A pull-to-refresh runs the same full reload.
        binding.d.setOnRefreshListener {
            loadData()
        }
    }
}
