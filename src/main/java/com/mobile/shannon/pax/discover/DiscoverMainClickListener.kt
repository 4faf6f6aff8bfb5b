/*
 * Routes clicks on the discover page's buttons to their actions. Each listener carries a fixed
 * action code, and onClick branches on that code alone, ignoring the clicked view. Depending on
 * the code it opens the template, search, writing or invite screens, starts payment, shows a
 * word-count notice, or builds a drag-to-sort bottom sheet for the discover tags whose confirm
 * button hands off to DiscoverTagSortTask. Any code outside 0 to 6 resets the fragment's header.
 */
package com.mobile.shannon.pax.discover

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bizweb.BizWebLauncher
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.AIGCTemplateActivity
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.discover.search.DiscoverSearchActivity
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref

class DiscoverMainClickListener(
    private val fragment: DiscoverMainFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // requireActivity throws if the fragment is no longer attached when the click
                // arrives.
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), AIGCTemplateActivity::class.java))
            }
            1 -> {
                val intent = Intent(fragment.activity, DiscoverSearchActivity::class.java)
                // The recommend_list extra, filled by DiscoverMainObserver kind 0, is attached
                // only when there are entries; with none, the search screen gets no extra at all.
                if (fragment.fastEntryHolder.value.isNotEmpty()) {
                    intent.putStringArrayListExtra("recommend_list", fragment.fastEntryHolder.value)
                }
                fragment.startActivity(intent)
                AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_SEARCH_BUTTON_CLICK)
            }
            2 -> {
                // Unlike the other branches, this one returns quietly when the fragment has no
                // activity.
                val activity = fragment.activity ?: return
                val rootView = View.inflate(activity, R.layout.dialog_discover_tag_drag_sort, null)

                // The click lambdas below are built before the dialog exists, so they reach it
                // through this holder and use ?. until it is assigned.
                val mDialog = Ref.ObjectRef<BottomSheetDialog>()
                val dragSortAdapter = Ref.ObjectRef<DragSortAdapter>()

                val rvList = rootView.findViewById<RecyclerView>(R.id.rv)
                rvList.layoutManager = GridLayoutManager(activity, 4)
                // Cells start in the saved tag order from the helper, four per row.
                dragSortAdapter.element = DragSortAdapter(R.layout.item_drag_sort, DiscoverTypeDialogHelper.getTagList())
                rvList.adapter = dragSortAdapter.element
                DiscoverTypeDialogHelper.dragTouchHelper.attachToRecyclerView(rvList)
                rootView.findViewById<View>(R.id.mCloseBtn).setOnClickListener { mDialog.element?.dismiss() }
                rootView.findViewById<View>(R.id.mOkBtn).setOnClickListener {
                    mDialog.element?.dismiss()
                    // Kind 1 of the sort task re-reads getTagList() and rearranges the pager's sub
                    // fragments to match it.
                    DiscoverTagSortTask(fragment, 1).invoke()
                }

                mDialog.element = BottomSheetDialog(activity).apply {
                    setContentView(rootView)
                    // Clearing the sheet container's background leaves only the inflated layout's
                    // own background visible.
                    window?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
                }

                BottomSheetHelper.expandSheet(mDialog.element, true)
                mDialog.element.show()
            }
            3 -> {
                ShareHelper.startWritingWebForDoc(fragment.requireActivity(), null, PaxFolderType.WORK.id)
            }
            4 ->
                com.mobile.shannon.pax.PaxApplication.instance.startPay(fragment.requireActivity(), "AIGC", null)
            5 ->
                DialogHelper.showAlertDialog(fragment.requireActivity(),
                    fragment.getString(R.string.available_package_words),
                    AvailableWordCountResponse.AIGCWordsHint,
                    fragment.getString(R.string.confirm),
                    {})
            6 -> {
                BizWebLauncher.openInvitePage(fragment.requireActivity())
                listOf("award_invite_activity")
                AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_MORE_BUTTON_CLICK)
            }
            else ->  fragment.resetHeader()
        }
    }
}
