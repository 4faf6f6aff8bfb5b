/*
 * Fills one discover section in a view holder from a searched document list, as the callback given
 * to DocSyncManager.searchDocs. Section type 0 binds the collection section; every other value
 * binds the new-story section. Both paths either hide the title and list when there is nothing to
 * show, or show them and set up a horizontal list with its own PaxFileMultipleItemAdapter. Item
 * clicks are passed back to the owning DiscoverMultipleItemAdapter, and the header text button
 * gets a DiscoverMultipleItemClickListener with a per-section code.
 */
package com.mobile.shannon.pax.discover.recommend

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import viewutil.visible

internal class DiscoverSectionBinder(
    val holder: BaseViewHolder,
    val adapter: DiscoverMultipleItemAdapter,
    val sectionType: Int
) : (List<PaxDoc>?) -> Unit {
    // search doc callback!!
    override fun invoke(docs: List<PaxDoc>?) {
        // Section type 0 comes from loadCollectionSection and 1 from loadWorkSection. Any value
        // other than 0 takes the else branch.
        when (sectionType) {
            // This branch needs a non-null list. Unknown file types are dropped first, so a list
            // holding only unknown types is hidden like an empty one.
            0 -> {
                // 收藏列表
                val docs1 = docs!!.filter {
                    // 去掉不识别的文件类型
                    it.type != PaxFileType.UNKNOWN.requestType
                }

                if (docs1.isEmpty()) {
                    // 空列表不显示
                    holder.setGone(R.id.mTitleContainer, true)
                    holder.setGone(R.id.mList, true)
                } else {
                    holder.setVisible(R.id.mTitleContainer, true)
                    holder.getView<View>(R.id.mList).visible(true)
                    // 增加横向列表
                    holder.getView<RecyclerView>(
                        R.id.mList
                    ).let {
                        // A new horizontal layout manager is set on each bind, replacing whatever
                        // the recycled list view had before.
                        val layoutManager = LinearLayoutManager(adapter.getAdapterContext())
                        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        it.layoutManager = layoutManager

                        val spaceItemDecoration = adapter.spaceTop6

                        // Removing before adding keeps at most one copy of the shared spacing
                        // decoration when the same holder is bound again. Adding it twice would
                        // double the gap.
                        it.removeItemDecoration(spaceItemDecoration)
                        it.addItemDecoration(spaceItemDecoration)

                        val fileMultipleItemAdapter =
                            PaxFileMultipleItemAdapter(docs1.toMutableList(), "discover")
                        // The position is an index into the filtered list, so it can differ from
                        // the doc's index in the original list.
                        fileMultipleItemAdapter.setOnItemClickListener { _, view, positioni ->
                            adapter.onBookMultipleItemClick(
                                view,
                                positioni
                            )
                        }
                        it.adapter = fileMultipleItemAdapter
                    }

                    // The listener gets the code 7 for this section, and the new-story branch uses
                    // 8.
                    holder.getView<TextView>(R.id.mImportTv).setOnClickListener(
                        DiscoverMultipleItemClickListener(
                            adapter,
                            7
                        )
                    )
                }
            }

            else -> {
                // 显示新建故事区域的内容
                if (docs.isNullOrEmpty()) {
                    // 空列表不显示
                    holder.setGone(R.id.mTitleContainer, true)
                    holder.setGone(R.id.mList, true)
                } else {
                    holder.setVisible(R.id.mTitleContainer, true)
                    holder.getView<View>(R.id.mList).visible(true)
                    // 横向列表
                    holder.getView<RecyclerView>(
                        R.id.mList
                    ).let {
                        val layoutManager = LinearLayoutManager(adapter.getAdapterContext())
                        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        it.layoutManager = layoutManager
                        val spaceItemDecoration = adapter.spaceTop6

                        it.removeItemDecoration(spaceItemDecoration)
                        it.addItemDecoration(spaceItemDecoration)

                        // 设置适配器
                        val docMultipleItemAdapter =
                            PaxFileMultipleItemAdapter(docs.toMutableList(), "discover")
                        // Unlike the collection branch, this passes the inner adapter and the
                        // unfiltered docs list along with the click.
                        docMultipleItemAdapter.setOnItemClickListener { adapter1, view, positioni ->
                            adapter.onDocMultipleItemClick(
                                adapter1,
                                docs,
                                view,
                                positioni
                            )
                        }
                        it.adapter = docMultipleItemAdapter
                    }

                    holder.getView<TextView>(R.id.mNewStoryTv).setOnClickListener(
                        DiscoverMultipleItemClickListener(
                            adapter,
                            8
                        )
                    )
                }
            }
        }
    }
}
