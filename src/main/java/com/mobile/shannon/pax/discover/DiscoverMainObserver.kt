/*
 * Applies results delivered to the discover page; each instance is a one-argument callback whose
 * kind, fixed at construction, decides how the untyped value is cast and where it goes. Kind 0
 * appends recommended searches to fastEntryHolder, kinds 1 and 2 show the available word count,
 * kind 3 sets up the banner carousel, and any other kind fills the horizontal recent-records list.
 * Every branch that touches views reads the binding through the fragment and asserts it non-null,
 * so those kinds must run only while the fragment's views exist. The result is always Unit.
 */
package com.mobile.shannon.pax.discover

import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.entity.discover.DiscoverBannerResponse
import com.mobile.shannon.pax.entity.discover.DiscoverRecentItem
import com.mobile.shannon.pax.entity.discover.RecentRecord
import com.mobile.shannon.pax.entity.event.MainPageSelectEvent
import org.greenrobot.eventbus.EventBus
import viewutil.ViewUtils

/**
 * The cast in each branch is unchecked; a value of the wrong type for the kind throws
 * ClassCastException.
 */
class DiscoverMainObserver(val fragment: DiscoverMainFragment, private val kind: Int): Function1<kotlin.Any?, kotlin.Any?> {
    private val binding get() = fragment.binding

    override operator fun invoke(t: Any?): Any? {
        when(kind){
            0 -> {
                val result = t as List<String>
                // Entries are added to what is already held, never replacing it.
                fragment.fastEntryHolder.value.addAll(result)
            }
            1 -> {
                val res = t as AvailableWordCountResponse
                binding!!.mAvailableWordCountTv?.text = res.availableCount.toString()
            }
            2 ->{
                val res = t as AvailableWordCountResponse
                binding!!.mAvailableWordCountTv?.text = res.availableCount.toString()
            }
            3 -> {
                val res = t as DiscoverBannerResponse
                // The event fires only for a version newer than the saved one, and saving it right
                // after stops a repeat: with 3 saved, a response of 4 posts and saves 4, and a
                // second response of 4 posts nothing.
                if (res.version > AppFlags.bannerVersion) {
                    EventBus.getDefault().post(MainPageSelectEvent("discover"))
                }
                AppFlags.saveBannerVersion(res.version)
                val banners = res.banners
                if (banners == null || banners.isEmpty()) {
                    ViewUtils.setGone(binding!!.i, true)
                } else {
                    ViewUtils.setVisible(binding!!.i, true)
                    val layoutParams = binding!!.i.layoutParams
                    // Height follows the usable width: with a content width of 1080px, 40dp as
                    // 120px and a height ratio of 0.5, the banner is (1080 - 120) * 0.5 = 480px
                    // tall.
                    layoutParams.height =
                        (((BottomSheetHelper.getContentWidth() - SizeUtils.dp2px(40f)).toFloat()) * res.getHeightRatio()).toInt()
                    binding!!.i.layoutParams = layoutParams
                    binding!!.i.setAdapter(cn.bingoogolapple.bgabanner.BGABanner.Adapter<android.widget.ImageView, String> { _, itemView, model, _ -> ViewUtils.loadImage(itemView, null, model) })
                    // Image URLs keep the banners' order, and the same banners list goes to the
                    // delegate, so page i corresponds to banners[i].
                    val sb = ArrayList<String?>(banners.size)
                    for (b in banners) {
                        sb.add(b.imageUrl)
                    }
                    binding!!.i.setData(sb)
                    binding!!.i.setDelegate(app.dispatch.ListenerDispatcher(11, banners, fragment))
                    // Turning off clipping here and on the pager, together with the 20dp side
                    // margins and the 10dp page gap, lets neighbouring pages draw at the edges.
                    binding!!.i.setClipChildren(false)
                    binding!!.i.viewPager.setClipChildren(false)
                    binding!!.i.viewPager.setPageMargin(SizeUtils.dp2px(10f))
                    val paramPage = binding!!.i.viewPager.layoutParams as RelativeLayout.LayoutParams
                    paramPage.leftMargin = SizeUtils.dp2px(20f)
                    paramPage.rightMargin = SizeUtils.dp2px(20f)
                    binding!!.i.viewPager.layoutParams = paramPage
                }
            }
            else -> {
                val list = t as List<*>
                if (list.isEmpty()) {
                    ViewUtils.setGone(binding!!.r, true)
                    return Unit
                } else {
                    ViewUtils.setVisible(binding!!.r, true)
                    val mDatas = ArrayList<DiscoverRecentItem>()
                    var index = 0;
                    list.forEach {
                        val item = it as RecentRecord
                        // The first record uses item type 1 (the big layout) and the rest use type
                        // 2, so three records give types 1, 2, 2.
                        if (index == 0) {
                            mDatas.add(
                                (DiscoverRecentItem(1, item))
                            )
                        } else {
                            mDatas.add(
                                (DiscoverRecentItem(2, item))
                            )
                        }
                        index++
                    }
                    LinearLayoutManager(fragment.requireActivity()).apply {
                        this.orientation = LinearLayoutManager.HORIZONTAL
                        binding!!.s.let {
                            it.layoutManager = this
                            // Removing before adding keeps exactly one copy of the decoration when
                            // this branch runs again.
                            it.removeItemDecoration(fragment.itemDecoration)
                            it.addItemDecoration(fragment.itemDecoration)
                            // The adapter is built once; later deliveries only swap its data
                            // through setNewData.
                            if (binding!!.s.adapter == null) {
                                DiscoverRecentAdapter(mDatas).apply {
                                    addItemType(
                                        1,
                                        R.layout.item_recent_big
                                    )
                                    addItemType(
                                        2,
                                        R.layout.item_recent_common
                                    )
                                    setOnItemClickListener(app.dispatch.ListenerDispatcher(
                                        12, this, fragment
                                    ))
                                }.apply {
                                    binding!!.s.setAdapter(this)
                                }
                            } else {
                                (binding!!.s.adapter as? DiscoverRecentAdapter)?.setNewData(
                                    mDatas
                                )
                            }
                        }
                    }
                }
            }
        }
       return Unit
    }
}
