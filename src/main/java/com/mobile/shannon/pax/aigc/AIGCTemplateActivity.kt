/*
 * Shows a grid of generation templates grouped under section dividers, wires the fixed entry
 * buttons to a shared click listener, and displays the available word count. initView builds the
 * list of AIGCMultiItem rows and hands it to AIGCTemplateAdapter. The item types 1 and 2 in that
 * list must match both the layouts registered on the adapter and the span rule in the grid's
 * SpanSizeLookup. Each onResume starts a word-count fetch through AigcController. The number on
 * screen changes only when an AvailableWordCountResponse event reaches the main-thread subscriber.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.controllers.AigcController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.databinding.ActivityAigcTemplateBinding
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

class AIGCTemplateActivity : PaxBaseActivity() {

    override fun getPageName() = "AIGCTemplateActivity"

    /**
     * Inflated lazily on first access, so getViewBinding and initView work on the same binding
     * instance.
     */
    val binding by lazy { ActivityAigcTemplateBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ViewBinding = binding

    override fun initData() {
    }

    override fun initView() {
        // The buttons differ only in the selector passed to AIGCTemplateClickListener: 0 for the
        // back button and 1 to 7 for the entry buttons in order.
        binding.mBackBtn.setOnClickListener(AIGCTemplateClickListener(this, 0))
        binding.mFirstEntryBtn.setOnClickListener(AIGCTemplateClickListener(this, 1))
        binding.mSecondEntryBtn.setOnClickListener(AIGCTemplateClickListener(this, 2))
        binding.mThirdEntryBtn.setOnClickListener(AIGCTemplateClickListener(this, 3))
        binding.mFourthEntryBtn.setOnClickListener(AIGCTemplateClickListener(this, 4))
        binding.mFifthEntryBtn.setOnClickListener(AIGCTemplateClickListener(this, 5))
        binding.mSixthEntryBtn.setOnClickListener(AIGCTemplateClickListener(this, 6))
        binding.mSeventhEntryBtn.setOnClickListener(AIGCTemplateClickListener(this, 7))
        binding.mRecyclerView.apply {
            setHasFixedSize(true)
            // The same column count sizes the grid and is returned below as the full-width span,
            // so a full-width row fills exactly one grid row. Example: with 3 columns, a divider
            // takes 3 spans and each template takes 1, so a section of five templates fills one
            // row of 3 and then a row of 2.
            layoutManager = GridLayoutManager(this@AIGCTemplateActivity, BottomSheetHelper.getColumnCount()).also { layoutManager ->
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // This is the RecyclerView's own adapter, assigned at the end of this
                        // block; while it is null the type is null and the position falls through
                        // to a span of 1.
                        val itemViewType = adapter?.getItemViewType(position)
                        // Header, loading, footer, empty and divider rows span the whole width
                        return if (itemViewType == BaseQuickAdapter.HEADER_VIEW ||
                            itemViewType == BaseQuickAdapter.LOADING_VIEW ||
                            itemViewType == BaseQuickAdapter.FOOTER_VIEW ||
                            itemViewType == BaseQuickAdapter.EMPTY_VIEW ||
                            itemViewType == 2
                        ) {
                            BottomSheetHelper.getColumnCount()
                        } else {
                            // Template entries (type 1) take a single column each.
                            1
                        }
                    }
                }
            }
            // Item type 1 is a template entry, item type 2 is a section divider
            val textList = arrayListOf(
                AIGCMultiItem(
                    itemType = 2,
                    data = getString(R.string.quanwenshengchengmuban)
                ),
                AIGCMultiItem(
                    itemType = 1,
                    data = AIGenerateTemplates.byTemplate("\u964d\u4f4e\u91cd\u590d")
                ),
                AIGCMultiItem(
                    itemType = 1,
                    data = AIGenerateTemplates.byTemplate("\u957f\u7bc7")
                ),
                AIGCMultiItem(
                    itemType = 1,
                    data = AIGenerateTemplates.byTemplate("\u77ed\u7bc7")
                ),
                AIGCMultiItem(
                    itemType = 1,
                    data = AIGenerateTemplates.byTemplate("\u8d85\u7ea7\u7ffb\u8bd1")
                ),
                AIGCMultiItem(
                    itemType = 1,
                    data = AIGenerateTemplates.byTemplate("\u98ce\u683c\u6da6\u8272")
                ),

                AIGCMultiItem(
                    itemType = 2,
                    data = getString(R.string.duanluoshengchengmuban)
                ),
                AIGCMultiItem(
                    itemType = 1,
                    data = AIGenerateTemplates.byTemplate("\u5355\u53e5\u6269\u5199")
                ),
                AIGCMultiItem(
                    itemType = 1,
                    data = AIGenerateTemplates.byTemplate("\u6458\u8981\u751f\u6210")
                ),

                AIGCMultiItem(
                    itemType = 2,
                    data = getString(R.string.shemeiwenanmuban)
                ),
                AIGCMultiItem(
                    itemType = 1,
                    data = AIGenerateTemplates.byTemplate("\u5c0f\u7ea2\u4e66\u6807\u9898")
                ),
                AIGCMultiItem(
                    itemType = 1,
                    data = AIGenerateTemplates.byTemplate("\u5c0f\u7ea2\u4e66\u7b14\u8bb0")
                )
            )
            // The list is read top to bottom as three sections, each opened by a type 2 divider:
            // five templates, then two, then two, twelve rows in all. Reordering rows here
            // reorders them on screen.
            val textAdapter = AIGCTemplateAdapter(textList).apply {
                // These type numbers must match the itemType values in the list above and the
                // full-width rule in the span lookup.
                addItemType(1, R.layout.item_aigc_template)
                addItemType(2, R.layout.item_aigc_template_divider)

                // A tap on a template opens the generator for it (see the shared listener, selector 3).
                setOnItemClickListener(app.dispatch.ListenerDispatcher(3, this, this@AIGCTemplateActivity))
            }
            adapter = textAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so the count is requested again whenever the
        // user comes back to this screen.
        launch {
            AigcController.fetchAvailableWordCount()
        }
    }

    /**
     * Delivered by EventBus on the main thread, which this handler needs because it writes to a
     * TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAvailableWordCountResponse(event: AvailableWordCountResponse) {
        // The count is shown exactly as the event carries it, with no formatting.
        binding.mAvailableCountTv.text = event.availableCount.toString()
    }

}
